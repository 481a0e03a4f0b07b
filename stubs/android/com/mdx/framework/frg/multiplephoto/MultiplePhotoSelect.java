// Stand-in for the framework's multi-photo picker screen: a grid of the device's images; returns up to "Max" file paths as "data".
package com.mdx.framework.frg.multiplephoto;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiplePhotoSelect extends MFragment {
	private final List<String> photos = new ArrayList<String>();
	private final ArrayList<String> chosen = new ArrayList<String>();
	private int max;
	private Button done;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
		max = getActivity().getIntent().getIntExtra("Max", 9);
		loadPhotos();
		LinearLayout content = new LinearLayout(getActivity());
		content.setOrientation(LinearLayout.VERTICAL);
		final GridView grid = new GridView(getActivity());
		grid.setNumColumns(3);
		final int size = getResources().getDisplayMetrics().widthPixels / 3;
		final BaseAdapter adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return photos.size();
			}

			@Override
			public Object getItem(int position) {
				return photos.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				MImageView iv = convertView == null ? new MImageView(getActivity()) : (MImageView) convertView;
				if (convertView == null) {
					iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
					iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
				}
				iv.setObj("file:" + photos.get(position));
				boolean on = chosen.contains(photos.get(position));
				iv.setPadding(on ? 8 : 2, on ? 8 : 2, on ? 8 : 2, on ? 8 : 2);
				iv.setBackgroundColor(on ? Color.rgb(0x2E, 0x9B, 0xF0) : Color.WHITE);
				return iv;
			}
		};
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = photos.get(position);
				if (chosen.contains(path)) {
					chosen.remove(path);
				} else if (chosen.size() < max) {
					chosen.add(path);
				} else {
					Toast.makeText(getActivity(), "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
				}
				adapter.notifyDataSetChanged();
				showCount();
			}
		});
		content.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		done = new Button(getActivity());
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra("data", new ArrayList<String>(chosen));
				getActivity().setResult(Activity.RESULT_OK, data);
				finish();
			}
		});
		content.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		showCount();
		root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return root;
	}

	private void showCount() {
		done.setText("完成(" + chosen.size() + "/" + max + ")");
	}

	/** The device's images, newest first; none when they can't be read. */
	private void loadPhotos() {
		photos.clear();
		Cursor c = null;
		try {
			c = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
			while (c != null && c.moveToNext()) {
				if (c.getString(0) != null) {
					photos.add(c.getString(0));
				}
			}
		} catch (Exception e) {
			// no permission or no media store: an empty grid
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}
}
