/*
 * Tests the drawing result screen and the stored-drawing screen against the test server. request
 * builds a text-to-image DrawBean, and open parcels it with a type and title into DrawingActivity.
 * drawn and failed wait for the fragment's complete or error view. failAi reaches the server's
 * HttpServer by reflection and adds a handler on the AI image path. That handler can be held back
 * by a latch, so the tests can drive the error path and a back press while drawing. After each
 * outcome, Draw.records shows whether the drawing was stored. The last test starts
 * DrawingHistoryActivity from an intent built by its startIntent.
 */
package com.cynemex.ai44

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.database.CreationRecordDao
import com.cynemex.ai44.dialog.DialogStop
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.server.ServerStandIn
import com.cynemex.ai44.ui.DrawingActivity
import com.cynemex.ai44.ui.DrawingFragment
import com.cynemex.ai44.ui.DrawingHistoryActivity
import com.cynemex.ai44.ui.DrawingHistoryFragment
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

/** Jobs 7 and 19: the drawing result screen and a stored drawing's screen. */
class DrawingResultTest : AppTest() {
    /**
     * Set by open, or by the history test to the history activity; back presses and assertShared
     * act on it.
     */
    private lateinit var activity: Activity

    /** A text-to-image request as the drawing page builds it. */
    private fun request(content: String = "红色的花，品质是普通", image: String? = null) = DrawBean().apply {
        // Mirrors the fields the text-to-image mode sends. image stays null unless a test passes a
        // file path.
        this.content = content; content2 = ""; widthBHeight = "1:1"; width = 64; height = 64; count = 1
        imagePath = image; degree = 0f; ref_mode = "repaint"; interfaceType = "文本生成图像"; style = "<auto>"
        title = "AI生图"; type = 1
    }

