package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelMore;

/**
 * Home module of style 10305: one picture left and two stacked right, above two more; a tap goes where the tile's type and value lead.
 */
public class FxMainZuo1You2Xia2 extends BaseItem {
	public MImageView mMImageView_1, mMImageView_2, mMImageView_3, mMImageView_4, mMImageView_5;
	public ModelMore mModelMore;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo_1_you_2_xia_2, null);
		contentview.setTag(new FxMainZuo1You2Xia2(contentview));
		return contentview;
	}

	public FxMainZuo1You2Xia2(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
		mMImageView_1.setOnClickListener(this);
		mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_2.setOnClickListener(this);
		mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
		mMImageView_3.setOnClickListener(this);
		mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
		mMImageView_4.setOnClickListener(this);
		mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
		mMImageView_5.setOnClickListener(this);
	}

	public void set(ModelMore mModelMore) {
		this.mModelMore = mModelMore;
		mMImageView_1.setObj(mModelMore.getIcon1());
		mMImageView_2.setObj(mModelMore.getIcon2());
		mMImageView_3.setObj(mModelMore.getIcon3());
		mMImageView_4.setObj(mModelMore.getIcon4());
		mMImageView_5.setObj(mModelMore.getIcon5());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mMImageView_1) {
			FxMain41.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1());
		} else if (v.getId() == R.id.mMImageView_2) {
			FxMain41.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2());
		} else if (v.getId() == R.id.mMImageView_3) {
			FxMain41.panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3());
		} else if (v.getId() == R.id.mMImageView_4) {
			FxMain41.panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4());
		} else if (v.getId() == R.id.mMImageView_5) {
			FxMain41.panDuan2Where(context, mModelMore.getType5(), mModelMore.getValue5());
		}
	}
}
