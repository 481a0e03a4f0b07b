/*
 * Lets the user pick a city from a list headed by up to three sections: the current city, a
 * commonly used city and hot cities. A search field swaps that list for filtered results. create
 * lays out the page and wires the index sidebar and search field. loaddata then builds the header
 * sections, sends a match request for each stored city and reloads the paged city list. Match
 * replies arrive in MCityMatch1 and MCityMatch2, while the full city list arrives as message 0 in
 * disposeMsg, which fills the hot section and keeps the list that filterData searches; message 1
 * closes the page.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCity;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaFxCityChooseItem;
import com.daltetia.huitongcheng.ada.AdaFxCitySousuo;
import com.daltetia.huitongcheng.dataformat.DfFxCityChooseItem;
import com.daltetia.huitongcheng.item.FxAll;
import com.daltetia.huitongcheng.item.FxCityChooseItemTop;
import com.daltetia.huitongcheng.list.PinyinComparator;
import com.daltetia.huitongcheng.list.SideBar;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.huitongcheng.view.ModelCity;

import java.util.ArrayList;
import java.util.List;

public class FrgFxChooseCity extends BaseFrg {

    public EditText mEditText;
    public MPageListView mMPageListView;
    public MPageListView mMPageListView_2;
    public SideBar sidrbar;
    public TextView dialog;
    public RelativeLayout mRelativeLayout_1;

    private View view_all;
    private View view_danqian;
    private View view_changyong;
    private View view_rememng;
    /**
     * Full city list from the last message 0; it stays empty until then, so a search typed before
     * that message finds nothing.
     */
    public List<MCity> mSortModels = new ArrayList<MCity>();
    /**
     * Hot cities (hot == 1) taken from mSortModels, rebuilt on each message 0.
     */
    public List<ModelCity> mSortModel_remeng = new ArrayList<ModelCity>();
    private PinyinComparator pinyinComparator;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_choose_city);
        // 输入法不调整布局
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object data) {
        switch (what) {
            case 0:
                mSortModels = (List<MCity>) data;
                // Cleared first so that a repeated message 0 does not add each hot city twice.
                mSortModel_remeng.clear();
                for (int i = 0; i < mSortModels.size(); i++) {
                    if (mSortModels.get(i).hot==1) {
                    ModelCity mModelCity=new ModelCity();
                    mModelCity.setCode(mSortModels.get(i).code);
                    mModelCity.setText(mSortModels.get(i).name);
                    mSortModel_remeng.add(mModelCity);
                    }
                }
                // With no hot city, the hot section is taken out of the header instead of being
                // shown empty; the 2 passed to set marks this section, as 0 and 1 mark the current
                // and common sections.
                if (mSortModel_remeng.size()>0) {
                    ((FxCityChooseItemTop) view_rememng.getTag()).set(mSortModel_remeng,2);
                }else {
                    ((FxAll)view_all.getTag()).removeView(view_rememng);
                }
                break;
            case 1:
                finish();
                break;
        }
    }

    private void initView() {
        view_all = FxAll.getView(getContext(), null);
        pinyinComparator = new PinyinComparator();
        mEditText = (EditText) findViewById(R.id.mEditText);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mMPageListView_2 = (MPageListView) findViewById(R.id.mMPageListView_2);
        mRelativeLayout_1 = (RelativeLayout) findViewById(R.id.mRelativeLayout_1);
        sidrbar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Jumps to the first row under the touched letter, counting the list's header;
                // -1 means no city has that letter, so the list goes to the top.
                int position = ((AdaFxCityChooseItem) mMPageListView.getListAdapter())
                        .getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mMPageListView.setSelection(position + mMPageListView.getHeaderViewsCount());
                } else {
                    mMPageListView.setSelection(0);
                }
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Empty text brings back mRelativeLayout_1 and hides the results list; any other
                // text hides mRelativeLayout_1 and rebuilds the results, so clearing the field
                // needs no filtering.
                if(s.toString().equals("")){
                    mRelativeLayout_1.setVisibility(View.VISIBLE);
                    mMPageListView_2.setVisibility(View.GONE);
                }else {
                    mRelativeLayout_1.setVisibility(View.GONE);
                    mMPageListView_2.setVisibility(View.VISIBLE);
                    filterData(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Keeps a city when its name contains the text or when the pinyin of its first character
     * starts with it; if F.toPinYin gives "bei" for that character, typing "b" or "be" matches. An
     * empty string would return the whole list. A new adapter is set on each call.
     */
    public void filterData(String filterStr) {
        List<MCity> filterDateList = new ArrayList<MCity>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mSortModels;
        } else {
            filterDateList.clear();
            for (MCity sortModel : mSortModels) {
                String name = sortModel.name;
                if (name.indexOf(filterStr.toString()) != -1 || F.toPinYin(sortModel.name.charAt(0)).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        mMPageListView_2.setAdapter(new AdaFxCitySousuo(getContext(), filterDateList));
      }

    /**
     * Reply for the current city: msg holds a code and a name separated by a comma, so
     * "101,Sample" gives code "101" and text "Sample". A msg with no comma makes index 1 throw.
     * The single entry fills the current-city section.
     */
    public void MCityMatch1(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        List<ModelCity> items=new ArrayList<ModelCity>();
        ModelCity mModelCity=new ModelCity();
        mModelCity.setCode(mMRet.msg.split(",")[0]);
        mModelCity.setText(mMRet.msg.split(",")[1]);
        items.add(mModelCity);
        ((FxCityChooseItemTop) view_danqian.getTag()).set(items, 0);
    }
    /**
     * Same parsing as MCityMatch1, but it fills the commonly used city section.
     */
    public void MCityMatch2(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        List<ModelCity> items=new ArrayList<ModelCity>();
        ModelCity mModelCity=new ModelCity();
        mModelCity.setCode(mMRet.msg.split(",")[0]);
        mModelCity.setText(mMRet.msg.split(",")[1]);
        items.add(mModelCity);
        ((FxCityChooseItemTop) view_changyong.getTag()).set(items, 1);
    }

    public void loaddata() {
        // Each stored-city section is created and requested only when its value is non-empty.
        // Sections are added to the header in the order current, common, hot. view_danqian must
        // exist before the request, since MCityMatch1 writes into it.
        if (!F.isEmpty(F.city)) {
            view_danqian = FxCityChooseItemTop.getView(getContext(), null);
            ApisFactory.getApiMCityMatch().load(getContext(), this,
                    "MCityMatch1", F.city);
            ((FxAll) view_all.getTag()).set(view_danqian);
        }
        if (!F.isEmpty(F.getCity())) {
            view_changyong = FxCityChooseItemTop.getView(getContext(), null);
            ApisFactory.getApiMCityMatch().load(getContext(), this,
                    "MCityMatch2", F.getCity());
            ((FxAll) view_all.getTag()).set(view_changyong);
        }
        // The hot section is always added here; disposeMsg removes it later if no city is hot.
        view_rememng = FxCityChooseItemTop.getView(getContext(), null);
        ((FxAll) view_all.getTag()).set(view_rememng);
        // The header is attached before the data format and API are set and the list is reloaded.
        mMPageListView.addHeaderView(view_all);
        mMPageListView.setDataFormat(new DfFxCityChooseItem());
        mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("城市选择");
    }
}
