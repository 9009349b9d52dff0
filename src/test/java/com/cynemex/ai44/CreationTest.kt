/*
 * Drives CreationActivity and HistoryDetailsActivity under Robolectric with a logged-in or
 * logged-out user, the test server and the app's database. Generation needs loaded configs, a
 * login and VipChecker.paid. Results land in the creation-record table, which stored reads back
 * for one user. The history screen lists, copies, shares, forwards and deletes those records.
 * Robolectric does not run the screens a tap starts, so each test checks the started class and
 * builds the next screen itself.
 */
package com.cynemex.ai44

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.RecordScreens.confirm
import com.cynemex.ai44.RecordScreens.next
import com.cynemex.ai44.RecordScreens.nextClass
import com.cynemex.ai44.RecordScreens.row
import com.cynemex.ai44.RecordScreens.tap
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.database.DatabaseSingle
import com.cynemex.ai44.database.entity.CreationRecordInfo
import com.cynemex.ai44.ui.AiDrawingMainActivity
import com.cynemex.ai44.ui.CreationActivity
import com.cynemex.ai44.ui.HistoryDetailsActivity
import com.cynemex.ai44.ui.LoginActivity
import com.cynemex.ai44.ui.PayActivity
import com.cynemex.ai44.util.PermissionRequester
import com.xiangxiangtong.huihuatool.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vip.VipChecker

