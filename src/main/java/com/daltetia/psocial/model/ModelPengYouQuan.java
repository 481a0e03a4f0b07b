/*
 * Renders one feed post card. setData binds an STopic to the views that init inflated: it rebuilds
 * the image grid, fills up to three praise avatars through setZan and up to two reply previews
 * through upData. Because setonclick registers this class for most child views, onClick dispatches
 * on the view id. A click either opens FraHuiFuPengYouQuan with the topic and position, opens a
 * user through F.go2Activity, or sends a delete message to the first MHandler registered in
 * Frame.HANDLES under the from key. Clicks act on whatever topic, position and from were last
 * bound.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.item.Shanchu;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class ModelPengYouQuan extends LinearLayout implements View.OnClickListener {
	private MImageView mMImageView, mMImageView_1, mMImageView_2, mMImageView_3;
	private TextView mTextView_more, mTextView_name, mTextView_time, mTextView_remark, mTextView_address, mTextView_zan, mTextView_pinglun, mTextView_judezan, mTextView_content, mTextView_content2, mTextView_del;
	private LinearLayout mLinearLayout_1, mLinearLayout_2;
	private ImageView mImageView_delete1, mImageView_delete2;
	private FixGridLayout mFixGridLayout;
	private STopic mSTopic;
	private ModelTest mModelTest;
	private PhotoShow mPhotoShow;
	private int position;
	/**
	 * Image URLs split from mSTopic.imgs. The image click listeners read this field when clicked,
	 * not a copy, so after a rebind they index the new array.
	 */
	private String[] data1 = null;
	/**
	 * Key looked up in Frame.HANDLES for delete messages. It stays empty until setData supplies
	 * one.
	 */
	private String from = "";

	public ModelPengYouQuan(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelPengYouQuan(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	@SuppressLint("NewApi")
	public void setData(final STopic mSTopic, final int position, String from) {
		this.mSTopic = mSTopic;
		this.position = position;
		this.from = from;
		// The card can be bound again to another topic, so old images are cleared first. Otherwise
		// images pile up, and getChildAt(i) below would return a stale child instead of the view
		// just added.
		mFixGridLayout.removeAllViews();
		if (!F.isEmpty(mSTopic.imgs)) {
			// For example, "a.jpg,b.jpg" gives two ModelImage2 children, and each receives its URL
			// plus the total count 2.
			data1 = mSTopic.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 mModelImage2 = new ModelImage2(getContext());
				// The cast on the next line works only because the grid was emptied above, so
				// child i is the ModelImage2 added in this pass.
				mFixGridLayout.addView(mModelImage2);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data1[i], data1.length);
				// the view id is the image index, used to open the photo viewer at that image
				mModelImage2.setId(i);
				mModelImage2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// v.getId() is the index set above. PhotoShow gets the whole URL list plus
						// the URL to start on.
						mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data1), data1[v.getId()]);
						mPhotoShow.show();
					}
				});
			}
		} else
			data1 = null;
		// Only the post author sees the delete label. F.UserId is the receiver of equals, so it
		// must not be null here.
		if (F.UserId.equals(mSTopic.lz.id)) {
			mTextView_del.setVisibility(View.VISIBLE);
		} else {
			mTextView_del.setVisibility(View.GONE);
		}
		mMImageView_1.setCircle(true);
		mMImageView_2.setCircle(true);
		mMImageView_3.setCircle(true);
		// setZan reads the mSTopic field, so it must run after that field is assigned above.
		setZan();
		mTextView_time.setText(mSTopic.time);
		if (!F.isEmpty(mSTopic.address)) {
			mTextView_address.setText(mSTopic.address);
			mTextView_address.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
		} else {
			mTextView_address.setText("");
			mTextView_address.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
		}
		if (mSTopic.isPraised == 1) {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
		}
		// A zero count shows the plain label instead of "0". The comment count below follows the
		// same rule.
		if (mSTopic.praiseCnt == 0) {
			mTextView_zan.setText("赞");
		} else {
			mTextView_zan.setText("" + mSTopic.praiseCnt);
		}
		if (mSTopic.commentCnt == 0) {
			mTextView_pinglun.setText("评论");
		} else {
			mTextView_pinglun.setText("" + mSTopic.commentCnt);
		}
		mMImageView.setObj(mSTopic.lz.headImg);
		mTextView_name.setText(mSTopic.lz.nickName);
		if (!TextUtils.isEmpty(mSTopic.content)) {
			mTextView_remark.setVisibility(View.VISIBLE);
			mTextView_remark.setText(mSTopic.content);
		} else
			mTextView_remark.setVisibility(View.GONE);
		// Reply previews go last. They use position and the author id, which are already bound.
		upData();
	}

	/**
	 * Shows one praise avatar per entry in praiseList, up to three. Avatars left unused are set
	 * GONE so stale images from a previous bind disappear. The exact branches put the list size in
	 * the text. Above three, the text uses praiseCnt instead: a list of 5 with praiseCnt 12 shows
	 * three avatars and "等12人觉得赞".
	 */
	public void setZan() {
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

	/**
	 * At most two replies are previewed, so the more link appears only when commentCnt exceeds 2.
	 * For example, commentCnt 5 with two replies shows both rows plus the link. The delete icon on
	 * each row shows only when that reply's userId matches F.UserId.
	 */
	private void upData() {
		if (mSTopic.commentCnt > 2) {
			mTextView_more.setVisibility(View.VISIBLE);
		} else {
			mTextView_more.setVisibility(View.GONE);
		}
		if (mSTopic.replys.size() > 1) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.VISIBLE);
			// Each reply's delete icon shows only on the current user's own reply, as with one reply.
			if (mSTopic.replys.get(0).userId.equals(F.UserId)) {
				mImageView_delete1.setVisibility(View.VISIBLE);
			} else {
				mImageView_delete1.setVisibility(View.GONE);
			}
			if (mSTopic.replys.get(1).userId.equals(F.UserId)) {
				mImageView_delete2.setVisibility(View.VISIBLE);
			} else {
				mImageView_delete2.setVisibility(View.GONE);
			}
			mTextView_content.setText(F.go2TextPengYouQuan(mSTopic, mSTopic.replys.get(0), mSTopic.lz.id, getContext(), false, position, ""));
			// LinkMovementMethod lets any clickable spans in the text built by
			// F.go2TextPengYouQuan respond to taps. Without it they would display but ignore
			// clicks.
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());

			mTextView_content2.setText(F.go2TextPengYouQuan(mSTopic, mSTopic.replys.get(1), mSTopic.lz.id, getContext(), false, position, ""));
			mTextView_content2.setMovementMethod(LinkMovementMethod.getInstance());
		} else if (mSTopic.replys.size() > 0) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.GONE);
			if (mSTopic.replys.get(0).userId.equals(F.UserId)) {
				mImageView_delete1.setVisibility(View.VISIBLE);
			} else {
				mImageView_delete1.setVisibility(View.GONE);
			}
			mTextView_content.setText(F.go2TextPengYouQuan(mSTopic, mSTopic.replys.get(0), mSTopic.lz.id, getContext(), false, position, ""));
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			mLinearLayout_1.setVisibility(View.GONE);
			mLinearLayout_2.setVisibility(View.GONE);
		}
	}

	private void init() {
		// Inflating with this as root attaches the layout's children directly, so the findViewById
		// calls below search this card.
		LayoutInflater.from(getContext()).inflate(R.layout.item_pengyouquan_new, this);
		// One ModelTest is reused for every reply delete. Its position and uid are overwritten
		// just before each send.
		mModelTest = new ModelTest();
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_more = (TextView) findViewById(R.id.mTextView_more);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mTextView_judezan = (TextView) findViewById(R.id.mTextView_judezan);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_content2 = (TextView) findViewById(R.id.mTextView_content2);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mMImageView_1 = (MImageView) findViewById(R.id.mMImageView_1);
		mMImageView_2 = (MImageView) findViewById(R.id.mMImageView_2);
		mMImageView_3 = (MImageView) findViewById(R.id.mMImageView_3);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mImageView_delete2 = (ImageView) findViewById(R.id.mImageView_delete2);
		mTextView_del = (TextView) findViewById(R.id.mTextView_del);
	}

	private void setonclick() {
		mTextView_more.setOnClickListener(this);
		mTextView_pinglun.setOnClickListener(this);
		mMImageView_1.setOnClickListener(this);
		mMImageView_2.setOnClickListener(this);
		mMImageView_3.setOnClickListener(this);
		mImageView_delete1.setOnClickListener(this);
		mImageView_delete2.setOnClickListener(this);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
		mTextView_del.setOnClickListener(this);
	}

	/**
	 * The more link and the comment count both open the same reply screen with the topic and
	 * position. The delete label sends message 4 with the position to the handler under from.
	 * Reply deletes send message 2 with mModelTest.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mTextView_more) {
			getContext().startActivity(new Intent(getContext(), FraHuiFuPengYouQuan.class).putExtra("mSTopic", mSTopic).putExtra("position", position));
		} else if (v.getId() == R.id.mTextView_pinglun) {
			getContext().startActivity(new Intent(getContext(), FraHuiFuPengYouQuan.class).putExtra("mSTopic", mSTopic).putExtra("position", position));
		} else if (v.getId() == R.id.mMImageView_1) {
			// Avatar n maps to praiseList index n-1. setZan hides avatars that have no entry.
			F.go2Activity(getContext(), mSTopic.praiseList.get(0).id);
		} else if (v.getId() == R.id.mMImageView_2) {
			F.go2Activity(getContext(), mSTopic.praiseList.get(1).id);
		} else if (v.getId() == R.id.mMImageView_3) {
			F.go2Activity(getContext(), mSTopic.praiseList.get(2).id);
		} else if (v.getId() == R.id.mImageView_delete1) {
			// The confirm view comes from Shanchu.getView, and its tag holds a Shanchu that
			// receives the shown dialog. The inner callback dismisses the dialog, then sends
			// message 2 with the card position and the first reply's id.
			final View mView_del = Shanchu.getView(getContext(), null);
			F.showCenterDialog(getContext(), mView_del, new CallBackOnly() {
				@Override
				public void goReturnDo(Object obj) {
					((Shanchu)mView_del.getTag()).set((Dialog)obj, new CallBackOnly() {
						@Override
						public void goReturnDo(Object obj) {
							((Dialog)obj).dismiss();
							mModelTest.setPosition(position);
							mModelTest.setUid(mSTopic.replys.get(0).id);
							((MHandler) Frame.HANDLES.get(from).get(0)).sent(2, mModelTest);
						}
					});
				}
			});
		} else if (v.getId() == R.id.mImageView_delete2) {
			// Same flow as above, but for the second reply, index 1. That row is visible only when
			// at least two replies exist.
			final View mView_del = Shanchu.getView(getContext(), null);
			F.showCenterDialog(getContext(), mView_del, new CallBackOnly() {
				@Override
				public void goReturnDo(Object obj) {
					((Shanchu)mView_del.getTag()).set((Dialog)obj, new CallBackOnly() {
						@Override
						public void goReturnDo(Object obj) {
							((Dialog)obj).dismiss();
							mModelTest.setPosition(position);
							mModelTest.setUid(mSTopic.replys.get(1).id);
							((MHandler) Frame.HANDLES.get(from).get(0)).sent(2, mModelTest);
						}
					});
				}
			});
		} else if (v.getId() == R.id.mTextView_del) {
			((MHandler) Frame.HANDLES.get(from).get(0)).sent(4, position);
		} else if (v.getId()==R.id.mMImageView) {
			// Tapping the author avatar opens the author by lz.id.
			F.go2Activity(getContext(), mSTopic.lz.id);
		}
	}
}
