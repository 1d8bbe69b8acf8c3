/*
 * Loads the address from its launch intent into a WebView created in code, which is the whole
 * screen. Tests find it as the only child of android.R.id.content.
 */
package com.lordevel.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page that Methods.openLink hands over in the "url" extra.
 */
public class WebActivity extends AppCompatActivity {

    public static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        // The calculator pages compute in JavaScript, and the chart widgets keep their state in
        // DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A default WebViewClient keeps followed links inside this WebView instead of sending them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
