/*
 * Shows a goods' detail page from the server in a WebView, for the goods id kept in the fragment's
 * arguments.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.config.BaseConfig;
import com.daltetia.huitongcheng.R;

/**
 * Page 1 of a goods: its detail page from the server.
 */
public class FrgGoodsWebview extends BaseFrg {
	public String mid;
	public WebView mWebView;

	public FrgGoodsWebview() {
	}

	/**
	 * Also puts the id in the arguments, so an instance re-created through the empty constructor
	 * can still read it in create.
	 */
	public FrgGoodsWebview(String mid) {
		this.mid = mid;
		Bundle args = new Bundle();
		args.putString("mid", mid);
		setArguments(args);
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		mid = getArguments().getString("mid");
		setContentView(R.layout.frg_goods_webview);
		mWebView = (WebView) findViewById(R.id.mWebView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this view rather than passing them to
		// a browser.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(BaseConfig.getUri() + "/m/goods/detail?id=" + mid);
	}
}
