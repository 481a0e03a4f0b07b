/*
 * Opens a web page from the "url" and "title" intent extras with JavaScript enabled, and turns
 * taps on links into native screens instead of following them in the page. The WebViewClient tests
 * each clicked URL against paths under BaseConfig.getUri() in a fixed order and starts the first
 * matching fragment inside TitleAct, often passing the URL's last path segment as "mid". The key
 * listener lets the back key step through the page history before the screen itself is left.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.R;

/**
 * 网页详情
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
        initView();
        loaddata();
    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.mWebView);
    }

    public void loaddata() {
        mWebView.loadUrl(url);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains(BaseConfig.getUri() + "/m/coupon")) {
                    Helper.startActivity(getActivity(), FrgFxYouhuiquan.class,
                            TitleAct.class);
                } else if (url.contains(BaseConfig.getUri() + "/m/credit")) {
                    Helper.startActivity(getActivity(), FrgFxJifenshangcheng.class,
                            TitleAct.class);
                } else if (url.contains(BaseConfig.getUri()+"/m/vipActivity")){
                    Helper.startActivity(getActivity(),FrgFxVip.class,TitleAct.class);
                }else if (url.contains(BaseConfig.getUri()+"/m/storerecommend")){
                    Helper.startActivity(getActivity(),FrgFxTuijiandian.class,TitleAct.class);
                }else if (url.contains(BaseConfig.getUri()+"/m/goods/flzq")){
                    Helper.startActivity(getActivity(),FrgFxFanliZhuanqu.class,TitleAct.class);
                }else if (url.contains(BaseConfig.getUri()+"/m/cateAct")
                        && !url.contains(BaseConfig.getUri()+"/m/cateAct/")){
                    Helper.startActivity(getActivity(),FrgFxZhuanti.class,TitleAct.class);
                } else if (url.contains(BaseConfig.getUri() + "/m/goods/")) {
                    // The id is the last piece after splitting on "/", so ".../m/goods/123" gives
                    // "123".
                    Helper.startActivity(getActivity(), FrgGoodsDetail.class,
                            TitleAct.class, "mid",
                            url.split("/")[url.split("/").length - 1]);
                } else if (url.contains(BaseConfig.getUri() + "/m/store/")) {
                    Helper.startActivity(getActivity(), FrgStoreDetail.class,
                            TitleAct.class, "mid",
                            url.split("/")[url.split("/").length - 1]);
                } else if (url.contains(BaseConfig.getUri() + "/m/cateAct/")) {
                    // This rule and the vipActGoods rule open the same fragment and differ only in
                    // the "type" extra, 5 here and 6 there.
                    Helper.startActivity(getContext(),
                            FrgFxZhuantiDetail.class, TitleAct.class, "mid",
                            url.split("/")[url.split("/").length - 1], "type",
                            5);
                } else if (url.contains(BaseConfig.getUri() + "vipActGoods/")) {
                    Helper.startActivity(getContext(),
                            FrgFxZhuantiDetail.class, TitleAct.class, "mid",
                            url.split("/")[url.split("/").length - 1], "type",
                            6);
                } else if (url.contains(BaseConfig.getUri() + "/m/goods?")) {
                    // The query carries either cateCode or keyword, and the value is everything
                    // after the last "="; "?cateCode=A01" gives "A01". If neither name is present,
                    // nothing opens.
                    if (url.contains("cateCode")) {
                        String cateCode = url.substring(
                                url.lastIndexOf("=") + 1, url.length());
                        Helper.startActivity(getActivity(),
                                FrgGoodslist.class, TitleAct.class, "cateCode",
                                cateCode);
                    } else if (url.contains("keyword")) {
                        String keyword = url.substring(url.lastIndexOf("=") + 1,
                                url.length());
                        Helper.startActivity(getActivity(),
                                FrgGoodslist.class, TitleAct.class, "keyword",
                                keyword);
                    }
                } else if (url.contains(BaseConfig.getUri() + "/m/lottery")) {
                    Helper.startActivity(getContext(), FrgFxChoujiang.class,
                            TitleAct.class);
                }
                // Each intercepted URL is printed, matched or not.
                System.out.println(">>>>>>>>>>>>>>>>>>>>" + url);
                return true;
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down acts, so one back press triggers a single goBack.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && mWebView.canGoBack()) { // 表示按返回键,如果不向下传递，就不可以通过按键控制观察历史访问记录了。
                        mWebView.goBack(); // 后退。
                        return true; // 已处理
                    }
                }
                // With no page history, false lets the back press reach the activity and leave the
                // screen.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The title comes from the intent extra read in create.
        mHeadlayout.setTitle(title);
    }
}
