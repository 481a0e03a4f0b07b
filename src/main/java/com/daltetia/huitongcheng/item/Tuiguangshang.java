/*
 * Binds a promoter's store row showing its logo, name, subordinate count, and goods, activity and
 * new-item counts, with actions to share the store, share its goods or open the subordinate list.
 * The constructor registers this holder for the two share cells, and set fills the views, keeps
 * the store and installs the subordinate-list listener. Sharing the store asks the server for
 * share content and, on a success code, hands the returned message to the share helper.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgShareGoods;
import com.daltetia.huitongcheng.frg.FrgTgcy;

public class Tuiguangshang extends BaseItem {

    public TextView tv_storename;
    public TextView tv_xiaji;
    public TextView tv_all;
    public TextView tv_huodong;
    public TextView tv_new;
    public MImageView iv_logo;
    /**
     * Store from the last set call; onClick reads its id, so set must run before a share cell is
     * clicked.
     */
    public MStore item;
    public LinearLayout clklin_share_dp;
    public LinearLayout clklin_share_sp;
    public LinearLayout lin_dp;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_tuiguangshang, null);
        convertView.setTag(new Tuiguangshang(convertView));
        return convertView;
    }

    public Tuiguangshang(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_storename = (TextView) contentview.findViewById(R.id.tv_storename);
        tv_xiaji = (TextView) contentview.findViewById(R.id.tv_xiaji);
        tv_all = (TextView) contentview.findViewById(R.id.tv_all);
        tv_huodong = (TextView) contentview.findViewById(R.id.tv_huodong);
        tv_new = (TextView) contentview.findViewById(R.id.tv_new);

        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        clklin_share_dp = (LinearLayout) contentview
                .findViewById(R.id.clklin_share_dp);
        clklin_share_sp = (LinearLayout) contentview
                .findViewById(R.id.clklin_share_sp);
        lin_dp = (LinearLayout) contentview.findViewById(R.id.lin_dp);

        iv_logo.setCircle(true);
        clklin_share_dp.setOnClickListener(this);
        clklin_share_sp.setOnClickListener(this);
    }

    public void set(final MStore item) {
        this.item = item;
        iv_logo.setObj(item.logo);
        tv_storename.setText(item.title);
        tv_xiaji.setText("下级：" + item.sonCnt);
        // For a numeric count, prefixing an empty string turns it into a String, so setText shows
        // the number instead of treating it as a resource id the way setText(int) would.
        tv_all.setText("" + item.goodsCnt);
        tv_huodong.setText("" + item.actCnt);
        tv_new.setText("" + item.newCnt);

        // This listener is replaced on every bind and captures the store passed in, so the
        // subordinate screen gets this store's id, logo and name as extras.
        lin_dp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Helper.startActivity(context, FrgTgcy.class, TitleAct.class,
                        "mid", item.id, "storeImg", item.logo, "storeName",
                        item.title);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clklin_share_dp) {
            getShareStore(item.id);
        } else if (v.getId() == R.id.clklin_share_sp) {
            // The goods-sharing screen receives the store id under the "mid" extra.
            Helper.startActivity(context, FrgShareGoods.class,
                    TitleAct.class, "mid", item.id);
        }
    }

    private void getShareStore(String mid) {
        // The callback name "ShareStore" matches the method below, so the two must be renamed
        // together.
        ApisFactory.getApiMShareStore().load(context, this, "ShareStore", mid);
    }

    public void ShareStore(MRet data, Son s) {
        // Sharing needs returned data and framework error 0, and then a server code of 0; any
        // other case ends without sharing.
        if (data != null && s.getError() == 0) {
            if (data.code == 0) {
                // data.msg is passed on as the content to share.
                F.getShare(context, data.msg);
            }
        }
    }
}
