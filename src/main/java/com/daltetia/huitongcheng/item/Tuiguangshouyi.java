/*
 * Binds one promotion income record: its time, plus a remark line whose wording depends on the
 * record type. Type 1 appends the total price and the commission, and type 2 appends the total
 * price and the expense.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MMoney;
import com.daltetia.huitongcheng.R;

public class Tuiguangshouyi extends BaseItem {
    public TextView tv_remark;
    public TextView tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_tuiguangshouyi, null);
        convertView.setTag(new Tuiguangshouyi(convertView));
        return convertView;
    }

    public Tuiguangshouyi(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_remark = (TextView) contentview.findViewById(R.id.tv_remark);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
    }

    public void set(MMoney item) {
        tv_time.setText(item.time);
        // Any other type leaves the remark untouched, so a reused row can keep the previous
        // record's text.
        switch (item.type) {
        case 1:// 收益
            // With remark "R", totalPrice 100 and price 10 the text is "R，总价100，提成10".
            tv_remark.setText(item.remark + "，总价" + item.totalPrice + "，提成"
                    + item.price);
            break;
        case 2:
            // Same layout as type 1, with the fixed word before price changed to the expense
            // label.
            tv_remark.setText(item.remark + "，总价" + item.totalPrice + "，支出"
                    + item.price);
            break;
        default:
            break;
        }
    }
}
