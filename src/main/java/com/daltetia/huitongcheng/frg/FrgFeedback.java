/*
 * Feedback form capped at 120 characters. The title bar's submit action sends non-empty text
 * through the Feedback API. The reply method of the same name then shows a thank-you toast and
 * closes the hosting activity. On a failed or empty reply the screen stays open with the text
 * intact.
 */
package com.daltetia.huitongcheng.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.huitongcheng.R;

@SuppressLint("NewApi")
public class FrgFeedback extends BaseFrg {
	private EditText et_content;

	@SuppressLint("NewApi")
	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.frg_feedback);
		LoadingShow = true;
		initView();
	}

	void initView() {
		et_content = (EditText) findViewById(R.id.et_content);
		et_content.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;
			private int selectionStart;
			private int selectionEnd;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Keeps the latest text so afterTextChanged, which runs next, can check its
				// length.
				temp = s;
				System.out.println("s=" + s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				int i = 120 - s.length();
				selectionStart = et_content.getSelectionStart();
				selectionEnd = et_content.getSelectionEnd();
				// Typing a 121st character at the end leaves the cursor at 121, so the range 120
				// to 121 is deleted, leaving 120 characters, and the toast explains the limit.
				if (temp.length() > 120) {
					s.delete(selectionStart - 1, selectionEnd);
					int tempSelection = selectionStart;
					// setText fires this watcher again, but the text is now within the limit, so
					// no further delete happens.
					et_content.setText(s);
					et_content.setSelection(tempSelection);
					Helper.toast("您最多只能输入120个字", getContext());
				}
			}

		});
	}

	private void getFeedback(String content) {
		ApisFactory.getApiMFeedback().load(getActivity(), this, "Feedback",
				content);
	}

	public void Feedback(MRet rent, Son s) {
		if (rent == null || s.getError() != 0)
			return;
		Helper.toast("谢谢您的反馈意见", getContext());
		getActivity().finish();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("意见反馈");
		mHeadlayout.setRText("提交");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Only empty input is rejected; text made only of spaces is still sent.
				if (TextUtils.isEmpty(et_content.getText().toString())) {
					Toast.makeText(getContext(), "请输入反馈内容",
							Toast.LENGTH_SHORT).show();
				} else {
					getFeedback(et_content.getText().toString());
				}
			}
		});
	}
}
