package com.zaltatix.android.core.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.view.BaseView;

/**
 * Keeps links on the shown page's host inside the WebView, opens the others in the browser, away
 * from the page's bridge, and hides the page's loading once a page has finished.
 */
public class WebViewHandler extends WebViewClient {
    public final BaseView view;

    public WebViewHandler(BaseView view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(webView.getUrl())).getHost())) {
            return false;
        }
        try {
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.hideLoading();
    }
}