/** Job 12: AI prompt writing (CreationActivity) and its history (HistoryDetailsActivity). */
class CreationTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = DatabaseSingle.getInstance().db.creationRecordInfoDao()
    /**
     * Reads the type 1 records of one user and keeps only their result text, so stored answers
     * compare as a list of strings.
     */
    private fun stored(user: String = "user01") = runBlocking { dao.getInfoInTypeAll("1", user) }.map { it.result }
    private fun <A : Activity> start(screen: Class<A>): A = Robolectric.buildActivity(screen).setup().get().also { waitFor { true } }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(text: String) = findViewById<EditText>(R.id.etInput).setText(text)
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    /**
     * A share may come wrapped in a chooser intent; the inner intent from EXTRA_INTENT is used
     * when present, otherwise the started intent itself.
     */
    private fun sharedText(): String? = next()!!.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }.getStringExtra(Intent.EXTRA_TEXT)

    /**
     * Callers set VipChecker.paid first when they need a paid user; AppTest resets it to false
     * after each test.
     */
    private fun generate(input: String): CreationActivity {
        loadConfigs()
        login()
        return start(CreationActivity::class.java).apply { type(input); tap(R.id.btnGenerate) }
    }

    @Test
    fun writePromptThenUseItsHistory() {
        VipChecker.paid = true
        shadowOf(app).grantPermissions(*PermissionRequester.STORAGE_PERMISSIONS)
        loadConfigs()
        login()
        val creation = start(CreationActivity::class.java)
        creation.type("一只猫")
        creation.tap(R.id.tvLanguageOther)
        creation.tap(R.id.btnGenerate)
        waitFor { creation.shown(R.id.layoutResult) }
        val result = creation.text(R.id.tvResult)
        // The expected reply starts with the typed text and the language picked with
        // tvLanguageOther, and ends with the generated-by-AI marker on its own line; on failure
        // the whole result is the assertion message.
        assertTrue(result, result.startsWith("关于「文本内容是：一只猫，文本语言是：英文」") && result.endsWith("\n（AI生成）"))
        creation.tap(R.id.btnCopy)
        assertEquals(result, clip())
        creation.tap(R.id.btnShare)
        assertEquals(result, sharedText())
        // Saving happens asynchronously, so the test waits until the result is this user's only
        // stored record.
        waitFor { stored() == listOf(result) }

        creation.tap(R.id.btnHistory)
        assertEquals(HistoryDetailsActivity::class.java.name, nextClass())
        val history = start(HistoryDetailsActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { history.shown(R.id.recyclerView) }
        val item = row(list, 0)
        assertEquals(result, item.findViewById<TextView>(R.id.tvContent).text.toString())
        // Clearing the clipboard first means the next check sees a copy made by the history row,
        // not the one left by btnCopy.
        app.getSystemService(ClipboardManager::class.java).setText("")
        item.tap(R.id.ivCopy)
        assertEquals(result, clip())
        item.tap(R.id.ivExport)
        assertEquals(result, sharedText())
        item.tap(R.id.linYy)
        val draw = next()!!
        assertEquals(AiDrawingMainActivity::class.java.name, draw.component!!.className)
        // The drawing screen receives the prompt in the str extra, and by this point the creation
        // screen is finishing as well.
        assertEquals(result, draw.getStringExtra("str"))
        assertTrue(creation.isFinishing)
    }

    @Test
    fun inputChecksAndLoggedOutPaths() {
        val creation = start(CreationActivity::class.java)
        creation.type("长".repeat(250))
        // Input is capped at 200 characters: typing 250 leaves 200, and the counter reads 200/200.
        assertEquals(200, creation.findViewById<EditText>(R.id.etInput).length())
        assertEquals("200/200", creation.text(R.id.tvCount))
        creation.tap(R.id.ivClear)
        creation.tap(R.id.btnGenerate)
        // This toast uses a custom view, so its text is collected from the view instead of through
        // getTextOfLatestToast.
        assertEquals(listOf("请输入关键词"), TestSupport.texts(ShadowToast.getLatestToast().view!!))

        creation.type("一只猫")
        creation.tap(R.id.btnGenerate)
        // Logged out, generating opens a PublicDialog, and confirming it starts the login screen;
        // the history button below goes straight to login too.
        confirm(creation.supportFragmentManager, "PublicDialog")
        assertEquals(LoginActivity::class.java.name, nextClass())
        creation.tap(R.id.btnHistory)
        assertEquals(LoginActivity::class.java.name, nextClass())
    }

    @Test
    fun unpaidUserIsSentToPurchase() {
        val creation = generate("一只猫")
        // With paid still false, generating sends the user to the purchase screen while the input
        // stays shown.
        assertEquals(PayActivity::class.java.name, nextClass())
        assertEquals(true, creation.shown(R.id.layoutInput))
    }

    @Test
    fun failedReviewStoresNothing() {
        VipChecker.paid = true
        val creation = generate("暴力的猫")
        // The server rejects this input, so the screen returns to input with loading hidden and
        // saves no record.
        waitFor { ShadowToast.getTextOfLatestToast() == "输入内容不合规，请重试" }
        assertEquals(listOf(true, false), listOf(R.id.layoutInput, R.id.layoutLoading).map { creation.shown(it) })
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun historyDeletesOneThenAllOfItsUser() {
        login()
        runBlocking {
            // Two records for user01 at times 1 and 2, and one for another user at time 3.
            listOf("user01" to 1L, "user01" to 2L, "other" to 3L).forEach { (user, time) ->
                dao.insert(CreationRecordInfo("1", "生成描述词", "问$time", "答$time", time, user, "", "", ""))
            }
        }
        val history = start(HistoryDetailsActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 3 } // two rows and the footer
        history.tap(R.id.manage)
        assertEquals("提示词管理", history.text(R.id.tvTitle))
        // Deleting row 0 leaves the time-1 answer, so the list shows the newest record first.
        row(list, 0).tap(R.id.deleteLin)
        confirm(history.supportFragmentManager, "PublicDialog10")
        waitFor { stored() == listOf("答1") }
        waitFor { list.adapter!!.itemCount == 2 } // one row and the footer
        // Delete-all removes only the logged-in user's records; the other user's time-3 answer
        // stays.
        history.tap(R.id.deleteAll)
        confirm(history.supportFragmentManager, "PublicDialog11")
        waitFor { history.shown(R.id.emptyView) }
        // With no records left, the list and the manage button are hidden and the title goes back
        // to its normal text.
        assertEquals(listOf(false, false, "提示词记录"), listOf(history.shown(R.id.recyclerView), history.shown(R.id.manage), history.text(R.id.tvTitle)))
        assertEquals(emptyList<String>(), stored())
        assertEquals(listOf("答3"), stored("other"))
    }
}
