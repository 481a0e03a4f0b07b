/*
 * Hosts three tab fragments in one frame and shows the one whose radio button is checked. create
 * adds all three hidden in one transaction and shows the first, so each tab keeps its views while
 * hidden instead of being rebuilt on every switch.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.daltetia.psocial.R;
import com.daltetia.psocial.view.Headlayout;

/**
 * My forum activity in three tabs: my posts, the posts I joined and the replies to me.
 */
public class FrgTixing extends BaseFrg {
    public Headlayout mHeadlayout;
    public RadioGroup mRadioGroup;
    /**
     * The order here sets each tab's index: 0 my posts, 1 joined posts, 2 replies, as the
     * listener's mapping expects.
     */
    private Fragment[] tabs = new Fragment[] { new FrgWodeTiezi(), new FrgWodeHuitie(), new FrgWodeHuifu() };

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tixing);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("我的论坛");
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            ft.add(R.id.mFrameLayout, tab);
            ft.hide(tab);
        }
        ft.show(tabs[0]);
        ft.commit();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: mRadioButton_huifu gives 2, mRadioButton_huitie gives 1, and any other
                // id, the first button's included, gives 0.
                int shown = checkedId == R.id.mRadioButton_huitie ? 1 : checkedId == R.id.mRadioButton_huifu ? 2 : 0;
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Every tab but the chosen one is hidden, so exactly one shows whatever was
                // visible before.
                for (int i = 0; i < tabs.length; i++) {
                    if (i == shown) {
                        ft.show(tabs[i]);
                    } else {
                        ft.hide(tabs[i]);
                    }
                }
                ft.commit();
            }
        });
    }
}
