/*
 * Shows a member list for the store named by the "mid" intent extra, below a header with the store
 * logo, the store name and two share rows. loaddata reads the extras, adds the header from
 * gethead, points the list at the user-level API with DfTgcy and reloads it, and then registers a
 * receiver for the "SHANGJI" broadcast. That receiver shows lin_sj and fills the avatar and
 * nickname. The shop share row calls the share-store API, whose reply ShareStore passes to
 * F.getShare, and the goods row opens FrgShareGoods with the same mid.
 */
package com.daltetia.huitongcheng.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserLevelList;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfTgcy;
import com.daltetia.huitongcheng.view.Headlayout;

// 推广成员
public class FrgTgcy extends BaseFrg {
    public MImageView iv_touxiang, iv_logo;
    public TextView tv_name, tv_store_name;
    public MPageListView mMPageListView;
    public RelativeLayout rel_share_dp, rel_store, rel_share_sp;
    public LinearLayout lin_sj;
    /**
     * All three are read from the host activity's intent; getStringExtra gives null for an absent
     * extra.
     */
    private String mid, storeImg, storeName;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tgcy);
        initView();
        loaddata();

    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mid = getActivity().getIntent().getStringExtra("mid");
        storeImg = getActivity().getIntent().getStringExtra("storeImg");
        storeName = getActivity().getIntent().getStringExtra("storeName");
        // gethead must run before the receiver is registered, because onReceive writes into the
        // views that gethead binds.
        mMPageListView.addHeaderView(gethead());
        getUserLevel(mid);
        // From API 33 the export flag can be passed; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out. Earlier versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(getshangji, new IntentFilter("SHANGJI"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(getshangji,new IntentFilter("SHANGJI"));
        }
    }

    private View gethead() {
        View view = View.inflate(getContext(), R.layout.view_tgcy, null);
        iv_logo = (MImageView) view.findViewById(R.id.iv_logo);
        iv_touxiang = (MImageView) view.findViewById(R.id.iv_touxiang);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
        rel_store = (RelativeLayout) view.findViewById(R.id.rel_store);
        rel_share_dp = (RelativeLayout) view.findViewById(R.id.rel_share_dp);
        rel_share_sp = (RelativeLayout) view.findViewById(R.id.rel_share_sp);
        lin_sj = (LinearLayout) view.findViewById(R.id.lin_sj);
        // Draws the store logo as a circle.
        iv_logo.setCircle(true);
        iv_logo.setObj(storeImg);
        tv_store_name.setText(storeName);

        rel_share_dp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                getShareStore(mid);
            }
        });

        rel_share_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Helper.startActivity(getContext(),FrgShareGoods.class, TitleAct.class,"mid",mid);
            }
        });
        return view;
    }

    private void getUserLevel(String mid) {
        ApiMUserLevelList apiMUserLevelList = ApisFactory.getApiMUserLevelList();
        // The API is configured with mid before being handed to the list, so reload fetches that
        // store's members, formatted by DfTgcy.
        apiMUserLevelList.set(mid);
        mMPageListView.setApiUpdate(apiMUserLevelList);
        mMPageListView.setDataFormat(new DfTgcy());
        mMPageListView.reload();
    }

    private void getShareStore(String mid) {
        // "ShareStore" names the callback method below that receives the reply.
        ApisFactory.getApiMShareStore().load(getActivity(), this, "ShareStore", mid);
    }

    public void ShareStore(MRet data, Son s) {
        // Sharing happens only when a reply exists, there is no transport error and the server
        // code is 0; the reply's msg is the shared content.
        if (data != null && s.getError() == 0 && data.code == 0) {
            F.getShare(getContext(), data.msg);
        }
    }

    private BroadcastReceiver getshangji = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("SHANGJI")) {
				// Shows lin_sj and fills it from the headImg and nickName extras of the broadcast.
				lin_sj.setVisibility(View.VISIBLE);
				String headImg=intent.getStringExtra("headImg");
				String nickName=intent.getStringExtra("nickName");
				iv_touxiang.setObj(headImg);
				tv_name.setText(nickName);
			}
		}
	};

    @Override
    public void onDestroy() {
        // Pairs with the registration in loaddata; unregisterReceiver throws
        // IllegalArgumentException if the receiver is not registered.
        getContext().unregisterReceiver(getshangji);
        super.onDestroy();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds a Headlayout into the action bar with back navigation and a fixed title.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("推广成员");
    }
}
