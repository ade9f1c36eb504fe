package app.log

import app.router.Router

class WebViewNavigator {

    companion object {
        fun openWebView(title: String, url: String) {
            // Title and URL are passed as string extras on the "/core/webact" route.
            Router.getInstance().build("/core/webact")
                .withString("webview_title", title)
                .withString("webview_url", url)
                .navigation()
        }
    }
}
