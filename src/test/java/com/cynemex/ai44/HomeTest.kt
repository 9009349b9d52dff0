/*
 * Drives the main shell, the templates and the home entries with a shared set of steps. HomeSteps
 * runs queued main-looper work after each click or build, because dialogs and fragment commits are
 * posted. It also returns the intent a tap starts and builds the drawing page from such an intent.
 * The HomeTest cases chain these steps: they tap an entry, take its intent, build the target
 * activity from it, and then check that screen's state.
 */
package com.cynemex.ai44

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cynemex.ai44.HomeSteps.dialogView
import com.cynemex.ai44.HomeSteps.drawingPage
import com.cynemex.ai44.HomeSteps.item
import com.cynemex.ai44.HomeSteps.openHome
import com.cynemex.ai44.HomeSteps.tapOpens
import com.cynemex.ai44.TestSupport.texts
import com.cynemex.ai44.ui.AiDrawingMainActivity
import com.cynemex.ai44.ui.AiDrawingMainFragment
import com.cynemex.ai44.ui.AppDrawListMainActivity
import com.cynemex.ai44.ui.MainActivity
import com.cynemex.ai44.ui.MainFragment
import com.cynemex.ai44.ui.NewHandActivity
import com.cynemex.ai44.ui.OriginalityActivity
import com.cynemex.ai44.ui.SettingActivity
import com.cynemex.ai44.util.KotlinUtils
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps shared by the home, quick-draw, launch and pages tests. */
object HomeSteps {
    /**
     * Runs every task queued on the main looper, so posted clicks, dialog shows and fragment
     * commits take effect.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The content of the dialog fragment shown under tag. */
    fun dialogView(fm: FragmentManager, tag: String): View {
        // Idle first so a dialog shown by the preceding click has been committed.
        idle()
        return (fm.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** MainActivity as the launch opens it, and its home page. */
    fun openHome(): Pair<MainActivity, MainFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The home page is the fragment tagged "f0"; the cast fails if that fragment is something
        // else.
        return main to main.supportFragmentManager.findFragmentByTag("f0") as MainFragment
    }

    /** The screen that the tap on v starts from a. */
    fun tapOpens(a: Activity, v: View): Intent {
        v.performClick()
        idle()
        // Returns and consumes the next started intent; a tap that starts nothing yields null.
        return shadowOf(a).nextStartedActivity
    }

    fun RecyclerView.item(i: Int): View {
        // Scrolling first lets positions outside the screen get a holder; idle lets the layout
        // run.
        scrollToPosition(i)
        idle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The AI drawing page as the given intent opens it. */
    fun drawingPage(intent: Intent): AiDrawingMainFragment {
        // Fails early if the tap led anywhere other than AiDrawingMainActivity.
        assertEquals(AiDrawingMainActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(AiDrawingMainActivity::class.java, intent).setup().get()
        return a.supportFragmentManager.findFragmentById(R.id.content) as AiDrawingMainFragment
    }
}

/** Jobs 2, 4 and 5: the main shell, the templates and the home entries. */
class HomeTest : AppTest() {
    @Test
    fun mainShellTabsGearRiskTipAndBack() {
        val (main, _) = openHome()
        // The first open shows the risk tip "DialogTipAiFirst".
        assertNotNull(main.supportFragmentManager.findFragmentByTag("DialogTipAiFirst"))
        val b = main.viewBinding
        b.tabWorks.performClick()
        assertEquals(1, b.viewPager.currentItem)
        b.tabMine.performClick()
        assertEquals(2, b.viewPager.currentItem)
        // Inactive tabs use 0x66FFFFFF, white at alpha 0x66. The active tab uses -1, which is
        // 0xFFFFFFFF, opaque white. The mine indicator is visible.
        assertEquals(listOf(0x66FFFFFF, 0x66FFFFFF, -1, View.VISIBLE), listOf(b.tvMain, b.tvWorks, b.tvMine).map { it.currentTextColor } + b.indicatorMine.visibility)
        b.tabMain.performClick()
        assertEquals(0, b.viewPager.currentItem)
        assertEquals(SettingActivity::class.java.name, tapOpens(main, b.ivSetting).component!!.className)

        // Back asks through "MainDIAlog". Its cancel button keeps the app open and its OK button
        // finishes it.
        main.onBackPressed()
        val ask = dialogView(main.supportFragmentManager, "MainDIAlog")
        assertEquals("是否退出应用？", ask.findViewById<TextView>(R.id.tvContext).text.toString())
        ask.findViewById<View>(R.id.tvNoClick).performClick()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        dialogView(main.supportFragmentManager, "MainDIAlog").findViewById<View>(R.id.tvOkClick).performClick()
        assertTrue(main.isFinishing)

        // the risk tip is shown once only
        assertNull(openHome().first.supportFragmentManager.findFragmentByTag("DialogTipAiFirst"))
    }

    @Test
    fun offlineShellWarnsAndKeepsItsTab() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the shell count as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val (main, _) = openHome()
        assertEquals("无网络连接，请检查网络设置", ShadowToast.getTextOfLatestToast())
        main.viewBinding.tabWorks.performClick()
        // Offline, the works tab does not change the page.
        assertEquals(0, main.viewBinding.viewPager.currentItem)
    }

    @Test
    fun templateDetailShowsCopiesAndCreatesWithItsPromptAndStyle() {
        val (main, home) = openHome()
        // The template behind list item 0.
        val t = KotlinUtils.date[0]
        val detail = tapOpens(main, home.viewBinding.recyclerView.item(0).findViewById(R.id.ivImage))
        assertEquals(OriginalityActivity::class.java.name, detail.component!!.className)
        val d = Robolectric.buildActivity(OriginalityActivity::class.java, detail).setup().get()
        val b = d.viewBinding
        // Checks the detail image was loaded from the template's resource id.
        assertEquals(t.imgSrcBig, shadowOf(b.imageView.drawable).createdFromResId)
        assertEquals(t.context, b.contextText.text.toString())
        b.imageView.performClick()
        // Tapping the image opens a dialog tagged "rvVideoPick".
        assertNotNull(dialogView(d.supportFragmentManager, "rvVideoPick").findViewById<View>(R.id.imgSet))

        b.copyBtn.performClick()
        val clip = d.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(t.context, clip.getItemAt(0).text.toString())
        assertEquals("已复制描述词", ShadowToast.getTextOfLatestToast())

        b.descArea.performClick()
        // The description area shows a popup listing the template's ratio and name.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        assertEquals(listOf("图像比例：${t.radio}", "创意模板：${t.name}"), texts(pop.contentView))

        val page = drawingPage(tapOpens(d, b.createBtn))
        // Create finishes the detail screen and opens the drawing page with the template's prompt
        // and style.
        assertTrue(d.isFinishing)
        assertEquals(t.context, page.viewBinding.promptEdit.text.toString())
        assertEquals("<3d cartoon>", page.modulesType)
    }

    @Test
    fun homeCardsOpenTheirModesTheAppsListAndTheTutorial() {
        val (main, home) = openHome()
        val b = home.viewBinding
        // Each home card opens its drawing mode: third card mode 1, first card mode 3, second card
        // mode 5.
        for ((card, mode) in listOf(b.relThird to 1, b.relFirst to 3, b.relSecond to 5)) {
            assertEquals(mode, drawingPage(tapOpens(main, card)).mDrawingMode)
        }
        val list = tapOpens(main, b.relFourth)
        // tapOpens consumes intents in order, so both are taken before any is built.
        val tutorial = tapOpens(main, b.imgLeft)

        // each app opens its own mode (1-6) or text-to-image with its style (7-10)
        val apps = Robolectric.buildActivity(AppDrawListMainActivity::class.java, list).setup().get()
        val rv = apps.viewBinding.recyclerView
        val styles = listOf("<photography>", "<chinese painting>", "<sketch>", "<flat illustration>")
        assertEquals(10, rv.adapter!!.itemCount)
        for (i in 0 until 10) {
            val row = rv.item(i)
            val name = row.findViewById<TextView>(R.id.tvName).text.toString()
            val page = drawingPage(tapOpens(apps, row.findViewById(R.id.rootSearchHistory)))
            // Rows 0 to 5 open modes 1 to 6 and show their own names. Rows 6 to 9 open mode 1 with
            // styles[i-6], e.g. row 7 opens "<chinese painting>".
            if (i < 6) {
                assertEquals(i + 1, page.mDrawingMode)
                assertEquals(name, page.viewBinding.titleText.text.toString())
            } else {
                assertEquals(1, page.mDrawingMode)
                assertEquals(name, styles[i - 6], page.modulesType)
            }
        }

        assertEquals(NewHandActivity::class.java.name, tutorial.component!!.className)
        val hand = Robolectric.buildActivity(NewHandActivity::class.java, tutorial).setup().get()
        val examples = hand.viewBinding.recyclerView
        // The tutorial lists six examples; the first row's texts and row 5's second text are
        // checked.
        assertEquals(6, examples.adapter!!.itemCount)
        assertEquals(listOf("草丛", "普通写法"), texts(examples.item(0)))
        assertEquals("推荐写法", texts(examples.item(5))[1])
    }
}
