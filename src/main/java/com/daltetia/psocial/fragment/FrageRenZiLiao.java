/*
 * Shows the profile of the user whose id arrives in the "uId" intent extra: a header with the
 * user's info above a paged list of that user's circle posts, plus a bottom bar for chat and
 * follow. setData asks for the user info first, and only its reply starts the post list and sets
 * the follow button, so mSUser stays null until then. The follow button sends a follow or an
 * unfollow request. Each reply flips isFocus, swaps the button image and sends message 0 to the
 * first handler registered for the friend and following screens.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfGeRenZiLiao;
import com.daltetia.psocial.model.ModelGeRenZhongXinTop;
import com.daltetia.psocial.view.Headlayout;

public class FrageRenZiLiao extends FraBase{
    private MPageListView mMPageListView;
    private LinearLayout mLinearLayout_chat;
    private TextView mTextView_guanzhu;
    private LinearLayout mLinearLayout_bottom;
    private Headlayout mHeadlayout;
    /**
     * Id of the profiled user; it is compared with F.UserId to decide whether the bottom bar
     * appears, and it is sent with every request.
     */
    private String uid = "";
    private SUser mSUser;
    private ModelGeRenZhongXinTop mModelGeRenZhongXinTop;


    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        uid =getActivity().getIntent().getStringExtra("uId");
        super.setContentView(R.layout.fra_gerenziliao);
        // On one's own profile the chat and follow bar is set to GONE so it takes no space; any
        // other uid shows it.
        if (F.UserId.equals(uid)) {
            mLinearLayout_bottom.setVisibility(View.GONE);
        } else {
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_chat = (LinearLayout) findViewById(R.id.mLinearLayout_chat);
        mTextView_guanzhu = (TextView) findViewById(R.id.mTextView_guanzhu);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mModelGeRenZhongXinTop = new ModelGeRenZhongXinTop(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.btn_press_back);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("个人资料");
    }

    @Override
    public void setOnClick() {
        mLinearLayout_chat.setOnClickListener(this);
        mTextView_guanzhu.setOnClickListener(this);
    }

    @Override
    public void setData() {
        mMPageListView.addHeaderView(mModelGeRenZhongXinTop);
        mMPageListView.setDataFormat(new DfGeRenZiLiao());
        // Only the request is set here. pullLoad waits for SGetUserInfo, so the list starts once
        // the header has its data.
        mMPageListView.setApiUpdate(ApisFactory.getApiSGetUserCircle().set(uid));
        ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo", uid);
    }

    public void SGetUserInfo(SUser mSUser, Son son) {
        if (son.getError() == 0) {
            this.mSUser = mSUser;
            mModelGeRenZhongXinTop.setData(mSUser);
            mMPageListView.pullLoad();
            // An isFocus of 0 means not followed and selects the plain button image; any other
            // value selects the followed one.
            if (mSUser.isFocus==0) {
                mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_n);
            } else {
                mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_h);
            }
        }
    }

    public void SEditFriend1(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "关注成功", Toast.LENGTH_SHORT).show();
            mSUser.isFocus=1;
            mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_h);
            // Frame.HANDLES lists the handlers registered under each name; only the first one for
            // each screen is sent message 0 with no payload.
            if (Frame.HANDLES.get("FrageHaoYou").size() > 0) {//关注好友
                ((MHandler) Frame.HANDLES.get("FrageHaoYou").get(0)).sent(0, null);
            }
            if (Frame.HANDLES.get("FragGuanZhu").size() > 0) {//关注好友
                ((MHandler) Frame.HANDLES.get("FragGuanZhu").get(0)).sent(0, null);
            }
        }
    }


    public void SEditFriend2(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "取消关注", Toast.LENGTH_SHORT).show();
            mSUser.isFocus=0;
            mTextView_guanzhu.setBackgroundResource(R.drawable.bt_guanzhu_n);
            if (Frame.HANDLES.get("FrageHaoYou").size() > 0) {//关注好友
                ((MHandler) Frame.HANDLES.get("FrageHaoYou").get(0)).sent(0, null);
            }
            if (Frame.HANDLES.get("FragGuanZhu").size() > 0) {//关注好友
                ((MHandler) Frame.HANDLES.get("FragGuanZhu").get(0)).sent(0, null);
            }
        }
    }


    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == R.id.mLinearLayout_chat) {
            // 聊天入口暂无处理
        } else if (arg0.getId() == R.id.mTextView_guanzhu && mSUser != null) {
            if (mSUser.isFocus==0) {
                ApisFactory.getApiSEditFriend().load(getContext(), this, "SEditFriend1", 1.0, uid);
            } else {
                ApisFactory.getApiSEditFriend().load(getContext(), this, "SEditFriend2", 2.0, uid);
            }
        }
    }
}
