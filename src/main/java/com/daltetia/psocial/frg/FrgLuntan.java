/*
 * Shows the forum boards in a list whose header holds a search bar. create reads the optional type
 * and title extras, builds the views and then requests the board list, whose reply fills the list
 * in SForumCategoryList. Tapping the search bar opens FrgSearchAll with an empty cateCode.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SForumCategoryList;
import com.daltetia.common.proto.apis.ApiSForumCategoryList;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaLuntan;
import com.daltetia.psocial.item.LuntanTop;
import com.daltetia.psocial.view.Headlayout;

/**
 * The forum boards under the group given by extra type (all boards without it), below a search bar.
 */
public class FrgLuntan extends BaseFrg {
    public Headlayout mHeadlayout;
    public ListView mListView;
    public View view_top;
    public String type, title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_luntan);
        // Both extras are null when missing: a null type requests without a type and a null title
        // falls back to the default heading.
        type = getActivity().getIntent().getStringExtra("type");
        title = getActivity().getIntent().getStringExtra("title");
        initView();
        loaddata();
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mListView = (ListView) findViewById(R.id.mListView);
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle(title == null ? "论坛" : title);
        view_top = LuntanTop.getView(getContext(), null);
        // The header goes in before any adapter is set, which older Android versions require for
        // list headers.
        mListView.addHeaderView(view_top);
        ((LuntanTop) view_top.getTag()).mRelativeLayout_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearchAll.class, NoTitleAct.class, "cateCode", "");
            }
        });
    }

    public void loaddata() {
        if (type == null) {
            // The string "SForumCategoryList" matches the callback method below, so the two names
            // must change together.
            new ApiSForumCategoryList().load(getContext(), this, "SForumCategoryList");
        } else {
            new ApiSForumCategoryList().load(getContext(), this, "SForumCategoryList", type);
        }
    }

    public void SForumCategoryList(SForumCategoryList data, Son son) {
        // The adapter is set only for a reply without error; otherwise the list keeps its header
        // and any earlier boards.
        if (data != null && son.getError() == 0) {
            mListView.setAdapter(new AdaLuntan(getContext(), data.list));
        }
    }
}