    private fun open(bean: DrawBean, type: Int = 0): DrawingFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), DrawingActivity::class.java)
            .putExtra("drawBean", bean).putExtra("type", type).putExtra("mName", bean.title)
        activity = Robolectric.buildActivity(DrawingActivity::class.java, intent).setup().get()
        return (activity as DrawingActivity).supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single()
    }

    /** The AI service fails: the server answers its request with an error once gate opens. */
    private fun failAi(gate: CountDownLatch = CountDownLatch(0)): HttpServer {
        // The server keeps its HttpServer in a private field "http", so it is read by reflection
        // to add a context.
        val http = ServerStandIn::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as HttpServer
        http.createContext("/api/ai/image") { ex ->
            gate.await(20, java.util.concurrent.TimeUnit.SECONDS)
            val body = """{"code":500,"msg":"AI服务繁忙"}""".toByteArray()
            // The HTTP status is 200 and the failure is carried in the JSON code and msg. The
            // screen shows msg as its error text.
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        return http
    }

    private fun drawn(f: DrawingFragment) = waitFor { f.viewBinding.tvComplete.visibility == View.VISIBLE }

    private fun failed(f: DrawingFragment): String {
        waitFor { f.viewBinding.llError.visibility == View.VISIBLE }
        // The error view hides the bottom action bar.
        assertEquals(View.GONE, f.viewBinding.llBottom.visibility)
        return f.viewBinding.tvError.text.toString()
    }

    @Test
    fun drawingShowsTheImageAndStoresIt() {
        login()
        val f = open(request())
        assertEquals("AI生图", f.viewBinding.tvTitle.text.toString())
        drawn(f)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(f.viewBinding.ivImage.visibility, f.viewBinding.llBottom.visibility, f.viewBinding.llLoading.visibility, f.viewBinding.llError.visibility))
        val record = Draw.records().single()
        // Matching times tie the stored record to this drawing's bean.
        assertEquals(f.drawBean.time, record.time)
        assertEquals("红色的花，品质是普通", record.content)
        assertTrue(File(record.imagePath).length() > 0)
    }

    /** A text the review refuses, and an image it refuses, end on the error view; nothing is stored. */
    @Test
    fun failedReviewShowsTheError() {
        login()
        // The first of the server's banned words inside the prompt makes the text review refuse
        // it.
        assertEquals("输入内容不合规，请重试", failed(open(request("${ServerStandIn.BANNED_WORDS[0]}的画面"))))
        // A .png holding only "x" is not an image, so the image review refuses it.
        val notImage = File(RuntimeEnvironment.getApplication().cacheDir, "a.png").apply { writeText("x") }
        assertEquals("图片不合规，请更换图片重试", failed(open(request(image = notImage.path))))
        assertTrue(Draw.records().isEmpty())
    }

    @Test
    fun aiErrorShowsTheErrorAndRetryDraws() {
        login()
        val http = failAi()
        val f = open(request())
        assertEquals("AI服务繁忙", failed(f))
        assertTrue(Draw.records().isEmpty())
        // Once the failing context is removed, the retry below completes and stores one record.
        http.removeContext("/api/ai/image")
        f.viewBinding.tvAgain.performClick()
        // Loading shows at once on tap, before the new drawing completes.
        assertEquals(View.VISIBLE, f.viewBinding.llLoading.visibility)
        drawn(f)
        assertEquals(f.drawBean.time, Draw.records().single().time)
    }

    @Test
    fun backWhileDrawingAsksFirst() {
        login()
        // Count 1 holds the AI answer, so the drawing is still running when back is pressed.
        val gate = CountDownLatch(1)
        failAi(gate)
        val f = open(request())
        // While drawing, back does not finish; it opens a DialogStop under "PublicDialog6".
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        val fm = (activity as DrawingActivity).supportFragmentManager
        waitFor { fm.findFragmentByTag("PublicDialog6") is DialogStop }
        Draw.confirm(fm, "PublicDialog6")
        assertTrue(activity.isFinishing)
        // Releasing the handler lets the held request end, and the wait lets the fragment leave
        // processing before the test ends.
        gate.countDown()
        waitFor { !f.isProcessing }
    }

    @Test
    fun deleteRightAfterDrawingRemovesTheRecord() {
        login()
        val f = open(request())
        drawn(f)
        assertEquals(1, Draw.records().size)
        f.viewBinding.llDelete.performClick()
        // Delete, like save, asks for confirmation in a dialog tagged "PublicDialog20" on the
        // fragment's child manager.
        Draw.confirm(f.childFragmentManager, "PublicDialog20")
        assertEquals("删除成功", Draw.toast())
        assertTrue(activity.isFinishing)
        assertTrue(Draw.records().isEmpty())
    }

    @Test
    fun saveAndShareTheDrawing() {
        login()
        Draw.grantStorage()
        val f = open(request())
        drawn(f)
        f.viewBinding.llSave.performClick()
        Draw.confirm(f.childFragmentManager, "PublicDialog20")
        waitFor { Draw.toast()?.startsWith("已保存 ") == true }
        // The toast text after its prefix is the saved file's path.
        val saved = File(Draw.toast()!!.removePrefix("已保存 "))
        assertTrue(saved.length() > 0)
        f.viewBinding.llShare.performClick()
        assertShared(activity)
    }

    /** Type 1 shows a stored record under its time, without drawing; back leaves at once. */
    @Test
    fun storedRecordIsShownWithoutDrawing() {
        // A fixed time makes the expected title below computable.
        val bean = request().apply { imagePath = Draw.png("stored.png"); time = 1_700_000_000_000 }
        val f = open(bean, 1)
        // The title is the stored time formatted to seconds in the default zone, the same way the
        // app formats it.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(bean.time)), f.viewBinding.tvTitle.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(f.viewBinding.ivImage.visibility, f.viewBinding.llBottom.visibility, f.viewBinding.llLoading.visibility))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Job 19: a stored drawing's screen, with save, share and delete. */
    @Test
    fun historyShowsAStoredDrawingWithSaveShareDelete() {
        login()
        Draw.grantStorage()
        val bean = request().apply { imagePath = Draw.png("history.png"); time = 1_700_000_000_000 }
        CreationRecordDao.insert(bean)
        // A plain host activity receives startIntent's started intent, which then builds the
        // history screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrawingHistoryActivity.startIntent(host, bean, 1)
        activity = Robolectric.buildActivity(DrawingHistoryActivity::class.java, Draw.started(host, DrawingHistoryActivity::class.java)).setup().get()
        val fm = (activity as DrawingHistoryActivity).supportFragmentManager
        val page = fm.fragments.filterIsInstance<DrawingHistoryFragment>().single().viewBinding
        // Title is the bean's title, two spaces, and the time to the minute.
        assertEquals("AI生图  " + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(bean.time)), page.titileTime.text.toString())
        page.llShare.performClick()
        assertShared(activity)
        page.llSave.performClick()
        // Save on this screen toasts the path without a confirm dialog.
        assertTrue(File(Draw.toast()!!.removePrefix("已保存 ")).length() > 0)
        page.llDelete.performClick()
        // The delete dialog lives in the history fragment's child manager, not the activity's.
        Draw.confirm(fm.fragments.filterIsInstance<DrawingHistoryFragment>().single().childFragmentManager, "PublicDialog20")
        assertEquals("删除成功", Draw.toast())
        assertTrue(activity.isFinishing)
        assertTrue(Draw.records().isEmpty())
    }

    private fun assertShared(a: Activity) {
        // Waits with peek, which leaves the intent, so it can then be taken.
        waitFor { org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null }
        val chooser = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        // Sharing may start a chooser whose EXTRA_INTENT holds the send intent; otherwise the
        // started intent is checked itself.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: chooser
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.type!!.startsWith("image/"))
    }
}
