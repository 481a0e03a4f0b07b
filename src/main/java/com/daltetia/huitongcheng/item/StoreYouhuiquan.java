/*
 * Binds a coupon row shown as a single tappable image and lets a signed-in user claim the coupon.
 * set keeps the coupon and loads its style image. A tap starts a ticket request for that coupon id
 * when a user id is present, and otherwise shows the login prompt. The request reports back
 * through GetTicket, which shows a toast on success.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;

public class StoreYouhuiquan extends BaseItem {
    public MImageView clkiv_img;
    /**
     * Coupon from the last set call; onClick reads its id, so set must run before a tap.
     */
    private MCoupon item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_store_youhuiquan, null);
        convertView.setTag(new StoreYouhuiquan(convertView));
        return convertView;
    }

    public StoreYouhuiquan(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clkiv_img = (MImageView) contentview.findViewById(R.id.clkiv_img);
        clkiv_img.setOnClickListener(this);
    }

    public void set(MCoupon item) {
        this.item = item;
        clkiv_img.setObj(item.styleParam);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkiv_img) {
            // A non-empty global user id counts as signed in.
            if (!F.isEmpty(F.UserId)) {
                // The callback name "GetTicket" matches the method below, so the two must be
                // renamed together.
                ApisFactory.getApiMGetTicket().load(context, this, "GetTicket",
                        item.id);
            } else {
                F.showToast2Login(context);
            }
        }
    }

    public void GetTicket(MRet rent, Son s) {
        // The toast appears only when data came back and the framework reports error 0; in every
        // other case nothing is shown.
        if (rent != null && s.getError() == 0) {
            Helper.toast("领取成功", context);
        }
    }
}
