/*
 * Drives the home page's quick generation screen and checks what reaches DrawingActivity.
 * OneImageMediaStore answers the PictureSelector library's paged media queries with one image row,
 * whose path is kept in its companion. QuickDrawTest picks that image through the library's real
 * picker, sets the ratio and style through their dialogs and types a prompt, then taps generate
 * and inspects the DrawBean on the started intent. pickImage must run after openHome because it
 * taps the home fragment. It writes the file, registers the provider under "media", grants storage
 * permissions and builds the picker from the intent the home page started. Other tests cover the
 * prompt guards: an empty prompt, an unpaid user, the 500-character cap and the clear buttons.
 */
package com.cynemex.ai44

import android.content.ContentProvider
import android.content.ContentResolver
import android.os.Bundle
import android.os.CancellationSignal
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.HomeSteps.dialogView
import com.cynemex.ai44.HomeSteps.idle
import com.cynemex.ai44.HomeSteps.item
import com.cynemex.ai44.HomeSteps.openHome
import com.cynemex.ai44.HomeSteps.tapOpens
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.net.util.SharePreferenceUtils
import com.cynemex.ai44.ui.DrawingActivity
import com.cynemex.ai44.ui.MainActivity
import com.cynemex.ai44.ui.MainFragment
import com.cynemex.ai44.ui.PayActivity
import com.cynemex.ai44.util.PermissionRequester
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vip.VipChecker
import java.io.File

/** The device's media store as the picker reads it, page by page: one image, the file at [path]. */
class OneImageMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * The Bundle overload receives the limit text under QUERY_ARG_SQL_LIMIT.
     */
    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor =
        page(projection, args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))
    /**
     * The older overload passes the sort argument on as the limit text, expecting "N offset M" to
     * sit there.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        page(projection, sort)

    /** The row is on the first page only: limit is "N offset M". */
    private fun page(projection: Array<String>?, limit: String?): Cursor {
        // "60 offset 0" gives 0 and "60 offset 60" gives 60. A null or unmatched limit also gives
        // 0.
        val offset = Regex("offset (\\d+)").find(limit ?: "")?.groupValues?.get(1)?.toInt() ?: 0
        val row = mapOf("_id" to 1L, "_data" to path, "mime_type" to "image/png", "width" to 64, "height" to 64,
            "_size" to 4096L, "bucket_id" to 7L, "bucket_display_name" to "Camera", "_display_name" to "ref.png",
            "date_added" to 1L, "date_modified" to 1L, "orientation" to 0, "duration" to 0L, "count" to 1)
        // With a null projection every known column is returned.
        val cols = projection ?: row.keys.toTypedArray()
        // Columns may come as "expr AS name", so only the text after the last " AS " is looked up;
        // for example "COUNT(*) AS count" maps to count, which is 1. Names not in row get null.
        // Only offset 0 adds the row, so the next page is empty and paging ends.
        return MatrixCursor(cols).apply { if (offset == 0) addRow(cols.map { row[it.substringAfterLast(" AS ")] }) }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        /**
         * Set by the test before the provider is registered; the row's _data is read from here.
         */
        var path = ""
    }
}

