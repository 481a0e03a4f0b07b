/*
 * Binds one comment row for an ordered dish to a shared map of WmCartComment entries keyed by row
 * position, so typed text, star ratings and uploaded photos are written straight into the entry
 * for that position. Picking a photo adds a thumbnail tile to the grid and uploads the image
 * bytes. MUploadFile then stores the returned msg in datas and rewrites the entry's imgs as a
 * comma-joined list. replace and remove edit datas the same way. set must run before any edit or
 * upload reply, since every write looks up goods.get(position).
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.view.FixGridLayout;
import com.daltetia.waimai.view.ModelAdd;
import com.daltetia.waimai.view.ModelWodeXiangCe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class Comment extends BaseItem {
	public TextView tv_cai;
	public RatingBar rb_cai;
	public EditText et_content;

	public FixGridLayout mFixGridLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_wm_comment, null);
		Comment item = new Comment(convertView);
		convertView.setTag(item);
		return convertView;
	}

	public Comment(View view) {
		super();
		this.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_cai = (TextView) contentview.findViewById(R.id.tv_cai);
		rb_cai = (RatingBar) contentview.findViewById(R.id.rb_cai);
		et_content = (EditText) contentview.findViewById(R.id.et_content);
		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
		// The add tile starts as a child of the grid, and tapping it opens the photo picker.
		mModelAdd = new ModelAdd(context);
		mFixGridLayout.addView(mModelAdd);
		mModelAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Casting context to Activity means this row must be inflated from an Activity
				// context, or the tap throws ClassCastException.
				PopUpdataPhoto pup = new PopUpdataPhoto(context,
						((Activity) context).getWindow().getDecorView());
				pup.putParams("userType", 1);
				pup.putParams("aspectX", 10);
				pup.putParams("aspectY", 10);
				pup.putParams("outputX", 640);
				pup.putParams("outputY", 640);
				pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

					@Override
					public void onReceiverPhoto(String photoPath, int w, int h) {
						// A null path means no photo was returned, so nothing changes.
						if (photoPath != null) {
							ByteString bs = null;
							// If reading the file fails, no tile is shown and nothing is
							// uploaded.
							try {
								bs = ByteString
										.of(F.bitmap2Byte(photoPath));
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							mModelWodeXiangCe = new ModelWodeXiangCe(context,
									mFixGridLayout, Comment.this);
							mModelWodeXiangCe.setData("file:" + photoPath);
							MFileList mList = new MFileList();
							MFile mMFile = new MFile();
							mList.file.clear();
							mMFile.file = bs;
							mModelWodeXiangCe.setmMFile(mMFile);
							// The add tile is moved to after the new photo and put back only while
							// the grid holds fewer than four children. For example, from [photo,
							// add] a new photo leaves two children, so the add tile returns. From
							// three photos plus add, a fourth photo makes four children and the
							// add tile stays out.
							mFixGridLayout.removeView(mModelAdd);
							mFixGridLayout.addView(mModelWodeXiangCe);
							if (mFixGridLayout.getChildCount() < 4) {
								mFixGridLayout.addView(mModelAdd);
							}
							
							mList.file.add(mMFile);
							// The load call is given this object and the name MUploadFile, the
							// method here that receives the reply.
							ApisFactory.getApiMUploadFile().load(context,
									Comment.this, "MUploadFile", mList);
						}
					};
				});
				pup.show();
			}
		});
	}
	
	
	private ModelAdd mModelAdd;
	private ModelWodeXiangCe mModelWodeXiangCe;

	private int position;

	private String imgs = "";
	/**
	 * 和上传图片相关的方法
	 * 
	 * @param s
	 */
	public void MUploadFile(Son s) {
		// The returned msg is shown on the tile in mModelWodeXiangCe, which is always the latest
		// one added. It is kept only once in datas even if it is returned twice.
		MRet mMRet = (MRet) s.getBuild();
		mModelWodeXiangCe.setImg(mMRet.msg);

		if (!datas.contains(mMRet.msg)) {
			datas.add(mMRet.msg);
		}
		// Rebuilds imgs by joining datas with commas and dropping the trailing comma, then writes
		// it to the entry for position. For example, ["a", "b"] gives "a,b," and then "a,b", while
		// an empty list stays "".
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0)
			imgs = imgs.substring(0, imgs.length() - 1);
		goods.get(position).imgs = imgs;
	}

	/**
	 * Holds the uploaded image names in the order they were added, and imgs is always rebuilt from
	 * it.
	 */
	private List<String> datas = new ArrayList<String>();
	/**
	 * Starts empty, so until set supplies the caller's map, any write throws NullPointerException
	 * on the missing entry.
	 */
	private Map<Integer, WmCartComment> goods = new HashMap<Integer, WmCartComment>();
	private TextWatcher mWatcher;

	/**
	 * Each call replaces the earlier watcher and rating listener with ones bound to the new map
	 * and position.
	 */
	public void set(WmOrderGoods item, Map<Integer, WmCartComment> goods,
			final int position) {
		// The caller's map is kept by reference, so the edits below land in the map the caller
		// later reads.
		this.goods = goods;
		this.position = position;
		// Removing the previous watcher keeps text typed into a reused view from also being
		// written to the entry of the row it showed before.
		if (mWatcher != null) {
			et_content.removeTextChangedListener(mWatcher);
		}
		mWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				goods.get(position).content = s.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		};
		et_content.addTextChangedListener(mWatcher);
		rb_cai.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				// The cast truncates the rating, so 3.5 stars is stored as 3.
				goods.get(position).stars = (int) rating;
			}
		});
		tv_cai.setText(item.title);
	}

	/**
	 * Swapping moves the new name to the end of datas instead of keeping the old slot. If oldimg
	 * is absent nothing is added, but imgs is still rebuilt and written.
	 */
	public void replace(String oldimg, String img) {
		if (datas.contains(oldimg)) {
			datas.remove(oldimg);
			datas.add(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0)
			imgs = imgs.substring(0, imgs.length() - 1);
		goods.get(position).imgs = imgs;
	}

	/**
	 * An absent name leaves datas unchanged, but imgs is still rebuilt and written to the entry
	 * for position.
	 */
	public void remove(String img) {
		if (datas.contains(img)) {
			datas.remove(img);
		}
		imgs = "";
		for (int i = 0; i < datas.size(); i++) {
			imgs += datas.get(i) + ",";
		}
		if (imgs.length() > 0)
			imgs = imgs.substring(0, imgs.length() - 1);
		goods.get(position).imgs = imgs;
	}

}
