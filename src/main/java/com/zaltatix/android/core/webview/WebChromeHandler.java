package com.zaltatix.android.core.webview;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * The WebView's chrome client for the page's activity.
 */
public class WebChromeHandler extends WebChromeClient {
    public final Activity activity;

    public WebChromeHandler(Activity activity) {
        this.activity = activity;
    }
}
