/*
 * Prepares a WebView for HTML text. setWebViewSetting turns on scripts, the wide viewport,
 * overview mode and UTF-8. loadHtml wraps a body fragment in a page head and loads the result.
 */
package com.example.library_comment.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtil {

    public static void setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Loads an HTML fragment scaled to the screen width, with images no wider than the view.
     */
    public static void loadHtml(String html, WebView webView) {
        // With a null base URL, relative links and image paths in the fragment have no host to
        // resolve against, so they need to be absolute.
        webView.loadDataWithBaseURL(null, getHtmlData(html), "text/html", "utf-8", null);
    }

    private static String getHtmlData(String bodyHTML) {
        // The head sets the viewport and clears all margins. The fragment is inserted as it is,
        // without escaping.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
