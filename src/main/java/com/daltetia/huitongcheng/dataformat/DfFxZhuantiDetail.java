/*
 * Mirrors DfFxVipDetail line for line but hands the rows to AdaFxZhuantiDetail. A goods-list
 * response is split into rows of two items each. On the first page the response's act is copied
 * into whichever header object, FxZhuanti or FxVip, sits in view_top's tag. Every page sends
 * act.title to "FrgFxZhuantiDetail" handlers. The item count saved here is what hasNext uses to
 * decide whether to request more.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.ada.AdaFxZhuantiDetail;
import com.daltetia.huitongcheng.item.FxVip;
import com.daltetia.huitongcheng.item.FxZhuanti;
import com.daltetia.huitongcheng.view.Model2SHangPin;

import java.util.ArrayList;
import java.util.List;

public class DfFxZhuantiDetail implements DataFormat {
    /**
     * Holds the size of the most recent page; the initial 1 keeps hasNext false before loading.
     */
    int size = 1;
    View view_top;

    public DfFxZhuantiDetail(View view_top) {
        this.view_top = view_top;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son data, int page) {
        // Only the first page updates the header, so scrolling to later pages does not overwrite
        // it.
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
            // Odd indices are consumed as the partner of the preceding even index; the bounds
            // check leaves an odd last item alone in its row.
            if (i % 2 == 0) {
                Model2SHangPin mModel2SHangPin = new Model2SHangPin();
                mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) data.getBuild()).list.get(i));
                if (((MMiniGoodsList) data.getBuild()).list.size() > i + 1) {
                    mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList) data.getBuild()).list.get(i + 1));
                }
                rows.add(mModel2SHangPin);
            }

        }
        return new AdaFxZhuantiDetail(context, rows);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }
}