/** Job 3: the quick text-to-image of the home page. */
class QuickDrawTest : AppTest() {
    /** Picks the one image on the device through the picker, as a user does; returns its path. */
    private fun pickImage(main: MainActivity, home: MainFragment): String {
        val app = main.application
        // 4096 zero bytes, matching the _size of 4096 in the provider's row.
        OneImageMediaStore.path = File(app.cacheDir, "ref.png").apply { writeBytes(ByteArray(4096)) }.path
        Robolectric.setupContentProvider(OneImageMediaStore::class.java, "media")
        // Granted up front so the picker passes its permission check without asking.
        shadowOf(app).grantPermissions(*PermissionRequester.STORAGE_PERMISSIONS)
        // With checking on, starting an activity the manifest doesn't declare throws, so the
        // picker must be declared in the app.
        shadowOf(app).checkActivities(true) // the picker must be a screen the app declares
        // the picker ignores a tap within 600 ms of the last by the uptime clock, which starts near 0 here
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        // The intent recorded for the tvSecond tap is reused, so the picker gets the options the
        // home page set.
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java,
            tapOpens(main, home.viewBinding.tvSecond)).setup().get()
        val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // The first grid row exists only once the paged load and layout have run.
        waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        grid.item(0).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        // The chosen path reaches the home fragment asynchronously, so the test waits for it
        // before returning the provider's path.
        waitFor { home.imagePath.isNotEmpty() }
        return OneImageMediaStore.path
    }

    /** Taps the generate button and returns the DrawBean of the drawing screen it opens. */
    private fun submit(main: MainActivity, home: MainFragment): DrawBean {
        // linThird is the generate button; its started intent must target DrawingActivity and
        // carry the drawBean extra.
        val intent = tapOpens(main, home.viewBinding.linThird)
        assertEquals(DrawingActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra("drawBean")!!
    }

    private fun chooseStyle(home: MainFragment, tap: Int?) {
        home.viewBinding.tvThird.performClick()
        val v = dialogView(home.childFragmentManager, "DialogStyle")
        // A null tap leaves the dialog's current choice in place, so only the confirm is pressed.
        if (tap != null) v.findViewById<RecyclerView>(R.id.recyclerView).item(tap).performClick()
        v.findViewById<View>(R.id.tvOkClick).performClick()
        // Lets the dismissal and the dialog's callback run before the caller reads the labels.
        idle()
    }

    @Test
    fun promptRatioStyleAndImageOpenTheDrawingScreen() {
        VipChecker.paid = true
        SharePreferenceUtils.put("isReadPrivacy", true)
        val (main, home) = openHome()
        val b = home.viewBinding
        // Surrounding spaces are trimmed, and the bean gets the bare prompt.
        b.etRemark.setText("  一只戴帽子的猫  ")
        b.tvFirst.performClick()
        dialogView(home.childFragmentManager, "DialogBiLi").apply {
            // lin2 is the 16:9 choice; the bean later carries 1280 by 720 with a count of 1.
            findViewById<View>(R.id.lin2).performClick()
            findViewById<View>(R.id.tvOkClick).performClick()
        }
        assertEquals("16:9", b.tvFirst.text.toString())
        // Style item 1 labels the button 摄影 and becomes "<photography>" in the bean.
        chooseStyle(home, 1)
        assertEquals("摄影", b.tvThird.text.toString())
        val path = pickImage(main, home)
        assertEquals(View.VISIBLE, b.relSixth.visibility)

        val bean = submit(main, home)
        assertEquals("一只戴帽子的猫", bean.content)
        assertEquals(listOf("16:9", 1280, 720, 1), listOf(bean.widthBHeight, bean.width, bean.height, bean.count))
        assertEquals("<photography>", bean.style)
        assertEquals(path, bean.imagePath)
        // With a reference image picked, ref_mode is "repaint" and type is 11.
        assertEquals(listOf("repaint", "文本生成图像", "AI生图", 11), listOf(bean.ref_mode, bean.interfaceType, bean.title, bean.type))
    }

    @Test
    fun emptyPromptIsRefused() {
        VipChecker.paid = true
        SharePreferenceUtils.put("isReadPrivacy", true)
        val (main, home) = openHome()
        // A whitespace-only prompt is refused: no activity starts and a toast asks for a
        // description.
        home.viewBinding.etRemark.setText("   ")
        home.viewBinding.linThird.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("请输入描述语", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unpaidUserIsSentToPay() {
        // With configs loaded and no VIP flag, generate starts PayActivity and nothing after it.
        loadConfigs()
        SharePreferenceUtils.put("isReadPrivacy", true)
        val (main, home) = openHome()
        home.viewBinding.etRemark.setText("猫")
        assertEquals(PayActivity::class.java.name, tapOpens(main, home.viewBinding.linThird).component!!.className)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun promptIsCappedAt500AndClearButtonsFollowTheImage() {
        val (main, home) = openHome()
        val b = home.viewBinding
        // 600 characters are cut to 500 by the input's limit. Without an image, the linSecond
        // clear button shows while there is text.
        b.etRemark.setText("字".repeat(600))
        assertEquals(500, b.etRemark.length())
        assertEquals(View.VISIBLE, b.linSecond.visibility)
        b.linSecond.performClick()
        assertEquals("", b.etRemark.text.toString())
        assertEquals(View.GONE, b.linSecond.visibility)

        // with a reference image the clear button beside the image is used
        pickImage(main, home)
        b.etRemark.setText("猫")
        // With an image, the clear button beside the image (linFirst) replaces linSecond.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.linFirst.visibility, b.linSecond.visibility))
        b.linFirst.performClick()
        assertEquals("", b.etRemark.text.toString())
        // removing the image drops its path and brings the other clear button back
        b.etRemark.setText("猫")
        // linFourth removes the image: it clears imagePath, hides the image row and brings
        // linSecond back for the remaining text.
        b.linFourth.performClick()
        assertEquals("", home.imagePath)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.relSixth.visibility, b.linSecond.visibility))
    }

    @Test
    fun styleDialogReopenedAndConfirmedWithoutATapKeepsItsStyle() {
        VipChecker.paid = true
        SharePreferenceUtils.put("isReadPrivacy", true)
        val (main, home) = openHome()
        // Style 5 is chosen and then confirmed again untouched; it stays 油画 and reaches the bean
        // as "<oil painting>".
        chooseStyle(home, 5)
        chooseStyle(home, null) // opens at 5 (油画) and is confirmed as it stands
        assertEquals("油画", home.viewBinding.tvThird.text.toString())
        home.viewBinding.etRemark.setText("麦田")
        assertEquals("<oil painting>", submit(main, home).style)
    }
}
