package com.zaltatix.android.core.webview;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

import app.view.BaseView;

/**
 * The object a web page reaches as window.android. It holds the page's activity, handler, WebView
 * and view for the methods it exposes; the pages name none yet.
 */
public class JsBridge {
    public final Activity activity;
    public final Handler handler;
    public final WebView webView;
    public final BaseView view;

    public JsBridge(Activity activity, Handler handler, WebView webView, BaseView view) {
        this.activity = activity;
        this.handler = handler;
        this.webView = webView;
        this.view = view;
    }
}
