// Stand-in for the framework's dialog base class: a plain Dialog.
package com.mdx.framework.prompt;

import android.app.Dialog;
import android.content.Context;

public class MDialog extends Dialog {
	public MDialog(Context context) {
		super(context);
	}

	public MDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public MDialog(Context context, int theme) {
		super(context, theme);
	}
}
