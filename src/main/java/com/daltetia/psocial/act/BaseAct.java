/*
 * Abstract MActivity base that doubles as its subclasses' click listener and provides cktm, a
 * per-view-id click throttle.
 */
package com.daltetia.psocial.act;

import android.util.SparseArray;
import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {

    /**
     * Last accepted-or-rejected click time in milliseconds, keyed by view id, per activity
     * instance.
     */
    private SparseArray<Long> mClickTimeMap = new SparseArray<Long>();

    /**
     * @param id
     * @return 五百毫秒内只能点一次
     */
    public boolean cktm(int id) {
        long currTime = System.currentTimeMillis();
        boolean ck = false;
        if (mClickTimeMap.indexOfKey(id) >= 0
                && currTime - mClickTimeMap.get(id) <= 500) {
            ck = false;
            // The time is refreshed even on a rejected click, so clicks at 0, 400 and 800 ms give
            // true, false, false, while clicks at 0 and 600 ms give true, true.
            mClickTimeMap.put(id, currTime);
        } else {
            ck = true;
            mClickTimeMap.put(id, currTime);
        }
        return ck;
    }

    @Override
    public void onClick(View v) {
    }
}
