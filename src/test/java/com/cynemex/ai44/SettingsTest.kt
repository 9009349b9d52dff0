/*
 * Exercises the settings screen: the header, the rows that start other screens, logout, the shared
 * PublicDialog, and account deletion. Deletion goes through a password or phone-number dialog
 * followed by a confirmation. Taps and dialog buttons run on the main looper, while server replies
 * arrive from network threads, so results that depend on them are awaited with waitFor. header()
 * folds the user name, the VIP tip and two row visibilities into one list, so each state is a
 * single comparison.
 */
package com.cynemex.ai44

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cynemex.ai44.AccountSteps.dialog
import com.cynemex.ai44.AccountSteps.opened
import com.cynemex.ai44.AccountSteps.tap
import com.cynemex.ai44.AccountSteps.toast
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.database.DatabaseSingle
import com.cynemex.ai44.database.entity.CreationRecordInfo
import com.cynemex.ai44.database.entity.DrawingRecord
import com.cynemex.ai44.dialog.PublicDialog
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.ui.SettingActivity
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import vip.VipChecker

class SettingsTest : AppTest() {
    /**
     * The visibilities of the VIP row and the account actions become one string. For example,
     * "[true, false]" means the VIP row is shown and the account actions are hidden, which is the
     * logged-out state.
     */
    private fun header(a: SettingActivity) = listOf(R.id.tvUserName, R.id.tvVipTip).map { a.findViewById<TextView>(it).text.toString() } +
            listOf(R.id.llVip, R.id.llAccountActions).map { a.findViewById<View>(it).visibility == View.VISIBLE }.toString()

    /** Job 10: each row opens its screen; logging out turns the header back to the login prompt. */
    @Test
    fun rowsOpenScreensAndLogOut() {
        login()
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(listOf("user01", "订阅会员，享有更多权限", "[true, true]"), header(a))
        for ((row, screen) in listOf(R.id.llVip to "PayActivity", R.id.llFormula to "FormulaActivity",
                R.id.llAboutMe to "AboutMeActivity", R.id.llFeedback to "FeekCommitActivity", R.id.llShareApp to "ShareAppActivity")) {
            a.tap(row)
            assertEquals(screen, a.opened())
        }
        // The types match ServerStandIn's page numbers 1, 2, 3 and 1001. getIntExtra falls back to
        // 0, so a missing extra fails the check.
        for ((row, type) in listOf(R.id.llPageType1 to 1, R.id.llPageType2 to 2, R.id.llPageType3 to 3, R.id.llPageType1001 to 1001)) {
            a.tap(row)
            val page = shadowOf(a).nextStartedActivity
            assertEquals("HttpPrivacy3Activity", page.component!!.className.substringAfterLast('.'))
            assertEquals(type, page.getIntExtra("type", 0))
        }
        a.tap(R.id.llUserInfo)
        // When logged in, the user row starts no screen.
        assertNull(a.opened())
        a.tap(R.id.llExitLogin)
        a.dialog("PublicDialog")!!.findViewById<View>(R.id.tvOkClick).performClick()
        assertFalse(CacheUtils.isLogin())
        assertEquals(listOf("登录/注册", "登录享受更多精彩操作", "[true, false]"), header(a))
    }

    /** A dialog shows its own type however many are made before it shows; one brought back by a recreation, without its callback, closes. */
    @Test
    fun dialogKeepsItsTypeAndClosesWhenRecreated() {
        val c = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // Two dialogs are created but only the first is shown. Its text must still be type 12's,
        // so creating the second may not alter the first.
        val logout = PublicDialog.createDialog(12)
        PublicDialog.createDialog(22)
        logout.show(c.get().supportFragmentManager, "PublicDialog")
        waitFor { c.get().dialog("PublicDialog") != null }
        assertEquals("是否退出账户？", c.get().dialog("PublicDialog")!!.findViewById<TextView>(R.id.tvContext).text.toString())
        c.recreate()
        // waitFor with a condition that is already true idles the main looper once and returns.
        waitFor { true }
        assertNull(c.get().dialog("PublicDialog"))
    }

