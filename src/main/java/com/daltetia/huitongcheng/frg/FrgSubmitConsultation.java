/*
 * Consultation form with text, a phone number and up to nine pictures. The add tile (Modelzixun,
 * id 1) opens MultiplePhotoSelect with request code 111. onActivityResult turns each returned path
 * into a ModelZiXunImage holding its bytes and keeps the add tile last while fewer than nine
 * images exist. On submit with images, the files are uploaded first, and MUploadFile then sends
 * the consultation with the returned msg; without images the consultation is sent directly. After
 * success, the screen closes and notifies FrgLegalAdvice and FrgLawyerDetails with code 10001.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.FixGridLayout;
import com.daltetia.huitongcheng.view.ModelZiXunImage;
import com.daltetia.huitongcheng.view.Modelzixun;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgSubmitConsultation extends BaseFrg {

	public EditText et_content;
	public FixGridLayout mFixGridLayout;
	public EditText et_phone;
	public RelativeLayout bottom;
	public Button btn_tijiao;
	private String mid;
	private Modelzixun mModelzixun;
	/**
	 * Holds the image tiles in grid order. Its size drives the nine-image limit, the picker's Max
	 * and whether an upload step happens.
	 */
	private List<View> mObjects = new ArrayList<View>();
	public List<String> mImgs = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_submit_consultation);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		final Object data = obj;
		switch (what) {
		case 0:
			// Message 0 carries the image tile to delete. It is removed from both the list and the
			// grid. The add tile is re-added only when no images remain; it is removed first so
			// that addView never gets a view that still has a parent.
			mObjects.remove((ModelZiXunImage) data);
			mFixGridLayout.removeView((ModelZiXunImage) data);
			if (mObjects.size() <= 0) {
				mFixGridLayout.removeView(mModelzixun);
				mFixGridLayout.addView(mModelzixun);
			}
			break;
		}
	}

	private void initView() {
		this.et_content = (EditText) findViewById(R.id.et_content);
		this.mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		this.et_phone = (EditText) findViewById(R.id.et_phone);
		this.bottom = (RelativeLayout) findViewById(R.id.bottom);
		this.btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		mModelzixun = new Modelzixun(getActivity());
		btn_tijiao.setOnClickListener(this);
		mModelzixun.setOnClickListener(this);
	}

	public void loaddata() {
		// The add tile is the first child of the grid. Its id of 1 is what onClick checks to open
		// the picker.
		mFixGridLayout.addView(mModelzixun);
		this.mModelzixun.setId(1);
		mid = getActivity().getIntent().getStringExtra("mid");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		getActivity();
		// super.onActivityResult is reached only inside this check, so a request code of -1 skips
		// it entirely.
		if (requestCode != -1) {
			if (requestCode == 111) {
				if (data != null) {
					List<String> imgs = (List<String>) data
							.getSerializableExtra("data");
					if (imgs != null && imgs.size() > 0) {
						// The add tile is taken out before the new images are appended and put
						// back afterwards, so it stays last. Example: 3 existing images plus 4 new
						// gives 7, which is below 9, so it returns; 5 plus 4 gives 9, so it does
						// not.
						mFixGridLayout.removeView(mModelzixun);
						for (int i = 0; i < imgs.size(); i++) {
							ByteString mByteString = null;
							try {
								mByteString = ByteString.of(F
										.bitmap2Byte(imgs.get(i)));
							} catch (Exception e) {
								e.printStackTrace();
								// A path whose bytes cannot be read is skipped, and it gets no
								// tile and no list entry.
								continue;
							}
							ModelZiXunImage mModelImage = new ModelZiXunImage(
									getActivity());
							// The "file:" prefix is used only for display; the plain path is
							// stored separately with setFile.
							mModelImage.setData("file:" + imgs.get(i));
							mModelImage.setFile(imgs.get(i));
							mModelImage.setBs(mByteString);
							mObjects.add(mModelImage);
							mFixGridLayout.addView(mModelImage);
						}
						if (mObjects.size() < 9)
							mFixGridLayout.addView(mModelzixun);
					}
				}
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_tijiao) {
			// Validation checks the content first and the phone second, and shows only the first
			// failing message.
			if (TextUtils.isEmpty(et_content.getText().toString()))
				Helper.toast("请输入咨询内容", getContext());
			else if (TextUtils.isEmpty(et_phone.getText().toString()))
				Helper.toast("请输入联系方式", getContext());
			else {
				if (mObjects.size() > 0) {
					MFileList mModel = new MFileList();
					mModel.file.clear();
					for (int i = 0; i < mObjects.size(); i++) {
						// Each upload entry carries the image bytes and an empty string.
						MFile mMFile = new MFile(
								((ModelZiXunImage) mObjects.get(i)).getBs(), "");
						mModel.file.add(mMFile);
					}
					ApisFactory.getApiMUploadFile().load(getActivity(), this,
							"MUploadFile", mModel);
				} else
					ApisFactory.getApiMAddConsult().load(getActivity(), this,
							"AddConsult", mid, et_content.getText().toString(),
							"", et_phone.getText().toString());
			}
		} else if (v.getId() == 1) {
			// The picker limit is what is left of nine; for example, 3 images already added lets
			// it pick 6.
			Helper.startActivityForResult(getActivity(), 111,
					MultiplePhotoSelect.class, NoTitleAct.class, "Max",
					9 - mObjects.size());
		}
	}

	public void MUploadFile(MRet data, Son s) {
		// The consultation is sent only when there is no error and code is 1, with data.msg in the
		// slot that holds "" when there are no images. Any other code ends silently.
		if (s.getError() == 0) {
			if (data.code == 1) {
				ApisFactory.getApiMAddConsult().load(getActivity(), this,
						"AddConsult", mid, et_content.getText().toString(),
						data.msg, et_phone.getText().toString());
			}
		}
	}

	public void AddConsult(MRet data, Son s) {
		if (data == null || s.getError() != 0)
			return;
		Helper.toast("提交成功", getContext());
		getActivity().finish();
		// After the activity finishes, handlers registered under the two listed names receive
		// message 10001.
		Frame.HANDLES.sentAll("FrgLegalAdvice,FrgLawyerDetails", 10001, "");
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// mHeadlayout is inherited and is set up by super.setActionBar, so that call must come
		// before setTitle.
		mHeadlayout.setTitle("法律咨询");
	}
}
