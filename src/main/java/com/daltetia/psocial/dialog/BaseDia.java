/*
 * Dialog base over MDialog that forwards its three constructors and adds cktm, a per-id click
 * debounce keyed in a SparseArray of last click times.
 */
package com.daltetia.psocial.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;

import com.mdx.framework.prompt.MDialog;

public abstract class BaseDia extends MDialog implements View.OnClickListener {

	public BaseDia(Context context) {
		super(context);
	}

	public BaseDia(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public BaseDia(Context context, int theme) {
		super(context, theme);
	}
	
	
	private SparseArray<Long> mClickTimeMap = new SparseArray<Long>();
	// Returns false when the same id was clicked again within 500 ms
	public boolean cktm(int resId) {
		long currentTime = System.currentTimeMillis();
		if(mClickTimeMap.indexOfKey(resId) >= 0 && 
				currentTime - mClickTimeMap.get(resId) <= 500){
			// The time is stored even on a rejected click, so steady fast taps keep being
			// rejected: clicks at 0, 400, 800 and 1400 ms return true, false, false, true.
			mClickTimeMap.put(resId, currentTime);
			return false;
		} else {
			mClickTimeMap.put(resId, currentTime);
		return true;
		}
	}
	
	@Override
	public void onClick(View v) {

	}
}
