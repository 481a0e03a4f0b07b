/*
 * Shows a store's image, its name and a QR code, all taken from the hosting activity's intent
 * extras "img", "title" and "url". The code is generated at size 350, then scaled to 300 by 300
 * and rotated 45 degrees before display. If generation throws WriterException, the code view stays
 * empty.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.EncodingHandler;

public class FrgErweima extends BaseFrg {
	public MImageView iv_store;
	public TextView tv_store;
	public ImageView iv_ewm;
	
	private String img,title,url;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_erweima);
		initView();
		loaddata();
	}

	private void initView() {
		iv_store = (MImageView) findViewById(R.id.iv_store);
		tv_store = (TextView) findViewById(R.id.tv_store);
		iv_ewm = (ImageView) findViewById(R.id.iv_ewm);
		iv_store.setCircle(true);
	}

	public void loaddata() {
		img = getActivity().getIntent().getStringExtra("img");
		title = getActivity().getIntent().getStringExtra("title");
		url = getActivity().getIntent().getStringExtra("url");
		iv_store.setObj(img);
		tv_store.setText(title);
		try {
			Bitmap qrCodeBitmap = EncodingHandler.createQRCode(url, 350);
			int width = qrCodeBitmap.getWidth(), height = qrCodeBitmap
					.getHeight(), newWidth = 300, newHight = 300;
			// With a 350-pixel source, both factors are 300 / 350, about 0.857.
			float scaleWidth = newWidth / (float) width, scaleHeight = newHight
					/ (float) height;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			// createBitmap sizes its result to the rotated bounds, so a 300-pixel square turned 45
			// degrees becomes about 300 × 1.414 ≈ 424 pixels per side.
			matrix.postRotate(45);
			qrCodeBitmap = Bitmap.createBitmap(qrCodeBitmap, 0, 0,
					qrCodeBitmap.getWidth(), qrCodeBitmap.getHeight(), matrix,
					true);
			BitmapDrawable bmd = new BitmapDrawable(qrCodeBitmap);
			// Lets the view resize itself to the drawable's proportions.
			iv_ewm.setAdjustViewBounds(true);
			iv_ewm.setImageDrawable(bmd);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("二维码");
	}
}
