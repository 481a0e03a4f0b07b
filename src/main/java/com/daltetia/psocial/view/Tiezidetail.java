/*
 * Binds one reply row of a post's detail list. getView inflates the row layout and tags it with a
 * Tiezidetail holder, whose constructor looks up the child views and wires the delete button. A
 * list adapter then calls set with an STopic, its row position and an id. set fills the author,
 * praise, address, floor and content fields, builds one clickable image cell per comma-separated
 * URL, and ends in upData, which shows up to two nested replies plus a count of the rest. Deleting
 * calls the server, and its callback passes the row position to the handler registered as
 * FrgTieziDetail.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.model.ModelImage2;

import java.util.Arrays;

public class Tiezidetail implements OnClickListener {

    private View contentview;
    private Context context;
    public LinearLayout mLinearLayout_1;
    private STopic item;
    private String tid;
    public LinearLayout mLinearLayout_2;
    public TextView mTextView_content2, mTextView_more;
    /**
     * Row index given to set, reported back to the detail handler when this reply is deleted.
     */
    private int position = 0;
    public TextView mTextView_content;
    public TextView mTextView_time;
    public TextView mTextView_zan;
    public TextView mTextView_pinglun;
    public TextView mTextView_address;
    public TextView mTextView_name;
    public MImageView mMImageView;

    public TextView mTextView_del;
    public TextView mTextView_loushu;
    /**
     * Image URLs from the latest set call. The cell click listeners read this field at click time,
     * and it is null when the reply has no images.
     */
    private String[] data1 = null;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_content_3;

    public Tiezidetail(View contentview) {
	this.contentview = contentview;
	context = this.contentview.getContext();
	initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
	LayoutInflater from = LayoutInflater.from(context);
	View view = from.inflate(R.layout.item_tiezidetail_new, null);
	// The constructor has already tagged the view with itself, so this stores the same holder
	// again.
	view.setTag(new Tiezidetail(view));
	return view;
    }

    private void initView() {
	contentview.setTag(this);
	((MActivityActionbar) context).LoadingShow = true;
	mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
	mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
	mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
	mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
	mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);

	mTextView_loushu = (TextView) contentview.findViewById(R.id.mTextView_loushu);
	mTextView_content_3 = (TextView) contentview.findViewById(R.id.mTextView_content_3);
	mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
	mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
	mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
	mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
	mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
	mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
	setClick();
    }

    private void setClick() {
	mTextView_del.setOnClickListener(new OnClickListener() {
	    @Override
	    public void onClick(View arg0) {
		// The string argument matches the name of the SDelTopicComment handler below, so keep the
		// two identical when renaming. item.id comes from the latest set call.
		ApisFactory.getApiSDelTopicComment().load(context, Tiezidetail.this, "SDelTopicComment", item.id);
	    }
	});
    }

    @Override
    public void onClick(View arg0) {
    }

    public void SDelTopicComment(Son son) {
	// Takes the first handler registered under FrgTieziDetail and sends it message 1 carrying this
	// row's position.
	MHandler handleDetail = (MHandler) Frame.HANDLES.get("FrgTieziDetail").get(0);
	handleDetail.sent(1, position);
    }

    public void set(STopic mSTopic, int position, String id) {
	item = mSTopic;
	this.position = position;
	tid = id;
	// Clearing first is required because the loop below reads children back by index i. That index
	// matches the cell just added only when the grid starts empty.
	mFixGridLayout.removeAllViews();
	mMImageView.setObj(mSTopic.lz.headImg);
	mTextView_name.setText(mSTopic.lz.nickName);
	mTextView_time.setText(mSTopic.time);

	mTextView_zan.setText(mSTopic.praiseCnt + "");
	if (mSTopic.isPraised == 1) {
	    mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);
	} else {
	    mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
	}
	mTextView_pinglun.setText(mSTopic.replyCnt + "");

	if (TextUtils.isEmpty(mSTopic.address)) {
	    // INVISIBLE rather than GONE keeps the address slot's space in the layout.
	    mTextView_address.setVisibility(View.INVISIBLE);
	} else {
	    mTextView_address.setVisibility(View.VISIBLE);
	    mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
	    mTextView_address.setText(mSTopic.address);
	}
	// Delete is offered only when the signed-in user in F.mSUser wrote this reply.
	if (F.mSUser.id.equals(mSTopic.lz.id)) {
	    mTextView_del.setVisibility(View.VISIBLE);
	} else {
	    mTextView_del.setVisibility(View.GONE);
	}

	// Only the values 1 and 0 set an icon. Any other value leaves whatever drawable the view
	// already had.
	if (item.lz.sex.intValue() == 1) {
	    mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.py_ic_nan, 0);
	} else if (item.lz.sex.intValue() == 0) {
	    mTextView_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.py_ic_nv, 0);
	}
	mTextView_loushu.setText(item.floor + "楼");

	if (TextUtils.isEmpty(mSTopic.content)) {
	    mTextView_content_3.setVisibility(View.GONE);
	} else {
	    mTextView_content_3.setVisibility(View.VISIBLE);
	    mTextView_content_3.setText(mSTopic.content);
	}
	if (!F.isEmpty(mSTopic.imgs)) {
	    mFixGridLayout.setVisibility(View.VISIBLE);
	    // For example, imgs "a,b" gives two cells with ids 0 and 1. Tapping the second opens
	    // PhotoShow over both URLs, starting at data1[1].
	    data1 = mSTopic.imgs.split(",");
	    for (int i = 0; i < data1.length; i++) {
		ModelImage2 mModelImage2 = new ModelImage2(context);
		mFixGridLayout.addView(mModelImage2);
		((ModelImage2) mFixGridLayout.getChildAt(i)).setData2(data1[i], data1.length);
		mModelImage2.setId(i);
		mModelImage2.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View arg0) {
			PhotoShow mPhotoShow = new PhotoShow(context, Arrays.asList(data1), data1[arg0.getId()]);
			mPhotoShow.show();
		    }
		});
	    }
	} else {
	    mFixGridLayout.setVisibility(View.GONE);
	    data1 = null;
	}
	upData();
    }

    private void upData() {
	if (item.replyCnt > 2) {
	    mTextView_more.setVisibility(View.VISIBLE);
	    // With replyCnt 5, two replies are shown inline and the coloured number reads 3.
	    mTextView_more.setText(Html.fromHtml("查看" + "<font color=\"#F3AB6C\">" + (item.replyCnt - 2) + "</font>" + "条更多回复"));
	} else {
	    mTextView_more.setVisibility(View.GONE);
	}
	// These branches read replys.get(0) and replys.get(1), so replys must hold two entries when
	// replyCnt is above 1 and one entry when it is 1.
	if (item.replyCnt > 1) {
	    mLinearLayout_1.setVisibility(View.VISIBLE);
	    mLinearLayout_2.setVisibility(View.VISIBLE);
	    mTextView_content.setText(F.go2Text(item, item.replys.get(0), context, FrgTieziDetail.louZhuId, false, position, tid));
	    // LinkMovementMethod is needed so that clickable spans in the text from F.go2Text respond
	    // to taps.
	    mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	    mTextView_content2.setText(F.go2Text(item, item.replys.get(1), context, FrgTieziDetail.louZhuId, false, position, tid));
	    mTextView_content2.setMovementMethod(LinkMovementMethod.getInstance());
	} else if (item.replyCnt > 0) {
	    mLinearLayout_1.setVisibility(View.VISIBLE);
	    mLinearLayout_2.setVisibility(View.GONE);
	    mTextView_content.setText(F.go2Text(item, item.replys.get(0), context, FrgTieziDetail.louZhuId, false, position, tid));
	    mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	} else {
	    mLinearLayout_1.setVisibility(View.GONE);
	    mLinearLayout_2.setVisibility(View.GONE);
	}
    }
}
