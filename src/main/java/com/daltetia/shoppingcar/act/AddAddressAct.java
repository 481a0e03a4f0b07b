/*
 * Lets the user create or edit a delivery address by filling a form, checking it and sending it
 * through the MEditAddress API. initView wires the views and sets the default checkbox from the
 * "ischeck" intent extra. When an "addressid" extra is present, it fills the fields from the
 * shared F.USERADDRESSBUILD record. The region text comes from the DataSelectDialog callback, from
 * a message with code 100, or from a single location fix. doSubmit sends the form, and a good
 * reply reaches MEditAddress, which closes the screen and sends code 101 to three handler ids.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.commons.AddressChoose;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.popWin.AddressChoicePop;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class AddAddressAct extends MActivity implements View.OnClickListener,
		DataSelectDialog.OnSelected {

	private ItemCartHeadLayout head;
	private AddressChoicePop pop;
	private String str_assresschoice;
	private Button btn_confrim, btn_dingwei;
	private EditText edt_addressinfo, edt_name, edt_phone, edt_youbian;
	private TextView tv_addresschoice;
	private RelativeLayout relayout_choicearea;// 地址选择
	private ApiMEditAddress apiedtaddress;
	/**
	 * An empty or null id means a new address; a non-empty id switches the screen to edit mode.
	 */
	private String addressId = "";
	private CheckBox mCheckbox_default;
	private DataSelectDialog addressdialog;
	/**
	 * Holds 0 or 1 and is sent to the API as a double, so 1 becomes 1.0.
	 */
	private int isDefult = 0;
	/**
	 * Comes from the "ischeck" extra and is 0 when that extra is absent.
	 */
	private int fromisCheck;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("AddAddressAct");
		setContentView(R.layout.act_addaddress);
		initView();
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		fromisCheck = this.getActivity().getIntent().getIntExtra("ischeck", 0);
		addressId = this.getActivity().getIntent().getStringExtra("addressid");
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.getBtn_right().setVisibility(View.GONE);
		head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		relayout_choicearea = (RelativeLayout) findViewById(R.id.addaddress_relayoutquyu);
		edt_addressinfo = (EditText) findViewById(R.id.addaddress_edtaddress);
		edt_name = (EditText) findViewById(R.id.addaddress_edtname);
		edt_phone = (EditText) findViewById(R.id.addaddress_edtphone);
		edt_youbian = (EditText) findViewById(R.id.addaddress_edtyoubian);
		mCheckbox_default = (CheckBox) findViewById(R.id.addaddress_checkboxdefault);
		btn_confrim = (Button) findViewById(R.id.addaddress_btnconfrim);
		tv_addresschoice = (TextView) findViewById(R.id.addaddress_tvaddresschoice);

		btn_dingwei = (Button) findViewById(R.id.btn_dingwei);

		LoadingShow = true;
		apiedtaddress = ApisFactory.getApiMEditAddress();

		AddressChoose data = new AddressChoose();
		addressdialog = new DataSelectDialog(getActivity(), data);
		addressdialog.setOnSelected(this);

		btn_confrim.setOnClickListener(this);
		relayout_choicearea.setOnClickListener(this);

		btn_dingwei.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The manager is stored in a field so that onDestroy can release it if no usable
				// fix arrives.
				aMapLocManager = LocationManagerProxy.getInstance(getActivity());
				aMapLocManager.requestLocationUpdates(
						"lbs", 2000, 10, new AMapLocationListener() {
							
							@Override
							public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
								
							}
							
							@Override
							public void onProviderEnabled(String arg0) {
								
							}
							
							@Override
							public void onProviderDisabled(String arg0) {
								
							}
							
							@Override
							public void onLocationChanged(Location arg0) {
								
							}
							
							@Override
							public void onLocationChanged(AMapLocation amapLoc) {
								// Only a fix that has a street is used; the manager is then
								// destroyed and cleared, so later updates stop. The region label
								// is filled with province, city and district joined with no
								// separator.
								if (amapLoc != null && amapLoc.getStreet() != null) {
									System.out.println(">>>>>>>>>>>>>>>>>"
											+ amapLoc.getStreet());
									aMapLocManager.destroy();
									aMapLocManager = null;
									edt_addressinfo.setText(amapLoc.getAddress());
									tv_addresschoice.setText(amapLoc
											.getProvince() + amapLoc.getCity() + amapLoc.getDistrict());
								}
							}
						});
			}
		});
		// Sets the starting checkbox state and isDefult directly, before any listener is attached.
		if (fromisCheck == 0) {
			mCheckbox_default.setOnCheckedChangeListener(null);
			mCheckbox_default.setChecked(false);
			isDefult = 0;
		} else {
			mCheckbox_default.setOnCheckedChangeListener(null);
			mCheckbox_default.setChecked(true);
			isDefult = 1;
		}
		// The listener is attached after the starting state is set, so the later setChecked calls
		// in edit mode pass through it. In that case the stored record's isDefault overrides the
		// value from the intent extra.
		mCheckbox_default
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							isDefult = 1;
						} else {
							isDefult = 0;
						}
					}
				});
		// Edit mode fills every field from F.USERADDRESSBUILD, which must already be filled by the
		// caller.
		if (addressId != null && !addressId.equals("")) {
			tv_addresschoice.setText(F.USERADDRESSBUILD.area);
			edt_addressinfo.setText(F.USERADDRESSBUILD.address);
			edt_name.setText(F.USERADDRESSBUILD.name);
			edt_phone.setText(F.USERADDRESSBUILD.phone);
			edt_youbian.setText(F.USERADDRESSBUILD.zipCode);
			head.setTitle("修改地址");
			btn_confrim.setText("修改收货地址");
			if (F.USERADDRESSBUILD.isDefault.intValue() == 1) {
				mCheckbox_default.setChecked(true);
			} else {
				mCheckbox_default.setChecked(false);
			}
		} else {
			head.setTitle("新增地址");
			btn_confrim.setText("新增收货地址");
		}
	}

	/**
	 * Checks run in a fixed order, and the first failure shows a toast and stops. The region must
	 * differ from the placeholder string R.string.xuanzequyu. The trimmed phone needs at least 11
	 * characters and the trimmed zip code at least 6, with no upper limit. For example, a 10-digit
	 * phone is rejected.
	 */
	public void doSubmit() {
		if (tv_addresschoice.getText().toString().trim() == null
				|| tv_addresschoice.getText().toString().trim()
						.equals(getResources().getString(R.string.xuanzequyu))) {
			Toast.makeText(getActivity(), "请选择地址", Toast.LENGTH_LONG).show();
		} else if (edt_addressinfo.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请填写详细地址", Toast.LENGTH_LONG).show();
		} else if (edt_name.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请填写姓名", Toast.LENGTH_LONG).show();
		} else if (edt_phone.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请填写联系电话", Toast.LENGTH_LONG).show();
		} else if (edt_phone.getText().toString().trim().length() < 11) {
			Toast.makeText(getActivity(), "联系电话格式错误", Toast.LENGTH_LONG).show();
		} else if (edt_youbian.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "邮编不能为空", Toast.LENGTH_LONG).show();
		} else if (edt_youbian.getText().toString().trim().length() < 6) {
			Toast.makeText(getActivity(), "邮编格式错误", Toast.LENGTH_LONG).show();
		} else {
			// getStringExtra gives null when no id was passed, so the API receives an empty id for
			// a new address.
			if(addressId==null){
				addressId = "";
			}
			// Arguments go in this order: region, detail, phone, name, zip code, id, default flag.
			// The string "MEditAddress" matches the name of the reply method below.
			apiedtaddress
					.load(getActivity(), this, "MEditAddress",
							tv_addresschoice.getText().toString().trim(),
							edt_addressinfo.getText().toString().trim(),
							edt_phone.getText().toString().trim(), edt_name
									.getText().toString().trim(),
							edt_youbian.getText().toString().trim(), addressId,
							(double) isDefult);
		}
	}

	/**
	 * The screen closes only when the error is 0 and a build is present; any other reply leaves
	 * the form open. After it closes, three other screens are sent code 101.
	 */
	public void MEditAddress(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				LoadingShow = false;
				getActivity().finish();
				Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
				Frame.HANDLES.sentAll("MyAddressListAct", 101, "");
				Frame.HANDLES.sentAll("FrgGeren", 101, "");
			}
		}
	}

	/**
	 * Shared by the location button handler and onDestroy.
	 */
	private LocationManagerProxy aMapLocManager = null;

	@Override
	public void onDestroy() {
		// Releases a manager that was still waiting when the screen closed.
		if (aMapLocManager != null) {
			aMapLocManager.destroy();
			aMapLocManager = null;
		}
		super.onDestroy();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		// Code 100 carries region text to place in the label; all other codes are ignored.
		case 100:
			str_assresschoice = msg.toString();
			tv_addresschoice.setText(msg.toString());
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.addaddress_btnconfrim) {
			doSubmit();
		} else if (v.getId() == R.id.addaddress_relayoutquyu) {
			addressdialog.show();
		}
	}

	@Override
	public void onSelected(Dialog dialog, String title1, String title2,
			String title3) {
		// Joins the three selected levels with no separator, for example "A", "B", "C" becomes
		// "ABC".
		str_assresschoice = title1 + title2 + title3;
		tv_addresschoice.setText(title1 + title2 + title3);
	}
}
