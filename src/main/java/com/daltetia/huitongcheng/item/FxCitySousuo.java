package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MCity;
import com.daltetia.huitongcheng.R;

/**
 * Row holder for one city search result. It only displays the name and has no click handling.
 */
public class FxCitySousuo extends BaseItem {

    private TextView mTextView_name;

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
        contentview.setTag(this);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
    }

    /**
     * The city is not stored here, so this holder cannot report which city a row shows.
     */
    public void set(MCity item) {
        mTextView_name.setText(item.name);
    }
}
