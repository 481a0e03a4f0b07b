// Stand-in for the tab widget's callback: called on a tab's fragment when that tab is shown.
package com.framewidget.newMenu;

public interface ICallback {
	void dataLoad_ICallback();
}
