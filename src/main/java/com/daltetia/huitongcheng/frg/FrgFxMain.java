package com.daltetia.huitongcheng.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxMainTupian;

/**
 * Home page 0: the modules (banners, tiles, titles, notices) of the current area.
 */
public class FrgFxMain extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_main);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setDataFormat(new DfFxMainTupian());
		loaddata();
	}

	public void loaddata() {
		mMPageListView.setApiUpdate(ApisFactory.getApiMModuleList().set(F.areaCode));
		mMPageListView.reload();
	}

	/** 1: a city was picked; 101: the located city was taken. Both reload the modules of the new area. */
	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 1 || what == 101) {
			loaddata();
		}
	}
}
