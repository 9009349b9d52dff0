/*
 * Covers the works list hosted from MyWorksFragment and the record manager, over drawing records
 * each test stores with record(type, time). The works list shows records by tab and opens
 * DrawingActivity with the chosen record. The manager selects rows and deletes them after a
 * confirmation dialog, and storedTimes() reports what is left. Lists fill asynchronously, so
 * visibility and item counts are awaited before rows are read.
 */
package com.cynemex.ai44

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.RecordScreens.confirm
import com.cynemex.ai44.RecordScreens.host
import com.cynemex.ai44.RecordScreens.next
import com.cynemex.ai44.RecordScreens.nextClass
import com.cynemex.ai44.RecordScreens.record
import com.cynemex.ai44.RecordScreens.row
import com.cynemex.ai44.RecordScreens.storedTimes
import com.cynemex.ai44.RecordScreens.tap
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.database.CreationRecordDao
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.ui.AiDrawingMainActivity
import com.cynemex.ai44.ui.AppDrawListMainActivity
import com.cynemex.ai44.ui.DrawingActivity
import com.cynemex.ai44.ui.LoginActivity
import com.cynemex.ai44.ui.MainActivity
import com.cynemex.ai44.ui.MyWorksFragment
import com.cynemex.ai44.ui.PicRecordFragment
import com.cynemex.ai44.ui.PicRecordManagerActivity
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket

/** Job 8: my works (MainActivity's works tab) and the record manager. */
class WorksTest : AppTest() {
    private fun works(): View = host(MyWorksFragment.newInstance(false)).requireView()

