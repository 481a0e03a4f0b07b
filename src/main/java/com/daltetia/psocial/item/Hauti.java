/*
 * Shows one topic as a checkable tag in a list and reports each check change to a shared
 * CallBackOnly. The set overloads bind a label from an SLabel, a plain string or a ModelDataLabId,
 * together with the row position. onCheckedChanged then sends the checked state, position and name
 * to the callback as a ModelDataHuaTi. setFalse clears the box without sending that report.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelDataHuaTi;
import com.daltetia.psocial.model.ModelDataLabId;
import com.daltetia.psocial.view.CallBackOnly;

public class Hauti extends BaseItem implements CompoundButton.OnCheckedChangeListener {

	public LinearLayout mLinearLayout;
	public CheckBox mCheckBox;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_hauti, null);
		Hauti item = new Hauti(convertView);
		convertView.setTag(item);
		return convertView;
	}

	/**
	 * Receiver of every check change. A set overload must assign it before the box is toggled.
	 */
	public CallBackOnly mCallBackOnly;
	/**
	 * name is the text reported to the callback. id_2 holds the label id from the SLabel or
	 * ModelDataLabId overloads.
	 */
	public String name, id_2;
	public int position;

	public Hauti(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mCheckBox = (CheckBox) contentview.findViewById(R.id.mCheckBox);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mCheckBox.setOnCheckedChangeListener(this);
	}
	/**
	 * Detaching the listener first means setChecked(false) raises no callback; it is then
	 * reattached for user taps.
	 */
	public void setFalse() {
		mCheckBox.setOnCheckedChangeListener(null);
		mCheckBox.setChecked(false);
		mCheckBox.setOnCheckedChangeListener(this);
	}
	/**
	 * Prefixes the title with "#", so the title "music" yields the name "#music" both on the box
	 * and in callbacks.
	 */
	public void set(SLabel item, CallBackOnly mCallBackOnly, int position) {
		this.mCallBackOnly = mCallBackOnly;
		this.position = position;
		this.id_2 = item.id;
		this.name = "#" + item.title;
		mCheckBox.setText("#" + item.title);

	}

	/**
	 * Uses name exactly as given and leaves id_2 as it was.
	 */
	public void set(String name, CallBackOnly mCallBackOnly, int position) {
		this.mCallBackOnly = mCallBackOnly;
		this.position = position;
		this.name = name;
		mCheckBox.setText(name);
	}
	public void set(ModelDataLabId item, CallBackOnly mCallBackOnly, int position) {
		this.mCallBackOnly = mCallBackOnly;
		this.position = position;
		this.id_2 = item.getId();
		this.name = "#" + item.getTitle();
		mCheckBox.setText("#" + item.getTitle());
	}
	
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		ModelDataHuaTi mModelDataHuaTi = new ModelDataHuaTi(isChecked, position, name);
		mCallBackOnly.goReturnDo(mModelDataHuaTi);
	}
}
