/*
 * Binds one store record (WmStore) to a store-list row. The row shows logo, name, total sales,
 * starting price, earliest delivery time with minutes, distance, a count badge, five stars, and a
 * state badge with its click action. getView inflates the row, and the constructor caches each
 * child view and tags the row with the holder. set reads the held store from F.data to decide the
 * count badge and turns item.stars into a star count. It then uses item.state to choose the badge
 * image and what tapping lin_store does.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmStore;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.frg.FrgStore;

public class Waimai extends BaseItem {
    public MImageView iv_goods;
    public TextView tv_title;
    public LinearLayout lin_store;
    public ImageView iv_1,iv_2,iv_3,iv_4,iv_5;
    public TextView tv_xiaoliang;
    public TextView tv_qisong;
    public ImageView iv_mang;
    public ImageView iv_yuyue;
    public TextView tv_time;
    public TextView tv_num;
    public TextView tv_distance;

    /**
     * Inflates with no parent root, as the annotation allows. The returned view carries this
     * holder as its tag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_wm_waimai, null);
        convertView.setTag(new Waimai(convertView));
        return convertView;
    }

    /**
     * context is set here and read later by the click listeners in set, which use it to start a
     * screen or show a toast.
     */
    public Waimai(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        iv_1 = (ImageView) contentview.findViewById(R.id.iv_1);
        iv_2 = (ImageView) contentview.findViewById(R.id.iv_2);
        iv_3 = (ImageView) contentview.findViewById(R.id.iv_3);
        iv_4 = (ImageView) contentview.findViewById(R.id.iv_4);
        iv_5 = (ImageView) contentview.findViewById(R.id.iv_5);
        tv_xiaoliang = (TextView) contentview.findViewById(R.id.tv_xiaoliang);
        tv_qisong = (TextView) contentview.findViewById(R.id.tv_qisong);
        iv_mang = (ImageView) contentview.findViewById(R.id.iv_mang);
        iv_yuyue = (ImageView) contentview.findViewById(R.id.iv_yuyue);
        tv_num = (TextView) contentview.findViewById(R.id.tv_num);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);

        lin_store = (LinearLayout) contentview.findViewById(R.id.lin_store);
    }

    /**
     * item is final so the anonymous listeners created below can read its id and name when a tap
     * happens, after set has returned.
     */
    public void set(final WmStore item) {
        iv_goods.setObj(item.logo);
        tv_title.setText(item.name);
        tv_xiaoliang.setText("总销量：" + item.sellCnt);
        tv_qisong.setText("" + item.startPrice);
        // The label places beginTime and mins around fixed text; for example, beginTime 12:30 and
        // mins 30 give 最早12:30送达 | 30分钟.
        tv_time.setText("最早" + item.beginTime + "送达 | " + item.mins + "分钟");
        tv_distance.setText(item.distance);

        // The count badge shows only when the held store is this row's store and its count is
        // above 0. With no held store, tv_num is hidden. The held store's id must be non-null for
        // the equals call.
        if (F.data.getStore() != null) {
            if (F.data.getStore().id.equals(item.id)) {
                if (F.data.getNum() > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                    // getNum is numeric (it is compared with 0 above), so it is joined with "" to
                    // pass text. TextView.setText with an int would instead look up a string
                    // resource with that id.
                    tv_num.setText(F.data.getNum() + "");
                } else {
                    // Every branch sets tv_num's visibility explicitly, so a row bound to another
                    // store never keeps the badge from its last binding.
                    tv_num.setVisibility(View.GONE);
                }
            } else {
                tv_num.setVisibility(View.GONE);
            }
        } else {
            tv_num.setVisibility(View.GONE);
        }

        // Same rule as the comment row: item.stars must parse as a double, or parseDouble throws.
        // The cast truncates toward zero, so 4.5 gives 4, which means four red stars and one grey.
        // All five backgrounds are set every time.
        switch ((int) Double.parseDouble(item.stars)) {
            case 0:
                iv_1.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_2.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_3.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystar);
                break;
            case 1:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_2.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_3.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystar);
                break;
            case 2:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_3.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystar);
                break;
            case 3:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystar);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystar);
                break;
            case 4:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_4.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystar);
                break;
            case 5:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_4.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_5.setBackgroundResource(R.drawable.wm_ic_redstar);
                break;
            // Whole values outside 0 to 5, such as 6 or -1, show five red stars.
            default:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_4.setBackgroundResource(R.drawable.wm_ic_redstar);
                iv_5.setBackgroundResource(R.drawable.wm_ic_redstar);
                break;
        }
        // States 1 and 2 open FrgStore with the store id under "mid" and the store name under
        // "name". States 3 and 4 only show a toast. State 1 hides iv_mang; the others show it and
        // swap its background. Any other state leaves the badge and click listener
        // from the row's previous binding.
        switch (item.state) {
            case 1:
                iv_mang.setVisibility(View.GONE);
                // The listener is replaced on each bind, so a reused row opens the store it now
                // shows rather than an earlier one.
                lin_store.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(context, FrgStore.class, TitleAct.class, "mid", item.id, "name", item.name);
                    }
                });
                break;
            // State 2 opens the store exactly as state 1 does; only the visible badge differs.
            case 2:
                iv_mang.setVisibility(View.VISIBLE);
                iv_mang.setBackgroundResource(R.drawable.wm_ic_mang);
                lin_store.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(context, FrgStore.class, TitleAct.class, "mid", item.id, "name", item.name);
                    }
                });
                break;
            case 3:
                iv_mang.setVisibility(View.VISIBLE);
                iv_mang.setBackgroundResource(R.drawable.wm_ic_xie);
                lin_store.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.toast("该商家尚未营业",context);
                    }
                });
                break;
            // State 4 builds the same badge and toast as state 3.
            case 4:
                iv_mang.setVisibility(View.VISIBLE);
                iv_mang.setBackgroundResource(R.drawable.wm_ic_xie);
                lin_store.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.toast("该商家尚未营业",context);
                    }
                });
                break;
        }



    }

}
