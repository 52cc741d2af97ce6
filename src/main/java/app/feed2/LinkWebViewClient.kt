package app.feed2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LinkWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Each requested link loads in this same WebView: returning false lets the WebView go on
        // with its own navigation, so the link loads once.
        return false
    }
}
