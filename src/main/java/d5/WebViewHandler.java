package d5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.view.BaseView;

/**
 * Keeps links inside the WebView and hides the page's loading once a page has finished.
 */
public class WebViewHandler extends WebViewClient {
    public final BaseView view;

    public WebViewHandler(BaseView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.hideLoading();
    }
}
