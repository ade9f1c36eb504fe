/*
 * Shows either a remote URL or an HTML string from the launching intent in a full-screen WebView,
 * with an optional header title. bindEvents must run before loadData: it finds the views and
 * configures the WebView through initWebView. loadData then reads the extras, sets the header,
 * makes the WebView visible and posts the load. A non-empty URL wins over HTML. A JsBridge is
 * exposed to page scripts under the name "android". onDestroy stops and destroys the WebView and
 * clears the field, which makes later loadContent calls do nothing.
 */
package com.zaltatix.android.core.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ZoomButtonsController;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltatix.android.core.R;
import com.zaltatix.android.core.mvp.act.CoreActivity;

import ui.toast.DisplayUtils;


import mvp.WebPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import app.log.Logger;

/**
 * Reached through the router path "/core/webact"; the extras webview_title, webview_url and
 * webview_html drive everything it shows.
 */
@Route(path = "/core/webact")
@SuppressLint({"SetJavaScriptEnabled"})
public class CoreWebActivity extends CoreActivity<WebPresenter> {
    public Button bottomButton;
    public ImageView gapImage;
    public JsBridge jsBridge;
    // Cached from gapImage's background on the first showLoading(true); stays null if that
    // background is not set.
    public AnimationDrawable loadingDrawable;
    public String url = null;
    public String title = null;
    public String html = null;
    public WebView webView = null;
    // When true, html is URL-decoded and wrapped in a styled page before loading; at its default
    // false the html extra is loaded unchanged.
    public boolean wrapHtml = false;
    // Created with the no-argument Handler constructor, so it binds to the looper of the thread
    // that builds the activity; it is only passed to JsBridge and adds nothing over the base
    // handling.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.base_act_webview;
    }

    @Override
    public void loadData() {
        // The extras must be read first, because the header check and loadContent both depend on
        // title, url and html.
        parseIntent();
        initHeaderView(this.rootView);
        if (!TextUtils.isEmpty(this.title)) {
            this.headerView.setVisibility(View.VISIBLE);
            this.headerView.setHeaderTitle(this.title);
            this.headerView.setLeftType(1);
        }
        // Passing false shows the WebView and hides gapImage; this dereferences both fields, so
        // bindEvents must already have set them.
        showLoading(false);
        loadContent();
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        this.bottomButton = (Button) findViewById(R.id.base_webview_bottom_btn);
        this.gapImage = (ImageView) findViewById(R.id.base_webview_gap_img);
        this.bottomButton.setVisibility(View.GONE);
        // Configuring the WebView here means it exists before loadData posts the load; loadContent
        // skips silently if it is still null.
        initWebView();
    }

    @Override
    public void initListeners() {
    }

    public final void onWebViewReady() {
    }

    @Override
    public WebPresenter createPresenter() {
        // Returns null, so the base activity gets no presenter for this screen.
        return null;
    }

    @Override
    public void onHeaderClick(int clickId) {
    }

    @Override
    public void finish() {
        super.finish();
    }

    // Removes the search box bridge that older WebViews expose to JavaScript.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void removeSearchBoxBridge() {
        // NoSuchMethodError is caught so that platforms without removeJavascriptInterface carry on
        // with the bridge left in place.
        try {
            if (this.webView != null) {
                this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            }
        } catch (NoSuchMethodError e) {
        }
    }

    // Hides the zoom buttons through reflection on WebViews without setDisplayZoomControls.
    public final void disableZoomControls() {
        if (this.webView == null) {
            return;
        }
        // Any failure is swallowed, including a missing method or a null controller that causes a
        // NullPointerException, and the zoom buttons then stay visible.
        try {
            ((ZoomButtonsController) this.webView.getClass().getMethod("getZoomButtonsController").invoke(this.webView))
                    .getContainer().setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    // A missing extra leaves its field null; with both url and html empty, the posted load does
    // nothing.
    public final void parseIntent() {
        Intent intent = getIntent();
        this.title = intent.getStringExtra("webview_title");
        this.url = intent.getStringExtra("webview_url");
        this.title = intent.getStringExtra("webview_title");
        this.url = intent.getStringExtra("webview_url");
        this.html = intent.getStringExtra("webview_html");
    }

    // Looks up WebView.loadUrl(String, Map) by reflection; the result is not used.
    public final void checkLoadUrlAvailable() {
        try {
            Class<?> clazz = Class.forName("android.webkit.WebView");
            clazz.getMethod("loadUrl", String.class, Map.class);
        } catch (Exception e) {
        }
    }

    @SuppressLint({"JavascriptInterface"})
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void initWebView() {
        this.webView = (WebView) findViewById(R.id.base_webview);
        // Settings are null only when the layout lacks base_webview. fitWebViewToScreen and
        // addJavascriptInterface below still dereference webView, so that view must exist.
        WebSettings settings = this.webView != null ? this.webView.getSettings() : null;
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
        }
        // From API 11, setDisplayZoomControls(false) hides the on-screen buttons while pinch zoom
        // stays on through setBuiltInZoomControls; older versions use reflection instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (settings != null) {
                settings.setDisplayZoomControls(false);
            }
        } else {
            disableZoomControls();
        }
        removeSearchBoxBridge();
        if (this.webView != null) {
            this.webView.setWebChromeClient(new WebChromeHandler(this));
            this.webView.setWebViewClient(new WebViewHandler(this));
        }
        checkLoadUrlAvailable();
        onWebViewReady();
        fitWebViewToScreen();
        this.jsBridge = new JsBridge(this, this.handler, this.webView, this);
        // Page scripts see the bridge as the global object "android"; JavaScript was enabled
        // above, which this call relies on.
        this.webView.addJavascriptInterface(this.jsBridge, "android");
    }

    // Overrides MATCH_PARENT with the display's pixel size; for example, metrics of 1080x2340 give
    // width 1080 and height 2340. The params type assumes the WebView's parent is a
    // RelativeLayout.
    public final void fitWebViewToScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.width = displayMetrics.widthPixels;
        lp.height = displayMetrics.heightPixels;
        this.webView.setLayoutParams(lp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The view is hidden and loading is stopped before destroy, and the field is nulled so
        // loadContent no longer posts work.
        if (this.webView != null) {
            this.webView.setVisibility(View.GONE);
            this.webView.stopLoading();
            this.webView.destroy();
            this.webView = null;
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void loadContent() {
        if (this.webView != null) {
            loadContentAsync();
        }
    }

    public final void loadContentAsync() {
        // post queues the load on the UI thread until the view is attached, so it runs after
        // layout rather than during loadData.
        this.webView.post(new Runnable() {
            @Override
            public void run() {
                // A non-empty URL is logged and loaded, and html is then ignored; html is used
                // only when url is null or empty.
                if (!TextUtils.isEmpty(CoreWebActivity.this.url)) {
                    Logger.INSTANCE.logMessage(CoreWebActivity.this.url);
                    CoreWebActivity.this.webView.loadUrl(CoreWebActivity.this.url);
                } else if (!TextUtils.isEmpty(CoreWebActivity.this.html)) {
                    try {
                        // With wrapHtml set, html is URL-decoded as UTF-8 and placed in a page
                        // whose body font size is DisplayUtils.dpToPx(14) in px, with images
                        // capped at full width. For example, "%3Cb%3Ehi%3C%2Fb%3E" becomes
                        // "<b>hi</b>", and any '+' becomes a space.
                        String data = CoreWebActivity.this.wrapHtml ? "<html>\n<head>\n<style type=\"text/css\">\n         body {font-size:" + DisplayUtils.dpToPx(14) + "px;}\n         img {max-width:100%;height:auto;}\n                            </style>\n                            </head>\n                            <body>\n" + URLDecoder.decode(CoreWebActivity.this.html, "UTF-8") + "                            </body>\n                            </html>" : CoreWebActivity.this.html;
                        // A null encoding means loadData treats the data as plain text, not
                        // base64.
                        CoreWebActivity.this.webView.loadData(data, "text/html; charset=UTF-8", null);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (Exception e) {
                        CoreWebActivity.this.webView.loadData("<html>\n<head>\n<style type=\"text/css\">\n         body {font-size:" + DisplayUtils.dpToPx(14) + "px;}\n         img {max-width:100%;height:auto;}\n                            </style>\n                            </head>\n                            <body>\n" + CoreWebActivity.this.html + "                            </body>\n                            </html>", "text/html; charset=UTF-8", null);
                    }
                }
            }
        });
    }

    // true hides the WebView and starts gapImage's background animation, which must be an
    // AnimationDrawable or null or the cast fails; false reverses this and stops the cached
    // animation if there is one.
    public final void showLoading(boolean loading) {
        if (loading) {
            this.webView.setVisibility(View.GONE);
            this.gapImage.setVisibility(View.VISIBLE);
            if (this.loadingDrawable == null) {
                this.loadingDrawable = (AnimationDrawable) this.gapImage.getBackground();
            }
            if (this.loadingDrawable != null) {
                this.loadingDrawable.start();
                return;
            }
            return;
        }
        this.webView.setVisibility(View.VISIBLE);
        this.gapImage.setVisibility(View.GONE);
        if (this.loadingDrawable != null) {
            this.loadingDrawable.stop();
        }
    }
}
