/*
 * Opens the web view screen through ARouter at /core/webact, passing the title and URL as string
 * extras.
 */
package app.log

import com.alibaba.android.arouter.launcher.ARouter

class WebViewNavigator {

    companion object {
        fun openWebView(title: String, url: String) {
            ARouter.getInstance().build("/core/webact")
                .withString("webview_title", title)
                .withString("webview_url", url)
                .navigation()
        }
    }
}
