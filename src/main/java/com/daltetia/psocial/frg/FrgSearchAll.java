/*
 * Runs keyword searches over one board's posts or topics in an MPageListView with a result header.
 * search swaps in a new data format and request for the checked tab and reloads, so any change of
 * keyword or tab starts again from the first page. create searches with an empty keyword at once,
 * and the search button, tab changes and checked history chips all end in search. disposeMsg gets
 * the header text, the result count and chip taps by message code.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiSHotLabelList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfSearchHuati;
import com.daltetia.psocial.dataformat.DfSearchTiezi;
import com.daltetia.psocial.item.SearchAllTop;
import com.daltetia.psocial.model.ModelDataHuaTi;

/**
 * Searches the posts or the topics of board cateCode by keyword, with the search history as chips
 * above the results.
 */
public class FrgSearchAll extends BaseFrg {
    public EditText mEditText;
    public TextView mTextView_search, mTextView_cancel, mTextView_empty;
    public RadioGroup mRadioGroup;
    public MPageListView mMPageListView;
    public View view_top;
    public String cateCode = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search_all);
        // cateCode is null when the extra is missing; FrgLuntan opens this screen with an empty
        // one.
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        initView();
        search("");
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 100:// 结果标题
                ((SearchAllTop) view_top.getTag()).set(obj);
                break;
            case 101:// 结果数量
                // Example: a count of 0 shows the empty notice, any other count hides it.
                mTextView_empty.setVisibility(((Integer) obj).intValue() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 102:// 点了历史记录
                ModelDataHuaTi mModelDataHuaTi = (ModelDataHuaTi) obj;
                // Unchecking a chip leaves the keyword and results as they are; only a checked
                // chip fills the box and searches.
                if (mModelDataHuaTi.isChecked()) {
                    mEditText.setText(mModelDataHuaTi.getName());
                    search(mModelDataHuaTi.getName());
                }
                break;
        }
    }

    private void initView() {
        mEditText = (EditText) findViewById(R.id.mEditText);
        mTextView_search = (TextView) findViewById(R.id.mTextView_search);
        mTextView_cancel = (TextView) findViewById(R.id.mTextView_cancel);
        mTextView_empty = (TextView) findViewById(R.id.mTextView_empty);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        view_top = SearchAllTop.getView(getContext(), null);
        mMPageListView.addHeaderView(view_top);
        mTextView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is trimmed before it is saved and searched, so spaces alone become
                // an empty keyword.
                String keyword = mEditText.getText().toString().trim();
                F.saveHitory(keyword);
                search(keyword);
            }
        });
        mTextView_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab change searches again with the box's current text, so both tabs use the
                // same keyword.
                search(mEditText.getText().toString().trim());
            }
        });
    }

    /** Posts when the posts tab is checked, else topics; an empty keyword gives the hot topics or the best posts. */
    public void search(String keyword) {
        F.closeSoftKey(getActivity());
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.mRadioButton_tiezi) {
            mMPageListView.setDataFormat(new DfSearchTiezi(keyword, "FrgSearchAll"));
            // Example: keyword "" sends 2.0 and keyword "cat" sends 1.0 with "cat"; cateCode
            // limits both to the board.
            mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(cateCode, F.isEmpty(keyword) ? 2.0 : 1.0, keyword));
        } else {
            mMPageListView.setDataFormat(new DfSearchHuati(keyword, cateCode));
            mMPageListView.setApiUpdate(new ApiSHotLabelList().set(cateCode, keyword));
        }
        // Format and request are both replaced before reload, so the fetch pairs the new request
        // with the new format.
        mMPageListView.reload();
    }
}
