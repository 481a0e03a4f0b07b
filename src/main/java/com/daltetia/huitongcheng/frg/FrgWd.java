/*
 * Shows the "my" page as a list of two cards, rebuilt from user info when a stored "verify" value
 * exists. loaddata sets the title and the settings button, then either requests user info or,
 * without "verify", fills the list with default cards. UserInfo replaces the list with a CardWode2
 * built from the returned MUser, followed by CardWode1. disposeMsg refreshes through getUse on
 * messages 10 and 11, and on 8 only when "verify" is set. A scroll listener shifts the content of
 * tall rows that pass the top edge.
 */
package com.daltetia.huitongcheng.frg;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.Card.CardWode1;
import com.daltetia.huitongcheng.Card.CardWode2;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

import java.util.ArrayList;
import java.util.List;

public class FrgWd extends BaseFrg {
    public MPageListView mMPageListView;
    /**
     * Both card paths fill this list; UserInfo clears it first so the cards are not duplicated,
     * and a new CardAdapter is set each time.
     */
    private List<Card<?>> list = new ArrayList<Card<?>>();
    private CardWode1 wode1;
    private CardWode2 wode2;
    public Headlayout head;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wd);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object param) {
        // The base class handles the message before the cases below.
        super.disposeMsg(what, param);
        switch (what) {
            case 8:
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                // An absent key yields "", so message 8 refreshes only when a verify value is
                // stored.
                String verify = sp.getString("verify", "");
                if (!TextUtils.isEmpty(verify)) {
                    getUse();
                }
                break;
            case 10:
                getUse();
                break;
            case 11:
                getUse();
                break;
            default:
                break;
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        head = (Headlayout) findViewById(R.id.head);
    }

    public void loaddata() {
        head.setTitle("我的");
        head.setRightBacgroud(R.drawable.bt_shezhi_n);
        head.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Helper.startActivity(getContext(), FrgSetting.class,
                        TitleAct.class);

            }
        });

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        String verify = sp.getString("verify", "");
        if (!TextUtils.isEmpty(verify)) {
            getUse();
        } else {
            wode1 = new CardWode1();
            wode2 = new CardWode2();
            // CardWode2 goes first and CardWode1 second, the same order UserInfo uses.
            list.add(wode2);
            list.add(wode1);
            mMPageListView.setAdapter(new CardAdapter(getContext(), list));
        }
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {

            }

            @Override
            public void onScroll(AbsListView view, int arg1, int arg2, int arg3) {
                // Only children taller than 110 px are moved; a child whose top is at -40 gets
                // scrollTo(0, -20), which shifts its content down 20 px, and any child at or below
                // the top is reset to 0.
                for (int i = 0; i < view.getChildCount(); i++) {
                    View v = view.getChildAt(i);
                    if (v.getHeight() > 110) {
                        if (v.getTop() < 0) {
                            v.scrollTo(0, v.getTop() / 2);
                        } else {
                            v.scrollTo(0, 0);
                        }
                    }
                }

            }
        });
    }

    private void getUse() {
        // "UserInfo" names the callback below that receives the MUser reply.
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(MUser data, Son son) {
        // If the reply is missing or has an error, the current cards stay in place.
        if (data != null && son.getError() == 0) {
            list.clear();
            wode1 = new CardWode1();
            wode2 = new CardWode2(data);
            list.add(wode2);
            list.add(wode1);
            mMPageListView.setAdapter(new CardAdapter(getContext(), list));
        }
    }
}
