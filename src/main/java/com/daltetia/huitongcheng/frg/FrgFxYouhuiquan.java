/*
 * Shows the system coupon list in a paged list and lets the user claim a coupon by tapping it. A
 * tap sends a claim request with the coupon's id when F.UserId is not empty, and otherwise calls
 * F.showToast2Login. The GetTicket callback shows a success toast.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxYouhuiquan;

public class FrgFxYouhuiquan extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_youhuiquan);
		initView();
		loaddata();

	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(!F.isEmpty(F.UserId)){
				// The adapter item at the tapped position is cast to MCoupon, so the list's data
				// format must supply MCoupon items.
				MCoupon coupon = (MCoupon) mMPageListView.getAdapter().getItem(
						position);
				// "GetTicket" matches the name of the callback method below.
				ApisFactory.getApiMGetTicket().load(getActivity(),
						FrgFxYouhuiquan.this, "GetTicket", coupon.id);
				}else{
					F.showToast2Login(getContext());
				}
			}
		});
		
		
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxYouhuiquan());
		mMPageListView.setApiUpdate(ApisFactory.getApiMSysTicketList().set());
		mMPageListView.reload();
	}

	public void GetTicket(MRet rent, Son son) {
		// On a null result or a non-zero error nothing is shown here.
		if (rent != null && son.getError() == 0) {
			Helper.toast("领取成功", getContext());
		}
	}

	@Override
	public void setActionBar(ActionBar bar, Context context) {

		super.setActionBar(bar, context);
		mHeadlayout.setTitle("优惠券");
	};

}
