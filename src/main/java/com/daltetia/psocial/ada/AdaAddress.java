/*
 * List adapter that shows each ModelAddress as a row with a shortened name and the address, and on
 * tap hands that row's model to the handler registered under "FraAddressChoose".
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelAddress;

import java.util.List;

public class AdaAddress extends MAdapter<ModelAddress> {
    private TextView mTextView_1;
    private TextView mTextView_2;

    public AdaAddress(Context context, List<ModelAddress> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is offered; the text views are looked up on
        // every call, so the two fields hold the last bound row's views.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_address, null);
        }
        mTextView_1 = (TextView) convertView.findViewById(R.id.mTextView_1);
        mTextView_2 = (TextView) convertView.findViewById(R.id.mTextView_2);
        // Shows only the name text before the first "(", or the whole name if it has none.
        String name = get(position).getName();
        // For "Shop(North)" indexOf gives 4 and the row shows "Shop"; a null name throws here.
        int end = name.indexOf("(");
        mTextView_1.setText(end < 0 ? name : name.substring(0, end));
        mTextView_2.setText(get(position).getAddress());
        // The new listener replaces the recycled row's old one, so a tap uses this call's
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                ((MHandler) Frame.HANDLES.get("FraAddressChoose").get(0)).sent(0, get(position));
            }
        });
        return convertView;
    }
}
