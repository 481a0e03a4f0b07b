/*
 * Renders one floor of a discussion thread: the floor author's avatar, name, time, text and photo
 * grid, followed by up to two of its replies. setData stores the topic, position and tid, shows
 * the delete button and owner label by comparing the author id with F.UserId and F.LZid, and
 * builds the grid; it then calls upData to lay out the replies. onClick reads the stored fields,
 * so setData must run before any click. Deletes are not done here: the view sends messages to the
 * first handler registered under "FraHuoDongDetail" and under "FraTieZiDetail".
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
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
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.view.FixGridLayout;

import java.util.Arrays;

public class ModelLouCeng extends LinearLayout implements View.OnClickListener{
	/**
	 * Set by setData and read later by upData and onClick; position and tid are passed on
	 * unchanged to F.go2Text, the intent extras and the handler messages.
	 */
	private STopic mSTopic;
	private int position;
	private String tid;
	
	private TextView mTextView_more;   //更多标签
	private ImageView mImageView_delete;   //楼主删除自己说说按钮
	private ImageView mImageView_line;  //分割线
	private MImageView mMImageView;   //用户头像
	private TextView mTextView_name;   //用户昵称
	private TextView mTextView_remark;  //备注
	private TextView mTextView_lou;   //时间，楼层
	private TextView mTextView_content;   //第一个留言
	private TextView mTextView_content2;   //第二个留言
	private FixGridLayout mFixGridLayout;   //发布照片的九宫格
	private LinearLayout mLinearLayout_1;  
	private LinearLayout mLinearLayout_2;
	private ImageView mImageView_delete1;   //第一个留言删除按钮
	private ImageView mImageView_delete2;   //第二个留言删除按钮
	
	private TextView mTextView_time;  //时间
	private TextView mTextView_louzhu;  //楼主标签
	
	private PhotoShow mPhotoShow;   //大图浏览
	/**
	 * Holds the comma-split image list, or null when the topic has none. The grid click listeners
	 * read this field when tapped, so they always see the array from the latest setData.
	 */
	private String[] data1=null;  //发布照片集合
	
	/**
	 * One instance is reused for every reply-delete message; its position and id are overwritten
	 * before each send.
	 */
	private ModelTest mModelTest;
	
	/**
	 * Inflates item_louceng with this layout as parent, so the lookups below find its children. It
	 * must run before setonclick, which uses these fields.
	 */
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_louceng, this);
		mModelTest = new ModelTest();
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_louzhu = (TextView) findViewById(R.id.mTextView_louzhu);
		mTextView_more = (TextView) findViewById(R.id.mTextView_more);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_content2 = (TextView) findViewById(R.id.mTextView_content2);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_lou = (TextView) findViewById(R.id.mTextView_lou);
		mImageView_delete = (ImageView) findViewById(R.id.mImageView_delete);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mImageView_line = (ImageView) findViewById(R.id.mImageView_line);
		mImageView_delete2 = (ImageView) findViewById(R.id.mImageView_delete2);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) findViewById(R.id.mLinearLayout_2);
	}
	
	/**
	 * Six views share one listener, and onClick tells them apart by view id.
	 */
	private void setonclick(){
		mTextView_more.setOnClickListener(this);
		mImageView_delete.setOnClickListener(this);
		mImageView_delete1.setOnClickListener(this);
		mImageView_delete2.setOnClickListener(this);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
	}
	
	/**
	 * Binds a topic to this view; it can be called again on the same view, so each branch sets
	 * visibility both ways.
	 */
	@SuppressLint("NewApi")
	public void setData(STopic mSTopic,int position,String tid) {
		this.mSTopic = mSTopic;
		this.position=position;
		this.tid=tid;
		//判断自己说说删除按钮显示
		if(F.UserId.equals(mSTopic.lz.id)){
			mImageView_delete.setVisibility(View.VISIBLE);
		}else{
			mImageView_delete.setVisibility(View.GONE);
		}
		//判断楼主标签显示
		if(F.LZid.equals(mSTopic.lz.id)){
			mTextView_louzhu.setVisibility(View.VISIBLE);
		}else{
			mTextView_louzhu.setVisibility(View.GONE);
		}
		// Clears thumbnails from any earlier binding; without this, rebinding would stack old
		// images next to new ones.
		mFixGridLayout.removeAllViewsInLayout();
		//判断发布照片显示
		if (!F.isEmpty(mSTopic.imgs)) {
			// For example, "a,b,c" yields three thumbnails with ids 0, 1 and 2, and each is told
			// the total of 3 through setData.
			data1=mSTopic.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				ModelImage2 mModelImage2 = new ModelImage2(getContext());
				mFixGridLayout.addView(mModelImage2);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data1[i], data1.length);
				// The id equals the index, so the click handler can pick data1[v.getId()] as the
				// photo to open first.
				mModelImage2.setId(i);
				//点击显示大图
				mModelImage2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mPhotoShow = new PhotoShow(getContext(),Arrays.asList(data1), data1[v.getId()]);
						mPhotoShow.show();
					}
				});
			}
		}else{
			// Cleared so an earlier topic's photo list does not remain.
			data1=null;
		}
		
		mTextView_time.setText(mSTopic.time);
		mMImageView.setObj(mSTopic.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(mSTopic.lz.nickName);
		//分辨性别
		if(mSTopic.lz.sex.intValue()==0){
			// A sex value of 0 puts ic_nv at the end of the name; any other value puts ic_nan.
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nv, 0);
		}else{
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nan, 0);
		}
		mTextView_remark.setText(mSTopic.content);
		// For floor 3, this shows "第3楼" followed by spaces and the time.
		mTextView_lou.setText("第" + mSTopic.floor + "楼" + "        "+ mSTopic.time);
		
		upData();
	}

	/**
	 * 判断留言显示
	 */
	private void upData(){
		//判断更多标签显示
		if(mSTopic.replys.size()>2){
			mTextView_more.setVisibility(View.VISIBLE);
			// Shows how many replies are hidden; with 5 replies, 3 appears in the highlighted
			// colour.
			mTextView_more.setText(Html.fromHtml("查看<font color=\"#F3AB6C\">"+(mSTopic.replys.size()-2)+"</font>条更多回复"));
		}else{
			mTextView_more.setVisibility(View.GONE);
		}
		//判断留言同时显示
		if(mSTopic.replys.size()>1){
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mImageView_line.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.VISIBLE);
			if(mSTopic.replys.get(0).userId.equals(F.UserId)){
				mImageView_delete1.setVisibility(View.VISIBLE);
			}else{
				mImageView_delete1.setVisibility(View.GONE);
			}
			if(mSTopic.replys.get(1).userId.equals(F.UserId)){
				mImageView_delete2.setVisibility(View.VISIBLE);
			}else{
				mImageView_delete2.setVisibility(View.GONE);
			}
			mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0), getContext(), F.LZid, false, position, tid));
			// Lets clickable spans produced by F.go2Text respond to taps.
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
			mTextView_content2.setText(F.go2Text(mSTopic, mSTopic.replys.get(1), getContext(), F.LZid, false, position, tid));
			mTextView_content2.setMovementMethod(LinkMovementMethod.getInstance());
		}else if(mSTopic.replys.size()>0){
			//判断留言只显示一条
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mImageView_line.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.GONE);
			if(mSTopic.replys.get(0).userId.equals(F.UserId)){
				mImageView_delete1.setVisibility(View.VISIBLE);
			}else{
				mImageView_delete1.setVisibility(View.GONE);
			}
			mTextView_content.setText(F.go2Text(mSTopic, mSTopic.replys.get(0), getContext(), F.LZid, false, position, tid));
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		}else{
			//判断留言都没有显示
			mLinearLayout_1.setVisibility(View.GONE);
			mImageView_line.setVisibility(View.GONE);
			mLinearLayout_2.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Both constructors inflate the layout first and then attach the listeners, for creation from
	 * code or from XML.
	 */
	public ModelLouCeng(Context context) {
		super(context);
		init();
		setonclick();
	}
	
	public ModelLouCeng(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}
	
	@Override
	public void onClick(View v) {
		// The "more" link opens FraHuiFuTieZiDetail with the whole topic, position and tid as
		// extras. Passing mSTopic through putExtra only compiles because STopic is Serializable or
		// Parcelable.
		if(v.getId()==R.id.mTextView_more){
			//查看更多留言
			getContext().startActivity(new Intent(getContext(), FraHuiFuTieZiDetail.class).putExtra("mSTopic", mSTopic).putExtra("position", position).putExtra("tid", tid));
		}else if(v.getId()==R.id.mImageView_delete){
			//通知页面删除该楼层
			if(Frame.HANDLES.get("FraHuoDongDetail").size()>0){
				((MHandler) Frame.HANDLES.get("FraHuoDongDetail").get(0)).sent(1,position);
			}
			// Each page key is checked on its own, so whichever detail page has a handler
			// registered receives message 1 carrying this floor's position.
			if(Frame.HANDLES.get("FraTieZiDetail").size()>0){
				((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(1,position);
			}
		}else if(v.getId()==R.id.mImageView_delete1){
			//通知页面删除第一个留言
			mModelTest.setPosition(position);
			// Index 0 matches the first row filled in upData; message 2 carries the floor position
			// and the reply id together.
			mModelTest.setUid(mSTopic.replys.get(0).id);
			if(Frame.HANDLES.get("FraHuoDongDetail").size()>0){
				((MHandler) Frame.HANDLES.get("FraHuoDongDetail").get(0)).sent(2,mModelTest);
			}
			if(Frame.HANDLES.get("FraTieZiDetail").size()>0){
				((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(2,mModelTest);
			}
		}else if(v.getId()==R.id.mImageView_delete2){
			//通知页面删除第二个留言
			mModelTest.setPosition(position);
			// Index 1 matches the second row, which upData shows only when there are at least two
			// replies.
			mModelTest.setUid(mSTopic.replys.get(1).id);
			if(Frame.HANDLES.get("FraHuoDongDetail").size()>0){
				((MHandler) Frame.HANDLES.get("FraHuoDongDetail").get(0)).sent(2,mModelTest);
			}
			if(Frame.HANDLES.get("FraTieZiDetail").size()>0){
				((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(2,mModelTest);
			}
		}else if(v.getId()==R.id.mMImageView || v.getId()==R.id.mTextView_name){
			// The avatar and the name both lead to the floor author's page, using lz.id.
			F.go2Activity(getContext(), mSTopic.lz.id);
		}
		
	}
}
