/*
 * Tests the share, web, about, formula and agreement screens by starting each the way a caller
 * would. open fires the start from a throwaway Activity, asserts that the recorded intent targets
 * the expected class, then builds the screen from that intent, so extras set by the startIntent
 * helpers reach it. Web content is checked through the URL that Robolectric's WebView shadow last
 * loaded, with the WebView found by walking the view tree. The share screen is checked by
 * decoding, with ZXing, the bitmap handed to Glide, and by reading the EXTRA_TEXT of the SEND
 * intent wrapped in the share chooser. Expected addresses depend on whether loadConfigs ran before
 * the screen opened.
 */
package com.cynemex.ai44

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.cynemex.ai44.HomeSteps.tapOpens
import com.cynemex.ai44.TestSupport.waitFor
import com.cynemex.ai44.ui.AboutMeActivity
import com.cynemex.ai44.ui.FormulaActivity
import com.cynemex.ai44.ui.HttpPrivacy3Activity
import com.cynemex.ai44.ui.ShareAppActivity
import com.cynemex.ai44.ui.WebActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.xiangxiangtong.huihuatool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 11, 17 and 21: share the app, the web page, and the about, formula and agreement pages. */
class PagesTest : AppTest() {
    /**
     * start defaults to a plain startActivity; screens with a startIntent helper pass a lambda so
     * their extras are built as the app builds them.
     */
    private fun <T : Activity> open(cls: Class<T>, start: (Activity) -> Unit = { it.startActivity(Intent(it, cls)) }): T {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        val intent = shadowOf(caller).nextStartedActivity
        // The assertion fails early if start launched some other screen.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun title(a: Activity) = a.findViewById<TextView>(R.id.tvTitle).text.toString()

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    private fun shownUrl(a: Activity) = shadowOf(webView(a.window.decorView)).lastLoadedUrl

    /** The text of the QR code that the page has Glide show. */
    private fun qrText(a: ShareAppActivity): String {
        val iv = a.viewBinding.ivQrCode
        waitFor { iv.drawable != null }
        // Glide keeps its request in this view tag. Reflection reads the request's private model
        // field, which is the Bitmap the page asked Glide to show.
        val request = iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        val qr = request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request) as Bitmap
        // getPixels fills one ARGB int per pixel, row by row with a stride of width, which is the
        // layout RGBLuminanceSource expects.
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // QRCodeReader.decode throws when no code is found, which fails the test rather than
        // returning empty text.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text
    }

    private fun sharedText(a: ShareAppActivity): String {
        // The intent returned by tapOpens must be a chooser wrapping a SEND intent, and that inner
        // intent carries the shared text.
        val chooser = tapOpens(a, a.viewBinding.btnShare)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun shareAppShowsTheDownloadQrCodeAndShares() {
        loadConfigs()
        val a = open(ShareAppActivity::class.java)
        // With configs loaded, the test server's download page is both the QR content and part of
        // the shared text.
        val url = server.url() + "page/download"
        assertEquals(url, qrText(a))
        assertTrue(sharedText(a).contains(url))
    }

    @Test
    fun shareAppWithoutConfiguredAddressShowsTheStoreLinkAndSharesTheName() {
        val a = open(ShareAppActivity::class.java)
        // Without configs, the QR code falls back to the store link built from the package name,
        // and the shared text holds no address at all.
        assertEquals("market://details?id=" + a.packageName, qrText(a))
        assertFalse(sharedText(a).contains("://"))
    }

    @Test
    fun webPageShowsTheGivenAddress() {
        val url = server.url() + "page/1"
        // The title and URL passed through startIntent's extras are what the screen shows and
        // loads.
        val a = open(WebActivity::class.java) { WebActivity.startIntent(it, "帮助", url) }
        assertEquals("帮助", title(a))
        assertEquals(url, shownUrl(a))
    }

    @Test
    fun aboutFormulaAndAgreementPagesShowTheirContent() {
        val about = open(AboutMeActivity::class.java)
        // The about page shows a fixed title, the app_name string and the version label.
        assertEquals(listOf("关于我们", about.getString(R.string.app_name), "版本 1.0"),
            listOf(title(about), about.viewBinding.tvAppName.text.toString(), about.viewBinding.tvVersion.text.toString()))

        val formula = open(FormulaActivity::class.java)
        assertEquals("描述词公式", title(formula))
        assertEquals(formula.getString(R.string.formula_content), formula.viewBinding.tvContent.text.toString())

        // Configs are loaded only at this point, so the about and formula pages above are checked
        // without them.
        loadConfigs()
        // Passing 2 gives the 隐私政策 title and the test server's page/2.
        val privacy = open(HttpPrivacy3Activity::class.java) { HttpPrivacy3Activity.startIntent(it, 2) }
        assertEquals("隐私政策", title(privacy))
        assertEquals(server.url() + "page/2", shownUrl(privacy))
    }

    @Test
    fun agreementPageWithoutConfigsLoadsTheServersPage() {
        // Even without configs, passing 1 still loads page/1 from the test server.
        val privacy = open(HttpPrivacy3Activity::class.java) { HttpPrivacy3Activity.startIntent(it, 1) }
        assertEquals(server.url() + "page/1", shownUrl(privacy))
    }
}
