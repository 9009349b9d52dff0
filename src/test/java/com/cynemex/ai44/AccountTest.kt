/*
 * Runs the login, registration, SMS registration, password reset and password help screens under
 * Robolectric against the per-test server that AppTest starts. The AccountSteps extensions drive a
 * screen: fill writes text into fields by view id, and tap clicks and then drains the main looper.
 * toast and dialog read back what the screen showed. Network replies arrive asynchronously, so
 * tests wait with waitFor on a toast, a finishing screen or the login flag before asserting. Most
 * tests also assert that no BaseCircleDialog is left open.
 */
package com.cynemex.ai44

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cynemex.ai44.AccountSteps.dialog
import com.cynemex.ai44.AccountSteps.fill
import com.cynemex.ai44.AccountSteps.opened
import com.cynemex.ai44.AccountSteps.tap
import com.cynemex.ai44.AccountSteps.toast
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.entity.LoginSucceedEvent
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.net.HttpManager
import com.cynemex.ai44.net.NetManager
import com.cynemex.ai44.net.event.EventRegister
import com.cynemex.ai44.ui.CallStringBack1
import com.cynemex.ai44.ui.LoginActivity
import com.cynemex.ai44.ui.PasswordHelpActivity
import com.cynemex.ai44.ui.RegisterActivity
import com.cynemex.ai44.ui.RegisterSMSActivity
import com.cynemex.ai44.ui.ResetPassWordActivity
import com.xiangxiangtong.huihuatool.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Steps shared by AccountTest, SettingsTest and ReportFeedbackTest. */
object AccountSteps {
    /**
     * Only the newest toast is read, so a check that needs a fresh message must reset ShadowToast
     * first, as checks does.
     */
    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    /**
     * Sets each pair's text in the order given; fields not named keep whatever text they had.
     */
    fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<TextView>(it.first).text = it.second }

    fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // A click may post work to the main looper; idling the looper runs that work so the
        // screen's reaction is visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The simple name of the screen this one started last. */
    fun Activity.opened(): String? = shadowOf(this).nextStartedActivity?.component?.className?.substringAfterLast('.')

    /** The view of the shown dialog with this tag, or null. */
    fun FragmentActivity.dialog(tag: String): View? = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view
}

class AccountTest : AppTest() {
    /**
     * This is the one validation message that comes in a PublicDialog instead of a toast, so
     * checks reads it from the dialog's tvContext.
     */
    private val agreementTip = "你还未同意并勾选用户协议 ！"

    /**
     * Registers directly through HttpManager, with no screen involved, and waits until the
     * callback runs whatever its result; tests use it to set up an account that already exists on
     * the server.
     */
    private fun register(name: String, password: String = "abc123") {
        var done = false
        HttpManager.regis2(name, password, CallStringBack1 { _, _ -> done = true })
        waitFor { done }
    }

    /** Each case fills the fields, taps, and expects its toast, or for agreementTip the agreement dialog; nothing is sent. */
    private fun checks(a: FragmentActivity, button: Int, vararg cases: Pair<List<Pair<Int, String>>, String>) {
        for ((fields, msg) in cases) {
            // Resetting first stops a toast left by the previous case from matching this one.
            ShadowToast.reset()
            // Fields persist between cases, so each case names only what changes: in
            // loginInputChecks the second case sets the name to ab and keeps the password abc123
            // from the first.
            a.fill(*fields.toTypedArray())
            a.tap(button)
            if (msg != agreementTip) assertEquals(msg, toast)
            else assertEquals(msg, a.dialog("PublicDialog")!!.findViewById<TextView>(R.id.tvContext).text.toString())
            assertNull(a.dialog("BaseCircleDialog"))
        }
    }

