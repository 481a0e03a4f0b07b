/*
 * Searches the topics of the board given by the code extra and offers to add the keyword as a
 * topic when nothing matches. search stores the keyword, hides the add button and reloads with a
 * new format and request; the count then comes back through disposeMsg, which may show the add
 * button. Adding calls ApiSAddLabel, and SAddLabel passes the new topic to FraFaBu by message 100
 * and closes. Message 101 reloads the current search.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiSAddLabel;
import com.daltetia.common.proto.apis.ApiSHotLabelList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfSchHauti;
import com.daltetia.psocial.item.SchHautiTop;
import com.daltetia.psocial.model.ModelDataLabId;
import com.daltetia.psocial.view.Headlayout;

/**
 * Searches the topics of board code; a keyword that finds none can be added as a new topic, which
 * goes to the post being written.
 */
public class FrgSearchHuati extends BaseFrg {
    public Headlayout mHeadlayout;
    public EditText mEditText;
    public TextView mTextView_search, mTextView_add;
    public MPageListView mMPageListView;
    public View view_top;
    public String code = "";
    /**
     * Keyword of the last search, read when the count arrives and when a topic is added; it can
     * differ from the box if text was typed without searching.
     */
    public String keyword = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search_huati);
        code = getActivity().getIntent().getStringExtra("code");
        initView();
        search("");
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 0:// 结果标题
                ((SchHautiTop) view_top.getTag()).set(obj);
                break;
            case 1:// 结果数量
                // Example: keyword "cat" with 0 results shows the add button for #cat; an empty
                // keyword, or any results, hides it.
                if (((Integer) obj).intValue() == 0 && !F.isEmpty(keyword)) {
                    mTextView_add.setText("添加话题 #" + keyword);
                    mTextView_add.setVisibility(View.VISIBLE);
                } else {
                    mTextView_add.setVisibility(View.GONE);
                }
                break;
            case 101:// 刷新
                mMPageListView.reload();
                break;
        }
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mEditText = (EditText) findViewById(R.id.mEditText);
        mTextView_search = (TextView) findViewById(R.id.mTextView_search);
        mTextView_add = (TextView) findViewById(R.id.mTextView_add);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("话题");
        view_top = SchHautiTop.getView(getContext(), null);
        mMPageListView.addHeaderView(view_top);
        mTextView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(mEditText.getText().toString().trim());
            }
        });
        mTextView_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the last searched keyword, not the box's current text, to board code.
                new ApiSAddLabel().load(getContext(), FrgSearchHuati.this, "SAddLabel", keyword, "", code);
            }
        });
    }

    public void search(String keyword) {
        this.keyword = keyword;
        F.closeSoftKey(getActivity());
        // Hidden until the new search's count arrives, so no offer from the previous keyword shows
        // while it loads.
        mTextView_add.setVisibility(View.GONE);
        mMPageListView.setDataFormat(new DfSchHauti(keyword, code));
        mMPageListView.setApiUpdate(new ApiSHotLabelList().set(code, keyword));
        mMPageListView.reload();
    }

    /** The reply's msg is the new topic's id. */
    public void SAddLabel(MRet ret, Son son) {
        // Only a reply without error passes the topic on and closes; on failure the screen stays
        // open.
        if (ret != null && son.getError() == 0) {
            Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
            Frame.HANDLES.sentAll("FraFaBu", 100, new ModelDataLabId(ret.msg, keyword));
            finish();
        }
    }
}
