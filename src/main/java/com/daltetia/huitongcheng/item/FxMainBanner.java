/*
 * Hosts a banner row: getView inflates a layout that holds a CirleCurr, and set wraps a
 * ModelBanner array in an AdaItem adapter for it.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaItem;
import com.daltetia.huitongcheng.view.ModelBanner;

import java.util.Arrays;

public class FxMainBanner extends BaseItem {

    public CirleCurr mCirleCurr;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_banner, null);
        contentview.setTag(new FxMainBanner(contentview));
        return contentview;
    }

    public FxMainBanner(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        // The CirleCurr is looked up once here, and every later set call gives it a new adapter.
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
    }

    public void set(ModelBanner[] mModelBanner) {
        // A null array leaves the current adapter in place, so a recycled view keeps showing its
        // earlier banners. Arrays.asList wraps the array without copying it, so later changes to
        // the array show through the list.
        if (mModelBanner != null)
            mCirleCurr.setAdapter(new AdaItem(context, Arrays.asList(mModelBanner)));
    }
}