    /** Job 9: the login screen opens SMS registration; the code from the server registers, and the new user is logged in. */
    @Test
    fun smsRegistrationFromLoginLogsIn() {
        // The configs decide which registration screen the link opens: here it is
        // RegisterSMSActivity, while registrationAndTakenName turns need_sms_verification_code off
        // and gets RegisterActivity.
        loadConfigs()
        val login: ActivityController<LoginActivity> = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<View>(R.id.tvOpenRegister).performClick()
        val intent = shadowOf(login.get()).nextStartedActivity
        assertEquals(RegisterSMSActivity::class.java.name, intent.component!!.className)
        // The login screen stays stopped under registration while it logs the new account in.
        login.pause().stop()
        // Robolectric does not start the requested screen itself, so the test builds it from the
        // captured intent.
        val sms = Robolectric.buildActivity(RegisterSMSActivity::class.java, intent).setup().get()
        val phone = "13800138000"
        sms.fill(R.id.etPhone to phone)
        sms.tap(R.id.tvSendCode)
        val send = sms.findViewById<TextView>(R.id.tvSendCode)
        // The send button stops being clickable once the countdown runs, so waiting on it waits
        // for the code request to come back.
        waitFor { !send.isClickable }
        assertEquals("验证码已发送", toast)
        // The countdown text is digits, a space and S, for example 60 S.
        assertTrue(send.text.matches(Regex("\\d+ S")))
        assertNull(sms.dialog("BaseCircleDialog"))
        // The code is read from the server's record for this phone, so the form carries the same
        // code the server sent.
        sms.fill(R.id.etCode to server.lastSmsCode(phone)!!, R.id.etPassword to "abc123", R.id.etPasswordConfirm to "abc123")
        sms.tap(R.id.ivCheck)
        sms.tap(R.id.btnRegister)
        waitFor { sms.isFinishing }
        assertEquals("注册成功", toast)
        // A successful registration leaves exactly one order number for the new account on the
        // server; resetPasswordByOrderNumber relies on such a number.
        assertEquals(1, server.orderNumbers(phone).size)
        // Registration also ends the login screen underneath it, and the new account is the one
        // that ends up logged in.
        waitFor { login.get().isFinishing }
        assertTrue(CacheUtils.isLogin())
        assertEquals(phone, CacheUtils.getUserPassword().userName)
    }

    /** Counts the LoginSucceedEvents the login screen tells the other screens of. */
    class LoginSucceeded {
        var count = 0

        @Subscribe
        fun on(event: LoginSucceedEvent) {
            count++
        }
    }

    /** A good login finishes the screen; a wrong password shows the server's answer and keeps it. */
    @Test
    fun loginByFormAndWrongPassword() {
        register("user01")
        // Registered on the default EventBus; AppTest unregisters every subscriber after each
        // test, so the count starts at zero here.
        val succeeded = LoginSucceeded().also { EventBus.getDefault().register(it) }
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.fill(R.id.edtVipPhone to "user01", R.id.edtPassword to "abc999")
        // The box must be ticked, or the login would stop at the agreement dialog instead of
        // reaching the server, as loginInputChecks shows.
        a.tap(R.id.checkBox)
        a.tap(R.id.tvLogin)
        waitFor { toast == "密码错误" }
        assertFalse(a.isFinishing)
        assertFalse(CacheUtils.isLogin())
        assertNull(a.dialog("BaseCircleDialog"))
        // A refused login posts no LoginSucceedEvent.
        assertEquals(0, succeeded.count)
        a.fill(R.id.edtPassword to "abc123")
        a.tap(R.id.tvLogin)
        waitFor { a.isFinishing }
        assertTrue(CacheUtils.isLogin())
        // Exactly one event arrives, for the one good login.
        assertEquals(1, succeeded.count)
        assertEquals("user01", CacheUtils.getUserPassword().userName)
    }

