/*
 * Extension helpers for WebView: one turns on JavaScript, DOM storage, wide viewport and pinch
 * zoom with hidden zoom buttons; the other routes the back key through page history.
 */
package com.syrivan.shared

import android.view.KeyEvent
import android.webkit.WebView

fun WebView.initWithDefaultSettings() {
    settings.javaScriptEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    settings.domStorageEnabled = true
}

fun WebView.enableBackNavigation() {
    setOnKeyListener { webView, keyCode, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    run {
                        // Only a key-down back press with history left is consumed; other keys,
                        // key-up events and an empty history return false, so the host handles
                        // back.
                        if ((webView as WebView).canGoBack()) {
                            webView.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
        }
        return@setOnKeyListener false
    }
}
