// Stand-in for the tab widget's listener: a bottom tab was chosen.
package com.framewidget.newMenu;

public interface OnCheckChange {
	void onCheckedChanged(int resId, int position);
}
