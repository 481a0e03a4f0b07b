/*
 * Shows the host intent's "from" and "go" extras in two labels, with a radio group over a view
 * pager that holds FragmentBus, FragmentCar and FragmentWalk in that order. Button and page stay
 * in step both ways: checking a button moves the pager, and selecting a page checks the button at
 * the same index. The swap button alternates the label order, toggles F.isChange and broadcasts
 * action "change" with an int extra "type".
 */
package com.daltetia.udowsmap.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;

import java.util.ArrayList;

public class FragmentCheckLine extends MFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_check_line);
        initview();
    }

    private ImageView iv_back;
    private MViewPager mMViewPager;
    private RadioGroup rg_type;
    private Button btn_change;
    private TextView tv_from, tv_go;
    /**
     * Kept unchanged so the swap button can restore the original order after showing the labels
     * reversed.
     */
    private String from, go;

    void initview() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        btn_change = (Button) findViewById(R.id.btn_change);
        tv_from = (TextView) findViewById(R.id.tv_from);
        tv_go = (TextView) findViewById(R.id.tv_go);
        rg_type = (RadioGroup) findViewById(R.id.rg_type);
        rg_type.setOnCheckedChangeListener(this);
        mMViewPager = (MViewPager) findViewById(R.id.frame_content);
        mMViewPager.setOnPageChangeListener(this);
        // Pages are added before setAdapter because the adapter takes its page count from this
        // list's size; list index 0, 1, 2 is the page index onCheckedChanged selects.
        fragments.add(new FragmentBus());
        fragments.add(new FragmentCar());
        fragments.add(new FragmentWalk());
        mMViewPager.setAdapter(new MFragmentAdapter(getActivity().getSupportFragmentManager()));

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        from = getActivity().getIntent().getStringExtra("from");
        go = getActivity().getIntent().getStringExtra("go");
        tv_from.setText(from);
        tv_go.setText(go);
        btn_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the flag true, a press shows go then from, sets the flag false and
                // broadcasts type 1; the next press restores from then go, sets it true and
                // broadcasts type 0. Which branch the first press takes depends on the flag's
                // value at that moment, and this fragment does not set it on start.
                if (F.isChange) {
                    tv_from.setText(go);
                    tv_go.setText(from);
                    F.isChange = false;
                    Intent intent = new Intent();
                    intent.setAction("change");
                    intent.putExtra("type", 1);
                    getContext().sendBroadcast(intent);
                } else {
                    tv_from.setText(from);
                    tv_go.setText(go);
                    F.isChange = true;
                    Intent intent = new Intent();
                    intent.setAction("change");
                    intent.putExtra("type", 0);
                    getContext().sendBroadcast(intent);
                }

            }
        });
    }

    /**
     * Initialised when the fragment object is constructed, so it exists before create runs
     * initview even though it is declared later.
     */
    protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();

    public class MFragmentAdapter extends FragmentPagerAdapter {

        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Every page comes from an ArrayList of MFragment, so the cast holds; clearView runs
            // before the base class destroys the item.
            MFragment mf = (MFragment) object;
            mf.clearView();
            super.destroyItem(container, position, object);
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // The listener is detached while checking so the resulting onCheckedChanged does not call
        // setCurrentItem back into the pager. The group's children must follow page order, with a
        // child at every page index.
        rg_type.setOnCheckedChangeListener(null);
        rg_type.check(rg_type.getChildAt(position).getId());
        rg_type.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button to its page index; any other id, such as -1 when the check is cleared,
        // leaves the pager where it is.
        if (checkedId == R.id.rbtn_transit) {
            mMViewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rbtn_driving) {
            mMViewPager.setCurrentItem(1);
        } else if (checkedId == R.id.rbtn_walking) {
            mMViewPager.setCurrentItem(2);
        }
    }
}
