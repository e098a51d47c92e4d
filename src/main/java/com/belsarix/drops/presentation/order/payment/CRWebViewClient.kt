/*
 * Watches a payment WebView and stops any navigation whose host and path match endUrl, calling
 * completionHandler in its place. Page start and finish events drive the showLoading and
 * hideLoading callbacks. Both Android overloads of shouldOverrideUrlLoading lead into one private
 * check, so the string-based and request-based callbacks behave the same.
 */
package com.belsarix.drops.presentation.order.payment

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.MalformedURLException
import java.net.URL

class CRWebViewClient(
    val activity: Activity,
    val endUrl: URL,
    val completionHandler: () -> Unit,
    val showLoading: () -> Unit,
    val hideLoading: () -> Unit
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String): Boolean {
        return shouldOverrideUrlLoading(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which fails URL parsing, so the WebView loads
        // the page as usual.
        return shouldOverrideUrlLoading(request?.url.toString())
    }

    // Intercepts navigation to the end URL (same host and path) and reports completion.
    private fun shouldOverrideUrlLoading(url: String): Boolean {
        val url = try { URL(url) } catch (e: MalformedURLException) { return false }

        if (url.path == endUrl.path && url.host == endUrl.host) {
            completionHandler.invoke()
            return true
        }

        return false
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        showLoading.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        hideLoading.invoke()
    }
}
