/*
 * Inflates a search-result row and binds an MCity's name into it. On tap it writes the city into F
 * and sends the same two broadcasts as the chooser's list row.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MCity;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelCity;

/**
 * Row holder for one city search result. Tapping the row makes that city the current one, as a
 * row of the chooser's list does.
 */
public class FxCitySousuo extends BaseItem {

    private TextView mTextView_name;

    public MCity item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_city_sousuo, null);
        contentview.setTag(new FxCitySousuo(contentview));
        return contentview;
    }

    public FxCitySousuo(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // The whole row is the click target, and BaseItem's listener role routes the tap to
        // onClick below.
        contentview.setTag(this);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        contentview.setOnClickListener(this);
    }

    public void set(MCity item) {
        this.item = item;
        mTextView_name.setText(item.name);
    }

    @Override
    public void onClick(View v) {
        // item is read here, so set must have run first. The area code and saved name change
        // before the broadcasts, so any receiver that reads F sees the new city.
        F.areaCode = item.code;
        F.saveCity(item.name);
        Frame.HANDLES.sentAll("FrgFxChooseCity,FrgFxMain,FrgFxMainShangpingList,FrgShouye", 1, new ModelCity(item.code, item.name));
        Frame.HANDLES.sentAll("FrgTcy", 9, "");
    }
}
