/*
 * Drives the two web activities: CoreWebActivity, reached through WebViewNavigator, and
 * InnerWebActivity, reached through the ARouter path "/core/inner_webact". Each test captures the
 * intent the app started, builds the activity from it and idles the main looper so posted work
 * runs, then checks the header, the loaded URL or HTML, how the WebViewClient routes links, and
 * what the header buttons do. Extras "webview_url", "webview_title" and "webview_html" carry the
 * page input.
 */
package com.zaltatix.android.core.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltatix.android.core.widget.HeaderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.log.WebViewNavigator;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Rule
    public AppRule rule = new AppRule();

    private static Intent routed() {
        // Each call takes the next started intent from the application, so consecutive calls
        // return consecutive launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs work the activity posted during setup, such as loading the page, before
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void openWebViewShowsTitleAndLoadsUrl() {
        WebViewNavigator.Companion.openWebView("用户协议", "http://127.0.0.1/agreement");
        Intent intent = routed();
        // The navigator's intent targets CoreWebActivity.
        assertEquals(CoreWebActivity.class.getName(), intent.getComponent().getClassName());
        CoreWebActivity activity = open(CoreWebActivity.class, intent);
        assertTrue(activity.headerView.isShown());
        assertEquals("用户协议", activity.headerView.titleView.getText().toString());
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("http://127.0.0.1/agreement", web.getLastLoadedUrl());
        // A JsBridge is registered under the name "android".
        assertTrue(web.getJavascriptInterface("android") instanceof JsBridge);
        // A link on the same host returns false and stays in the WebView, while another host
        // returns true and is opened by a view intent carrying that URL.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://127.0.0.1/b"));
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://other.example/x"));
        assertEquals("https://other.example/x", shadowOf(activity).getNextStartedActivity().getDataString());
        // onPageFinished hides the loading dialog shown just before.
        activity.showLoading("");
        web.getWebViewClient().onPageFinished(activity.webView, "http://127.0.0.1/agreement");
        assertFalse(activity.loadingDialog.isShowing());
        // The header's left image finishes the activity.
        activity.headerView.leftImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void htmlLoadsWhenNoUrlAndResultOkFor200Reloads() {
        // With only HTML and no URL the activity loads the markup as data, and the header stays
        // GONE since no title was given.
        Intent intent = new Intent().putExtra("webview_html", "<p>hi</p>");
        CoreWebActivity activity = open(CoreWebActivity.class, intent);
        assertEquals("<p>hi</p>", shadowOf(activity.webView).getLastLoadData().data);
        assertEquals(View.GONE, activity.headerView.getVisibility());
        // The URL is added to the intent after creation, so a reload that re-reads the intent will
        // pick it up.
        activity.getIntent().putExtra("webview_url", "http://127.0.0.1/b");
        // Request 201 with RESULT_OK and request 200 with RESULT_CANCELED both leave no URL
        // loaded; only 200 with RESULT_OK reloads, which then loads the newly added URL.
        activity.onActivityResult(201, Activity.RESULT_OK, null);
        activity.onActivityResult(200, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());
        activity.onActivityResult(200, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/b", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void innerPageKeepsItsHostsLinksAndSendsPhonesAndOthersOut() {
        ARouter.getInstance().build("/core/inner_webact").withString("webview_url", "http://127.0.0.1/a").navigation();
        InnerWebActivity activity = open(InnerWebActivity.class, routed());
        WebView web = activity.webView;
        // Unlike CoreWebActivity, the inner page returns true for a same-host link and loads it in
        // its own WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/b"));
        assertEquals("http://127.0.0.1/b", shadowOf(web).getLastLoadedUrl());
        // A tel: link goes out as an ACTION_VIEW intent with the number as data.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // A link to another host is opened outside, and the WebView stays on the last same-host
        // page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/x");
        assertEquals("https://other.example/x", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("http://127.0.0.1/b", shadowOf(web).getLastLoadedUrl());
        // Mixed HTTP content on HTTPS pages is never allowed.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void innerHeaderButtonsAsLaidOutGoBackOrClose() {
        ARouter.getInstance().build("/core/inner_webact").withString("webview_title", "帮助")
                .withString("webview_url", "http://127.0.0.1/a").navigation();
        InnerWebActivity activity = open(InnerWebActivity.class, routed());
        HeaderView header = activity.headerView;
        // With a title and URL the header shows the left button and a right "关闭" text.
        assertTrue(header.leftLayout.isShown());
        assertTrue(header.rightText.isShown());
        assertEquals("关闭", header.rightText.getText().toString());
        WebView web = activity.webView;
        // After one same-host navigation and two history entries, the first left press calls
        // goBack once and keeps the activity open; the second left press finishes it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/b");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/a");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/b");
        header.leftImage.performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        header.leftImage.performClick();
        assertTrue(activity.isFinishing());
        // Opened with a title but no URL, the right "关闭" text finishes the activity.
        ARouter.getInstance().build("/core/inner_webact").withString("webview_title", "帮助").navigation();
        InnerWebActivity other = open(InnerWebActivity.class, routed());
        other.headerView.rightText.performClick();
        assertTrue(other.isFinishing());
    }
}
