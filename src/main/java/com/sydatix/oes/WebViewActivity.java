/*
 * Shows a web page inside the app, taking the address from the starting intent's "url" extra and
 * the title from "baslik". One ProgressBar is shared by two clients: the WebViewClient shows it
 * when a page starts and hides it when it finishes, and the WebChromeClient feeds it the load
 * percentage in between.
 */
package com.sydatix.oes;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // "url" and "baslik" are the extras that the role activities put in with ac().
        setTitle(getIntent().getStringExtra("baslik"));

        WebView webView = findViewById(R.id.webView);
        ProgressBar progressBar = findViewById(R.id.progressBar);

        // JavaScript and DOM storage are both off by default in a WebView, so pages that rely on
        // scripts or local storage would not work without these two calls.
        WebSettings ayarlar = webView.getSettings();
        ayarlar.setJavaScriptEnabled(true);
        ayarlar.setDomStorageEnabled(true);

        // Pages that the portal opens stay in this WebView instead of going to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // The progress values run from 0 to 100, which matches a ProgressBar's default maximum.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });

        // The load comes last so that both clients are already set when the first page starts
        // reporting.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
