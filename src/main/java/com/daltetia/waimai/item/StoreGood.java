/*
 * Binds one goods entry of a store menu to a list row, showing its logo, name, comment count,
 * price and monthly sales. It also shows a section header (catalog), but only on the first row of
 * each menu section. set keeps the row's item and the whole list. The two section helpers scan
 * that list to decide whether this position starts its section.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.waimai.R;
import com.daltetia.waimai.view.StoreGoodBean;

import java.util.List;

public class StoreGood extends BaseItem {
    public MImageView iv_goods;
    public TextView tv_title;
    public TextView tv_pinlun;
    public TextView tv_yueshou;
    public TextView catalog;
    public TextView tv_price;
    public Button btn_jian;
    public Button btn_jia;
    public TextView tv_num;
    public RatingBar rb_start;
    public StoreGoodBean item;
    public List<StoreGoodBean> list;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_wm_store_good, null);
        convertView.setTag(new StoreGood(convertView));
        return convertView;
    }

    public StoreGood(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        catalog = (TextView) contentview.findViewById(R.id.catalog);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);

        tv_pinlun = (TextView) contentview.findViewById(R.id.tv_pinlun);
        tv_yueshou = (TextView) contentview.findViewById(R.id.tv_yueshou);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        btn_jian = (Button) contentview.findViewById(R.id.btn_jian);
        tv_num = (TextView) contentview.findViewById(R.id.tv_num);
        btn_jia = (Button) contentview.findViewById(R.id.btn_jia);

        // Both buttons send their clicks to this holder's onClick below.
        btn_jian.setOnClickListener(this);
        btn_jia.setOnClickListener(this);


    }

    /**
     * list has to be stored before the section lookups run, since both read it. position must be a
     * valid index into list.
     */
    public void set(final StoreGoodBean item, int position, List<StoreGoodBean> list) {
        this.item = item;
        this.list = list;
        iv_goods.setObj(item.getGoods().logo);
        tv_title.setText(item.getGoods().name);
        tv_pinlun.setText(item.getGoods().commentCnt + "评论");
        tv_price.setText("￥" + item.getGoods().price);
        tv_yueshou.setText("月售" + item.getGoods().sellCnt + "份");

        // Example with sections [0,0,1,1]: position 2 has section 1, whose first index is 2, so
        // the header shows item.getTitle(). Position 3 is also in section 1, but 3 is not 2, so
        // the header is hidden.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText(item.getTitle());
        } else {
            catalog.setVisibility(View.GONE);

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_jian:

                break;
            case R.id.btn_jia:

                break;
        }
    }


    /**
     * Returns the menu section of the entry at position; a position outside list makes list.get
     * throw IndexOutOfBoundsException.
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getMenuSection();
    }

    /**
     * Scans from index 0 and returns the first index whose menu section equals sectionIndex. It
     * returns -1 when nothing matches, including for an empty list.
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < list.size(); i++) {
            int section = list.get(i).getMenuSection();
            if (section == sectionIndex) {
                return i;
            }
        }
        return -1;
    }


}
