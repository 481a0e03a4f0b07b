/*
 * Lists the topics of the forum category given by the "cateCode" intent extra and titles the
 * screen from that forum's details. create fills cateCode before calling initView and loaddata,
 * because the list request needs it and loaddata needs the views. disposeMsg then reacts to
 * messages by removing rows, reloading the list, fetching the forum title again or closing the
 * screen.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfDazhongbaList;
import com.daltetia.psocial.view.Headlayout;

public class FrgPubTieZiList extends FrgBase {
	public Headlayout mHeadlayout;
	public MPageListView mMPageListView;
	public int position;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		this.setContentView(R.layout.fra_shejiao);
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		from = getActivity().getIntent().getStringExtra("from");
		initView();
		loaddata();
	}

	public static String bZhu_id = "";// 版主id

	@Override
	public void disposeMsg(int what, Object bundle) {
		switch (what) {
		case 8: {
			// Bundle holds the row index as text, so "2" removes the third row.
			int position = Integer.valueOf(bundle.toString());
			((MAdapter) mMPageListView.getListAdapter()).remove(position);
			break;
		}
		case 9: {
			mMPageListView.reload();
			break;
		}
		case 500: {

			this.finish();
			break;
		}
		case 501: {

			ApisFactory.getApiSForumDetail().load(getContext(), this,
					"SForumDetail", cateCode);
			break;
		}
		case 18: {//刷新

			int position = Integer.valueOf(bundle.toString());
			// An index of -1 means there is no row to drop; in either case the forum details are
			// fetched again.
			if (position != -1)
				((MAdapter) mMPageListView.getListAdapter()).remove(position);
			ApisFactory.getApiSForumDetail().load(getContext(), this,
					"SForumDetail", cateCode);
			break;
		}
		case 16: {//刷新

			ApisFactory.getApiSForumDetail().load(getContext(), this,
					"SForumDetail", cateCode);
			break;
		}
		case 19: {
			mMPageListView.reload();
			break;
		}
		}
	}

	@Override
	public void onClick(View arg0) {
	}

	public void SDelTopic(Son son) {
		((AdaDazhongbaList) mMPageListView.getListAdapter())
		.remove(position);
		((AdaDazhongbaList) mMPageListView.getListAdapter())
		.notifyDataSetChanged();
	}

	@Override
	public void setOnClick() {

	}

	private void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public String cateCode = "";
	public String from = "";

	public void loaddata() {
		mMPageListView.setDataFormat(new DfDazhongbaList("FrgPubTieZiList"));
		// Topics are requested by category code, with a fixed 2 as the second argument and an
		// empty third.
		mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(
				cateCode, 2d, ""));
		mMPageListView.pullLoad();
		mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
		mHeadlayout.goBack(getActivity());
	}

	public void SForumDetail(Son son) {
		// The reply body is read from the Son itself and cast to SForumDetail; the title is its
		// forum title followed by a fixed suffix.
		SForumDetail mSForumDetail = (SForumDetail) son.getBuild();
		mHeadlayout.setTitle(mSForumDetail.title + "精华帖");
	}
}
