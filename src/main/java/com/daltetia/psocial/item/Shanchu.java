/*
 * Drives a two-button view placed in a Dialog. The mTextView_del button hands the dialog to a
 * caller-supplied CallBackOnly, while the cancel button dismisses the dialog directly. set() must
 * be called with both the dialog and the callback before either button is clicked, since both
 * listeners read those fields at click time.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.psocial.R;
import com.daltetia.psocial.view.CallBackOnly;

public class Shanchu extends BaseItem {
	public LinearLayout mLinearLayout;
	public TextView mTextView_del;
	public TextView mTextView_cancel;

	public Dialog mDialog;
	public CallBackOnly mCallBackOnly;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		LayoutInflater mInflater = LayoutInflater.from(context);
		View convertView = mInflater.inflate(R.layout.item_shanchu, null);
		convertView.setTag(new Shanchu(convertView));
		return convertView;
	}

	public Shanchu(View contentview) {
		this.contentview = contentview;
		this.context = contentview.getContext();
        initView();

	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_cancel = (TextView) contentview.findViewById(R.id.mTextView_cancel);
		mTextView_del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This button does not dismiss anything itself; passing the Dialog lets the
				// callback close it.
				mCallBackOnly.goReturnDo(mDialog);
			}
		});
		mTextView_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();

			}
		});
	}

	public void set(Dialog dialog, CallBackOnly mCallBackOnly2) {
		this.mDialog = dialog;
		this.mCallBackOnly = mCallBackOnly2;
	}
}
