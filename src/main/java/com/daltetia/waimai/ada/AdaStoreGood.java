/*
 * Binds a store's menu goods to list rows and lets the user change how many of each sit in the
 * shared basket held in F.data. getView fills each row from a StoreGoodBean and uses the
 * SectionIndexer lookups to show a category header on the first row of each menu section. It also
 * wires plus and minus buttons that update the basket's per-good counts, per-category counts,
 * total price and pack price. After each change the basket is persisted with Helper.saveBuilder
 * and messages go to other screens through Frame.HANDLES. Adding a good while the basket holds
 * another store's goods first asks the user to clear the basket.
 */
package com.daltetia.waimai.ada;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmStore;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.frg.FrgGoodsDetail;
import com.daltetia.waimai.view.FixGridLayout;
import com.daltetia.waimai.view.FoodData;
import com.daltetia.waimai.view.SaveFoodData;
import com.daltetia.waimai.view.StoreGoodBean;

import java.util.List;
import java.util.Map;

// 菜品adapter
public class AdaStoreGood extends BaseAdapter implements SectionIndexer {
    /**
     * Caches the row's child views in the row's tag, so a recycled row skips findViewById; one
     * holder is built per inflated row in getView.
     */
    static final class ViewHolder {
        TextView catalog;// 显示分类标题
        TextView tv_title;
        TextView tv_pinlun;
        TextView tv_yueshou;
        TextView tv_price;
        TextView tv_num;
        MImageView iv_goods;
        Button btn_jian;
        Button btn_jia;
        RatingBar rb_start;
        FixGridLayout mFixGridLayout;
        ImageView iv_1;
        ImageView iv_2;
        ImageView iv_3;
        ImageView iv_4;
        ImageView iv_5;

    }

    /**
     * Rows in display order. Rows of one section should sit together, since only the first row
     * with a given section number gets a header. updateListView replaces this list wholesale.
     */
    public List<StoreGoodBean> list;
    private Context mContext;
    /**
     * Goods id to the count shown for that good. It presets the row's count, decides the count's
     * visibility when the basket has no entry for the good, and is updated after every plus or
     * minus click.
     */
    private Map<String, Integer> show;
    /**
     * Id of the store this menu belongs to; a plus click compares it with the basket's store id to
     * decide whether the good may join the current basket.
     */
    private String mid;

    public AdaStoreGood(List<StoreGoodBean> list, Context mContext, Map<String, Integer> show, String mid) {
        super();
        this.list = list;
        this.mContext = mContext;
        this.show = show;
        this.mid = mid;
    }

