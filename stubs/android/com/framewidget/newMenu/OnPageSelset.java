// Stand-in for the tab widget's listener: a page was chosen by swiping.
package com.framewidget.newMenu;

public interface OnPageSelset {
	void OnPageSelseTed(int position);
}
