/*
 * Card of type 8005, built from one STopic and the full topic list. The constructor also hands the
 * topic to the base card through setData.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.item.Dongtai;

import java.util.List;

public class CardDongtai extends Card<STopic> {

    public STopic item;
    private List<STopic> data_all;

    public CardDongtai(STopic sTopic, List<STopic> data_all) {
        type = 8005;
        this.item = sTopic;
        this.data_all = data_all;
        setData(item);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = new Dongtai(context);
        }
        ((Dongtai) view).set(item, data_all);
        return view;
    }

}
