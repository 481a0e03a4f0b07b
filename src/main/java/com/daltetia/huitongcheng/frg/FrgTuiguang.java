/*
 * Menu screen with three rows, each of which opens another fragment in a TitleAct host. initView
 * binds the rows and sends their clicks to this fragment's onClick, which picks the target by view
 * id: FrgTuiguangshouyi, FrgTgzy or FrgWodeTuiguangshang.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgTuiguang extends BaseFrg {
    public RelativeLayout clkrel_shouyi, clkrel_zhuanyuan, clkrel_tuiguangshang;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuiguang);
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_shouyi = (RelativeLayout) findViewById(R.id.clkrel_shouyi);
        clkrel_zhuanyuan = (RelativeLayout) findViewById(R.id.clkrel_zhuanyuan);
        clkrel_tuiguangshang = (RelativeLayout) findViewById(R.id.clkrel_tuiguangshang);

        // Passing this as the listener routes all three rows to the onClick override below.
        clkrel_shouyi.setOnClickListener(this);
        clkrel_zhuanyuan.setOnClickListener(this);
        clkrel_tuiguangshang.setOnClickListener(this);
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // The id chain matches only these three rows; a click from any other view does nothing.
        if (v.getId() == R.id.clkrel_shouyi) {
            Helper.startActivity(getContext(), FrgTuiguangshouyi.class, TitleAct.class);
        } else if (v.getId() == R.id.clkrel_zhuanyuan) {
            Helper.startActivity(getContext(), FrgTgzy.class, TitleAct.class);
        } else if (v.getId() == R.id.clkrel_tuiguangshang) {
            Helper.startActivity(getContext(), FrgWodeTuiguangshang.class, TitleAct.class);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds a Headlayout into the action bar with back navigation and a fixed title.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("推广中心");
    }
}
