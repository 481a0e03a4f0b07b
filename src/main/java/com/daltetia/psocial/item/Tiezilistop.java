/*
 * Binds one SForumDetail into a forum header row showing title, logo, heat and post counts, a
 * new-reply banner, a featured-posts entry, and a container of post rows built from Zhiding items.
 * Click listeners are attached once in initView, but set may run many times on the same holder.
 * Because of that, set stores cateCode for the featured-posts click, toggles the reply banner both
 * ways and clears the container before rebuilding it. Clicking the featured entry opens
 * FrgPubTieZiList in NoTitleAct with the stored cateCode, and clicking the reply banner opens
 * FrgWodeXinXiaoXi.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgPubTieZiList;
import com.daltetia.psocial.frg.FrgWodeXinXiaoXi;

public class Tiezilistop extends BaseItem {
    /**
     * Typed as RelativeLayout, so the view with this id in item_tiezilistop must be one, or the
     * cast in initView throws.
     */
    public RelativeLayout mLinearLayout;
    public MImageView mMImageView;
    public TextView mTextView_line;
    public LinearLayout mLinearLayout_top;
    public MImageView mMImageView_2;
    public TextView mTextView_name;
    public TextView mTextView_redu;
    public TextView mTextView_tiezi;
    public LinearLayout mLinearLayout_huifu;
    public TextView mTextView_count;
    public TextView mTextView_kong;
    public LinearLayout mLinearLayout_jinhuatie;
    public TextView mTextView_jinghua;
    public TextView mTextView_line2;
    public LinearLayout mLinearLayout_content;
    public TextView mTextView_line3;
    public TextView mTextView_kong2;

    /**
     * Read by the featured-posts listener at click time; it is null until set has run.
     */
    public String cateCode;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_tiezilistop, null);
        convertView.setTag(new Tiezilistop(convertView));
        return convertView;
    }

    public Tiezilistop(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (RelativeLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_line = (TextView) contentview.findViewById(R.id.mTextView_line);
        mLinearLayout_top = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_top);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_redu = (TextView) contentview.findViewById(R.id.mTextView_redu);
        mTextView_tiezi = (TextView) contentview.findViewById(R.id.mTextView_tiezi);
        mLinearLayout_huifu = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_huifu);
        mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
        mTextView_kong = (TextView) contentview.findViewById(R.id.mTextView_kong);
        mLinearLayout_jinhuatie = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_jinhuatie);
        mTextView_jinghua = (TextView) contentview.findViewById(R.id.mTextView_jinghua);
        mTextView_line2 = (TextView) contentview.findViewById(R.id.mTextView_line2);
        mLinearLayout_content = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_content);
        mTextView_line3 = (TextView) contentview.findViewById(R.id.mTextView_line3);
        mTextView_kong2 = (TextView) contentview.findViewById(R.id.mTextView_kong2);
        // The listener reads the cateCode field when clicked, not when registered, so it passes
        // the value from the most recent set.
        mLinearLayout_jinhuatie.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgPubTieZiList.class, NoTitleAct.class, "cateCode", cateCode);

            }
        });

        // Opens the reply screen with no extras; the banner is only visible while set has seen a
        // positive newsCnt.
        mLinearLayout_huifu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgWodeXinXiaoXi.class, NoTitleAct.class);
            }
        });
    }

    /**
     * Each call fully refreshes the dynamic parts of the row, so it is safe to call again on a
     * recycled holder.
     */
    public void set(SForumDetail item, String cateCode) {
        this.cateCode = cateCode;
        mTextView_name.setText(item.title);
        mMImageView_2.setObj(item.logo);
        // Prefixes the heat value with a label in a font tag colored from R.color.tyEa, and
        // Html.fromHtml turns the markup into styled text. The post count below is built the same
        // way with R.color.tyEb1.
        mTextView_redu.setText(Html.fromHtml("<font color=\"" + context.getResources().getColor(R.color.tyEa) + "\">热度   </font>" + item.heat));
        mTextView_tiezi.setText(Html.fromHtml("<font color=\"" + context.getResources().getColor(R.color.tyEb1) + "\">帖子  </font>" + item.cnt));

        // newsCnt is boxed, so the null check must come before the comparison unboxes it. For
        // example, 3 gives "3条新回复" with the banner shown, while null or 0 hides it. The else
        // branch is needed so a reused holder does not keep a banner from an earlier item.
        if (item.newsCnt != null && item.newsCnt > 0) {
            mTextView_count.setText(item.newsCnt + "条新回复");
            mLinearLayout_huifu.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_huifu.setVisibility(View.GONE);
        }
        mTextView_jinghua.setText("论坛精华帖  （" + item.hotCnt + "）");
        // Without clearing, rows from a previous binding would pile up in the container each time
        // set runs.
        mLinearLayout_content.removeAllViews();
        View mView1;
        // Recommended posts are added first with flag 0, then pinned posts with flag 1. Two
        // recommended and one pinned post give rows r0, r1, t0 in that order. Both lists must be
        // non-null, since size() is called on them.
        for (int i = 0; i < item.recommend.size(); i++) {
            // The cast on getTag() requires Zhiding.getView to tag its root with a Zhiding holder.
            // A null parent is passed, and addView attaches the row afterwards.
            mView1 = Zhiding.getView(context, null);
            ((Zhiding) mView1.getTag()).set(item.recommend.get(i), 0);
            mLinearLayout_content.addView(mView1);
        }
        for (int i = 0; i < item.top.size(); i++) {
            mView1 = Zhiding.getView(context, null);
            ((Zhiding) mView1.getTag()).set(item.top.get(i), 1);
            mLinearLayout_content.addView(mView1);
        }

    }


}
