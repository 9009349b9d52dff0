package com.cynemex.ai44

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.cynemex.ai44.HomeSteps.dialogView
import com.cynemex.ai44.HomeSteps.idle
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.net.CacheUtils
import com.cynemex.ai44.net.common.vo.LoginData
import com.cynemex.ai44.net.util.SharePreferenceUtils
import com.cynemex.ai44.ui.MainActivity
import com.cynemex.ai44.ui.SplashActivity
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 1: the launch from the launcher icon. */
class LaunchTest : AppTest() {
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun nextScreen(a: SplashActivity): String {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunConsentLoadsConfigsAndOpensMain() {
        val splash = launch()
        val privacy = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(privacy.isShowing)
        assertNull(CacheUtils.getLoginData().configs)
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        assertEquals(server.url() + "page/download", CacheUtils.getLoginData().getConfig("app_download_url", ""))
        assertTrue(splash.isFinishing)
        // consent is kept: the next start asks no more
        val shown = ShadowDialog.getShownDialogs().size
        launch()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** Rejects the privacy dialog and returns dialog 157, which asks whether to leave. */
    private fun reject(a: FragmentActivity, privacy: AlertDialog): View {
        privacy.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val v = dialogView(a.supportFragmentManager, "PublicDialog157")
        assertFalse(privacy.isShowing)
        assertEquals("拒绝后，将退出应用？", v.findViewById<TextView>(R.id.tvContext).text.toString())
        return v
    }

    @Test
    fun rejectThenDialog157OnlyOneLeavesElseAsksAgain() {
        val splash = launch()
        val privacy = ShadowDialog.getLatestDialog() as AlertDialog
        // "3" (cancel row) and "2" (title) bring the privacy dialog back
        for (id in intArrayOf(R.id.tvNoClick, R.id.tvPrimary)) {
            reject(splash, privacy).findViewById<View>(id).performClick()
            idle()
            assertTrue(privacy.isShowing)
            assertFalse(splash.isFinishing)
        }
        // "1" leaves without consent and without opening anything
        reject(splash, privacy).findViewById<View>(R.id.tvOkClick).performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(false, SharePreferenceUtils.get("isReadPrivacy", false))
    }

    @Test
    fun savedUserLogsInBeforeMain() {
        login("user01", "abc123")
        CacheUtils.setLoginData(LoginData()) // a new start: only the name and password are kept
        SharePreferenceUtils.put("isReadPrivacy", true)
        val splash = launch()
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        assertTrue(CacheUtils.isLogin())
    }

    /**
     * Launches with consent given; a splash ad shows, which cancels the 7 s fallback, and is then
     * dismissed, which logs in as a real ad does; the splash still opens MainActivity.
     */
    private fun opensMainAfterAnAd() {
        SharePreferenceUtils.put("isReadPrivacy", true)
        val splash = launch().apply { listener.onAdPresent(); listener.onAdDismissed() }
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
    }

    /** A splash ad that showed cancels the 7 s fallback; a refused token refresh still leaves the splash. */
    @Test
    fun refusedTokenRefreshAfterAnAdStillOpensMain() {
        server.setConfig("use_phone_onekey_login", "true")
        login("13800138000")
        CacheUtils.setLoginData(CacheUtils.getLoginData().apply { encryptedRefreshToken = "stale" })
        opensMainAfterAnAd()
    }

    /** Offline, after an ad cancelled the fallback, the finished saved login still leaves the splash. */
    @Test
    fun offlineLoginAfterAnAdStillOpensMain() {
        login("user01", "abc123")
        CacheUtils.setLoginData(LoginData())
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        opensMainAfterAnAd()
    }

    @Test
    fun failedSavedLoginStillOpensMain() {
        login("user01", "abc123")
        CacheUtils.setLoginData(LoginData())
        SharePreferenceUtils.put("user_password", "wrong99")
        SharePreferenceUtils.put("isReadPrivacy", true)
        val splash = launch()
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        assertFalse(CacheUtils.isLogin())
    }
}
