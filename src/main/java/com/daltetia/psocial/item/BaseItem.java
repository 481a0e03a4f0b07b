/*
 * Shared base for the row holders: it keeps the inflated view and its context, and throttles
 * repeated clicks per key.
 */
package com.daltetia.psocial.item;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class BaseItem implements View.OnClickListener {
    protected View contentview;
    protected Context context;
    private SparseArray<Long> mClickTimeMap = new SparseArray<Long>();

    /**
     * Returns false when the same key was seen within 500 ms. Every call records the time, so
     * calls at 1000, 1400 and 1950 return true, false, true.
     */
    public boolean cktm(int key) {
        long crtTime = System.currentTimeMillis();
        if (mClickTimeMap.indexOfKey(key) >= 0
                && (crtTime - mClickTimeMap.get(key)) <= 500) {
            mClickTimeMap.put(key, crtTime);
            return false;
        }
        mClickTimeMap.put(key, crtTime);
        return true;
    }

    @Override
    public void onClick(View v) {
    }
}
