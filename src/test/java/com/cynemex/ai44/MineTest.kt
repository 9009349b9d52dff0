/*
 * Tests the mine page fragment hosted on its own in a plain activity. It seeds drawing records,
 * login, configs and the VIP flag before hosting, because the header and list read them once the
 * view is built. Each test then taps views and checks which header views are visible, which
 * activity each entry starts, and how the record list's manage, select, cancel and delete flow
 * changes its labels and the stored records. Started activities are read back with next or
 * nextClass. Robolectric's nextStartedActivity removes the intent it returns, so each tap is
 * checked before the next tap.
 */
package com.cynemex.ai44

import android.view.View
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
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.net.util.SharePreferenceUtils
import com.cynemex.ai44.ui.AboutMeActivity
import com.cynemex.ai44.ui.CreationActivity
import com.cynemex.ai44.ui.DrawingActivity
import com.cynemex.ai44.ui.FeekCommitActivity
import com.cynemex.ai44.ui.LoginActivity
import com.cynemex.ai44.ui.MineNewFragment
import com.cynemex.ai44.ui.NewHandActivity
import com.cynemex.ai44.ui.PayActivity
import com.cynemex.ai44.ui.RoleActivity
import com.cynemex.ai44.ui.SettingActivity
import com.cynemex.ai44.ui.ShareAppActivity
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import vip.VipChecker

/** Job 18: the mine page, MainActivity's third tab. */
class MineTest : AppTest() {
    /**
     * Each call builds a new host activity and fragment, so a test calls it once and keeps the
     * result.
     */
    private fun mine() = host(MineNewFragment.newFragments())
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as false.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun View.list() = findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun headerEntriesAndRecords() {
        loadConfigs()
        login()
        SharePreferenceUtils.put("isReadPrivacy", true)
        // Three records of types 1, 3 and 5, stamped 1000, 2000 and 3000. Only two of them are
        // listed later, and the type 1 record at 1000 is the one left out.
        record(1, 1000)
        record(3, 2000)
        record(5, 3000)
        val mine = mine()
        val page = mine.requireView()
        assertEquals("user01", page.text(R.id.tvUserName))
        // Logged in without VIP: the login prompt is hidden, the pay entry is shown and the badge
        // is hidden.
        assertEquals(listOf(false, true, false), listOf(R.id.tvLoginPrompt, R.id.llPay, R.id.tvVipBadge).map { page.shown(it) })
        // mapOf keeps insertion order, so the entries are tapped in the listed order. Because
        // nextClass removes each intent it reads, every check sees only the start caused by its
        // own tap.
        mapOf(R.id.llRole to RoleActivity::class, R.id.llCreation to CreationActivity::class,
            R.id.llShareApp to ShareAppActivity::class, R.id.ivSettingMine to SettingActivity::class,
            R.id.llFeedback to FeekCommitActivity::class, R.id.llAboutMe to AboutMeActivity::class,
            R.id.llNewHand to NewHandActivity::class, R.id.llPay to PayActivity::class).forEach { (id, screen) ->
            page.tap(id)
            // The assertion fails if a tap starts no activity, since nextClass then gives null.
            assertEquals(screen.java.name, nextClass())
        }

        // The drawing apps' records, newest first, with the footer row.
        waitFor { page.list().adapter!!.itemCount == 3 }
        // Outside selection mode, a row tap opens DrawingActivity with that row's DrawBean. A time
        // of 3000 shows that row 0 is the newest record.
        row(page.list(), 0).performClick()
        val open = next()!!
        assertEquals(DrawingActivity::class.java.name, open.component!!.className)
        assertEquals(3000L, open.getParcelableExtra<DrawBean>("drawBean")!!.time)
        // The first manage tap enters selection mode and the label becomes 全选. The second selects
        // every listed record, so the label flips to 反选 and the delete button counts 2.
        page.tap(R.id.tvManage)
        assertEquals("全选", page.text(R.id.tvManage))
        page.tap(R.id.tvManage)
        assertEquals("反选", page.text(R.id.tvManage))
        assertEquals("删除（已选2条）", page.text(R.id.tvDelete))
        page.tap(R.id.tvDelete)
        // The delete goes through a confirmation dialog in the fragment's child manager, tagged
        // PublicDialog22. The records are checked only after its confirm button is tapped.
        confirm(mine.childFragmentManager, "PublicDialog22")
        // With both listed records gone, the empty view shows and the list and manage button hide.
        // The unlisted 1000 record stays in storage.
        assertEquals(listOf(true, false, false), listOf(R.id.llEmpty, R.id.recyclerView, R.id.tvManage).map { page.shown(it) })
        assertEquals(listOf(1000L), storedTimes())
    }

