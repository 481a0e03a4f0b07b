/*
 * Store page for the store id passed as the "mid" extra of the launching activity. A header view
 * sits above a paged goods list and carries the store's name, logo, counts, promoter button, up to
 * three recommended goods and a coupon grid. loaddata builds that header first and then starts
 * four requests. Three replies come back by name to StoreDetail, StoreRecommendGoods and
 * StoreTicket, and the goods list feeds its own data format. Message 12 repeats every request
 * except the goods list. The replies write straight into header fields, so gethead must run before
 * any of them arrives.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaStoreYouhuiquan;
import com.daltetia.huitongcheng.dataformat.DfStoreGoods;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.huitongcheng.view.MyGridViews;

public class FrgStoreDetail extends BaseFrg {
    private MStore store;
    public TextView tv_new,tv_huodong,tv_all,tv_store_name,tv_title_bottom,tv_title_top,tv_title_left,tv_price_bottom,tv_price_top,tv_price_left;
    public Button btn_shenqin;
    public LinearLayout lin_huodong,lin_new,lin_bottom;
    public TextView clktv_fenlei, clktv_jieshao, clktv_lianxi;
    private Headlayout head;
    public MImageView iv_bg,iv_logo,iv_left,iv_top,iv_bottom;
    /**
     * Store id read from the intent. It is passed to every request here and forwarded as "mid" to
     * the category, intro, new-goods and activity screens.
     */
    private String mid;
    public MPageListView mMPageListView;
    public MyGridViews gv_youhuiquan;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_detail);

        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();

    }
    /**
     * Message 12 refreshes the header data: detail, recommendations and coupons. The paged goods
     * list below is not reloaded here.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what){
            case 12:
                getStoreDetail(mid);
                getStoreRecommendGoods(mid);
                getStoreTicket(mid);
                break;
        }
    }
    /**
     * The contact tab gets its listener only in StoreDetail, once the store's contact number is
     * known. head stands in for the hidden action bar, and goBack wires its left button to the
     * activity.
     */
    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        lin_bottom = (LinearLayout) findViewById(R.id.lin_bottom);
        clktv_fenlei = (TextView) findViewById(R.id.clktv_fenlei);
        clktv_jieshao = (TextView) findViewById(R.id.clktv_jieshao);
        clktv_lianxi = (TextView) findViewById(R.id.clktv_lianxi);
        head = (Headlayout) findViewById(R.id.head);
        head.goBack(getActivity());
        head.setLeftBackground(R.drawable.bt_back_n);

        clktv_fenlei.setOnClickListener(this);
        clktv_jieshao.setOnClickListener(this);
    }

    /**
     * The header is attached before the list receives its API and reloads, and gethead fills the
     * fields that the header callbacks later write into.
     */
    public void loaddata() {
        mMPageListView.addHeaderView(gethead());
        getStoreDetail(mid);
        getStoreGoods(mid);
        getStoreRecommendGoods(mid);
        getStoreTicket(mid);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_fenlei) {
            Helper.startActivity(getContext(), FrgStoreFenlei.class, TitleAct.class, "mid", mid);
        } else if (v.getId() == R.id.clktv_jieshao) {
            Helper.startActivity(getContext(), FrgStoreJianjie.class, TitleAct.class, "mid", mid);
        }
    }

    /**
     * Inflates the header with no parent and keeps references to its views in fields. The
     * new-goods and activity rows open their screens with the store id, not a goods id.
     */
    private View gethead() {
        View view = View.inflate(getContext(), R.layout.view_store_head, null);
        gv_youhuiquan = (MyGridViews) view.findViewById(R.id.gv_youhuiquan);
        lin_huodong = (LinearLayout) view.findViewById(R.id.lin_huodong);
        lin_new = (LinearLayout) view.findViewById(R.id.lin_new);
        tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_huodong = (TextView) view.findViewById(R.id.tv_huodong);
        tv_new = (TextView) view.findViewById(R.id.tv_new);

        tv_title_left = (TextView) view.findViewById(R.id.tv_title_left);
        tv_title_top = (TextView) view.findViewById(R.id.tv_title_top);
        tv_title_bottom = (TextView) view.findViewById(R.id.tv_title_bottom);

        tv_price_top = (TextView) view.findViewById(R.id.tv_price_top);
        tv_price_left = (TextView) view.findViewById(R.id.tv_price_left);
        tv_price_bottom = (TextView) view.findViewById(R.id.tv_price_bottom);

        iv_logo = (MImageView) view.findViewById(R.id.iv_logo);
        iv_left = (MImageView) view.findViewById(R.id.iv_left);
        iv_top = (MImageView) view.findViewById(R.id.iv_top);
        iv_bottom = (MImageView) view.findViewById(R.id.iv_bottom);
        iv_bg = (MImageView) view.findViewById(R.id.iv_bg);
        btn_shenqin = (Button) view.findViewById(R.id.btn_shenqin);

        iv_logo.setCircle(true);
        lin_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgNewGoods.class, TitleAct.class, "mid", mid);
            }
        });
        lin_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgStoreHuodong.class, TitleAct.class, "mid", mid);
            }
        });
        return view;
    }

    /**
     * The reply is delivered to the method whose name matches the string, so the two must change
     * together; the same holds for every load call in this class.
     */
    private void getStoreDetail(String mid) {
        ApisFactory.getApiMStoreDetail()
                .load(getActivity(), this, "StoreDetail", mid);
    }

    /**
     * The promoter button follows sellerState. -1 hides and disables it; 0 shows it and makes a
     * tap apply for this store's id; 1 shows it disabled with the pending label and background; 2
     * shows it disabled as an existing promoter. Any other value leaves the button as the layout
     * defines it. Text and counts are set from the store fields, and the counts are turned into
     * strings.
     */
    public void StoreDetail(
            final MStore store, Son son) {
        if (store == null || son.getError() != 0)
            return;
            head.setTitle(store.title);
            iv_logo.setObj(store.logo);
            iv_bg.setObj(store.bg);
            tv_store_name.setText(store.title);
            tv_all.setText(""+store.goodsCnt);
            tv_huodong.setText(""+store.actCnt);
            tv_new.setText(""+store.newCnt);
            switch(store.sellerState){
                case -1:
                    btn_shenqin.setVisibility(View.GONE);
                    btn_shenqin.setEnabled(false);
                    break;
                case 0:
                    btn_shenqin.setVisibility(View.VISIBLE);//可点击
                    btn_shenqin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getApplyStoreSeller(store.id);
                        }
                    });
                    break;
                case 1:
                    btn_shenqin.setVisibility(View.VISIBLE);
                    btn_shenqin.setText("待审核");
                    btn_shenqin.setBackgroundResource(R.drawable.bt_shenqing_h);
                    btn_shenqin.setEnabled(false);
                    break;
                case 2:
                    btn_shenqin.setVisibility(View.VISIBLE);
                    btn_shenqin.setText("我是推广专员");
                    btn_shenqin.setEnabled(false);
                    break;
            }
            // An empty qq value only shows a toast. Otherwise a chat URI is built from the number
            // and opened with ACTION_VIEW. When no installed app can handle it, startActivity
            // throws, and the catch shows a toast saying the app is missing.
            clktv_lianxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(TextUtils.isEmpty(store.qq)){
                        Helper.toast("暂无商家联系",getContext());
                    }else{
                        try{
                            String url="mqqwpa://im/chat?chat_type=wpa&uin="+store.qq+"&version=1";
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
                        }catch(Exception e){
                            Helper.toast("您的手机未安装手机QQ",getContext());
                        }
                    }
                }
            });
    }

    /**
     * Gives the list its API, set with the store id and 0.0, and DfStoreGoods to turn the rows
     * into views. reload then starts the fetch.
     */
    private void getStoreGoods(final String mid) {
        ApiMStoreGoodsList mStoreGoodsList = ApisFactory.getApiMStoreGoodsList();
        mStoreGoodsList.set(mid,0.0);
        mMPageListView.setApiUpdate(mStoreGoodsList);
        mMPageListView.setDataFormat(new DfStoreGoods());
        mMPageListView.reload();
    }
    private void getApplyStoreSeller(String mid) {
        ApisFactory.getApiMApplyStoreSeller()
                .load(getActivity(), this, "ApplyStoreSeller", mid);
    }

    /**
     * code 0 marks the user as a promoter and 1 as pending, and both disable the button. code 2
     * means the conditions are not yet met, and msg is "kind,value". For example, "0,100" asks for
     * 100 yuan spent in this store, and "1,5" asks for 5 completed trades. A first field that is
     * not a number makes parseInt throw. Other kinds and other codes show nothing.
     */
    public void ApplyStoreSeller(
            MRet data, Son son) {
        if (data == null || son.getError() != 0)
            return;
        switch(data.code){
            case 0:
                btn_shenqin.setText("我是推广专员");
                btn_shenqin.setEnabled(false);
                break;
            case 1:
                btn_shenqin.setText("待审核");
                btn_shenqin.setBackgroundResource(R.drawable.bt_shenqing_h);
                btn_shenqin.setEnabled(false);
                break;
            case 2:
                int wait = 0;
                wait  = Integer.parseInt((data.msg.split(","))[0]);
                switch(wait){
                    case 0:
                        Helper.toast("你需要在本店购买满"+(data.msg.split(","))[1]+"元",getContext());
                        break;
                    case 1:
                        Helper.toast("完成"+(data.msg.split(","))[1]+"次交易即可成为推广员",getContext());
                        break;
                }
                break;
        }

    }
    private void getStoreRecommendGoods(String mid) {
        ApisFactory.getApiMStoreRecommendGoods()
                .load(getActivity(), this, "StoreRecommendGoods", mid);
    }

    /**
     * Fills the left, top and bottom slots in list order for lists of one to three items. An empty
     * list, or one longer than three, leaves every slot untouched, and a shorter list keeps
     * whatever the unused slots already held. Each filled image opens goods detail with that goods
     * id under the "mid" key.
     */
    public void StoreRecommendGoods(
            final MMiniGoodsList goodsList, Son son) {
            if (goodsList == null || son.getError() != 0)
                return;
        switch(goodsList.list.size()){
            case 1:
                iv_left.setObj(goodsList.list.get(0).logo);
                tv_price_left.setText("￥"+goodsList.list.get(0).price);
                tv_title_left.setText(goodsList.list.get(0).title);

                iv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.startActivity(getContext(),FrgGoodsDetail.class,TitleAct.class,"mid",goodsList.list.get(0).id);
                    }
                });
                break;
            case 2:
                iv_left.setObj(goodsList.list.get(0).logo);
                iv_top.setObj(goodsList.list.get(1).logo);
                tv_price_left.setText("￥"+goodsList.list.get(0).price);
                tv_price_top.setText("￥"+goodsList.list.get(1).price);
                tv_title_left.setText(goodsList.list.get(0).title);
                tv_title_top.setText(goodsList.list.get(1).title);

                iv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.startActivity(getContext(),FrgGoodsDetail.class,TitleAct.class,"mid",goodsList.list.get(0).id);
                    }
                });
                iv_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.startActivity(getContext(),FrgGoodsDetail.class,TitleAct.class,"mid",goodsList.list.get(1).id);
                    }
                });
                break;
            case 3:
                iv_left.setObj(goodsList.list.get(0).logo);
                iv_top.setObj(goodsList.list.get(1).logo);
                iv_bottom.setObj(goodsList.list.get(2).logo);
                tv_price_left.setText("￥"+goodsList.list.get(0).price);
                tv_price_top.setText("￥"+goodsList.list.get(1).price);
                tv_price_bottom.setText("￥" + goodsList.list.get(2).price);
                tv_title_left.setText(goodsList.list.get(0).title);
                tv_title_top.setText(goodsList.list.get(1).title);
                tv_title_bottom.setText(goodsList.list.get(2).title);
                iv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.startActivity(getContext(),FrgGoodsDetail.class,TitleAct.class,"mid",goodsList.list.get(0).id);
                    }
                });
                iv_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.startActivity(getContext(),FrgGoodsDetail.class,TitleAct.class,"mid",goodsList.list.get(1).id);
                    }
                });
                iv_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.startActivity(getContext(),FrgGoodsDetail.class,TitleAct.class,"mid",goodsList.list.get(2).id);
                    }
                });
                break;
        }
    }

    private void getStoreTicket(String mid) {
        ApisFactory.getApiMStoreTicketList()
                .load(getActivity(), this, "StoreTicket", mid);
    }

    /**
     * Each reply replaces the coupon grid's adapter with a new one over the new list, so a refresh
     * through message 12 discards the old adapter.
     */
    public void StoreTicket(
            MCouponList rent, Son son) {
            if (rent == null || son.getError() != 0)
                return;
            gv_youhuiquan.setAdapter(new AdaStoreYouhuiquan(getContext(),rent.list));
    }
    /**
     * The framework action bar is hidden, and the Headlayout set up in initView provides the title
     * and back button instead.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }
}
