/*
 * Tests the local image picker against a fake provider registered under MediaStore.AUTHORITY. The
 * provider returns one DATA row per entry in the static paths list. The @Before step sets paths,
 * registers the provider, builds the picker and waits for its progress bar to go, which marks the
 * end of loading. The tests then drive the folder popup, the check marks, the preview dialog and
 * the done button, and read the picker's result. paths must be set before the provider is queried,
 * because the provider reads it on every query.
 */
package com.cynemex.ai44

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.dialog.DialogImg
import com.cynemex.ai44.ui.PictureAllActivity
import com.cynemex.ai44.util.pickvideo.beans.ImageFile
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 16: the local image picker over the device's MediaStore images. */
class PickerTest : AppTest() {
    /** The device's media store: the images under `paths`. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Uri, projection, selection and sort are ignored: every query returns all of paths in
         * list order, in the DATA column only.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * The provider accepts no writes and reports zero affected rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion so the provider instance that Robolectric creates reads what the
         * test assigned.
         */
        var paths = listOf<String>()
    }

    private lateinit var picker: PictureAllActivity

    @Before
    fun openPicker() {
        paths = listOf(Draw.png("Camera/a.png"), Draw.png("Camera/b.png"), Draw.png("Shots/c.png"))
        // Registers a new Media instance, so the picker's queries on the media authority reach it.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        picker = Robolectric.buildActivity(PictureAllActivity::class.java).setup().get()
        // A GONE progress bar means the images have loaded and the grid can be read.
        waitFor { picker.viewBinding.progressBar.visibility == View.GONE }
    }

    private fun grid(): RecyclerView = picker.viewBinding.videoRecyclerView

    @Test
    fun picksOneImageFromAFolder() {
        // All three images are listed under the 全部 folder.
        assertEquals(3, grid().adapter!!.itemCount)
        assertEquals("全部", picker.viewBinding.folderText.text.toString())
        picker.viewBinding.folderText.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val folders = popup.contentView.findViewById<RecyclerView>(R.id.rv_folder)
        // The folder list shows 全部 first, then each parent folder in path order. This puts Shots
        // at index 2.
        assertEquals(listOf("全部", "Camera", "Shots"), (0 until 3).map { Draw.item(folders, it).findViewById<TextView>(R.id.tv_folder_name).text.toString() })
        Draw.item(folders, 2).performClick()
        assertFalse(popup.isShowing)
        assertEquals("Shots", picker.viewBinding.folderText.text.toString())
        // Picking Shots closes the popup, renames the folder label and narrows the grid to c.png
        // alone.
        assertEquals(1, grid().adapter!!.itemCount)

        // The check mark selects the image; the thumbnail opens a preview dialog, tagged
        // rvVideoPick, that holds the same path.
        Draw.item(grid(), 0).findViewById<View>(R.id.iv_pick_check).performClick()
        Draw.item(grid(), 0).findViewById<View>(R.id.iv_pick_thumbnail).performClick()
        waitFor { picker.supportFragmentManager.findFragmentByTag("rvVideoPick") != null }
        assertEquals(paths[2], (picker.supportFragmentManager.findFragmentByTag("rvVideoPick") as DialogImg).imagePath)
        // Done finishes with RESULT_OK and a list under ResultPickVideo holding only the selected
        // image.
        picker.viewBinding.doneLayout.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<ImageFile>("ResultPickVideo")!!
        assertEquals(listOf(paths[2]), picked.map { it.path })
    }

    /** Done needs one image, and no more than one can be selected. */
    @Test
    fun doneNeedsExactlyOneImage() {
        // With nothing selected, done shows a toast and leaves the picker open.
        picker.viewBinding.doneLayout.performClick()
        assertEquals("请选择图片", Draw.toast())
        assertFalse(picker.isFinishing)
        Draw.item(grid(), 0).findViewById<View>(R.id.iv_pick_check).performClick()
        Draw.item(grid(), 1).findViewById<View>(R.id.iv_pick_check).performClick()
        // A second selection is refused with a toast. The first stays selected, which is why done
        // then finishes.
        assertEquals("最多只能选择1张", Draw.toast())
        picker.viewBinding.doneLayout.performClick()
        assertTrue(picker.isFinishing)
    }
}
