/*
 * Converts a lawyer-list response into rows of two lawyers each for AdaLegalAdvice. getAdapter
 * stores the page's item count, which hasNext then compares against 10 to decide if more pages
 * follow.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MLawyerList;
import com.daltetia.huitongcheng.ada.AdaLegalAdvice;
import com.daltetia.huitongcheng.view.Model2Lawyer;

import java.util.ArrayList;
import java.util.List;

public class DfLegalAdvice implements DataFormat {
    /**
     * Count of lawyers in the last loaded page; starts at 1 so hasNext is false before loading.
     */
    int size = 1;

    @Override
    public boolean hasNext() {

        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son data, int page) {
        size = ((MLawyerList) data.getBuild()).list.size();
        List<Model2Lawyer> rows = new ArrayList<Model2Lawyer>();
        for (int i = 0; i < ((MLawyerList) data.getBuild()).list.size(); i++) {
            // Pairs consecutive lawyers: 3 lawyers give rows (0,1) and (2) with the second slot
            // empty.
            if (i % 2 == 0) {
                Model2Lawyer mModel2Lawyer = new Model2Lawyer();
                mModel2Lawyer.setmLawyer1(((MLawyerList) data.getBuild()).list.get(i));
                if (((MLawyerList) data.getBuild()).list.size() > i + 1) {
                    mModel2Lawyer.setmLawyer2(((MLawyerList) data.getBuild()).list.get(i + 1));
                }
                rows.add(mModel2Lawyer);
            }

        }
        return new AdaLegalAdvice(context, rows);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }
}
