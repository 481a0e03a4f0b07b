/*
 * Shows a paged list of forum topics for category code "400" below a header view from Tcqtop, with
 * a title-bar button that opens the posting screen or the login. create sets the layout, binds the
 * head layout and list in initView, and then loaddata connects the list to the topic-list API and
 * starts a pull load. disposeMsg handles numbered messages by removing, replacing or reloading
 * list rows, or by requesting the forum detail again. SForumDetail takes that detail and fills the
 * title and the header view.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.item.Tcqtop;
import com.daltetia.psocial.F;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfDazhongbaList;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.fragment.FrgBase;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout2;

public class FrgTcy extends FrgBase {
	public View view_top;
	public int position;
	/**
	 * The same code is used for the topic-list request, every forum-detail request and the posting
	 * screen's "code" extra.
	 */
	public String cateCode = "400";
	public static String bZhu_id = "";
	public Headlayout2 mHeadlayout;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		setContentView(R.layout.frg_cx_tcq);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object param) {
		switch (what) {
			case 8:
				// Integer.valueOf throws NumberFormatException if param is not numeric text; the
				// value is used as the adapter index to drop.
				int position = Integer.valueOf(param.toString());
				((MAdapter) mMPageListView.getListAdapter()).remove(position);
				break;
			case 20:// 把帖子放回原来的位置
				// A remove followed by an add at the same index replaces that row; for index 3,
				// the old row 3 is dropped and the message's topic takes its place.
				ModelTieZiPosition mModelTieZiPosition = (ModelTieZiPosition) param;
				((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(mModelTieZiPosition.getPosition());
				((AdaDazhongbaList) mMPageListView.getListAdapter()).add(mModelTieZiPosition.getPosition(),
						mModelTieZiPosition.getmSTopic());

				break;
			case 9:
				mMPageListView.reload();
				break;
			case 18:// 删除帖子
				int pos = Integer.valueOf(param.toString());
				// -1 means there is no row to drop, but the forum detail is requested again in
				// both cases.
				if (pos != -1)
					((MAdapter) mMPageListView.getListAdapter()).remove(pos);
				ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
				break;
			case 19:
				mMPageListView.reload();
				break;
				
			case 500:
				finish();
				break;
			case 16:
				ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
				break;
			case 501:
				ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
				break;
			default:
				break;
		}
	}

	/**
	 * Removes the row whose index is held in the position field, not in disposeMsg's local
	 * variable, and then refreshes the adapter.
	 */
	public void SDelTopic(Son son) {
		((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(position);
		((AdaDazhongbaList) mMPageListView.getListAdapter()).notifyDataSetChanged();
	}

	@Override
	public void setOnClick() {

	}

	@Override
	public void onClick(View arg0) {

	}

	private void initView() {
		mHeadlayout = (Headlayout2) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

	}

	public void loaddata() {
		// The header's tag is later cast to Tcqtop in SForumDetail, so this view must exist before
		// a forum-detail reply arrives.
		view_top = Tcqtop.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);
		mMPageListView.setDataFormat(new DfDazhongbaList("FrgTcy"));
		mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(cateCode, 1d, ""));
		// Starts the first fetch of the topic list configured above.
		mMPageListView.pullLoad();

		mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An empty user id sends the user to log in instead of opening the posting screen.
				if (TextUtils.isEmpty(F.UserId)) {
					F.goLogin();
				} else {
					// Extras are passed as key/value pairs: form "FrgTcy", mode 0 and code
					// cateCode.
					Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", "FrgTcy", "mode", 0, "code", cateCode);
				}

			}
		});

		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {

			}

			@Override
			public void onDataLoaded(Son son) {

			}
		});
	}

	public void SForumDetail(Son son) {
		SForumDetail mSForumDetail = (SForumDetail) son.getBuild();
		mHeadlayout.setTitle(mSForumDetail.title);

		((Tcqtop) view_top.getTag()).set(mSForumDetail, cateCode);

	}

}
