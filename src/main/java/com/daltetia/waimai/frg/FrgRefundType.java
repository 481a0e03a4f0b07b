/*
 * Offers four fixed refund reasons as tappable rows, marks the one passed in, and returns the one
 * the user taps. create inflates the layout and binds the views in initView. loaddata then
 * compares the "type" string from the launching intent with each row's label and shows that row's
 * icon. A tap sends the row's label text, with code 10001, to handlers under "FrgApplyRefund" and
 * closes the activity, so the label text itself is the value that travels.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.waimai.R;

public class FrgRefundType extends BaseFrg {

	public RelativeLayout clkrel_sudu;// 速度慢
	public TextView tv_sudu;
	public ImageView iv_sudu;
	public RelativeLayout clkrel_chaoshi;// 超时
	public TextView tv_chaoshi;
	public ImageView iv_chaoshi;
	public RelativeLayout clkrel_ziliang;// 餐品质量
	public TextView tv_ziliang;
	public ImageView iv_ziliang;
	public RelativeLayout clkrel_qita;// 其他
	public TextView tv_qita;
	public ImageView iv_qita;
	/**
	 * Holds the "type" intent extra; it is null when the intent carries no such extra.
	 */
	private String type;
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_refund_type);
		// initView must run first, since loaddata reads the labels it binds.
		initView();
		loaddata();
	}
	
	private void initView() {
		clkrel_sudu=(RelativeLayout) findViewById(R.id.clkrel_sudu);
		tv_sudu=(TextView) findViewById(R.id.tv_sudu);
		iv_sudu=(ImageView) findViewById(R.id.iv_sudu);
		clkrel_chaoshi=(RelativeLayout) findViewById(R.id.clkrel_chaoshi);
		tv_chaoshi=(TextView) findViewById(R.id.tv_chaoshi);
		iv_chaoshi=(ImageView) findViewById(R.id.iv_chaoshi);
		clkrel_ziliang=(RelativeLayout) findViewById(R.id.clkrel_ziliang);
		tv_ziliang=(TextView) findViewById(R.id.tv_ziliang);
		iv_ziliang=(ImageView) findViewById(R.id.iv_ziliang);
		clkrel_qita=(RelativeLayout) findViewById(R.id.clkrel_qita);
		tv_qita=(TextView) findViewById(R.id.tv_qita);
		iv_qita=(ImageView) findViewById(R.id.iv_qita);
		
		clkrel_sudu.setOnClickListener(this);
		clkrel_chaoshi.setOnClickListener(this);
		clkrel_ziliang.setOnClickListener(this);
		clkrel_qita.setOnClickListener(this);
	}

	public void loaddata() {
		type=getActivity().getIntent().getStringExtra("type");
		// String.equals with a null argument is false, so a missing extra leaves every icon as the
		// layout set it; only the first label that matches gets its icon shown.
		if(tv_sudu.getText().toString().equals(type)){
			iv_sudu.setVisibility(View.VISIBLE);
		}else if(tv_chaoshi.getText().toString().equals(type)){
			iv_chaoshi.setVisibility(View.VISIBLE);
		}else if(tv_ziliang.getText().toString().equals(type)){
			iv_ziliang.setVisibility(View.VISIBLE);
		}else if(tv_qita.getText().toString().equals(type)){
			iv_qita.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(android.view.View v) {
		// Every branch does the same two steps with its own label, so a reason row added to the
		// layout needs its own branch here and a listener in initView.
		if(v.getId()==R.id.clkrel_sudu){
			Frame.HANDLES.sentAll("FrgApplyRefund", 10001, tv_sudu.getText().toString());
			// Finishing right after sending closes this screen; the label is the only result
			// passed on.
			getActivity().finish();
		}else if(v.getId()==R.id.clkrel_chaoshi){
			Frame.HANDLES.sentAll("FrgApplyRefund", 10001, tv_chaoshi.getText().toString());
			getActivity().finish();
		}else if(v.getId()==R.id.clkrel_ziliang){
			Frame.HANDLES.sentAll("FrgApplyRefund", 10001, tv_ziliang.getText().toString());
			getActivity().finish();
		}else if(v.getId()==R.id.clkrel_qita){
			Frame.HANDLES.sentAll("FrgApplyRefund", 10001, tv_qita.getText().toString());
			getActivity().finish();
		}
	};
	
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("选择退单类型");
	}
}
