// Stands in for the AgentWeb library (not served by any registry) over a plain WebView: the
// builder chain WebActivity calls, plus getWebCreator(), getUrlLoader() and getWebLifeCycle().
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Builds a FrameLayout holding a WebView and, if asked, a progress bar and an error view, attaches
 * it to the given parent inside createAgentWeb, and hands the WebView to the accessors. In the
 * library, createAgentWeb and ready return a PreAgentWeb and only go yields an AgentWeb; here all
 * three return this one type.
 */
public class AgentWeb {

    public interface WebCreator {
        WebView getWebView();
    }

    public interface UrlLoader {
        void loadUrl(String url);
    }

    public interface WebLifeCycle {
        void onDestroy();
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Kept for the chain createAgentWeb().ready().go(url). */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public UrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    /** onDestroy stops loading, detaches the WebView and frees it. */
    public WebLifeCycle getWebLifeCycle() {
        return () -> {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        };
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = -1;
        private int indicatorHeightDp;
        private int errorLayout;
        private int errorClickId = -1;
        private WebViewClient webViewClient = new WebViewClient();
        private WebChromeClient webChromeClient = new WebChromeClient();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A thin progress bar over the page while it loads; -1 keeps the default colour. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        /** Layout shown in place of the page when the main frame fails; a tap on clickId (or anywhere if -1) reloads. */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (indicatorHeightDp > 0) {
                // The bar spins indeterminately from page start to page finish, whereas the
                // library's indicator follows the loading progress.
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setIndeterminate(true);
                if (indicatorColor != -1) {
                    bar.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(indicatorColor));
                }
                bar.setVisibility(View.GONE);
                int height = (int) (indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, height));
                webViewClient.indicator = bar;
            }
            if (errorLayout != 0) {
                View error = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                error.setVisibility(View.GONE);
                View clickTarget = errorClickId == -1 ? error : error.findViewById(errorClickId);
                if (clickTarget != null) {
                    clickTarget.setOnClickListener(v -> {
                        error.setVisibility(View.GONE);
                        webView.reload();
                    });
                }
                frame.addView(error);
                webViewClient.errorView = error;
            }
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(webChromeClient);
            parent.addView(frame, layoutParams);
            return new AgentWeb(webView);
        }
    }
}
