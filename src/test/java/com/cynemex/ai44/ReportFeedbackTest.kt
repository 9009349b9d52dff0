/*
 * Drives the report and feedback screens through Robolectric. Each test fills fields, taps the
 * commit view, and reads the outcome from three places: the toast, the screen finishing, and the
 * lines ServerStandIn recorded as "title|contact|content". Only the successful report calls
 * login() first, because a logged-out report stops at the login prompt.
 */
package com.cynemex.ai44

import android.widget.TextView
import com.cynemex.ai44.AccountSteps.fill
import com.cynemex.ai44.AccountSteps.opened
import com.cynemex.ai44.AccountSteps.tap
import com.cynemex.ai44.AccountSteps.toast
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.ui.FeekCommitActivity
import com.cynemex.ai44.ui.ReportActivity
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ReportFeedbackTest : AppTest() {
    /** Job 14: a logged-in user's report reaches the server and closes the screen. */
    @Test
    fun reportGoesToServer() {
        login()
        val a = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        // The surrounding spaces never reach the server. ServerStandIn stores content exactly as
        // sent, so the trimmed "盗用他人作品" in the expected line comes from the screen.
        a.fill(R.id.etContact to "qq 12345", R.id.etContent to "  盗用他人作品  ")
        a.tap(R.id.tvCommitNet)
        // The send completes on a network thread, so the looper is idled until the screen closes
        // before the toast is read.
        waitFor { a.isFinishing }
        assertEquals("举报成功", toast)
        assertEquals(listOf("ai5举报投诉|qq 12345|盗用他人作品"), server.feedback())
    }

    /** A contact and non-blank content are needed, then a login; the content stops at 200 characters. */
    @Test
    fun reportInputChecks() {
        val a = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        // The cases run in order on one screen, and fields a case doesn't name keep their earlier
        // value. The third case therefore still has contact "qq 12345", passes both input checks
        // and reaches the login prompt.
        for ((fields, msg) in listOf(
            listOf(R.id.etContact to "", R.id.etContent to "内容") to "请输入您的联系方式",
            listOf(R.id.etContact to "qq 12345", R.id.etContent to "   ") to "请输入举报内容",
            listOf(R.id.etContent to "内容") to "请登录")) {
            a.fill(*fields.toTypedArray())
            a.tap(R.id.tvCommitNet)
            assertEquals(msg, toast)
        }
        assertEquals("LoginActivity", a.opened())
        // 250 characters go in and only 200 stay, with the counter at its cap.
        a.fill(R.id.etContent to "字".repeat(250))
        assertEquals(200, a.findViewById<TextView>(R.id.etContent).length())
        assertEquals("200/200", a.findViewById<TextView>(R.id.tvNum).text.toString())
        // None of the refused attempts sent anything.
        assertTrue(server.feedback().isEmpty())
    }

    /** Job 15: a feedback reaches the server and closes the screen. */
    @Test
    fun feedbackGoesToServer() {
        val a = Robolectric.buildActivity(FeekCommitActivity::class.java).setup().get()
        a.fill(R.id.etContent to "希望增加更多风格", R.id.etContact to "a@b.cn")
        a.tap(R.id.tvCommitNet)
        waitFor { a.isFinishing }
        assertEquals("反馈成功", toast)
        assertEquals(listOf("意见反馈|a@b.cn|希望增加更多风格"), server.feedback())
    }
}
