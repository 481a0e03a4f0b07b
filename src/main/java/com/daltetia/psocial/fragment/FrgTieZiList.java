/*
 * Shows a paged list of posts for one category, with a header view and a title bar whose
 * background fades in as the list scrolls. create reads cateCode and from from the launching
 * intent. initView then binds the views, and loaddata wires the header, list source and buttons;
 * loaddata must run after initView because it uses both bound views. disposeMsg reacts to numbered
 * messages by removing, replacing or reloading list rows, or by reloading forum details. Those
 * details arrive in SForumDetail, which fills the title and the header view.
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfDazhongbaList;
import com.daltetia.psocial.frg.FrgSearchAll;
import com.daltetia.psocial.item.Tiezilistop;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout2;

/**
 * 帖子列表
 *
 */
public class FrgTieZiList extends FrgBase {
    public static String bZhu_id = "";
    /**
     * Category code from the "cateCode" intent extra. Android returns null when the extra is
     * absent. It selects the topic list and the forum detail requests, and is passed on to the
     * search and posting screens.
     */
    public String cateCode = "";

    public MPageListView mMPageListView;
    public Headlayout2 mHeadlayout;

    /**
     * Header row added above the list. Its tag holds the Tiezilistop that SForumDetail fills.
     */
    public View view_top;

    public String from = "";
    public int position;//那一条改变了

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        this.setContentView(R.layout.frg_cx_ba);

        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        from = getActivity().getIntent().getStringExtra("from");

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
                // The message object is turned into a row index through its string form, so an
                // Integer or a numeric String both work. A non-numeric value makes Integer.valueOf
                // throw NumberFormatException.
                int position = Integer.valueOf(obj.toString());
                MAdapter mAdapter = (MAdapter) mMPageListView.getListAdapter();
                mAdapter.remove(position);
                break;
            case 9:// 发帖回调
                mMPageListView.reload();
                break;
            case 18:// 删帖
                int position1 = Integer.valueOf(obj.toString());
                // -1 means there is no row to remove; the header details are still reloaded either
                // way.
                if (position1 != -1) {
                    MAdapter mAdapter1 = (MAdapter) mMPageListView.getListAdapter();
                    mAdapter1.remove(position1);
                }
                // 刷新头部内容
                ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
                break;
            case 501:// 头部刷新
                ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail",
                        cateCode);
                break;
            case 19:// 刷新列表内容
                mMPageListView.reload();
                break;
            case 16:// 头部刷新
                ApisFactory.getApiSForumDetail().load(getContext(), this, "SForumDetail", cateCode);
                break;
            case 20:
                // 这个接口回调，条目发生了变化
                ModelTieZiPosition mModelTieZiPosition = (ModelTieZiPosition) obj;
                ((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(mModelTieZiPosition.getPosition());
                ((AdaDazhongbaList) mMPageListView.getListAdapter()).add(mModelTieZiPosition.getPosition(), mModelTieZiPosition.getmSTopic());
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
        mHeadlayout = (Headlayout2) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        view_top = Tiezilistop.getView(getContext(), null);
        /**
         * 头部
         */
        mMPageListView.addHeaderView(view_top);

        mMPageListView.setDataFormat(new DfDazhongbaList("FrgTieZiList"));
        // Builds the topic list request for cateCode with 1.0 and an empty string as its other
        // arguments; pullLoad then starts the first fetch.
        mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(cateCode, 1.0,""));
        mMPageListView.pullLoad();

        mHeadlayout.mRelativeLayout.setBackgroundColor(Color.TRANSPARENT);// 保证头部透明

        // 头部左按钮
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        // 头部右按钮图标
        mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
        // 右侧第2个按钮
        mHeadlayout.setRight2Bacgroud(R.drawable.lt_bt_huati_n);
        // 右侧第2个按钮点击事件
        mHeadlayout.setRight2Onclicker(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen for this category by passing cateCode as an extra.
                Helper.startActivity(getContext(), FrgSearchAll.class, NoTitleAct.class, "cateCode", cateCode);
            }
        }));

        mHeadlayout.goBack(getActivity());
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 如果没有登录去登录
                if (TextUtils.isEmpty(F.UserId)) {
                    F.goLogin();
                } else {
                    // 发帖
                    Helper.startActivity(getContext(), FraFaBu.class,
                            NoTitleAct.class, "form", "FrgTieZiList", "mode", 0,
                            "code", cateCode);
                }
            }
        });

        this.mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
                // With no visible first child there is no offset to measure, for example before
                // the list has laid out any rows.
                if (arg0.getChildAt(0) == null) {
                    return;
                }

                System.out.println(">>>>>>>>>>>>>" + Math.abs(arg0.getChildAt(0).getTop()));
                System.out.println(">>>>>>>>>>>>>" + arg1);
                //算出滑动距离
                int scrollY;
                // While the first visible item is 0 or 1, the distance is the first child's top
                // offset. Further down it is fixed at 130, which gives an alpha of 130/120, above
                // 1.
                if (arg1 <= 1) {
                    scrollY = Math.abs(arg0.getChildAt(0).getTop());
                } else {
                    scrollY = 130;
                }
                mHeadlayout.mImageView_bg
                        .setBackgroundColor(getContext().getResources()
                                .getColor(R.color.tyA));
                // Alpha is scrollY divided by 120. For example, a first child with its top at -60
                // gives scrollY 60 and alpha 0.5, and an offset of 120 gives 1.0.
                mHeadlayout.mImageView_bg.setAlpha((float) ((float) scrollY / 120.0));

            }
        });

        this.mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

            @Override
            public void onReload() {
            }

            @Override
            public void onDataLoaded(Son son) {
            }
        });


    }

    /**
     * Applies the forum detail result: its title goes to the title bar, and the whole object goes
     * to the header view together with cateCode. view_top must already exist, which loaddata
     * ensures during create.
     */
    public void SForumDetail(Son son) {
        SForumDetail mSForumDetail = (SForumDetail) son.getBuild();
        mHeadlayout.setTitle(mSForumDetail.title);
        // 设置头部属性
        Tiezilistop mTiezilistop = (Tiezilistop) view_top.getTag();
        mTiezilistop.set(mSForumDetail, cateCode);

    }

}
