/*
 * Turns a store-list server reply into a card adapter for a paged list. getAdapter makes one card
 * per store and, on page 1 only, puts the constructor's cards ahead of them. hasNext judges from
 * the store count of the last page whether another page exists. Before any page has loaded, size
 * is 1, so hasNext returns false.
 */
package com.daltetia.waimai.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmStoreList;
import com.daltetia.waimai.Card.CardWaimai;

import java.util.ArrayList;
import java.util.List;

public class DfWaimai implements DataFormat {
    int size = 1;
    private List<Card<?>> list = new ArrayList<Card<?>>(),
            list2 = new ArrayList<Card<?>>();

    public DfWaimai(List<Card<?>> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        // Fewer than 10 stores counts as the last page; for example, 7 stores gives false and 10
        // gives true.
        if (size < 10)
            return false;
        return true;
    }

    @Override
    public MAdapter<?> getAdapter(Context pContext, Son pInfo, int pPage) {
        size = ((WmStoreList) pInfo.getBuild()).store.size();
        list2 = new ArrayList<Card<?>>();
        // Only page 1 carries the fixed leading cards, so later pages do not repeat them.
        if (pPage == 1)
            list2.addAll(list);
        for (int i = 0; i < ((WmStoreList) pInfo.getBuild()).store.size(); i++) {
            CardWaimai cardWaimai = new CardWaimai(
                    ((WmStoreList) pInfo.getBuild()).store.get(i));
            list2.add(cardWaimai);
        }
        return new CardAdapter(pContext, list2);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }

}
