// Stand-in for the app framework's page format: turns each page reply into an adapter and says whether more pages follow.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
	boolean hasNext();

	MAdapter<?> getAdapter(Context context, Son son, int page);

	String[][] getPageNext();

	void reload();
}
