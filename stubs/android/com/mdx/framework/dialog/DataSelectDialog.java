// Stand-in for the framework's three-level picker dialog (province, city, district) over an AddressChoose.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mdx.framework.utility.commons.AddressChoose;

import java.util.List;

public class DataSelectDialog extends Dialog {
	public interface OnSelected {
		void onSelected(Dialog dialog, String t1, String t2, String t3);
	}

	private final AddressChoose data;
	private final NumberPicker first, second, third;
	private OnSelected onSelected;

	public DataSelectDialog(Context context, AddressChoose data) {
		super(context);
		this.data = data;
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout row = new LinearLayout(context);
		first = picker(row);
		second = picker(row);
		third = picker(row);
		root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		Button ok = new Button(context);
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onSelected != null) {
					onSelected.onSelected(DataSelectDialog.this, value(first), value(second), value(third));
				}
			}
		});
		root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (picker == first) {
					fill(second, DataSelectDialog.this.data.getCities(value(first)));
				}
				fill(third, DataSelectDialog.this.data.getDistricts(value(first), value(second)));
			}
		};
		first.setOnValueChangedListener(change);
		second.setOnValueChangedListener(change);
		fill(first, data.getProvinces());
		fill(second, data.getCities(value(first)));
		fill(third, data.getDistricts(value(first), value(second)));
		setTitle("选择地区");
		setContentView(root);
	}

	public void setOnSelected(OnSelected onSelected) {
		this.onSelected = onSelected;
	}

	private NumberPicker picker(LinearLayout row) {
		NumberPicker p = new NumberPicker(getContext());
		p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		lp.gravity = Gravity.CENTER;
		row.addView(p, lp);
		return p;
	}

	private static void fill(NumberPicker p, List<String> values) {
		p.setDisplayedValues(null);
		p.setMinValue(0);
		p.setMaxValue(Math.max(0, values.size() - 1));
		p.setDisplayedValues(values.isEmpty() ? new String[] { "" } : values.toArray(new String[values.size()]));
		p.setValue(0);
	}

	private static String value(NumberPicker p) {
		String[] values = p.getDisplayedValues();
		return values == null ? "" : values[p.getValue()];
	}
}
