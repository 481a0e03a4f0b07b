/*
 * Binds one comment record (WmComment) to an inflated list row: nickname, content, time, head
 * image and a five-star row. getView inflates the layout and builds the holder. The holder's
 * constructor looks up each child view once and stores itself as the row view's tag, so a caller
 * can get the holder back from the view and call set for each new record. The star row comes from
 * turning the score string into a whole number and giving each of the five ImageViews a red or
 * grey background.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmComment;
import com.daltetia.waimai.R;

public class StoreComment extends BaseItem {
    public TextView tv_pl_phone;
    public TextView tv_pl_time;
    public ImageView iv_pl1, iv_pl2, iv_pl3, iv_pl4, iv_pl5;
    public TextView tv_content;
    public TextView tv_pingluntime;
    public MImageView iv_head;

    /**
     * Inflating with a null root leaves the row's own layout_ attributes without a parent to build
     * LayoutParams from; the annotation silences the lint warning about that. The returned view
     * already carries its holder as tag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_wm_store_comment, null);
        // The holder's constructor already tags the view with itself, so this sets the same object
        // again; either way getTag on the returned view yields this StoreComment.
        convertView.setTag(new StoreComment(convertView));
        return convertView;
    }

    /**
     * contentview and context are assigned before initView because every lookup there reads
     * contentview.
     */
    public StoreComment(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_pl1 = (ImageView) contentview.findViewById(R.id.iv_pl1);
        iv_pl2 = (ImageView) contentview.findViewById(R.id.iv_pl2);
        iv_pl3 = (ImageView) contentview.findViewById(R.id.iv_pl3);
        iv_pl4 = (ImageView) contentview.findViewById(R.id.iv_pl4);
        iv_pl5 = (ImageView) contentview.findViewById(R.id.iv_pl5);
        tv_pl_time = (TextView) contentview.findViewById(R.id.tv_pl_time);
        tv_pl_phone = (TextView) contentview.findViewById(R.id.tv_pl_phone);
        iv_head = (MImageView) contentview.findViewById(R.id.iv_head);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        tv_pingluntime = (TextView) contentview.findViewById(R.id.tv_pingluntime);
    }

    /**
     * The four text and image fields are set first. item.score must then parse as a double: null
     * makes Double.parseDouble throw NullPointerException and non-numeric text makes it throw
     * NumberFormatException, so the stars are left unchanged.
     */
    public void set(WmComment item) {
        tv_pl_phone.setText(item.nickName);
        tv_content.setText(item.content);
        tv_pingluntime.setText(item.time);
        iv_head.setObj(item.headImg);
        // The cast truncates toward zero, so "3.7" gives 3 and three red stars, and "0.9" gives 0
        // and all grey. Each case sets all five backgrounds, so a reused row keeps nothing from
        // its last score.
        switch ((int) Double.parseDouble(item.score)) {
            case 0:
                iv_pl1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 1:
                iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 2:
                iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 3:
                iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 4:
                iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 5:
                iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
            // Any whole value outside 0 to 5, for example 6 or -1, lands here and shows five red
            // stars.
            default:
                iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_pl5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
        }
    }
}
