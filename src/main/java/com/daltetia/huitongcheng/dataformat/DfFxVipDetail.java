/*
 * Turns one page of a goods-list response into two-goods rows for AdaFxVipDetail, and writes the
 * response's act into the header view's tag object. On the first page it fills whichever header
 * object (FxZhuanti or FxVip) is stored as the tag of view_top. On every page it sends act.title
 * to handlers registered as "FrgFxZhuantiDetail". getAdapter records the page's item count, and
 * hasNext reads that count, so paging decisions depend on the most recently loaded page.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.ada.AdaFxVipDetail;
import com.daltetia.huitongcheng.item.FxVip;
import com.daltetia.huitongcheng.item.FxZhuanti;
import com.daltetia.huitongcheng.view.Model2SHangPin;

import java.util.ArrayList;
import java.util.List;

public class DfFxVipDetail implements DataFormat {
    /**
     * Item count of the last page returned by getAdapter; it starts at 1, so hasNext is false
     * until a page arrives.
     */
    int size = 1;
    View view_top;

    public DfFxVipDetail(View view_top) {
        this.view_top = view_top;
    }

    @Override
    public boolean hasNext() {
        // Another page is assumed only when the last one held at least 10 items; a page of 9 ends
        // paging.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son data, int page) {
        // The header is filled only once, on page 1 (or 0); later pages leave it as it is.
        if (page <= 1) {
            if (view_top.getTag() instanceof FxZhuanti) {
                ((FxZhuanti) view_top.getTag()).set(((MMiniGoodsList) data.getBuild()).act);
            } else if (view_top.getTag() instanceof FxVip) {
                ((FxVip) view_top.getTag()).set(((MMiniGoodsList) data.getBuild()).act);
            }
        }
        size = ((MMiniGoodsList) data.getBuild()).list.size();
        Frame.HANDLES.sentAll("FrgFxZhuantiDetail", 1, ((MMiniGoodsList) data.getBuild()).act.title);
        List<Model2SHangPin> rows = new ArrayList<Model2SHangPin>();
        for (int i = 0; i < ((MMiniGoodsList) data.getBuild()).list.size(); i++) {
            // Even indices start a row and take the next item as partner: 5 items give rows (0,1),
            // (2,3), (4) with the second slot unset.
            if (i % 2 == 0) {
                Model2SHangPin mModel2SHangPin = new Model2SHangPin();
                mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) data.getBuild()).list.get(i));
                if (((MMiniGoodsList) data.getBuild()).list.size() > i + 1) {
                    mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList) data.getBuild()).list.get(i + 1));
                }
                rows.add(mModel2SHangPin);
            }
        }
        return new AdaFxVipDetail(context, rows);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }
}
