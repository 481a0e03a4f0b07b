/*
 * Binds one task row from an MTask, showing title, remark and progress. getView inflates the row
 * and tags it with the holder, and set writes the text and then uses the task state to show either
 * a progress fraction or a done label.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MTask;
import com.daltetia.huitongcheng.R;

public class Renwu extends BaseItem {
    public TextView tv_renwu;
    public TextView tv_miaoshu;
    public TextView tv_wancheng;
    public TextView tv_totle;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_renwu, null);
        convertView.setTag(new Renwu(convertView));
        return convertView;
    }

    public Renwu(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_renwu = (TextView) contentview.findViewById(R.id.tv_renwu);
        tv_miaoshu = (TextView) contentview.findViewById(R.id.tv_miaoshu);
        tv_wancheng = (TextView) contentview.findViewById(R.id.tv_wancheng);
        tv_totle = (TextView) contentview.findViewById(R.id.tv_totle);
    }

    public void set(MTask item) {
        tv_renwu.setText(item.title);
        tv_miaoshu.setText("(" + item.remark + ")");
        // Concatenation gives setText a string, since passing the count as an int would make it
        // look up a resource id.
        tv_wancheng.setText(""+item.nowCnt);
        // state must be non-null because intValue unboxes it. For example, state 0 with nowCnt 3
        // and total 5 shows "3" and "/5", while state 1 hides the count and shows the done label.
        // Any other value keeps the visibility and total text from the row's previous binding.
        switch (item.state.intValue()){
            case 0:
                tv_wancheng.setVisibility(View.VISIBLE);
                tv_totle.setText("/" + item.total);
                break;
            case 1:
                tv_wancheng.setVisibility(View.GONE);
                tv_totle.setText("已完成");
                break;
        }
    }
}
