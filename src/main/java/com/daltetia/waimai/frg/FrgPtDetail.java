/*
 * Shows the web page from the "url" extra in an in-app WebView with JavaScript turned on, and uses
 * the "title" extra as the bar title.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.waimai.R;

/**
 * Web page of a banner: extras "url" and "title".
 */
public class FrgPtDetail extends BaseFrg {
	public WebView mWebView;
	private String title = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_pt_detail);
		// Read here and used by setActionBar; a missing extra gives a null title.
		title = getActivity().getIntent().getStringExtra("title");
		mWebView = (WebView) findViewById(R.id.mWebView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps clicked links inside this WebView instead of passing them to
		// a browser.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(getActivity().getIntent().getStringExtra("url"));
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(title);
	}
}
