package com.daltetia.psocial.simle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.daltetia.psocial.R;

import java.util.List;

/**
 * Cells of the emoji grid: each item is the name of an emoji image (or of the delete key).
 */
public class ExpressionAdapter extends ArrayAdapter<String> {

	public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_expression, parent, false);
		}
		ImageView iv = (ImageView) convertView.findViewById(R.id.iv_expression);
		int id = getContext().getResources().getIdentifier(getItem(position), "drawable", getContext().getPackageName());
		iv.setImageResource(id);
		return convertView;
	}
}
