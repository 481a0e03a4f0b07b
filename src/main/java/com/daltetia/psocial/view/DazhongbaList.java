/*
 * Binds one STopic post to a list row. getView inflates item_dazhongba_list_new and creates a
 * holder, whose constructor finds the child views; set then fills them from the topic. set stores
 * the topic and its image URLs in fields that the click handlers read later, so set must run
 * before the avatar or a thumbnail is tapped. Tapping the avatar opens the poster through
 * F.go2Activity. Tapping a thumbnail opens a PhotoShow of every image, starting at the tapped one.
 * peizhiZan redraws the praise icon and count, and SEditTopicPraise reaches it too.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelImage2;

import java.util.Arrays;

public class DazhongbaList implements View.OnClickListener {
    private Context context;
    public MImageView mMImageView;
    public TextView mTextView_name;
    public ImageView mImageView_sex;
    public TextView mTextView_address;
    public LinearLayout mLinearLayout_huati;
    public TextView mTextView_huati;
    public TextView mTextView_time;
    public TextView mTextView_title;
    public TextView mTextView_content;
    private View contentview;
    public ImageView mImageView_jin;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_zan;
    public TextView mTextView_pinglun;
    /**
     * Topic from the latest set call, read by the avatar click and by peizhiZan.
     */
    private STopic item;
    private String from;
    private int position;
    private String cateCode;
    /**
     * Image URLs that set splits from item.imgs, or null when the topic has none; each thumbnail's
     * view id indexes into this array.
     */
    private String[] data;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_dazhongba_list_new,
                null);
        convertView.setTag(new DazhongbaList(convertView));
        return convertView;

    }

    public DazhongbaList(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Storing the holder as the view's tag lets a caller get it back with getTag instead of
        // repeating the findViewById lookups.
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mLinearLayout_huati = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_huati);
        mImageView_jin = (ImageView) contentview.findViewById(R.id.mImageView_jin);

        mImageView_sex = (ImageView) contentview.findViewById(R.id.mImageView_sex);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mTextView_huati = (TextView) contentview.findViewById(R.id.mTextView_huati);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);

        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
        setClick();
    }

    private void setClick() {
        // The listener reads item when the tap happens, not at bind time, so a reused row opens
        // the profile of the topic bound last.
        mMImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                F.go2Activity(context, item.lz.id);
            }
        });
    }

    @SuppressLint("NewApi")
    void peizhiZan() {
        // An isPraised value of 1 shows the highlighted icon, and any other value shows the normal
        // one. The relative variant puts the icon at the start edge and needs API level 17.
        if (item.isPraised == 1)
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);
        else
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
        // Concatenating with "" makes the count a String, so setText does not treat the int as a
        // resource id.
        mTextView_zan.setText("" + item.praiseCnt);
    }

    /**
     * Ignores the Son argument and redraws only from item, so the new praise state must already be
     * in item's fields.
     */
    public void SEditTopicPraise(Son son) {
        peizhiZan();
    }

    @SuppressLint("NewApi")
    public void set(STopic item, String from, int position, String label, String cateCode) {
        this.item = item;
        this.cateCode = cateCode;
        this.from = from;
        this.position = position;
        // There are two title modes. With no label argument, the topic's own label, if it has one,
        // appears in the separate huati row. With a label argument, that row is hidden and the
        // label is prefixed to the title in colour: label "cats" with title "Hi" shows "#cats Hi".
        if (TextUtils.isEmpty(label)) {
            mLinearLayout_huati.setVisibility(View.VISIBLE);
            mTextView_title.setText(item.title);
            if (TextUtils.isEmpty(item.label)) {
                mLinearLayout_huati.setVisibility(View.GONE);
            } else {
                mLinearLayout_huati.setVisibility(View.VISIBLE);
                mTextView_huati.setText("#" + item.label);
            }
        } else {
            mLinearLayout_huati.setVisibility(View.GONE);
            mTextView_title.setText(Html
                    .fromHtml("<font color=\""
                            + context.getResources().getColor(R.color.tyE7)
                            + "\">" + "#" + label + "</font> " + item.title));
        }

        // item.lz must be non-null, because its headImg, nickName and sex fill the author parts of
        // the row.
        mMImageView.setObj(item.lz.headImg);
        mTextView_name.setText(item.lz.nickName);

        mTextView_time.setText(item.time);

        if (!TextUtils.isEmpty(item.content)) {
            mTextView_content.setVisibility(View.VISIBLE);
            // Only content of exactly 20 characters gets "..." appended: a 20-character text shows
            // with the ellipsis, while 19 or 21 characters show as they are.
            if (item.content.length() == 20) {
                mTextView_content.setText(item.content + "...");
            } else {
                mTextView_content.setText(item.content);
            }
        } else
            mTextView_content.setVisibility(View.GONE);
        mTextView_zan.setText("" + item.praiseCnt);
        mTextView_pinglun.setText("" + item.commentCnt);
        // INVISIBLE rather than GONE keeps the address slot's space, so the row layout does not
        // shift when there is no address.
        if (TextUtils.isEmpty(item.address)) {
            mTextView_address.setVisibility(View.INVISIBLE);
        } else {
            mTextView_address.setVisibility(View.VISIBLE);
            mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
            mTextView_address.setText(item.address);
        }
        if (item.isHot == 1)
            mImageView_jin.setVisibility(View.VISIBLE);
        else
            mImageView_jin.setVisibility(View.GONE);
        // A sex value of 1 picks py_ic_nan; every other value, 0 included, picks py_ic_nv.
        if (item.lz.sex == 1) {
            mImageView_sex.setImageResource(R.drawable.py_ic_nan);
        } else {
            mImageView_sex.setImageResource(R.drawable.py_ic_nv);
        }
        mTextView_pinglun.setText("" + item.commentCnt);
        peizhiZan();

        // The row may be rebound, so old thumbnails are cleared first; otherwise views from the
        // previous topic would stay and the ids would no longer match data.
        mFixGridLayout.removeAllViews();
        if (!F.isEmpty(item.imgs)) {
            mFixGridLayout.setVisibility(View.VISIBLE);
            // imgs holds comma-separated URLs, so "a.jpg,b.jpg" gives two entries and two
            // thumbnails.
            data = item.imgs.split(",");
        } else {
            mFixGridLayout.setVisibility(View.GONE);
            data = null;
        }
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                ModelImage2 mModelImage2 = new ModelImage2(context);
                mFixGridLayout.addView(mModelImage2);
                ((ModelImage2) mFixGridLayout.getChildAt(i)).setData(
                        data[i], data.length);
                // the view id is the image index used by onClick
                mModelImage2.setId(i);
                // This holder is the one listener for all thumbnails, and onClick tells them apart
                // by view id.
                mModelImage2.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The gallery gets the full URL list and the tapped URL: with data ["a","b","c"], tapping
        // id 1 opens on "b".
        PhotoShow mPhotoShow = new PhotoShow(context, Arrays.asList(data),
                data[v.getId()]);
        mPhotoShow.show();
    }

}
