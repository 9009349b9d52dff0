/*
 * Shows a web page in an AgentWeb view, taking the URL and title from intent extras that
 * startIntent writes. Once a page starts loading, a handler loop runs a script every 50 ms that
 * hides the first page element with class 'constellation-more', until onDestroy clears the
 * handler. Only http and https links load in the view. The title bar is hidden while the page
 * shows a full-screen custom view.
 */
package com.cynemex.ai44.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.xiangxiangtong.huihuatool.R
import com.cynemex.ai44.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {

    private var mWebView: WebView? = null
    private var mAgentWeb: AgentWeb? = null
    private var url = ""
    private val EVENT_HIDE_LOGO = 1

    override fun init() {
        // A missing extra becomes the text "null" through toString; the title is applied only when
        // present.
        url = intent.getStringExtra("EXTRA_DATA").toString()
        intent.getStringExtra("EXTRA_TITLE")?.let { getCustomTitle(it) }
        // AgentWeb puts its WebView into webContainer at full size, with the error page layout and
        // the two clients below, then loads url.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                viewBinding.webContainer,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(-1, 2)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }


    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, str, bitmap)
            // The hasMessages check keeps a single 50 ms loop going however many pages start; the
            // first hide runs right away.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                hideLogo()
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
            }
        }

        // Returning true stops the WebView from loading the link, so only http: and https: links
        // load. For example, a "tel:" link returns true and is not opened, while an "https:" link
        // returns false and loads. A null URL makes both checks false, so it is passed on to load.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request.url.toString()
            } else {
                request.toString()
            }
            return url?.startsWith("http:") == false && url?.startsWith("https:") == false
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(webView: WebView, i: Int) {
        }

        override fun onReceivedTitle(webView: WebView, str: String) {
            super.onReceivedTitle(webView, str)
        }

        override fun onShowCustomView(view: View, customViewCallback: CustomViewCallback) {
            // 全屏显示自定义视图时隐藏标题栏
            viewBinding.titleBar.setVisibility(View.GONE)
            super.onShowCustomView(view, customViewCallback)
        }

        override fun onHideCustomView() {
            viewBinding.titleBar.setVisibility(View.VISIBLE)
            super.onHideCustomView()
        }
    }

    /**
     * Caches AgentWeb's WebView on first use; needs mAgentWeb from init.
     */
    private fun getWebView(): WebView? {
        if (mWebView == null) {
            mWebView = mAgentWeb!!.webCreator.webView
        }
        return mWebView
    }

    /**
     * Bound to the thread that creates the activity; each message hides the element and schedules
     * the next, so it repeats every 50 ms until its messages are removed.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            hideLogo()
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
        }
    }

    private fun hideLogo() {
        // The first load defines hideLogo in the page and the second calls it, hiding the first
        // element with that class.
        val js =
            "javascript:" + "function hideLogo() {var adDiv = document.getElementsByClassName('constellation-more');adDiv[0].style.display='none'}"
        val newJsFun = "hideLogo()"
        mAgentWeb!!.getWebCreator().getWebView().loadUrl(js)
        mAgentWeb!!.getUrlLoader().loadUrl("javascript:$newJsFun")
    }

    /**
     * Steps back in the page history when possible, otherwise acts as a normal back press.
     */
    fun goBack() {
        if (getWebView() != null && getWebView()!!.canGoBack()) {
            getWebView()!!.goBack()
        } else {
            this@WebActivity.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView and AgentWeb are torn down first, then the handler is cleared so the 50 ms
        // loop stops.
        if (getWebView() != null) {
            getWebView()!!.destroy()
        }
        mAgentWeb!!.webLifeCycle.onDestroy()
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }


    override fun getImmersionTag(): Int {
        return 8
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_web
    }

    companion object {
        @JvmStatic
        fun startIntent(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("EXTRA_TITLE", title)
            intent.putExtra("EXTRA_DATA", url)
            context.startActivity(intent)
        }
    }
}
