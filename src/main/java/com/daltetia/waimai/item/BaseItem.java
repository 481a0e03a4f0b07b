/*
 * Base for list row holders, keeping the inflated row view and its context.
 */
package com.daltetia.waimai.item;

import android.content.Context;
import android.view.View;

public class BaseItem  implements View.OnClickListener{
	
	protected View contentview;
	protected Context context;

	@Override
	public void onClick(View v) {
		
	}

}