    @Test
    fun loggedOutHeaderAsksToLogIn() {
        loadConfigs()
        val mine = mine()
        val page = mine.requireView()
        // No login and no records: the test waits for the empty view because the list loads
        // asynchronously.
        waitFor { page.shown(R.id.llEmpty) }
        // Logged out: the login prompt is shown, the user name is hidden and the pay entry is
        // still shown.
        assertEquals(listOf(true, false, true), listOf(R.id.tvLoginPrompt, R.id.tvUserName, R.id.llPay).map { page.shown(it) })
        page.tap(R.id.tvLoginPrompt)
        assertEquals(LoginActivity::class.java.name, nextClass())
        page.tap(R.id.llPay)
        // A logged-out pay tap opens a dialog in the activity's own manager under the tag
        // PublicDialog, not in the child manager. Confirming it starts LoginActivity instead of
        // PayActivity.
        confirm(mine.requireActivity().supportFragmentManager, "PublicDialog")
        assertEquals(LoginActivity::class.java.name, nextClass())
    }

    @Test
    fun vipHeaderShowsTheBadge() {
        loadConfigs()
        login()
        // The flag is set before hosting, so the header is built with the badge in place of the
        // pay entry.
        VipChecker.paid = true
        val page = mine().requireView()
        assertEquals(listOf(true, false), listOf(R.id.tvVipBadge, R.id.llPay).map { page.shown(it) })
    }

    @Test
    fun selectByHandCancelAndDeleteSome() {
        login()
        record(2, 1000)
        record(4, 2000)
        record(6, 3000)
        val mine = mine()
        val page = mine.requireView()
        // Types 2, 4 and 6 are all listed, so three records plus the footer give 4 items.
        waitFor { page.list().adapter!!.itemCount == 4 }
        page.tap(R.id.tvManage)
        (0..2).forEach { row(page.list(), it).performClick() }
        // Picking all three rows by hand leaves the label as after select-all, 反选, with the delete
        // button counting 3.
        assertEquals("反选", page.text(R.id.tvManage))
        assertEquals("删除（已选3条）", page.text(R.id.tvDelete))
        // Tapping manage while everything is selected clears the selection, so the label returns
        // to 全选 and the delete button hides with nothing selected.
        page.tap(R.id.tvManage)
        assertEquals("全选", page.text(R.id.tvManage))
        assertEquals(false, page.shown(R.id.tvDelete))

        row(page.list(), 0).performClick()
        // Cancel leaves selection mode entirely, hides both selection controls and resets the
        // label to 管理, even with row 0 still picked.
        page.tap(R.id.tvCancelSelect)
        assertEquals(listOf(false, false), listOf(R.id.tvCancelSelect, R.id.tvDelete).map { page.shown(it) })
        assertEquals("管理", page.text(R.id.tvManage))
        // the row picked before the cancel loses its border
        assertEquals(R.drawable.shapebg_1f3033_radio10, shadowOf(row(page.list(), 0).findViewById<View>(R.id.view).background).createdFromResId)

        page.tap(R.id.tvManage)
        // Row 0 is the newest record (3000), so deleting it leaves 2000 and 1000, newest first.
        row(page.list(), 0).performClick()
        page.tap(R.id.tvDelete)
        confirm(mine.childFragmentManager, "PublicDialog22")
        assertEquals(listOf(2000L, 1000L), storedTimes())
        // After the delete the page stays in selection mode with nothing selected: the label reads
        // 全选 and the delete button is hidden.
        assertEquals("全选", page.text(R.id.tvManage))
        assertEquals(listOf(true, false), listOf(R.id.recyclerView, R.id.tvDelete).map { page.shown(it) })
    }
}
