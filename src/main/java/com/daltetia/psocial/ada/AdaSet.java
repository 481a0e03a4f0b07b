/*
 * Adapter for a list of strings that marks one row as selected: each row shows its text, and only
 * the row whose index equals the stored position shows its image.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.R;

import java.util.List;

public class AdaSet extends MAdapter<String> {
    private TextView mTextView;
    private ImageView mImageView;
    /**
     * Starts at 0, so the first row is marked until setPosition is called; an index with no row
     * marks none.
     */
    private int position;

    public AdaSet(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * Only stores the index; rows already on screen change their mark only when they are bound
     * again.
     */
    public void setPosition(int postion) {
        position = postion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_set, null);
        }
        mTextView = (TextView) convertView.findViewById(R.id.mTextView);
        mImageView = (ImageView) convertView.findViewById(R.id.mImageView);
        mTextView.setText(get(position));
        // The field holds the selection and the parameter holds the row index; INVISIBLE keeps the
        // image's space, so row layout does not shift.
        if (this.position == position) {
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
