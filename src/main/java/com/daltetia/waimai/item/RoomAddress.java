/*
 * Row holder for one delivery address, with select, edit and delete actions. set stores the
 * WmAddress and shows it. A tap on the row broadcasts the address to other screens through
 * Frame.HANDLES, and a tap on the edit area opens FrgAddAddress with the address left in
 * F.address. A long press asks for confirmation and requests deletion; the reply arrives in
 * DelMyAddress, which broadcasts refresh messages only when the request succeeded.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.frg.FrgAddAddress;

public class RoomAddress extends BaseItem {
	public TextView tv_address, tv_info;
	public RelativeLayout clkrel_bianji, rel_address;
	/**
	 * The address last passed to set; onClick reads it, so set must run before the edit area is
	 * tapped.
	 */
	public WmAddress item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater
				.inflate(R.layout.item_wm_room_address, null);
		convertView.setTag(new RoomAddress(convertView));
		return convertView;
	}

	public RoomAddress(View view) {
		super.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		clkrel_bianji = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_bianji);
		rel_address = (RelativeLayout) contentview
				.findViewById(R.id.rel_address);
		clkrel_bianji.setOnClickListener(this);
	}

	public void set(final WmAddress item) {
		this.item = item;
		// Address and remark are joined with no separator; name and phone are split by four
		// spaces.
		tv_address.setText(item.address + item.remark);
		tv_info.setText(item.name + "    " + item.phone);
		rel_address.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				new AlertDialog.Builder(context).setTitle("删除")
						.setMessage("是否删除该送餐地址？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The request is loaded with this holder as receiver and the
								// string "DelMyAddress", which matches the name of the reply
								// method below; item.id picks the address to delete.
								ApisFactory.getApiWmDelMyAddress().load(
										context, RoomAddress.this,
										"DelMyAddress", item.id);

							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).show();
				// Returning true reports the long press as consumed.
				return true;
			}
		});
		rel_address.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the chosen address with code 10002 to FrgTakeoutOrder, then code 10001
				// with an empty payload to FrgRoomAddress.
				Frame.HANDLES.sentAll("FrgTakeoutOrder", 10002, item);
				Frame.HANDLES.sentAll("FrgRoomAddress", 10001, "");
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clkrel_bianji) {
			// Opens FrgAddAddress with type 2 and puts this row's address in the shared static
			// F.address, replacing whatever an earlier tap stored there.
			Helper.startActivity(context, FrgAddAddress.class, TitleAct.class,
					"type", 2);
			F.address = item;
		}
	}

	/**
	 * Acts only when data is non-null and son reports error 0; otherwise no message is sent. On
	 * success it sends 10002 to FrgRoomAddress and 10001 to FrgTakeoutOrder, the reverse pairing
	 * of the row-tap handler.
	 */
	public void DelMyAddress(MRet data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				Frame.HANDLES.sentAll("FrgRoomAddress", 10002, "");
				Frame.HANDLES.sentAll("FrgTakeoutOrder", 10001, "");
			}
		}
	}
}
