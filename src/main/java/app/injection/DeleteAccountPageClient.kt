/*
 * Web view client that only passes page-finished events on to the default WebViewClient behaviour.
 */
package app.injection

import android.webkit.WebView
import android.webkit.WebViewClient

internal class DeleteAccountPageClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }
}
