/*
 * Card of type 8006 that holds one STopic plus the full topic list. The constructor registers the
 * topic with the base card through setData.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.item.Dongtai2;

import java.util.List;

public class CardDongtai2 extends Card<STopic> {

    public STopic mSTopic;
    private List<STopic> data_all;

    public CardDongtai2(STopic mST, List<STopic> data_all) {
        type = 8006;
        this.mSTopic = mST;
        this.data_all = data_all;
        setData(mST);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Dongtai2.getView(context, null);
        }
        // Unlike CardDongtai, the Dongtai2 is read from the view's tag rather than being the view
        // itself, and it receives both the topic and the list.
        Dongtai2 mDongtai2 = (Dongtai2) view.getTag();
        mDongtai2.set(mSTopic,data_all);
        return view;
    }

}
