/*
 * Loads the url extra in a WebView with JavaScript on, shows the title extra as the activity
 * title, and lets the back key step back through the page history before it leaves the screen.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daltetia.psocial.R;

/**
 * A web page (extra url) with its title (extra title).
 */
public class FrgPtDetail extends BaseFrg {
    public WebView mWebView;
    public String url = "";
    public String title = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pt_detail);
        url = getActivity().getIntent().getStringExtra("url");
        title = getActivity().getIntent().getStringExtra("title");
        getActivity().setTitle(title);
        mWebView = (WebView) findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With its own WebViewClient the view follows links itself instead of handing them to a
        // browser app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed, and only while history exists; returning
                // false otherwise lets back close the screen as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
    }
}
