/*
 * Two-tab screen: a radio group switches between a card list from SGetUserCircle for F.UserId and
 * a list from SMyCircleNotifyList, showing one and hiding the other on each change. Both lists
 * load together in loaddata, whichever tab is shown. Deleting a row takes two steps: disposeMsg
 * code 4 stores the row index in position and sends SDelCircle, and the SDelCircle callback later
 * removes the row at that stored index. Clicking a card in the first list opens
 * FraHuiFuPengYouQuan with that card's data.
 */
package com.daltetia.psocial.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.Card.CardDongtai;
import com.daltetia.psocial.Card.CardDongtai2;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaXiaoxi;
import com.daltetia.psocial.dataformat.DfDongtai;
import com.daltetia.psocial.dataformat.DfXiaoxi;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.view.Headlayout;

public class FrgWodeXinquanzi extends BaseFrg {
    public Headlayout mHeadlayout;
    public RadioButton mRadioButton_left;
    public RadioButton mRadioButton_right;
    public MPageListView mMPageListView;
    public MPageListView mMPageListView2;
    public RadioGroup mRadioGroup;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_xinquanzi);
        initView();
        loaddata();
    }

    /**
     * Row index in mMPageListView2, saved by disposeMsg for the SDelCircle callback; it is state
     * shared between the request and its reply.
     */
    public int position;

    @Override
    public void disposeMsg(int what, Object msg) {
        switch (what) {
            // msg carries the row index in mMPageListView2 as text and is used directly as the
            // adapter index; the row's redirectId is what the delete API receives. A non-numeric
            // msg throws NumberFormatException.
            case 4:
                position = Integer.valueOf(msg.toString());
                SForumNotify mSForumNotify = (SForumNotify) ((AdaXiaoxi) mMPageListView2.getListAdapter()).get(position);
                // The string "SDelCircle" matches the name of the callback method below, so the
                // two must be renamed together.
                ApisFactory.getApiSDelCircle().load(getContext(), this, "SDelCircle", mSForumNotify.redirectId);
                break;
        }
    }

    /**
     * Runs with the delete response. Only error 0 is handled; any other code leaves the list
     * untouched and shows nothing. The row removed is whatever index position holds when the reply
     * arrives.
     */
    public void SDelCircle(Son son) {// 删除某条后台动态
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            ((AdaXiaoxi) mMPageListView2.getListAdapter()).remove(position);
            ((AdaXiaoxi) mMPageListView2.getListAdapter()).notifyDataSetChanged();

        }
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mRadioButton_left = (RadioButton) findViewById(R.id.mRadioButton_left);
        mRadioButton_right = (RadioButton) findViewById(R.id.mRadioButton_right);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView2 = (MPageListView) findViewById(R.id.mMPageListView2);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);

        // Only the two known button ids change visibility; any other checked id leaves both lists
        // as they are.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.mRadioButton_left) {
                    mMPageListView.setVisibility(View.VISIBLE);
                    mMPageListView2.setVisibility(View.GONE);
                } else if (checkedId == R.id.mRadioButton_right) {
                    mMPageListView.setVisibility(View.GONE);
                    mMPageListView2.setVisibility(View.VISIBLE);
                }

            }
        });
        mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter index leaves out the header rows, while the "position" extra carries
                // the unadjusted value. Rows that are neither card type do nothing on click.
                if (((CardAdapter) mMPageListView.getListAdapter()).get(position - mMPageListView.getHeaderViewsCount()) instanceof CardDongtai2) {
                    // Example: with one header view, tapping list position 3 reads adapter item 2,
                    // then sends that card's getData() as mSTopic and 3 as position.
                    getContext().startActivity(
                            new Intent(
                                    getContext(),
                                    FraHuiFuPengYouQuan.class)
                                    .putExtra(
                                            "mSTopic",
                                            ((CardDongtai2) ((CardAdapter) mMPageListView
                                                    .getListAdapter())
                                                    .get(position - mMPageListView.getHeaderViewsCount())).getData())
                            .putExtra("position", position));
                } else if (((CardAdapter) mMPageListView.getListAdapter()).get(position - mMPageListView.getHeaderViewsCount()) instanceof CardDongtai) {
                    // Same launch as above but for CardDongtai; CardDongtai2 is tested first, so a
                    // row matching both takes the first branch.
                    getContext().startActivity(
                            new Intent(
                                    getContext(),
                                    FraHuiFuPengYouQuan.class)
                                    .putExtra(
                                            "mSTopic",
                                            ((CardDongtai) ((CardAdapter) mMPageListView
                                                    .getListAdapter())
                                                    .get(position - mMPageListView.getHeaderViewsCount())).getData())
                            .putExtra("position", position));
                }
            }
        });
    }

    /**
     * The header is set up here rather than in initView, and it runs once per create after the
     * views are bound.
     */
    public void loaddata() {
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("我的圈子");
        mMPageListView.setDataFormat(new DfDongtai());
        mMPageListView.setApiUpdate(ApisFactory.getApiSGetUserCircle().set(F.UserId));
        mMPageListView.pullLoad();

        // The second list loads at the same time as the first even while hidden; its API argument
        // is 1.0.
        mMPageListView2.setDataFormat(new DfXiaoxi());
        mMPageListView2.setApiUpdate(ApisFactory.getApiSMyCircleNotifyList().set(1.0));
        mMPageListView2.pullLoad();
    }
}
