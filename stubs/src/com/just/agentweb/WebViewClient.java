// Stands in for AgentWeb's WebViewClient (not served by any registry): a plain WebViewClient that
// also shows AgentWeb's load indicator and main-frame error view.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    View indicator;
    View errorView;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (indicator != null) indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (indicator != null) indicator.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (errorView != null && request.isForMainFrame()) errorView.setVisibility(View.VISIBLE);
    }
}
