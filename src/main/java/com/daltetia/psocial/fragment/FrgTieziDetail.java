/*
 * Shows one post with its comments. create reads mid, from and position from the intent, and
 * loaddata requests the post. STopicDetail then fills the header and only afterwards starts the
 * paged comment list. Later reloads go through STopicDetail_only, which refreshes the header and
 * sends the updated post as message 20 to the screen named by from, so the calling list can
 * replace its row. Single comments are refreshed by updataOneItem and updata, which share the row
 * index kept in position_update.
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaTiezidetail;
import com.daltetia.psocial.dataformat.DfTiezidetail;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.psocial.view.TiezidetailTop;

public class FrgTieziDetail extends FrgBase {
    public Headlayout mHeadlayout;
    public MPageListView mMPageListView;
    /**
     * Post id from the "mid" intent extra; every post detail and comment request is keyed by it.
     */
    private String mid = "";
    private View view_top;
    /**
     * Name of the screen that opened this one; messages sent back are addressed to it.
     */
    private String from = "";
    /**
     * Row index of this post in the calling list, 0 when the extra is absent. A value of -1 stops
     * message 19 from being forwarded.
     */
    private int position_wei;
    /**
     * Static, so shared across instances; overwritten each time a post detail arrives.
     */
    public static String louZhuId = "";// 判断是不是楼主

    @Override
    protected void create(final Bundle savedInstanceState) {
        super.create(savedInstanceState);
        mid = getActivity().getIntent().getStringExtra("mid");
        from = getActivity().getIntent().getStringExtra("from");
        // Defaults to empty so the later sentAll calls never receive a null name.
        if (from == null) {
            from = "";
        }
        position_wei = getActivity().getIntent().getIntExtra("position", 0);
        setContentView(R.layout.frg_cx_tiezi_detail);
        initView();
        setOnClick();
        loaddata();
    }

    /**
     * 消息处理
     *
     * @param what 消息id
     * @param obj  消息对象
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 1:// 评论列表长按删除
                int position = Integer.valueOf(obj.toString());
                // 删除条目
                AdaTiezidetail mmAdapter = (AdaTiezidetail) mMPageListView.getListAdapter();
                mmAdapter.remove(position);
                // 刷新头部
                ApisFactory.getApiSTopicDetail().load(getContext(), this, "STopicDetail_only", mid);
                F.showToast(getContext(), "删除成功");
                break;
            case 20:
                // 这个接口回调，条目发生了变化
                ModelTieZiPosition mModelTieZiPosition = (ModelTieZiPosition) obj;
                // Stored before the request so that updata knows which row to replace when the
                // result arrives.
                position_update = Integer.valueOf(mModelTieZiPosition.getPosition());
                updataOneItem(Integer.valueOf(mModelTieZiPosition.getPosition()));
                break;
            case 19:
                // 发帖
                if (position_wei != -1) {
                    Frame.HANDLES.sentAll(from, 19, position_wei);
                }

                break;
            case 9:// 回帖回调
                ApisFactory.getApiSTopicDetail().load(getContext(), this, "STopicDetail_only", mid);
                mMPageListView.setPageAble(true);
                break;
            case 18:// 楼主删帖
                // 直接删除
                finish();
                Frame.HANDLES.sentAll(from, 18, position_wei);
                break;
            case 16:
                // Paging is switched back on only after a 2000 ms delay.
                mMPageListView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mMPageListView.setPageAble(true);// 用来做控制板块列表线程多次请求情况
                    }
                }, 2000);
                break;
        }
    }

    private int position_update;//刷新哪一条

    /**
     * -1 reloads the whole post through STopicDetail, which also restarts the comment list. Any
     * other index fetches comments for mid with 1d and the id of the comment at that row, and the
     * result arrives in updata.
     */
    public void updataOneItem(int position) {
        if (position == -1) {
            ApisFactory.getApiSTopicDetail().load(getContext(), this, "STopicDetail", mid);
        } else {
            ApisFactory.getApiSTopicComments().load(getContext(), this, "updata", mid, 1d, ((STopic) ((AdaTiezidetail) mMPageListView.getListAdapter()).get(position)).id);
        }
    }

    public void updata(STopicList mSTopicList, Son son) {
        // Only a zero error code replaces the row: the entry at position_update is swapped for the
        // first entry of the returned list.
        if (son.getError() == 0) {
            // 替换条目
            ((AdaTiezidetail) mMPageListView.getListAdapter()).remove(position_update);
            ((AdaTiezidetail) mMPageListView.getListAdapter()).add(position_update, mSTopicList.list.get(0));
            ((AdaTiezidetail) mMPageListView.getListAdapter()).notifyDataSetChanged();
        }
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        view_top = TiezidetailTop.getView(getContext(), null);
    }

    public void loaddata() {
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("帖子详情");
        // 头部右按钮
        mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
        // 头部右按钮点击事件
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 去发帖
                Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", "FrgTieziDetail", "mode", 2, "mid", mid);
            }
        });
        // 头部添加一个view
        mMPageListView.addHeaderView(view_top);
        //根据帖子id  加载帖子内容
        ApisFactory.getApiSTopicDetail().load(getContext(), this, "STopicDetail", mid);
    }

    // 设置帖子内容和评论列表
    @SuppressLint("NewApi")
    public void STopicDetail(Son son) {
        STopic mSTopic = (STopic) son.getBuild();
        louZhuId = mSTopic.lz.id;// 当前楼主id
        // 设置头部属性
        TiezidetailTop mTiezidetailTop = (TiezidetailTop) view_top.getTag();
        mTiezidetailTop.set(mSTopic,mid);

        // The comment list is set up only after the post has loaded, so the header is filled
        // before any rows appear.
        mMPageListView.setDataFormat(new DfTiezidetail("FrgTieziDetail", mid));
        mMPageListView.setApiUpdate(ApisFactory.getApiSTopicComments().set(mid,1d));//评论列表
        mMPageListView.pullLoad();
    }

    @SuppressLint("NewApi")
    public void STopicDetail_only(Son son) {
        STopic mSTopic = (STopic) son.getBuild();
        // Message 20 carries the fresh post and its row index in the caller; FrgTieZiList handles
        // it by replacing that row.
        Frame.HANDLES.sentAll(from, 20, new ModelTieZiPosition(mSTopic, position_wei));
        louZhuId = mSTopic.lz.id;// 当前楼主id
        // 设置头部属性
        TiezidetailTop mTiezidetailTop = (TiezidetailTop) view_top.getTag();
        mTiezidetailTop.set(mSTopic,mid);
    }

    @Override
    public void setOnClick() {

    }

    @Override
    public void onClick(View arg0) {

    }

}
