/*
 * Drives the AI drawing screen under Robolectric and checks what each of its modes would send.
 * Draw is a set of helpers shared by the drawing tests: it writes real PNGs, grants storage, reads
 * toasts and stored records, taps dialog buttons and list items, and matches started intents.
 * DrawingModesTest calls open to build AiDrawingMainActivity for a mode, then fills inputs, and
 * uses pick to answer the gallery. submit catches the DrawingActivity intent. The assertions run
 * on the DrawBean parcelled into that intent, not on any network call. pick and submit read
 * intents from the activity that the latest open built, so they must follow it.
 */
package com.cynemex.ai44

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.database.CreationRecordDao
import com.cynemex.ai44.entity.DrawBean
import com.cynemex.ai44.net.util.SharePreferenceUtils
import com.cynemex.ai44.ui.AiDrawingMainActivity
import com.cynemex.ai44.ui.AiDrawingMainFragment
import com.cynemex.ai44.ui.DrawingActivity
import com.cynemex.ai44.ui.LoginActivity
import com.cynemex.ai44.ui.TextStyleActivity
import com.cynemex.ai44.util.PermissionRequester
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Helpers of the drawing tests (DrawingModesTest, DrawingResultTest, PayTest, PickerTest). */
object Draw {
    /** A real PNG file of w×h in the app's cache. */
    fun png(name: String, w: Int = 64, h: Int = 64): String {
        // A solid RGB image decodes to exactly w×h pixels. The image modes read that size back
        // into the bean, as in the 300×200 portrait case further down.
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = java.awt.Color.RED; fillRect(0, 0, w, h); dispose() }
        // mkdirs on the parent lets the cache directory exist before ImageIO writes into it.
        val f = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { parentFile!!.mkdirs() }
        ImageIO.write(img, "png", f)
        return f.path
    }

    /**
     * Grants every permission listed in PermissionRequester.STORAGE_PERMISSIONS on the shadow
     * application, so the screens' storage checks pass without a prompt.
     */
    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionRequester.STORAGE_PERMISSIONS)

    /**
     * Gives null when no toast was shown, otherwise only the most recent text, so a test sees the
     * last of several toasts.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The logged-in user's stored drawings. */
    fun records(): List<DrawBean> {
        // The DAO answers through a callback, so out stays null until that callback runs. waitFor
        // polls for it, and an empty list is non-null, so the wait also ends when nothing is
        // stored.
        var out: List<DrawBean>? = null
        CreationRecordDao.list { out = it }
        waitFor { out != null }
        return out!!
    }

    /** Taps the confirm button of the app's dialog shown under tag. */
    fun confirm(fm: FragmentManager, tag: String) {
        // The dialog's view exists only after its fragment transaction has run; waiting here keeps
        // requireView below from throwing.
        waitFor { (fm.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        (fm.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(R.id.tvOkClick).performClick()
        waitFor { true }
    }

    /** Item view at position of a laid-out list. */
    fun item(list: RecyclerView, position: Int): View {
        // The holder is null until the RecyclerView has laid out that position, so the wait makes
        // the !! below hold.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Started activity of the given class, or null. */
    fun started(a: Activity, cls: Class<*>): Intent? =
        shadowOf(a).nextStartedActivity?.takeIf { it.component?.className == cls.name }
}

/** Job 6: the AI drawing screen, its six modes, their choices and the submit. */
class DrawingModesTest : AppTest() {
    /**
     * Assigned by open; pick and submit read started intents from this activity, so each must
     * follow an open for the mode under test.
     */
    private lateinit var activity: AiDrawingMainActivity

    private fun open(type: Int, prompt: String? = null): AiDrawingMainFragment {
        // Marks privacy consent as read and grants storage before the build, so the screen starts
        // without a consent dialog or permission request.
        SharePreferenceUtils.put("isReadPrivacy", true)
        Draw.grantStorage()
        // "type" chooses the mode (1 to 6 here, and 7 for a preset opened with a prompt); "str"
        // carries the prompt and may be null.
        val intent = Intent(RuntimeEnvironment.getApplication(), AiDrawingMainActivity::class.java).putExtra("type", type).putExtra("str", prompt)
        activity = Robolectric.buildActivity(AiDrawingMainActivity::class.java, intent).setup().get()
        // single() fails if the activity hosts no AiDrawingMainFragment or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<AiDrawingMainFragment>().single()
    }

    /** The gallery (PictureSelector) answers the pick with the image at path. */
    private fun pick(button: View, path: String) {
        // Sets the library's static lastClickTime far in the past by reflection, so the click
        // counts as a first click. Halving Long.MIN_VALUE keeps now minus it (about 4.6e18 plus
        // the clock) inside Long range, where Long.MIN_VALUE itself would overflow.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        button.performClick()
        // Throws if the gallery was not started. This also consumes that intent, so the next
        // Draw.started sees only later screens.
        Draw.started(activity, PictureSelectorSupporterActivity::class.java)!!
        // Calls the selector's registered result listener directly with one LocalMedia whose
        // realPath is the file, in place of a user's pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = path }))
    }

    /** Submits and returns the DrawBean the drawing screen was opened with. */
    private fun submit(f: AiDrawingMainFragment): DrawBean {
        f.viewBinding.submitButton.performClick()
        val intent = Draw.started(activity, DrawingActivity::class.java)!!
        // The screen title travels as "mName" and must match the fragment's titleStr.
        assertEquals(f.titleStr, intent.getStringExtra("mName"))
        return intent.getParcelableExtra("drawBean")!!
    }

    @Test
    fun textToImageSendsEveryChoice() {
        // Logged in and marked paid before open, as a successful submit in these tests needs.
        login(); vip.VipChecker.paid = true
        val f = open(1)
        val b = f.viewBinding
        b.promptEdit.setText("一只猫")
        b.content2Edit.setText("模糊")
        // For each of the four option buttons, this opens the shared "DialogHeightXSC" dialog,
        // taps the chip at position 1 and confirms. It then checks the button's tag shows that
        // chip. picked keeps the four texts in the order artist, angle, shot, light.
        val picked = listOf(b.artistButton to b.artistTag, b.angleButton to b.angleTag, b.shotButton to b.shotTag, b.lightButton to b.lightTag).map { (button, tag) ->
            button.performClick()
            waitFor { f.childFragmentManager.findFragmentByTag("DialogHeightXSC")?.view != null }
            val dialog = f.childFragmentManager.findFragmentByTag("DialogHeightXSC")!!.requireView()
            val chip = Draw.item(dialog.findViewById(R.id.recyclerView), 1).findViewById<android.widget.TextView>(R.id.rootSearchHistory)
            chip.performClick()
            Draw.confirm(f.childFragmentManager, "DialogHeightXSC")
            // Every button reuses the same dialog tag, so waiting for removal keeps the next round
            // from finding the old dialog.
            waitFor { f.childFragmentManager.findFragmentByTag("DialogHeightXSC") == null }
            assertEquals(chip.text, tag.text)
            chip.text.toString()
        }
        b.qualityHigh.performClick()
        b.ratio169Layout.performClick()
        // Progress 4 shows as "0.4", so the bar maps progress to progress/10, and the bean carries
        // 0.4f.
        b.degreeSeekBar.progress = 4
        assertEquals("0.4", b.degreeValueText.text.toString())
        b.refOnlyButton.performClick()
        Draw.item(b.creativeStyleList, 1).findViewById<View>(R.id.linRoot).performClick()

        val bean = submit(f)
        // The prompt and the four picked texts are joined with full-width commas, then the quality
        // label for the high-quality choice. content2 stays separate.
        assertEquals("一只猫，艺术家是${picked[0]}，视角是${picked[1]}，人物镜头是${picked[2]}，灯光是${picked[3]}，品质是高清", bean.content)
        assertEquals("模糊", bean.content2)
        // The 16:9 ratio gives 1280×720. "refonly" and "<photography>" come from the
        // reference-only button and creative style item 1.
        assertEquals(listOf("16:9", 1280, 720, 0.4f, "refonly", "<photography>", "文本生成图像", "AI生图", 1, 1),
            listOf(bean.widthBHeight, bean.width, bean.height, bean.degree, bean.ref_mode, bean.style, bean.interfaceType, bean.title, bean.type, bean.count))
    }

    /** A word-art style picked on TextStyleActivity shows here and is sent. */
    @Test
    fun wordArtSendsTheStylePickedOnTextStyleScreen() {
        login(); vip.VipChecker.paid = true
        val f = open(4)
        f.viewBinding.wordEdit.setText("福寿安康喜")
        // Five characters set, four kept, so the word field caps its text at four characters.
        assertEquals("福寿安康", f.viewBinding.wordEdit.text.toString())
        f.viewBinding.textStyleSelect.performClick()
        // TextStyleActivity is built from the intent the fragment started. After confirm, the
        // picked name shows on the fragment with no activity result delivered in the test.
        val styles = Robolectric.buildActivity(TextStyleActivity::class.java, Draw.started(activity, TextStyleActivity::class.java)).setup().get()
        styles.viewBinding.tvTab2.performClick()
        Draw.item(styles.viewBinding.recyclerView, 1).findViewById<View>(R.id.rootSearchHistory).performClick()
        styles.viewBinding.tvConfirm.performClick()
        // Confirm finishes the style screen.
        assertTrue(styles.isFinishing)
        assertEquals("雪域高原", f.viewBinding.textStyleName.text.toString())
        assertEquals(View.VISIBLE, f.viewBinding.textStyleSelectedLayout.visibility)
        f.viewBinding.alphaOnButton.performClick()

        val bean = submit(f)
        assertEquals(listOf("福寿安康", "雪域高原", true, "文字纹理", "文字锦书", 4),
            listOf(bean.content, bean.style, bean.ismFlagAlphaChannel(), bean.interfaceType, bean.title, bean.type))
    }

    @Test
    fun imageModesSendTheirPickedImagesAndSizes() {
        login(); vip.VipChecker.paid = true
        var f = open(5)
        val portrait = Draw.png("portrait.png", 300, 200)
        pick(f.viewBinding.portraitImageAdd, portrait)
        Draw.item(f.viewBinding.effectStyleList, 3).findViewById<View>(R.id.linRoot).performClick()
        var bean = submit(f)
        // style is the tapped effect position as a string ("3"). Width and height come from the
        // 300×200 file, and degree is 0.5f with no slider moved.
        assertEquals(listOf(portrait, "3", 300, 200, "人像风格重绘", 0.5f),
            listOf(bean.imagePath, bean.style, bean.width, bean.height, bean.interfaceType, bean.degree))

        // Reopening replaces activity, so later picks and the submit go to the mode 6 screen.
        f = open(6)
        val ref = Draw.png("ref.png", 400, 300)
        val original = Draw.png("original.png", 200, 100)
        pick(f.viewBinding.referImageAdd, ref)
        pick(f.viewBinding.originalImageAdd, original)
        bean = submit(f)
        // Mode 6 sends a fixed content. imagePath is the reference image and imagePath2 the
        // original.
        assertEquals(listOf("清晰", ref, original, "风格迁移", 6), listOf(bean.content, bean.imagePath, bean.imagePath2, bean.title, bean.type))
    }

    /** Each mode shows its own inputs, and a submit without a login or without an input is refused. */
    @Test
    fun eachModeShowsItsInputsAndRefusesMissingOnes() {
        // Not logged in yet: the submit is refused with a toast and LoginActivity is started
        // instead.
        var f = open(1)
        f.viewBinding.promptEdit.setText("一只猫")
        f.viewBinding.submitButton.performClick()
        assertEquals("请登录", Draw.toast())
        Draw.started(activity, LoginActivity::class.java)!!

        login(); vip.VipChecker.paid = true
        // 1300 px wide breaks the mode 6 limit checked below. small uses the default 64×64.
        val big = Draw.png("big.png", 1300, 100)
        val small = Draw.png("small.png")
        // A step that adds nothing, so the first submit of every mode runs with empty inputs.
        val none = {}
        for (mode in 1..6) {
            f = open(mode)
            val b = f.viewBinding
            val inputs = mapOf(
                1 to listOf(b.mainImageLayout, b.artistLayout, b.qualityLayout, b.creativeStyleList),
                2 to listOf(b.img2imgImageLayout, b.img2imgPromptLayout, b.creativeStyleList),
                3 to listOf(b.referImageLayout, b.referDescLayout),
                4 to listOf(b.wordLayout, b.textStyleSelect, b.alphaLayout),
                5 to listOf(b.portraitStyleLayout),
                6 to listOf(b.referImageLayout, b.originalImageLayout))
            val shown = inputs.getValue(mode)
            // Each layout of every mode must be visible exactly when it belongs to the current
            // mode. Layouts shared by two modes (the reference image in 3 and 6, the style list in
            // 1 and 2) are checked once per appearance, with the same expectation.
            inputs.values.flatten().forEach { assertEquals("mode $mode", it in shown, it.visibility == View.VISIBLE) }
            // Each step adds an input, submits, and gets the answer for the next missing one.
            val steps = mapOf(
                1 to listOf(none to "请输入描述语"),
                2 to listOf(none to "请选择图片"),
                3 to listOf(none to "请上传参考图", { pick(b.referImageAdd, small) } to "请输入生成描述"),
                4 to listOf(none to "请输入文字内容", { b.wordEdit.setText("福") } to "请选择文字风格"),
                5 to listOf(none to "请上传图片"),
                6 to listOf(none to "请上传参考图片", { pick(b.referImageAdd, small) } to "请上传原图片",
                    { pick(b.originalImageAdd, big) } to "原图分辨率应该小于1200*1200，当前1300*100"))
            // Inputs pile up step by step, so each submit's toast names the next missing input. In
            // mode 6 both images are picked before the 1300×100 original is refused with its size.
            for ((add, answer) in steps.getValue(mode)) {
                add()
                b.submitButton.performClick()
                assertEquals("mode $mode", answer, Draw.toast())
            }
            // No submit of any mode started a screen; the gallery intents were already consumed by
            // pick.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
        // A style preset opened with a prompt is mode 1 with that prompt.
        val bean = submit(open(7, "一只猫"))
        // Mode 7 opened with a prompt behaves as mode 1 with no options picked, so only the
        // default quality label is appended.
        assertEquals(listOf("一只猫，品质是普通", "文本生成图像", "AI生图"), listOf(bean.content, bean.interfaceType, bean.title))
    }
}