    /**
     * Idles once so the activity's fragment gets attached. single() fails unless exactly one
     * PicRecordFragment is present.
     */
    private fun manager(): PicRecordFragment {
        val activity = Robolectric.buildActivity(PicRecordManagerActivity::class.java).setup().get()
        waitFor { true }
        return activity.supportFragmentManager.fragments.filterIsInstance<PicRecordFragment>().single()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun View.list() = findViewById<RecyclerView>(R.id.recyclerView)

    /** Taps the row at pos of the works grid and answers the record the drawing screen opens with. */
    private fun View.open(pos: Int): DrawBean {
        row(list(), pos).findViewById<View>(R.id.ivImage).performClick()
        val intent = next()!!
        assertEquals(DrawingActivity::class.java.name, intent.component!!.className)
        // Opening a record from either tab passes type 1 to the drawing screen.
        assertEquals(1, intent.getIntExtra("type", 0))
        return intent.getParcelableExtra("drawBean")!!
    }

    @Test
    fun worksListByTabOpenAndManageDelete() {
        login()
        // Two records of different types. The first tab shows only the type 1 record, and the
        // second tab, reached through subtitleText, shows only the type 3 one.
        record(1, 1000)
        record(3, 2000)
        val works = works()
        waitFor { works.list().adapter!!.itemCount == 1 }
        assertEquals(1000L, works.open(0).time)
        works.tap(R.id.subtitleText)
        waitFor { works.list().adapter!!.itemCount == 1 && works.shown(R.id.recyclerView) }
        assertEquals(2000L, works.open(0).time)

        works.tap(R.id.imgFilterClick)
        assertEquals(PicRecordManagerActivity::class.java.name, nextClass())
        val manager = manager()
        val page = manager.requireView()
        waitFor { page.shown(R.id.recyclerView) }
        page.tap(R.id.llSelectAll)
        assertEquals("反选", page.text(R.id.tvSelectAll))
        // The manager lists both records regardless of type, so selecting all gives 2.
        assertEquals("已选 2 项", page.text(R.id.tvSelectedCount))
        page.tap(R.id.tvDelete)
        // The confirmation dialog lives in the fragment's own child manager under this tag.
        confirm(manager.childFragmentManager, "PublicDialog22")
        assertEquals(true, page.shown(R.id.emptyInclude))
        assertEquals(false, page.shown(R.id.bottomLayout))
        assertEquals(emptyList<Long>(), storedTimes())
    }

    /** A drawing kept only at its address is downloaded away from the binding: both lists show it at once. */
    @Test
    fun remoteImageDoesNotHoldUpTheLists() {
        login()
        // A loopback socket that is bound but never accepted leaves any request to it unanswered.
        // Port 0 takes a free port, and use closes the socket at the end.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            CreationRecordDao.insert(DrawBean().apply {
                type = 1; time = 1000; width = 1024; height = 1024
                imageUrl = "http://${silent.inetAddress.hostAddress}:${silent.localPort}/a.png"
            })
            val start = System.currentTimeMillis()
            row(works().list(), 0)
            row(manager().requireView().list(), 0)
            // Both rows must bind well within five seconds, so neither list waits for the image.
            assertTrue(System.currentTimeMillis() - start < 5_000)
        }
    }

    @Test
    fun emptyStateLeadsToLoginOrDrawing() {
        val loggedOut = works()
        assertEquals(true, loggedOut.shown(R.id.emptyInclude))
        loggedOut.tap(R.id.tvGo)
        assertEquals(LoginActivity::class.java.name, nextClass())
        manager().requireView().tap(R.id.tvGo)
        assertEquals(LoginActivity::class.java.name, nextClass())

        login()
        val works = works()
        waitFor { works.shown(R.id.emptyInclude) }
        // INVISIBLE rather than GONE, so the hidden filter button keeps its space in the layout.
        assertEquals(View.INVISIBLE, works.findViewById<View>(R.id.imgFilterClick).visibility)
        works.tap(R.id.tvGo)
        val draw = next()!!
        assertEquals(AiDrawingMainActivity::class.java.name, draw.component!!.className)
        assertEquals(1, draw.getIntExtra("type", 0))
        works.tap(R.id.subtitleText)
        waitFor { works.shown(R.id.emptyInclude) }
        works.tap(R.id.tvGo)
        assertEquals(AppDrawListMainActivity::class.java.name, nextClass())
        // Setting up MainActivity may start screens of its own. Draining next() empties that queue
        // so the following nextClass reads the manager's start.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        while (next() != null) Unit
        manager().requireView().tap(R.id.tvGo)
        assertEquals(AiDrawingMainActivity::class.java.name, nextClass())
    }

    @Test
    fun selectEveryRecordByHandThenClearAndDeleteOne() {
        login()
        record(1, 1000)
        record(4, 2000)
        val manager = manager()
        val page = manager.requireView()
        page.tap(R.id.tvDelete)
        // Delete with nothing selected only shows a toast.
        assertEquals("未发现选中的图片", ShadowToast.getTextOfLatestToast())

        waitFor { page.shown(R.id.recyclerView) }
        row(page.list(), 0).performClick()
        // With one of two rows picked, the label stays "全选"; it turns to "反选" only once every row
        // is picked, as the second tap shows.
        assertEquals("全选", page.text(R.id.tvSelectAll))
        assertEquals("已选 1 项", page.text(R.id.tvSelectedCount))
        // the picked row's check differs; the image lies above the row's background in both rows
        val checks = (0..1).map { (row(page.list(), it).findViewById<ImageView>(R.id.ivCheckState).drawable as StateListDrawable).run { findStateDrawableIndex(state) } }
        val rows = (0..1).map { row(page.list(), it) as ViewGroup }
        // The picked row's check matches state drawable index 0 and the other row's matches index
        // 1.
        assertEquals(listOf(0, 1, 1, 1), checks + rows.map { it.indexOfChild(it.findViewById(R.id.ivImage)) - it.indexOfChild(it.findViewById(R.id.view)) })
        row(page.list(), 1).performClick()
        assertEquals("反选", page.text(R.id.tvSelectAll))
        assertEquals("已选 2 项", page.text(R.id.tvSelectedCount))
        // With every row picked, the select-all control clears the whole selection.
        page.tap(R.id.llSelectAll)
        assertEquals("全选", page.text(R.id.tvSelectAll))
        assertEquals("已选 0 项", page.text(R.id.tvSelectedCount))

        row(page.list(), 0).performClick()
        page.tap(R.id.tvDelete)
        confirm(manager.childFragmentManager, "PublicDialog22")
        // Deleting row 0 left the time-1000 record, so row 0 held the 2000 one: the newest record
        // comes first.
        assertEquals(listOf(1000L), storedTimes())
        // The remaining record keeps the list shown, and the selection count resets to 0.
        assertEquals(true, page.shown(R.id.recyclerView))
        assertEquals("全选", page.text(R.id.tvSelectAll))
        assertEquals("已选 0 项", page.text(R.id.tvSelectedCount))
    }
}
