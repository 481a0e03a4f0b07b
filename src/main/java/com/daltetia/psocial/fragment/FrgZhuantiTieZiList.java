/*
 * Shows a paged list of posts filtered by a label id (mid) within a category (cateCode), with a
 * header view above the list. create reads both ids from the intent, and initView binds the title
 * bar and the list. loaddata then attaches the header, starts the first load and wires the back
 * and post buttons. disposeMsg removes or reloads rows on numbered messages. On message 501 it
 * fills the title and header from an SLabel passed as the message object.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfHaTiList;
import com.daltetia.psocial.item.HuatiListTop;
import com.daltetia.psocial.view.Headlayout;

/**
 * 帖子列表
 *
 */
public class FrgZhuantiTieZiList extends FrgBase {
    public static String bZhu_id = "";
    public String cateCode = "";
    public String mid = "";
    public MPageListView mMPageListView;
    public Headlayout mHeadlayout;

    /**
     * Header row above the list; its tag holds the HuatiListTop filled on message 501.
     */
    public View view_top;

    public int position;//那一条改变了

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        this.setContentView(R.layout.fra_shejiao);

        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        mid = getActivity().getIntent().getStringExtra("mid");

        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 500:
                finish();
                break;
            case 8:// 移除条目
                // The row index is parsed from the message object's string form, so a non-numeric
                // value throws NumberFormatException.
                int position = Integer.valueOf(obj.toString());
                MAdapter mAdapter = (MAdapter) mMPageListView.getListAdapter();
                mAdapter.remove(position);
                break;
            case 9:// 发帖回调
                //刷新话题列表
                Frame.HANDLES.sentAll("FrgSearchHuati", 101, null);
                mMPageListView.reload();
                break;
            case 18:// 删帖
                int position1 = Integer.valueOf(obj.toString());
                // -1 leaves the list unchanged.
                if (position1 != -1) {
                    MAdapter mAdapter1 = (MAdapter) mMPageListView.getListAdapter();
                    mAdapter1.remove(position1);
                }
                break;
            case 501:// 头部刷新
                // The header is filled from the message object itself, with no network request.
                SLabel mSLabel = (SLabel) obj;
                mHeadlayout.setTitle(mSLabel.title);
                // 设置头部属性
                HuatiListTop mHuatiListTop = (HuatiListTop) view_top.getTag();
                mHuatiListTop.set(mSLabel);
                break;
            case 19:// 刷新列表内容
                mMPageListView.reload();
                break;
        }
    }

    public void SDelTopic(Son son) {
        ((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(position);
        ((AdaDazhongbaList) mMPageListView.getListAdapter()).notifyDataSetChanged();
    }

    @Override
    public void setOnClick() {

    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        view_top = HuatiListTop.getView(getContext(), null);
        /**
         * 头部
         */
        mMPageListView.addHeaderView(view_top);

        // getSimpleName yields "FrgZhuantiTieZiList". This name is used for the data format and
        // also as the "form" extra given to the posting screen.
        mMPageListView.setDataFormat(new DfHaTiList(getClass().getSimpleName()));
        // The label topic request takes the label id mid and cateCode.
        mMPageListView.setApiUpdate(ApisFactory.getApiSLabelTopicList().set(mid,cateCode));
        mMPageListView.pullLoad();

        // 头部左按钮
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        // 头部右按钮图标
        mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
        // 返回
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 发帖
                Helper.startActivity(getContext(), FraFaBu.class,
                        NoTitleAct.class, "form", FrgZhuantiTieZiList.this.getClass().getSimpleName(), "mode", 0,
                        "code", cateCode, "labelId", mid);
            }
        });
    }

}
