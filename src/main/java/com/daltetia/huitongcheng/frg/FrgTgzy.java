/*
 * Shows a paged list of recommended stores below a text header whose content comes from a system
 * parameter. loaddata adds the header, points the list at the recommend-store API with DfTgzy and
 * reloads it, and also requests parameter code "1003". The reply to that request goes to
 * SysParamByCode, which writes it into tv_info.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMRecommendStoreList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfTgzy;
import com.daltetia.huitongcheng.view.Headlayout;

//推广专员
public class FrgTgzy extends BaseFrg {
    public MPageListView mMPageListView;
    public TextView tv_info;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tgzy);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The header must exist before SysParamByCode can reply, because that callback writes into
        // tv_info.
        mMPageListView.addHeaderView(gethead());
        getRecommendStore();
        getSysParamByCode();
    }

    private View gethead() {
        View view = View.inflate(getContext(), R.layout.view_tgzy_head, null);
        tv_info = (TextView) view.findViewById(R.id.tv_info);
        return view;
    }

    private void getRecommendStore() {
        ApiMRecommendStoreList apiMRecommendStoreList = ApisFactory.getApiMRecommendStoreList();
        // The list request is configured with the value 2.0 before it is handed to the list.
        apiMRecommendStoreList.set(Double.valueOf(2));
        mMPageListView.setDataFormat(new DfTgzy());
        mMPageListView.setApiUpdate(apiMRecommendStoreList);
        mMPageListView.reload();
    }
    private void getSysParamByCode(){
        // "SysParamByCode" names the callback below; "1003" is the parameter code requested.
        ApisFactory.getApiMSysParamByCode().load(getActivity(),this,"SysParamByCode","1003");
    }
    public void SysParamByCode(MRet data,Son son){
        // On a missing reply or an error, tv_info keeps the text from its layout.
        if (data!=null&&son.getError()==0){
               tv_info.setText(data.msg);
        }
    }
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds a Headlayout into the action bar with back navigation and a fixed title.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("申请成为推广成员");
    }
}
