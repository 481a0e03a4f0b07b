/*
 * Binds one row of the city chooser list. getView inflates the row layout and attaches this
 * holder, set stores an MCity and shows its name, and a tap on the inner layout makes that city
 * current in F and broadcasts it to other screens. set must run before any tap, because the click
 * handler reads item.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MCity;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelCity;

public class FxCityChooseItemcenterSon extends BaseItem {

    public LinearLayout mLinearLayout;
    public TextView mTextView_zimu;

    public MCity item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The layout is inflated with a null root, so parent is not used and the root's layout
        // params are not resolved against it.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_city_choose_itemcenter_son, null);
        contentview.setTag(new FxCityChooseItemcenterSon(contentview));
        return contentview;
    }

    public FxCityChooseItemcenterSon(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // The holder stores itself as the view's tag so a recycled view can hand back this holder
        // through getTag. getView's later setTag stores this same object again.
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);

        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area code and saved name change before the broadcasts go out. Message 1
                // carries the chosen city to the four comma-separated screens, and FrgTcy gets
                // message 9 with an empty payload.
                F.areaCode = item.code;
                F.saveCity(item.name);
                ModelCity mModelCity = new ModelCity(item.code, item.name);
                Frame.HANDLES.sentAll("FrgFxChooseCity,FrgFxMain,FrgFxMainShangpingList,FrgShouye", 1, mModelCity);
                Frame.HANDLES.sentAll("FrgTcy", 9, "");
            }
        });

    }

    @SuppressLint("NewApi")
    public void set(MCity item) {
        // Kept for the click handler, which reads both code and name from it.
        this.item = item;
        mTextView_zimu.setText(item.name);
    }
}