    @Test
    fun loginInputChecks() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val name = R.id.edtVipPhone
        val pw = R.id.edtPassword
        // The cases meet the checks one at a time: empty name, then a two-letter name, then a
        // five-character password, then a six-character one with a symbol, and finally a valid
        // pair that only lacks the ticked agreement.
        checks(a, R.id.tvLogin,
            listOf(name to "", pw to "abc123") to "用户名不能为空",
            listOf(name to "ab") to "请输入3-11位的用户名",
            listOf(name to "user01", pw to "abc12") to "请输入6-16位的密码",
            listOf(pw to "abc12!") to "密码只能输入字母和数字",
            listOf(pw to "abc123") to agreementTip)
        // The agreement text ticks the box too; then the login goes out (to an unknown user).
        a.dialog("PublicDialog")!!.findViewById<View>(R.id.tvOkClick).performClick()
        a.tap(R.id.privacyText)
        a.tap(R.id.tvLogin)
        // user01 was never registered in this test, so the server answers that the user does not
        // exist, which shows the request went out.
        waitFor { toast == "用户不存在" }
        // A registration's hand-over is checked for an empty name and password.
        EventBus.getDefault().post(EventRegister("", "abc123"))
        // The toast is checked right after post with no wait or idle, so the subscriber has to run
        // during the post itself.
        assertEquals("用户名不能为空", toast)
        EventBus.getDefault().post(EventRegister("user01", ""))
        assertEquals("密码不能为空", toast)
        assertNull(a.dialog("BaseCircleDialog"))
    }

    /** With SMS off the login screen opens the plain registration; a taken name is refused, a new one goes through. */
    @Test
    fun registrationAndTakenName() {
        register("user01")
        // Turning SMS verification off on the server and reloading the configs makes the
        // registration link open the plain RegisterActivity.
        server.setConfig("need_sms_verification_code", "false")
        loadConfigs()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvOpenRegister).performClick()
        val a = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        a.fill(R.id.etUsername to "user01", R.id.etPassword to "abc123", R.id.etPasswordConfirm to "abc123")
        a.tap(R.id.layoutCheck)
        a.tap(R.id.btnRegister)
        // user01 was registered at the start, so the same name is refused and the screen stays
        // open.
        waitFor { toast == "用户名已存在" }
        assertFalse(a.isFinishing)
        assertNull(a.dialog("BaseCircleDialog"))
        // Only the name changes; the passwords and the ticked agreement carry over from the first
        // attempt.
        a.fill(R.id.etUsername to "user02")
        a.tap(R.id.btnRegister)
        waitFor { a.isFinishing }
        assertEquals("注册成功", toast)
        assertEquals(1, server.orderNumbers("user02").size)
        waitFor { login.isFinishing }
        assertEquals("user02", CacheUtils.getUserPassword().userName)
    }

    @Test
    fun registrationInputChecks() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val name = R.id.etUsername
        val pw = R.id.etPassword
        val pw2 = R.id.etPasswordConfirm
        // Each case trips the next rule in turn. The empty-confirmation case keeps abc12! as the
        // password and still shows the empty-password message. Only once both fields are filled
        // does the letters-and-digits rule fire, then the mismatch of abc123 against abc124.
        checks(a, R.id.btnRegister,
            listOf(name to "", pw to "abc123", pw2 to "abc123") to "用户名不能为空",
            listOf(name to "ab") to "请输入3-11位的用户名",
            listOf(name to "user01", pw to "") to "密码不能为空",
            listOf(pw to "abc12") to "请输入6-16位的密码",
            listOf(pw to "abc12!", pw2 to "") to "密码不能为空",
            listOf(pw2 to "abc12!") to "密码只能输入字母和数字",
            listOf(pw to "abc123", pw2 to "abc124") to "两次输入的密码不一致",
            listOf(pw2 to "abc123") to agreementTip)
    }

    @Test
    fun smsRegistrationInputChecks() {
        val a = Robolectric.buildActivity(RegisterSMSActivity::class.java).setup().get()
        val phone = R.id.etPhone
        val pw = R.id.etPassword
        val pw2 = R.id.etPasswordConfirm
        // Ten digits are one short, so the code request is refused before anything is sent.
        a.fill(phone to "1380013800")
        a.tap(R.id.tvSendCode)
        assertEquals("请输入正确的手机号码", toast)
        assertNull(a.dialog("BaseCircleDialog"))
        // Unlike plain registration, an empty first password here gets the length message rather
        // than the empty one.
        checks(a, R.id.btnRegister,
            listOf(phone to "", R.id.etCode to "123456", pw to "abc123", pw2 to "abc123") to "手机号不能为空",
            listOf(phone to "1380013800") to "请输入正确的手机号码",
            listOf(phone to "13800138000", R.id.etCode to "") to "请输入验证码",
            listOf(R.id.etCode to "123456", pw to "") to "请输入6-16位的密码",
            listOf(pw to "abc12!", pw2 to "") to "密码不能为空",
            listOf(pw2 to "abc12!") to "密码只能输入字母和数字",
            listOf(pw to "abc123", pw2 to "abc124") to "两次输入的密码不一致",
            listOf(pw2 to "abc123") to agreementTip)
    }

    /** A code for a registered phone is refused (the countdown does not start); a wrong code does not register. */
    @Test
    fun smsCodeErrors() {
        register("13900139000")
        val a = Robolectric.buildActivity(RegisterSMSActivity::class.java).setup().get()
        a.fill(R.id.etPhone to "13900139000")
        a.tap(R.id.tvSendCode)
        waitFor { toast == "该手机号已注册" }
        // Still clickable means the countdown never started.
        assertTrue(a.findViewById<View>(R.id.tvSendCode).isClickable)
        a.fill(R.id.etPhone to "13800138000")
        a.tap(R.id.tvSendCode)
        waitFor { toast == "验证码已发送" }
        // Picks a code that cannot match: if the server sent 000000 the test types 000001,
        // otherwise it types 000000.
        val wrong = if (server.lastSmsCode("13800138000") == "000000") "000001" else "000000"
        a.fill(R.id.etCode to wrong, R.id.etPassword to "abc123", R.id.etPasswordConfirm to "abc123")
        a.tap(R.id.ivCheck)
        a.tap(R.id.btnRegister)
        waitFor { toast == "验证码错误" }
        assertFalse(a.isFinishing)
        assertNull(a.dialog("BaseCircleDialog"))
        // A failed registration creates no order number.
        assertTrue(server.orderNumbers("13800138000").isEmpty())
    }

    /** Job 9: forgotten password from the login screen; the order number sets a new password, which then logs in. */
    @Test
    fun resetPasswordByOrderNumber() {
        register("user01")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvOpenResetPassword).performClick()
        val a = Robolectric.buildActivity(ResetPassWordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        a.tap(R.id.passwordHelp)
        assertEquals("PasswordHelpActivity", a.opened())
        // The order number comes from user01's registration, and the new password is typed into
        // both fields.
        a.fill(R.id.etOrderNumber to server.orderNumbers("user01")[0], R.id.etPassword to "new123", R.id.etPasswordConfirm to "new123")
        a.tap(R.id.btnReset)
        waitFor { a.isFinishing }
        assertEquals("重置成功", toast)
        assertNull(a.dialog("BaseCircleDialog"))
        // Logging in with the new password shows the reset took effect on the server.
        NetManager.logNet("user01", "new123")
        waitFor { CacheUtils.isLogin() }
    }

    @Test
    fun resetInputChecksAndUnknownOrder() {
        val a = Robolectric.buildActivity(ResetPassWordActivity::class.java).setup().get()
        val pw = R.id.etPassword
        // The order number is checked before the passwords. From the second case on it is 1234,
        // which passes the form checks but is unknown to the server.
        checks(a, R.id.btnReset,
            listOf(R.id.etOrderNumber to "", pw to "abc123", R.id.etPasswordConfirm to "abc123") to "请输入商户单号",
            listOf(R.id.etOrderNumber to "1234", pw to "abc12") to "请输入6-16位的密码",
            listOf(pw to "abc12!") to "密码只能输入字母和数字",
            listOf(pw to "abc124") to "两次密码输入不一致")
        // Matching the confirmation abc123 clears the last rule, so the reset goes to the server
        // and is refused for the unknown number.
        a.fill(pw to "abc123")
        a.tap(R.id.btnReset)
        waitFor { toast == "商户单号不存在" }
        assertFalse(a.isFinishing)
        assertNull(a.dialog("BaseCircleDialog"))
    }

    /** Job 9: the help page opens on its first tab and switches between the two. */
    @Test
    fun helpSwitchesTabs() {
        val a = Robolectric.buildActivity(PasswordHelpActivity::class.java).setup().get()
        // A lambda, so each call reads the visibility afresh, giving one flag each for layoutA and
        // layoutB in that order.
        val shown = { listOf(R.id.layoutA, R.id.layoutB).map { a.findViewById<View>(it).visibility == View.VISIBLE } }
        assertEquals(listOf(true, false), shown())
        a.tap(R.id.tabB)
        assertEquals(listOf(false, true), shown())
        a.tap(R.id.tabA)
        assertEquals(listOf(true, false), shown())
    }
}
