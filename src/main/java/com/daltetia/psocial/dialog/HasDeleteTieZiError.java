/*
 * ErrorPrompt that keeps the ErrorMsg handed to setMsg; show toasts its value for a long duration
 * and passes code 18 to Frame.HANDLES.sentAll for the "FrgTieziDetail" id, so setMsg must run
 * before show.
 */
package com.daltetia.psocial.dialog;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class HasDeleteTieZiError implements ErrorPrompt {

	private Context context;
	private ErrorMsg errorMsg;
	
	public HasDeleteTieZiError(Context context) {
		this.context = context;
	}
	
	@Override
	public void setMsg(ErrorMsg em) {
		this.errorMsg = em;
	}

	@Override
	public void show() {
		Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
		Frame.HANDLES.sentAll("FrgTieziDetail", 18, null);
	}

	@Override
	public void dismiss() {

	}

}
