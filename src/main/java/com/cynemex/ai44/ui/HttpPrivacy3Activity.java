/*
 * Shows one agreement page by type in a WebView created in code. The title and the address both
 * come from the cached login configs, under keys built from the type: type 2 reads page_title_2
 * and page_url_2. The address falls back to the server path page/2, and the title falls back to
 * empty text. The WebView is destroyed together with the screen.
 */
package com.cynemex.ai44.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.cynemex.ai44.databinding.ActivityPrivacyBinding;
import com.cynemex.ai44.net.CacheUtils;
import com.cynemex.ai44.net.HttpUtils;
import com.xiangxiangtong.huihuatool.R;

/**
 * Shows one of the app's agreement pages from the server's configs: 1 user agreement, 2 privacy
 * policy, 3 third-party sharing list, 1001 personal information list.
 */
public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {
    private WebView webView;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, HttpPrivacy3Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_privacy;
    }

    @Override
    public void init() {
        // A missing extra defaults to type 1, the user agreement.
        int type = getIntent().getIntExtra("type", 1);
        getCustomTitle(CacheUtils.getLoginData().getConfig("page_title_" + type, ""));
        viewBinding.ivBack.setOnClickListener(v -> finish());
        webView = new WebView(this);
        // A plain WebViewClient keeps page loads inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        viewBinding.webContainer.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(CacheUtils.getLoginData().getConfig("page_url_" + type, HttpUtils.url("page/" + type)));
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView frees the view that was created in code and added to the
        // container.
        webView.destroy();
        super.onDestroy();
    }
}
