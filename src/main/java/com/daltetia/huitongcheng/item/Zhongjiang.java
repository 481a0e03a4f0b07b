/*
 * Binds one won prize to a row inflated from item_zhongjiang and lets the user claim it. A tap
 * loads the address list; its reply sends the first default address with the prize id, or opens
 * the delivery-address screen when there is none. A successful claim shows a toast and broadcasts
 * to FrgZhongjiang. set must run before any tap, since the claim reads item.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.fx.proto.apis.ApiMLotteryUserInfo;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

/**
 * Row holder for one won prize. Claiming it sends the user's default address as the prize's
 * delivery details (as the points exchange takes it); with no default address the user is sent to
 * the delivery-address screen.
 */
public class Zhongjiang extends BaseItem {

    public MImageView mMImageView;
    public TextView mTextView_name, mTextView_price, clk_mTextView_lingqu;

    public MCreditGoods item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_zhongjiang, null);
        contentview.setTag(new Zhongjiang(contentview));
        return contentview;
    }

    /**
     * Takes the context from the row view; every request and screen this holder starts uses it.
     */
    public Zhongjiang(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
        clk_mTextView_lingqu = (TextView) contentview.findViewById(R.id.clk_mTextView_lingqu);
        clk_mTextView_lingqu.setOnClickListener(this);
    }

    /**
     * item.id is the win's id, which the claim sends.
     */
    public void set(MCreditGoods item) {
        this.item = item;
        mMImageView.setObj(item.img);
        mTextView_name.setText(item.title);
        mTextView_price.setText("价值￥" + item.price);
    }

    @Override
    public void onClick(View v) {
        // Any tap on the claim text starts here. The string passed to load names the method below
        // that takes the reply, so keep the two in step.
        ApisFactory.getApiMMyAddressList().load(context, this, "MMyAddressList");
    }

    public void MMyAddressList(Son s) {
        // A failed load ends the claim with no message to the user.
        if (s.getError() != 0) {
            return;
        }
        // Only the first address with isDefault 1 is used. An empty list, or one with no default,
        // falls through to the address screen.
        for (MUserAddress a : ((MUserAddressList) s.getBuild()).address) {
            if (a.isDefault == 1) {
                // Sends the win's id with that address's name, phone and address. The return keeps
                // the address screen from opening as well.
                new ApiMLotteryUserInfo().load(context, this, "MLotteryUserInfo", item.id, a.name, a.phone, a.address);
                return;
            }
        }
        context.startActivity(new Intent(context, DeliveryAddressAct.class));
    }

    /**
     * After the claim, FrgZhongjiang reloads its list (message 1).
     */
    public void MLotteryUserInfo(Son s) {
        // A failed claim shows no toast and sends no broadcast.
        if (s.getError() == 0) {
            F.showToast(context, "领取成功");
            Frame.HANDLES.sentAll("FrgZhongjiang", 1, null);
        }
    }
}
