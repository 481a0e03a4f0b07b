/*
 * Shows a paged feed of friend-circle topics under a PYQTop header, and turns messages from list
 * rows into server requests whose replies come back to the same-named methods here. For row-level
 * actions disposeMsg first stores the row index in position, and the reply methods updata,
 * SDelCommentReply and SDelCircle read it to patch the adapter in place rather than reloading the
 * feed. initView wires the header bar. setData attaches the header, data format and list request
 * before pullLoad fetches the first page.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaPenYouQuan;
import com.daltetia.psocial.dataformat.DfPengYouQuan;
import com.daltetia.psocial.model.ModelTest;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.psocial.view.PYQTop;

/**
 * 朋友圈
 */
public class FraPengYouQuan extends FraBase {
    private Headlayout mHeadlayout;
    private MPageListView mMPageListView;
    private RelativeLayout mLinearLayout;
    private String title;
    /**
     * Adapter index of the row a pending request concerns. It is set in disposeMsg cases 2, 3 and
     * 4 and read when the reply arrives, so a newer message of those kinds arriving before the
     * reply changes which row gets patched.
     */
    private int position;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        title = getActivity().getIntent().getStringExtra("title");
        super.setContentView(R.layout.fra_pengyouquan);

    }

    @Override
    public void disposeMsg(int tag, Object bundle) {
        switch (tag) {
            case 0: {// 取消赞
                // The bundle's string form is the topic id; 2.0 cancels a praise and 1.0 (case 1)
                // adds one, and the third argument names the method below that receives the reply.
                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseC", bundle.toString(), 2.0);
                break;
            }
            case 1: {

                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseS", bundle.toString(), 1.0);
                break;
            }
            case 2: {
                ModelTest mModelTest = (ModelTest) (bundle);
                position = mModelTest.getPosition();
                ApisFactory.getApiSDelCommentReply().load(getContext(), this, "SDelCommentReply", mModelTest.getUid());
                break;
            }
            case 3: {
                // Bundle is the row index as text, so "3" sets position to 3 and sends that row's
                // STopic id; updata then swaps the fresh copy into row 3.
                position = Integer.valueOf(bundle.toString());
                ApisFactory.getApiSFriendCircles().load(getContext(), this, "updata", "", ((STopic) ((AdaPenYouQuan) mMPageListView.getListAdapter()).get(position)).id);
                break;
            }
            case 4: {
                position = Integer.valueOf(bundle.toString());
                ApisFactory.getApiSDelCircle().load(getContext(), this, "SDelCircle", ((STopic) ((AdaPenYouQuan) mMPageListView.getListAdapter()).get(position)).id);
                break;
            }
            case 8: {

                mMPageListView.reload();
                break;
            }
            case 9: {
                mMPageListView.reload();
                break;
            }//刷新
            case 16: {//刷新


                Integer.valueOf(bundle.toString()).intValue();
                // Replaces the list request with one built from two empty arguments, so the reload
                // and the pages after it are fetched with it.
                mMPageListView.setApiUpdate(ApisFactory.getApiSFriendCircles().set("", ""));
                mMPageListView.reload();
                break;
            }
        }
    }

    /**
     * Receives the single-topic reply; its first list entry replaces the row at position, keeping
     * the topic's place instead of appending it.
     */
    public void updata(STopicList mSTopicList, Son son) {
        // Error code 0 is the only success case here and in the other reply methods; any other
        // code leaves the list unchanged.
        if (son.getError() == 0) {
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).remove(position);
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).add(position, mSTopicList.list.get(0));
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).notifyDataSetChanged();
        }

    }

    public void SDelCommentReply(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除回复成功", Toast.LENGTH_SHORT).show();
            // The deleted reply sat inside the topic at position, so that topic is fetched again
            // and updata puts the new copy into the same row.
            ApisFactory.getApiSFriendCircles().load(getContext(), this, "updata", "", ((STopic) ((AdaPenYouQuan) mMPageListView.getListAdapter()).get(position)).id);
        }
    }

    public void SDelCircle(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).remove(position);
            ((AdaPenYouQuan) mMPageListView.getListAdapter()).notifyDataSetChanged();
        }
    }

    public void EditTopicPraiseS(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "点赞成功", Toast.LENGTH_SHORT).show();
        }
    }

    public void EditTopicPraiseC(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "取消赞", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mLinearLayout = (RelativeLayout) findViewById(R.id.mLinearLayout);
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens FraFaBu inside a NoTitleAct with the extras "form"="FraPengYouQuan" and
                // "mode"=1.
                Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", "FraPengYouQuan","mode",1);
            }
        });
        if (title != null) {
            mHeadlayout.setTitle(title);
        } else {
            mHeadlayout.setTitle("朋友圈");
        }

    }

    @Override
    public void setOnClick() {

    }

    @Override
    public void setData() {
        // The header view's tag holds its PYQTop, and the data-format callback below fetches it to
        // hand each value it reports on to the header.
        final View mHeadView = PYQTop.getView(getContext(), null);
        mMPageListView.addHeaderView(mHeadView);
        mMPageListView.setDataFormat(new DfPengYouQuan("FraPengYouQuan", new CallBackOnly() {

            @Override
            public void goReturnDo(Object obj) {
                ((PYQTop) mHeadView.getTag()).set(obj);


            }
        }));
        mMPageListView.setApiUpdate(ApisFactory.getApiSFriendCircles().set());
        mMPageListView.pullLoad();
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
        }
    }


}