    /** Logged out the header and VIP row lead to login; a login elsewhere shows the user, a purchase the VIP tip. */
    @Test
    fun headerFollowsLoginAndVip() {
        loadConfigs()
        val c = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val a = c.get()
        assertEquals(listOf("登录/注册", "登录享受更多精彩操作", "[true, false]"), header(a))
        for (row in listOf(R.id.llUserInfo, R.id.llVip)) {
            a.tap(row)
            assertEquals("LoginActivity", a.opened())
        }
        login()
        // The header follows the login while the screen stays resumed, with no pause needed.
        waitFor { a.findViewById<TextView>(R.id.tvUserName).text == "user01" }
        VipChecker.paid = true
        // The paid flag, unlike the login, is only picked up when the screen resumes.
        c.pause().resume()
        // The VIP row now hides and the account actions show.
        assertEquals(listOf("user01", "VIP会员", "[false, true]"), header(a))
    }

    private fun SettingActivity.deleteWith(text: String) {
        tap(R.id.llLogoutAccount)
        dialog("DialogCancel")!!.apply {
            findViewById<EditText>(R.id.password).setText(text)
            findViewById<View>(R.id.tvOkClick).performClick()
        }
        // One idle pass lets the dialog's action run before the caller checks the result.
        waitFor { true }
    }

    private fun SettingActivity.confirmDelete() {
        val tip = dialog("PublicDialog")!!
        assertEquals("是否注销账号，注销后将会清除该账号下所有创作记录！", tip.findViewById<TextView>(R.id.tvContext).text.toString())
        tip.findViewById<View>(R.id.tvOkClick).performClick()
    }

    /** Deleting needs some text and the right password; then the account is gone and the user logged out. */
    @Test
    fun deleteAccount() {
        login()
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        a.deleteWith("")
        assertEquals("请输入内容", toast)
        // An empty entry stops at the toast and no confirmation appears.
        assertNull(a.dialog("PublicDialog"))
        a.deleteWith("wrong1")
        // A wrong password still reaches the confirmation, so the check happens on the server and
        // its reply is awaited.
        a.confirmDelete()
        waitFor { toast == "密码错误" }
        assertTrue(CacheUtils.isLogin())
        // The loading dialog is gone afterwards, whether deletion fails or succeeds.
        assertNull(a.dialog("LoadDialog"))
        // ServerStandIn compares this with the stored password, because use_phone_onekey_login is
        // "false" by default. Success therefore means abc123 is the password the logged-in account
        // was created with.
        a.deleteWith("abc123")
        a.confirmDelete()
        waitFor { toast == "注销成功" }
        assertFalse(CacheUtils.isLogin())
        // ServerStandIn drops the deleted user, and orderNumbers gives an empty list for an
        // unknown name.
        assertEquals(listOf<String>(), server.orderNumbers("user01"))
        assertNull(a.dialog("LoadDialog"))
        assertEquals(listOf("登录/注册", "登录享受更多精彩操作", "[true, false]"), header(a))
    }

    /** Deleting the account removes its drawings and prompt-writing records; another user's stay. */
    @Test
    fun deleteAccountRemovesOnlyItsRecords() {
        login()
        val db = DatabaseSingle.getInstance().db
        runBlocking {
            for ((i, user) in listOf("user01", "user02").withIndex()) {
                // The times 1 and 2 and the owning user tell the two users' records apart.
                db.drawingRecordDao().insert(DrawingRecord(user, i + 1L, "{}"))
                db.creationRecordInfoDao().insert(CreationRecordInfo("1", "生成描述词", "花", "红花", i + 1L, user, "", "", ""))
            }
        }
        fun left() = runBlocking { listOf("user01", "user02").map { db.drawingRecordDao().getAll(it).size + db.creationRecordInfoDao().getInfoInTypeAll("1", it).size } }
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        a.deleteWith("abc123")
        a.confirmDelete()
        waitFor { toast == "注销成功" }
        // Local records are removed after the toast, so the counts are awaited. user01 drops to 0,
        // while user02 keeps one drawing and one type "1" record, 1 + 1 = 2.
        waitFor { left() == listOf(0, 2) }
    }

    /** With one-key phone login the typed number must be the user's; then the account goes without a password. */
    @Test
    fun deleteAccountByPhoneNumber() {
        // With this config set to "true", ServerStandIn skips the password check when the password
        // it receives is empty.
        server.setConfig("use_phone_onekey_login", "true")
        login("13800138000")
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A number one digit off the logged-in one is refused on the screen before any
        // confirmation.
        a.deleteWith("13800138001")
        assertEquals("输入手机号不正确", toast)
        assertNull(a.dialog("PublicDialog"))
        a.deleteWith("13800138000")
        a.confirmDelete()
        waitFor { toast == "注销成功" }
        assertEquals(listOf<String>(), server.orderNumbers("13800138000"))
    }
}
