/*
 * Binds the header row of a post's detail screen. getView inflates it and tags it with a
 * TiezidetailTop holder, which looks up the child views and wires click listeners for praise,
 * delete, comment, author avatar and topic label. set fills the row from an STopic and builds one
 * image cell per comma-separated URL, with this object as their click listener. It finishes with
 * peizhiZan, which draws the praise icon, count and up to three praiser avatars. Toggling praise
 * edits mSTopic locally before the request. The praise callback redraws with peizhiZan and
 * notifies every FrgTieziDetail handler, while the delete callback notifies only the first one.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.fragment.FrgZhuantiTieZiList;
import com.daltetia.psocial.model.ModelImage2;

import java.util.ArrayList;
import java.util.Arrays;

public class TiezidetailTop implements OnClickListener {
    private View contentview;
    private Context context;
    /**
     * The post from the latest set call. The click listeners read and change it, so they rely on
     * set having run first.
     */
    public STopic mSTopic;
    public TextView mTextView_zan;
    public TextView mTextView_pinglun;
    public MImageView mMImageView;
    public ImageView mImageView_sex, mImageView_jin, mImageView_tui, mImageView_ding;
    private TextView mTextView_judezan;
    public TextView mTextView_address;
    public TextView mTextView_name;
    public TextView mTextView_louzhu;
    private MImageView mMImageView_1;
    private MImageView mMImageView_2;
    private MImageView mMImageView_3;
    public TextView mTextView_time;
    public TextView mTextView_title;
    public TextView mTextView_content;
    public TextView mTextView_louceng;

    public TextView mTextView_del;
    /**
     * Image URLs split from mSTopic.imgs and indexed by each image cell's id. Null when the post
     * has no images.
     */
    private String[] data;
    public FixGridLayout mFixGridLayout;

    // 话题部分
    public TextView mTextView_huati;
    public LinearLayout mLinearLayout_huati;
    private String mid = "";
    /**
     * Passed as the cateCode extra when the topic label is tapped.
     */
    private String cateCode = "";

    public TiezidetailTop(View contentview) {
	this.contentview = contentview;
	context = this.contentview.getContext();
	initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
	LayoutInflater from = LayoutInflater.from(context);
	View view = from.inflate(R.layout.item_tiezidetail_top_new, null);
	view.setTag(new TiezidetailTop(view));
	return view;
    }

    private void initView() {
	contentview.setTag(this);
	mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
	mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
	mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
	mImageView_sex = (ImageView) contentview.findViewById(R.id.mImageView_sex);
	mImageView_jin = (ImageView) contentview.findViewById(R.id.mImageView_jin);
	mImageView_tui = (ImageView) contentview.findViewById(R.id.mImageView_tui);
	mImageView_ding = (ImageView) contentview.findViewById(R.id.mImageView_ding);
	mTextView_judezan = (TextView) contentview.findViewById(R.id.mTextView_judezan);
	mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
	mTextView_huati = (TextView) contentview.findViewById(R.id.mTextView_huati);
	mTextView_louceng = (TextView) contentview.findViewById(R.id.mTextView_louceng);
	mLinearLayout_huati = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_huati);

	mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
	mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
	mTextView_louzhu = (TextView) contentview.findViewById(R.id.mTextView_louzhu);
	mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
	mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
	mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
	mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
	setClick();
    }

    private void setClick() {
	mTextView_zan.setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
		// Sent as the praise action: 1 adds a praise and 2 removes one.
		double type = 0;
		// Copying into a new ArrayList gives a list that supports the add and remove below,
		// whatever list type the proto supplied.
		mSTopic.praiseList = new ArrayList<SUser>(mSTopic.praiseList);
		// The local state flips before the request. The visible icon, count and avatars change
		// only when SEditTopicPraise calls peizhiZan.
		if (mSTopic.isPraised.intValue() == 1) {
		    for (int i = 0; i < mSTopic.praiseList.size(); i++) {
			// Entries whose id equals F.UserId are removed, which takes the current user out of
			// the praiser avatars.
			if (mSTopic.praiseList.get(i).id.equals(F.UserId))
			    mSTopic.praiseList.remove(i);
		    }
		    mSTopic.isPraised = 0;
		    mSTopic.praiseCnt = mSTopic.praiseCnt - 1;
		    type = 2;
		} else {
		    mSTopic.isPraised = 1;
		    mSTopic.praiseCnt = mSTopic.praiseCnt + 1;
		    type = 1;
		    // The user is appended at the end, so their avatar is among the first three only when
		    // fewer than three others have praised.
		    mSTopic.praiseList.add(F.mSUser);
		}
		ApisFactory.getApiSEditTopicPraise().load(context, TiezidetailTop.this, "SEditTopicPraise", mSTopic.id, type);
	    }
	});
	mTextView_del.setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
		ApisFactory.getApiSDelTopic().load(context, TiezidetailTop.this, "SDelTopic", mSTopic.id);
	    }
	});

	mTextView_pinglun.setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
		Helper.startActivity(context, FraFaBu.class, NoTitleAct.class, "form", "FrgTieziDetail", "mode", 2, "mid", mSTopic.id);
	    }
	});
	mMImageView.setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
		F.go2Activity(context, mSTopic.lz.id);
	    }
	});
	mTextView_huati.setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
		Helper.startActivity(context, FrgZhuantiTieZiList.class, NoTitleAct.class, "mid", mSTopic.labelId, "cateCode", cateCode);
	    }
	});
    }

    /**
     * Shared listener for the image cells. Each cell's id, set to its index in set, picks the
     * tapped URL from data, and PhotoShow gets the whole list so it can page through the rest.
     */
    @Override
    public void onClick(View arg0) {
	PhotoShow mPhotoShow = new PhotoShow(context, Arrays.asList(data), data[arg0.getId()]);
	mPhotoShow.show();
    }

    public void SDelTopic(Son son) {
	F.showToast(context, "删除成功");
	// Sends message 18 only to the first handler registered under FrgTieziDetail.
	MHandler handleDetail = (MHandler) Frame.HANDLES.get("FrgTieziDetail").get(0);
	handleDetail.sent(18, null);
    }

    public void SEditTopicPraise(Son son) {
	peizhiZan();
	// sentAll delivers message 19 to every handler under FrgTieziDetail, unlike SDelTopic, which
	// targets only the first.
	Frame.HANDLES.sentAll("FrgTieziDetail", 19, null);
    }

    public void set(STopic mSTopic, String mid) {
	this.mSTopic = mSTopic;
	this.mid = mid;

	mMImageView.setObj(mSTopic.lz.headImg);
	mTextView_name.setText(mSTopic.lz.nickName);
	// The header reads createTime and commentCnt, whereas reply rows read time and replyCnt.
	mTextView_time.setText(mSTopic.createTime);
	mTextView_title.setText(mSTopic.title);
	if (TextUtils.isEmpty(mSTopic.content)) {
	    mTextView_content.setVisibility(View.GONE);
	} else {
	    mTextView_content.setVisibility(View.VISIBLE);
	    mTextView_content.setText(mSTopic.content);
	}

	mTextView_zan.setText(mSTopic.praiseCnt + "");
	mTextView_pinglun.setText(mSTopic.commentCnt + "");

	if (TextUtils.isEmpty(mSTopic.address)) {
	    // INVISIBLE keeps the address slot's space in the layout.
	    mTextView_address.setVisibility(View.INVISIBLE);
	} else {
	    mTextView_address.setVisibility(View.VISIBLE);
	    mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
	    mTextView_address.setText(mSTopic.address);
	}
	if (mSTopic.isHot == 1) {
	    mImageView_jin.setVisibility(View.VISIBLE);
	} else {
	    mImageView_jin.setVisibility(View.GONE);
	}

	// A sex of 1 selects py_ic_nan. Any other value, including 0, selects py_ic_nv.
	if (mSTopic.lz.sex == 1) {
	    mImageView_sex.setImageResource(R.drawable.py_ic_nan);
	} else {
	    mImageView_sex.setImageResource(R.drawable.py_ic_nv);
	}
	if (mSTopic.isTop == 1) {
	    mImageView_ding.setVisibility(View.VISIBLE);
	} else {
	    mImageView_ding.setVisibility(View.GONE);
	}

	if (TextUtils.isEmpty(mSTopic.label)) {
	    mLinearLayout_huati.setVisibility(View.GONE);
	} else {
	    mLinearLayout_huati.setVisibility(View.VISIBLE);
	    mTextView_huati.setText("#" + mSTopic.label);
	}
	// The grid is cleared here so that getChildAt(i) in the loop returns the cell just added.
	mFixGridLayout.removeAllViews();
	if (!F.isEmpty(mSTopic.imgs)) {
	    data = mSTopic.imgs.split(",");
	} else {
	    data = null;
	}
	if (data != null) {
	    for (int i = 0; i < data.length; i++) {
		ModelImage2 mModelImage2 = new ModelImage2(context);
		mFixGridLayout.addView(mModelImage2);
		((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data[i], data.length);
		mModelImage2.setId(i);
		mModelImage2.setOnClickListener(this);
	    }
	}
	// Delete is shown only when the signed-in user wrote the post.
	if (F.mSUser.id.equals(mSTopic.lz.id)) {
	    mTextView_del.setVisibility(View.VISIBLE);
	} else {
	    mTextView_del.setVisibility(View.GONE);
	}
	peizhiZan();
    }

    /**
     * NewApi is suppressed because setCompoundDrawablesRelativeWithIntrinsicBounds needs API level
     * 17.
     */
    @SuppressLint("NewApi")
    void peizhiZan() {
	if (mSTopic.isPraised.intValue() == 1) {
	    mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);
	} else {
	    mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
	}
	mTextView_zan.setText(mSTopic.praiseCnt + "");
	// With more than three entries the text uses praiseCnt, not the list size. For example, five
	// praisers in the list and a praiseCnt of 12 show three avatars and a text carrying 12.
	if (mSTopic.praiseList.size() > 3) {
	    mMImageView_1.setVisibility(View.VISIBLE);
	    mMImageView_2.setVisibility(View.VISIBLE);
	    mMImageView_3.setVisibility(View.VISIBLE);
	    mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
	    mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
	    mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
	    mTextView_judezan.setText("等" + mSTopic.praiseCnt + "人觉得赞");
	} else if (mSTopic.praiseList.size() == 3) {
	    mMImageView_1.setVisibility(View.VISIBLE);
	    mMImageView_2.setVisibility(View.VISIBLE);
	    mMImageView_3.setVisibility(View.VISIBLE);
	    mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
	    mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
	    mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
	    mTextView_judezan.setText("3人觉得赞");
	} else if (mSTopic.praiseList.size() == 2) {
	    mMImageView_1.setVisibility(View.VISIBLE);
	    mMImageView_2.setVisibility(View.VISIBLE);
	    mMImageView_3.setVisibility(View.GONE);
	    mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
	    mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
	    mTextView_judezan.setText("2人觉得赞");
	} else if (mSTopic.praiseList.size() == 1) {
	    mMImageView_1.setVisibility(View.VISIBLE);
	    mMImageView_2.setVisibility(View.GONE);
	    mMImageView_3.setVisibility(View.GONE);
	    mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
	    mTextView_judezan.setText("1人觉得赞");
	} else if (mSTopic.praiseList.size() == 0) {
	    mMImageView_1.setVisibility(View.GONE);
	    mMImageView_2.setVisibility(View.GONE);
	    mMImageView_3.setVisibility(View.GONE);
	    mTextView_judezan.setText("0人觉得赞");
	}
    }

}