    /**
     * Swaps in a new list and redraws; the show map and mid stay as they were.
     */
    public void updateListView(List<StoreGoodBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Final so the click listeners created below act on this row's good; they are rebuilt on
        // each bind, so a recycled row never keeps an old good.
        final StoreGoodBean mContent = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_wm_store_good, null);
            viewHolder.catalog = (TextView) convertView
                    .findViewById(R.id.catalog);
            viewHolder.iv_goods = (MImageView) convertView
                    .findViewById(R.id.iv_goods);
            viewHolder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            viewHolder.tv_pinlun = (TextView) convertView
                    .findViewById(R.id.tv_pinlun);
            viewHolder.tv_yueshou = (TextView) convertView
                    .findViewById(R.id.tv_yueshou);
            viewHolder.tv_price = (TextView) convertView
                    .findViewById(R.id.tv_price);
            viewHolder.btn_jian = (Button) convertView
                    .findViewById(R.id.btn_jian);
            viewHolder.tv_num = (TextView) convertView
                    .findViewById(R.id.tv_num);
            viewHolder.btn_jia = (Button) convertView.findViewById(R.id.btn_jia);
            viewHolder.mFixGridLayout = (FixGridLayout) convertView
                    .findViewById(R.id.mFixGridLayout);
            viewHolder.iv_1 = (ImageView) convertView.findViewById(R.id.iv_1);
            viewHolder.iv_2 = (ImageView) convertView.findViewById(R.id.iv_2);
            viewHolder.iv_3 = (ImageView) convertView.findViewById(R.id.iv_3);
            viewHolder.iv_4 = (ImageView) convertView.findViewById(R.id.iv_4);
            viewHolder.iv_5 = (ImageView) convertView.findViewById(R.id.iv_5);
            // The holder rides on the view, so the else branch can reuse it when the list hands
            // this row back.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.iv_goods.setObj(mContent.getGoods().logo);
        viewHolder.tv_title.setText(mContent.getGoods().name);
        viewHolder.tv_pinlun.setText(mContent.getGoods().commentCnt + "评论");
        viewHolder.tv_price.setText("￥" + mContent.getGoods().price);
        viewHolder.tv_yueshou.setText("月售" + mContent.getGoods().sellCnt + "份");
        // Presets the count from show; the basket check below overwrites it when the basket holds
        // this good.
        viewHolder.tv_num.setText(show.get(mContent.getGoods().id) + "");
        // A recycled row still carries the tag chips of its last good, so they are cleared before
        // this good's tags are added.
        viewHolder.mFixGridLayout.removeAllViews();
        if (mContent.getGoods().tag.size() > 0) {
            viewHolder.mFixGridLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mContent.getGoods().tag.size(); i++) {
                viewHolder.mFixGridLayout.addView(searchView(
                        mContent.getGoods().tag.get(i).name,
                        mContent.getGoods().tag.get(i).color));
            }
        } else
            viewHolder.mFixGridLayout.setVisibility(View.GONE);
        // A header shows only on the first row of a section: with sections 0, 0, 1 rows 0 and 2
        // get the title and remark, and row 1 hides it.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(mContent.getTitle() + " "
                    + mContent.getRemark());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        // The basket count wins over show when the basket has this good. The minus button keeps an
        // entry whose count fell to zero, so the zero case must hide the count and minus button
        // here.
        if (F.data.getData().containsKey(mContent.getGoods().id)) {
            if (F.data.getData().get(mContent.getGoods().id).getNum() > 0) {
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.btn_jian.setVisibility(View.VISIBLE);
                viewHolder.tv_num.setText(F.data.getData()
                        .get(mContent.getGoods().id).getNum()
                        +"");
            } else {
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.btn_jian.setVisibility(View.GONE);
            }

        } else {
            if (show.get(mContent.getGoods().id) > 0) {
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.btn_jian.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.btn_jian.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every bind because a recycled row may have held another good.
        viewHolder.btn_jia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three paths. An empty basket adds directly. A basket from this store also adds
                // directly. A basket from another store opens a dialog to clear it first. Each
                // path reads the current count from the row's text, adds one, and stops with a
                // toast if max is exceeded.
                if (F.data.getData().size() > 0) {
                    if (F.data.getStore().id.equals(mid)) {
                        // The count comes from the text on screen, which was set above from the
                        // basket or from show.
                        int num = Integer.parseInt(viewHolder.tv_num.getText()
                                .toString());
                        int cate = 0;
                        if (F.data.getCateNum().containsKey(mContent.getCateId()))
                            cate = F.data.getCateNum().get(mContent.getCateId());
                        int sum = F.data.getNum();
                        double price = F.data.getPrice();
                        num++;

                        // A max of zero or less means no limit. With max 3 and 3 shown, num
                        // becomes 4 and the click is refused before any state changes.
                        int max = mContent.getGoods().max;
                        if (max > 0) {
                            if (num > max) {
                                Helper.toast("已超过最大份数", mContext);
                                return;
                            }
                        }

                        cate++;
                        // Adds one unit price to the basket total and rounds to cents: 12.5 plus
                        // "3.99" gives 16.49.
                        price = roundDouble(price
                                + Double.parseDouble(mContent.getGoods().price), 2);
                        sum++;
                        F.data.setNum(sum);
                        F.data.setPrice(price);
                        // The pack price is cut to an int before it is added, so "1.5" adds 1.
                        F.data.setPackPrice(F.data.getPackPrice()+ (int) Double.parseDouble(mContent.getGoods().packPrice));
                        viewHolder.tv_num.setText(num + "");
                        viewHolder.tv_num.setVisibility(View.VISIBLE);
                        viewHolder.btn_jian.setVisibility(View.VISIBLE);
                        F.data.getData().put(mContent.getGoods().id,
                                new FoodData(mContent.getGoods(), num));
                        F.data.getCateNum().put(mContent.getCateId(), cate);
                        // The whole basket is persisted after the change; show is synced next, so
                        // a rebind before the basket check still shows the new count.
                        Helper.saveBuilder("food",F.data);
                        show.put(mContent.getGoods().id, num);
                        // The menu handler receives the good's unit price as the payload; the same
                        // add code is used in the empty-basket path below.
                        Frame.HANDLES.sentAll("FrgStoreMenu", 10001,
                                mContent.getGoods().price);
                        Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
                    }else{
                        // The dialog names the store whose goods are already in the basket and
                        // lets the user cancel or replace that basket.
                        final Dialog mdialog=new Dialog(mContext,R.style.MyDialog);
                        mdialog.setContentView(R.layout.dialog_wm_clean);
                        mdialog.setCanceledOnTouchOutside(true);
                        
                        TextView tv_title=(TextView)mdialog.findViewById(R.id.tv_title);
                        TextView tv_cancel=(TextView)mdialog.findViewById(R.id.tv_cancel);
                        TextView tv_queding=(TextView)mdialog.findViewById(R.id.tv_queding);
                        
                        tv_title.setText("篮子里已有 ["+F.data.getStore().name+"] 美食");
                        tv_cancel.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								mdialog.cancel();
							}
						});
                        tv_queding.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// The store is read before F.data is replaced and set on the new
								// basket after the good is added.
								WmStore store=F.data.getStore2();
								 F.data=new SaveFoodData();  
								 Helper.saveBuilder("food",F.data);
								 int num = Integer.parseInt(viewHolder.tv_num.getText()
	                                        .toString());
	                                int cate = 0;
	                                int sum = 0;
	                                // Totals and the category count start from zero because the
	                                // basket was just emptied.
	                                double price = 0.0;
	                                num++;

	                                int max = mContent.getGoods().max;
	                                if (max > 0) {
	                                    if (num > max) {
	                                        Helper.toast("已超过最大份数", mContext);
	                                        return;
	                                    }
	                                }

	                                cate++;
	                                price = roundDouble(price
	                                        + Double.parseDouble(mContent.getGoods().price), 2);
	                                sum++;
	                                F.data.setNum(sum);
	                                F.data.setPrice(price);
	                                F.data.setPackPrice(F.data.getPackPrice()+ (int) Double.parseDouble(mContent.getGoods().packPrice));
	                                viewHolder.tv_num.setText(num + "");
	                                viewHolder.tv_num.setVisibility(View.VISIBLE);
	                                viewHolder.btn_jian.setVisibility(View.VISIBLE);
	                                F.data.getData().put(mContent.getGoods().id,
	                                        new FoodData(mContent.getGoods(), num));
	                                F.data.getCateNum().put(mContent.getCateId(), cate);
	                                F.data.setStore(store);
	                                Helper.saveBuilder("food",F.data);
	                                show.put(mContent.getGoods().id, num);
	                                // The menu handler gets a different code on this path than on
	                                // a plain add, so it can tell that the basket was switched.
	                                Frame.HANDLES.sentAll("FrgStoreMenu", 10004,
	                                        mContent.getGoods().price);
	                                Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
	                                // Dismissed only after the add succeeds; a refused max leaves
	                                // the dialog open, although the basket has already been
	                                // cleared and saved by then.
	                                mdialog.dismiss();
							}
						});
                        mdialog.show();
                    }

                } else {
                    int num = Integer.parseInt(viewHolder.tv_num.getText()
                            .toString());
                    int cate = 0;
                    if (F.data.getCateNum().containsKey(mContent.getCateId()))
                        cate = F.data.getCateNum().get(mContent.getCateId());
                    int sum = F.data.getNum();
                    double price = F.data.getPrice();
                    num++;

                    int max = mContent.getGoods().max;
                    if (max > 0) {
                        if (num > max) {
                            Helper.toast("已超过最大份数", mContext);
                            return;
                        }
                    }

                    cate++;
                    price = roundDouble(price
                            + Double.parseDouble(mContent.getGoods().price), 2);
                    sum++;
                    F.data.setNum(sum);
                    F.data.setPrice(price);
                    F.data.setPackPrice(F.data.getPackPrice()+ (int) Double.parseDouble(mContent.getGoods().packPrice));
                    viewHolder.tv_num.setText(num + "");
                    viewHolder.tv_num.setVisibility(View.VISIBLE);
                    viewHolder.btn_jian.setVisibility(View.VISIBLE);
                    F.data.getData().put(mContent.getGoods().id,
                            new FoodData(mContent.getGoods(), num));
                    F.data.getCateNum().put(mContent.getCateId(), cate);
                    Helper.saveBuilder("food",F.data);
                    show.put(mContent.getGoods().id, num);
                    Frame.HANDLES.sentAll("FrgStoreMenu", 10001,
                            mContent.getGoods().price);
                    Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
                }

            }
        });
       
        // Removes one unit. The button is shown only while the row's count is above zero.
        viewHolder.btn_jian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(viewHolder.tv_num.getText()
                        .toString());
                num--;
                int cate = F.data.getCateNum().get(mContent.getCateId());
                int sum = F.data.getNum();
                double price = F.data.getPrice();
                // The category count and the basket totals drop by one unit, mirroring the add
                // path.
                cate--;
                price = roundDouble(
                        price - Double.parseDouble(mContent.getGoods().price),
                        2);
                sum--;
                F.data.setNum(sum);
                F.data.setPrice(price);
                // At zero the count and minus button hide, but the entry stays in the basket map
                // with count 0, which is why getView checks getNum.
                if (num == 0) {
                    viewHolder.tv_num.setVisibility(View.GONE);
                    viewHolder.btn_jian.setVisibility(View.GONE);
                }
                F.data.setPackPrice(F.data.getPackPrice()- (int) Double.parseDouble(mContent.getGoods().packPrice));
                viewHolder.tv_num.setText(num + "");
                F.data.getData().put(mContent.getGoods().id,
                        new FoodData(mContent.getGoods(), num));
                // The category count is floored at zero.
                if (cate < 0)
                    F.data.getCateNum().put(mContent.getCateId(), 0);
                else
                    F.data.getCateNum().put(mContent.getCateId(), cate);
                Helper.saveBuilder("food",F.data);
                show.put(mContent.getGoods().id, num);
                Frame.HANDLES.sentAll("FrgStoreMenu", 10002,
                        mContent.getGoods().price);
                Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
            }
        });

        // Draws the rating as five images. For example, stars 3 gives three red and two grey, and
        // any value outside 0 to 5 shows all five red.
        switch (mContent.getGoods().stars) {
            case 0:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 1:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;

            case 2:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 3:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 4:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 5:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
            default:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
        }
        // Tapping the row stores this good in F.goods, then opens FrgGoodsDetail inside TitleAct.
        convertView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                F.goods = mContent.getGoods();
                Helper.startActivity(mContext, FrgGoodsDetail.class,
                        TitleAct.class);
            }
        });
        return convertView;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            int sectionSum = list.get(i).getMenuSection();
            if (sectionSum == sectionIndex)
                return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the row's menu section number as stored in the bean, not an index into
        // getSections.
        return list.get(position).getMenuSection();
    }

    @Override
    public Object[] getSections() {
        // No section objects are given; getView uses only the position and section lookups.
        return null;
    }

    /**
     * Builds one tag chip. The color must be a string Color.parseColor accepts, such as "#FF0000",
     * or that call throws IllegalArgumentException.
     */
    private View searchView(String name, String color) {
        View convertView = View
                .inflate(mContext, R.layout.item_wm_good_biaoqian, null);
        TextView tv_biaoqian = (TextView) convertView
                .findViewById(R.id.tv_biaoqian);
        tv_biaoqian.setText(name);
        tv_biaoqian.setBackgroundColor(Color.parseColor(color));
        return convertView;
    }

    /**
     * Rounds half up to the given number of decimals by scaling. For example, 3.14159 at precision
     * 2 gives floor(314.159 + 0.5) / 100 = 3.14. The result is a boxed Double.
     */
    public static Double roundDouble(double val, int precision) {
        Double ret = null;
        try {
            double factor = Math.pow(10, precision);
            ret = Math.floor(val * factor + 0.5) / factor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
