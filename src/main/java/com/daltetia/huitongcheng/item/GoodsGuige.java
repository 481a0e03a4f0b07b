/*
 * Drives the spec picker for a goods row: set() fills the row label from the goods' spec groups
 * and price entries, and a row click or a "ShowGuiGe" broadcast opens a bottom dialog in which
 * each group lists its options. Choices are kept per group index in map_position, map_bt, map_gg
 * and map_id. Each option click calls updateView to rebuild map_data, then the grids redraw and
 * use panduan or panduan2 to disable options that no price entry combines with the other groups'
 * choices. Once every group is chosen, the sorted option ids are matched against each price
 * entry's dash-separated sns to show its price and stock, set num, and write F.GuiGeId and
 * F.GuiGeInfo. The confirm button reads those values to close the dialog, add to cart or open
 * ConfirmOrderAct, according to addOrbuy.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelMap;
import com.daltetia.huitongcheng.view.MyGridViews;
import com.daltetia.huitongcheng.view.MyListView;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.util.CartAddBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one row and keeps the same maps for every dialog it opens, so choices made
 * in one opening are still there in the next.
 */
public class GoodsGuige extends BaseItem {
    public RelativeLayout clkrel_guige;
    public TextView tv_guige;
    private MScGoods good;
    private List<MScSn> guige = new ArrayList<MScSn>();
    // ----------------Dialog------------------
    private List<MScPriceList> mMScPriceLists = new ArrayList<MScPriceList>();
    /**
     * Written and read only inside updateView.
     */
    private String click_id = "";
    private int position_dangqian = -1;
    /**
     * Per group index: the ModelMap of price entries that contain that group's chosen option, or
     * null when the group has no choice.
     */
    private Map<Integer, ModelMap> map_data = new HashMap<Integer, ModelMap>();
    /**
     * Per group index: the position of the chosen option in that group's grid, or -1 when none is
     * chosen.
     */
    private Map<Integer, Integer> map_position = new HashMap<Integer, Integer>();
    /**
     * Per group index: the group title while nothing is chosen there, or "" once an option is
     * chosen; joined to build the "请选择" prompt and to detect a complete selection.
     */
    private Map<Integer, String> map_bt = new HashMap<Integer, String>();
    /**
     * Per group index: the chosen option's text, or "" when cleared; joined for the "已选" label and
     * for F.GuiGeInfo.
     */
    private Map<Integer, String> map_gg = new HashMap<Integer, String>();
    /**
     * Per group index: the chosen option id, or "" when cleared; compared against the split sns of
     * each price entry.
     */
    private Map<Integer, String> map_id = new HashMap<Integer, String>();
    // 库存、有无
    public MyListView lv_guige;
    public MImageView iv_theme;
    /**
     * Rebound to the newest dialog's views by showDialog; the adapters write to them, so they hold
     * nothing usable before the first opening.
     */
    public TextView tv_kucun, tv_price, tv_gg, tv_num;
    public LinearLayout lin_jia, lin_jian;
    /**
     * Stock of the matched combination. It stays -1 while nothing is matched, which blocks the
     * plus and minus buttons. It is filled from the single price entry or from the matched one.
     */
    public int num = -1;
    /**
     * Reset to 1 on every option click.
     */
    public int buyNum = 1; // 购物数量

    /**
     * contentview and context are inherited fields and must be set before initView, which reads
     * both.
     */
    public GoodsGuige(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    /**
     * Inflates a row and stores a new holder as its tag; the holder wires its own views, click
     * listener and receiver in initView.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_goods_guige, null);
        convertView.setTag(new GoodsGuige(convertView));
        return convertView;
    }

    private void initView() {
        contentview.setTag(this);
        clkrel_guige = (RelativeLayout) contentview
                .findViewById(R.id.clkrel_guige);
        tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);
        clkrel_guige.setOnClickListener(this);
        // getView and updateView unbox these values, so a group index needs an entry here before
        // it is read.
        map_position.put(0, -1);
        map_position.put(1, -1);
        map_position.put(2, -1);
        // Each instance registers itself while its row is on the window, so one broadcast opens a
        // dialog for every shown instance on this context, and none once the screen has gone.
        contentview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                context.registerReceiver(showGuiGe, new IntentFilter("ShowGuiGe"));//显示规格对话框广播
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                context.unregisterReceiver(showGuiGe);
            }
        });
    }

    /**
     * Must run before showDialog, which reads good. With more than one price entry, the label
     * lists every group title; for example, groups 颜色 and 尺码 give "选择  颜色，尺码". With exactly one
     * entry the combination is fixed, so the first option of up to three groups is shown as
     * already chosen.
     */
    public void set(MScGoods item) {
        good = item;
        guige = item.sn;
        mMScPriceLists = item.pl;
        String guige = "";
        if (item.pl.size() != 1) {
            for (int i = 0; i < item.sn.size(); i++) {
                // Seeds map_bt with every title, so the dialog starts by asking for all groups.
                map_bt.put(i, item.sn.get(i).title);
                if (i + 1 < item.sn.size()) {
                    guige += item.sn.get(i).title + "，";
                } else {
                    guige += item.sn.get(i).title;
                }
            }
            tv_guige.setText("选择  " + guige);
        } else {
            // Only 1 to 3 groups are spelled out, joined with an ASCII comma; any other count
            // leaves the text empty.
            switch (item.sn.size()) {
                case 1:
                    guige = item.sn.get(0).sons.get(0).title;
                    break;
                case 2:
                    guige = item.sn.get(0).sons.get(0).title + ","
                            + item.sn.get(1).sons.get(0).title;
                    break;
                case 3:
                    guige = item.sn.get(0).sons.get(0).title + ","
                            + item.sn.get(1).sons.get(0).title + ","
                            + item.sn.get(2).sons.get(0).title;
                    break;
                default:
                    break;
            }
            // A single price entry's sns is the only valid combination, so confirm can go ahead
            // without the user choosing anything.
            F.GuiGeId = item.pl.get(0).sns;
            F.GuiGeInfo = guige;
            tv_guige.setText("已选：" + guige);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_guige) {
            showDialog();
        }
    }

    /**
     * Builds a new dialog on each call and rebinds the view fields to it; the adapters and
     * listeners below then write to those fields.
     */
    public void showDialog() {
        // 自定义一个dialog布局
        View textEntryView = LayoutInflater.from(context).inflate(
                R.layout.dialog_guige, null);
        lv_guige = (MyListView) textEntryView.findViewById(R.id.lv_guige);
        iv_theme = (MImageView) textEntryView.findViewById(R.id.iv_theme);
        tv_gg = (TextView) textEntryView.findViewById(R.id.tv_gg);
        tv_kucun = (TextView) textEntryView.findViewById(R.id.tv_kucun);
        tv_price = (TextView) textEntryView.findViewById(R.id.tv_price);
        tv_num = (TextView) textEntryView.findViewById(R.id.tv_num);
        // buyNum is kept between openings, so the count shown is the last one used.
        tv_num.setText(buyNum + "");
        lin_jia = (LinearLayout) textEntryView.findViewById(R.id.lin_jia);
        lin_jian = (LinearLayout) textEntryView.findViewById(R.id.lin_jian);
        Button btn_close = (Button) textEntryView.findViewById(R.id.btn_close);
        Button btn_queding = (Button) textEntryView
                .findViewById(R.id.btn_queding);
        // 自定义对话框样式
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // 获取窗口管理者
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay(); // 获取屏幕大小
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The window-manager cast above needs an Activity context; display.getWidth gives the
        // screen width, so with BOTTOM gravity the dialog spans the screen along its bottom edge.
        lp.width = display.getWidth(); // 宽度为屏幕宽度
        lp.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();// 显示对话框
        mDialog.setCanceledOnTouchOutside(true); // 点击外部可取消dialog
        // Passes the field list of spec groups; the local String declared next hides that field
        // for the rest of this method.
        lv_guige.setAdapter(new GuigGeAdapter(context, guige));
        String guige = "";
        // The label starts by listing every group title, whatever choices map_gg already holds
        // from an earlier opening.
        for (int i = 0; i < good.sn.size(); i++) {
            if (i + 1 < good.sn.size()) {
                guige += good.sn.get(i).title + "，";
            } else {
                guige += good.sn.get(i).title;
            }
        }
        tv_gg.setText("请选择： " + guige);
        // Goods-level price and stock stay on screen until a full combination is matched.
        tv_price.setText(good.price);
        tv_kucun.setText("库存：" + good.total);
        iv_theme.setObj(good.img);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        lin_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock in num and good.max both cap the count.
                // Example: with max 5 and buyNum 5, buyNum > 4 holds and the toast shows.
                if (num == -1) {
                    Helper.toast("请选择规格", context);
                } else if (num == 0) {//如果num=0，则没有设置库存的商品，不设库存
                    buyNum++;
                    tv_num.setText(buyNum + "");
                } else if (buyNum >= num) {
                    // Reached when buyNum has reached num; for example, num 3 with buyNum 3 shows
                    // this toast, so the count stops at the matched stock.
                    Helper.toast("库存不足", context);
                } else if (good.max == 0) {
                    // A max of 0 means no purchase limit, so only the stock check above applies.
                    buyNum++;
                    tv_num.setText(buyNum + "");
                } else {//如果购物数量大于等于最大限量
                    if (buyNum > good.max - 1) {
                        Helper.toast("已超限购量", context);
                    } else {
                        buyNum++;
                        tv_num.setText(buyNum + "");
                    }
                }
            }
        });
        lin_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus also needs a matched combination first.
                if (num == -1) {
                    Helper.toast("请选择规格", context);
                } else {
                    // The count cannot go below 1.
                    if (buyNum > 1) {
                        buyNum--;
                        tv_num.setText(buyNum + "");
                    }
                }
            }
        });
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text view, which shows buyNum as digits, so the
                // parseInt below gets a number.
                F.Num = tv_num.getText().toString();
                // GuiGeId is filled by set() or by a complete selection, and is cleared when a
                // group is left unchosen.
                if (TextUtils.isEmpty(F.GuiGeId)) {
                    Helper.toast("请选择商品规格", context);
                    return;
                }
                // addOrbuy is 0 until a ShowGuiGe broadcast sets it, and a row click does not
                // reset it.
                switch (addOrbuy) {
                    case 0:
                        mDialog.dismiss();
                        break;
                    case 1:
                        com.daltetia.shoppingcar.F.addShopCart(context, good.id,
                                Integer.parseInt(F.Num),
                                F.GuiGeInfo, F.GuiGeId,
                                new CartAddBack() {
                                    @Override
                                    public void onCartAddBack(Son son) {
                                        // On a non-zero error the dialog stays open and nothing is
                                        // shown.
                                        if (son.getError() == 0) {
                                            Helper.toast("添加购物车成功", context);
                                            mDialog.dismiss();
                                            // 通知商品详情页刷新
                                            Frame.HANDLES.sentAll("FrgGoodsDetail", 100, "");
                                        }
                                    }
                                });
                        break;
                    case 2:
                        // 核对订单页面
                        Intent intent = new Intent(context,
                                ConfirmOrderAct.class);
                        // The count goes to ConfirmOrderAct as the text string, not as an int.
                        intent.putExtra("goods", good.id);
                        intent.putExtra("guige", F.GuiGeInfo);
                        intent.putExtra("guigeId", F.GuiGeId);
                        intent.putExtra("goodNum", F.Num);

                        context.startActivity(intent);
                        break;
                    default:
                        break;

                }


            }
        });
    }

    /**
     * One row per spec group; each row's grid adapter receives the group index, which is the key
     * for every selection map.
     */
    public class GuigGeAdapter extends BaseAdapter {
        private Context context;
        private List<MScSn> list;

        public GuigGeAdapter(Context ctt, List<MScSn> list) {
            context = ctt;
            this.list = list;
        }

        /**
         * Called after each selection, so every group's grid is rebuilt and rechecks availability
         * against the new map_data.
         */
        public void update() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Row views are reused, but a new grid adapter is made on every call, so the options are
         * redrawn from the current maps.
         */
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup arg2) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_guige, null);
            }
            TextView tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            MyGridViews gv_guige = (MyGridViews) convertView
                    .findViewById(R.id.gv_guige);
            tv_title.setText(list.get(position).title);
            tv_title.setTag(list.get(position).id);
            gv_guige.setAdapter(new SingleGuigGeAdapter(context, list
                    .get(position).sons, position));
            return convertView;
        }
    }

    /**
     * Lists one group's options; its getView both styles each option from the shared maps and sets
     * the click handler that changes them.
     */
    public class SingleGuigGeAdapter extends BaseAdapter {
        private Context context;
        private List<MScSnSon> list;
        /**
         * Group index of this grid, used as the key into map_position, map_bt, map_gg, map_id and
         * map_data; it hides the outer field of the same name.
         */
        private int position_dangqian = -1;

        public SingleGuigGeAdapter(Context ctt, List<MScSnSon> list,
                                   int position_dangqian) {
            context = ctt;
            this.list = list;
            this.position_dangqian = position_dangqian;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Draws one option, sets its availability from the other groups' choices, and installs the
         * click handler that updates the selection.
         */
        @SuppressWarnings("deprecation")
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup arg2) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_single_guige,
                        null);
            }
            final TextView tv_guige = (TextView) convertView
                    .findViewById(R.id.tv_guige);
            tv_guige.setText(list.get(position).title);
            // Single price entry: each option is drawn selected and disabled, and drawing it also
            // fills in the price, the stock, num and the F values; this branch sets no click
            // listener.
            if (good.pl.size() == 1) {
                tv_guige.setBackgroundResource(R.drawable.bt_guige_h);
                tv_guige.setTextColor(context.getResources().getColor(
                        R.color.E1));
                tv_guige.setEnabled(false);
                tv_price.setText(good.pl.get(0).price);
                tv_kucun.setText("库存：" + good.pl.get(0).total);
                // For example, a total of 8 lets the plus button raise the count to 8.
                num = good.pl.get(0).total;
                String guige = "";
                switch (good.sn.size()) {
                    case 1:
                        guige = good.sn.get(0).sons.get(0).title;
                        break;
                    case 2:
                        guige = good.sn.get(0).sons.get(0).title + ","
                                + good.sn.get(1).sons.get(0).title;
                        break;
                    case 3:
                        guige = good.sn.get(0).sons.get(0).title + ","
                                + good.sn.get(1).sons.get(0).title + ","
                                + good.sn.get(2).sons.get(0).title;
                        break;
                    default:
                        break;
                }
                F.GuiGeId = good.pl.get(0).sns;
                F.GuiGeInfo = guige;
                tv_gg.setText("已选：" + guige);
                GoodsGuige.this.tv_guige.setText("已选：" + guige);
            } else {
                // The stored Integer is unboxed for ==, so positions are compared by value; a
                // chosen option is highlighted, and its own image, if it has one, replaces the
                // goods image.
                if (map_position.get(position_dangqian) == position) {
                    tv_guige.setBackgroundResource(R.drawable.bt_guige_h);
                    tv_guige.setTextColor(context.getResources().getColor(
                            R.color.E1));
                    if (TextUtils.isEmpty(list.get(position).img)) {
                        iv_theme.setObj(good.img);
                    } else {
                        iv_theme.setObj(list.get(position).img);
                    }
                } else {
                    // An option that is not chosen resets iv_theme to the goods image.
                    iv_theme.setObj(good.img);
                    // An option that is not chosen depends on the other two groups. If both have a
                    // choice, panduan2 is used. If one has a choice, panduan runs over that
                    // group's entries. If neither has, the option keeps the normal look.
                    if (position_dangqian == 0) {
                        if (map_data.get(1) != null && map_data.get(2) != null) {
                            panduan2(list.get(position).id, tv_guige,
                                    map_data.get(1), map_data.get(2));
                        } else if (map_data.get(1) != null
                                && map_data.get(2) == null) {
                            panduan(map_data.get(1).getData(),
                                    list.get(position).id, tv_guige);
                        } else if (map_data.get(1) == null
                                && map_data.get(2) != null) {
                            panduan(map_data.get(2).getData(),
                                    list.get(position).id, tv_guige);
                        } else {
                            // Nothing else is chosen, so nothing limits this option.
                            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                            tv_guige.setTextColor(context.getResources()
                                    .getColor(R.color.E4));
                        }
                    } else if (position_dangqian == 1) {
                        // Same rule as for group 0, with groups 0 and 2 as the others.
                        if (map_data.get(0) != null && map_data.get(2) != null) {
                            panduan2(list.get(position).id, tv_guige,
                                    map_data.get(0), map_data.get(2));
                        } else if (map_data.get(0) != null
                                && map_data.get(2) == null) {
                            panduan(map_data.get(0).getData(),
                                    list.get(position).id, tv_guige);
                        } else if (map_data.get(0) == null
                                && map_data.get(2) != null) {
                            panduan(map_data.get(2).getData(),
                                    list.get(position).id, tv_guige);
                        } else {
                            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                            tv_guige.setTextColor(context.getResources()
                                    .getColor(R.color.E4));
                        }
                    } else if (position_dangqian == 2) {
                        // Same rule, with groups 0 and 1 as the others.
                        if (map_data.get(0) != null && map_data.get(1) != null) {
                            panduan2(list.get(position).id, tv_guige,
                                    map_data.get(0), map_data.get(1));
                        } else if (map_data.get(0) != null
                                && map_data.get(1) == null) {
                            panduan(map_data.get(0).getData(),
                                    list.get(position).id, tv_guige);
                        } else if (map_data.get(0) == null
                                && map_data.get(1) != null) {
                            panduan(map_data.get(1).getData(),
                                    list.get(position).id, tv_guige);
                        } else {
                            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                            tv_guige.setTextColor(context.getResources()
                                    .getColor(R.color.E4));
                        }
                    }
                }
                tv_guige.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any click clears num and the count, so the plus button waits until a
                        // full combination is matched again.
                        num = -1;
                        buyNum = 1;
                        tv_num.setText("1");
                        // Clicking the chosen option deselects it: its title goes back into map_bt
                        // and its text and id are blanked, so the selection becomes incomplete.
                        if (map_position.get(position_dangqian) == position) {
                            map_position.put(position_dangqian, -1);
                            map_bt.put(position_dangqian,
                                    guige.get(position_dangqian).title);
                            map_gg.put(position_dangqian, "");
                            map_id.put(position_dangqian, "");
                            iv_theme.setObj(good.img);
                        } else {
                            if (TextUtils.isEmpty(list.get(position).img)) {
                                iv_theme.setObj(good.img);
                            } else {
                                iv_theme.setObj(list.get(position).img);
                            }
                            // Choosing replaces any earlier option in this group, since each map
                            // holds one entry per group index.
                            map_position.put(position_dangqian, position);
                            map_bt.put(position_dangqian, "");
                            map_gg.put(position_dangqian, tv_guige.getText()
                                    .toString());
                            map_id.put(position_dangqian, list.get(position).id);
                        }
                        // Must run after map_position is updated, because updateView reads it to
                        // decide whether to store or clear this group's data.
                        updateView(list.get(position).id, position_dangqian,
                                tv_guige.getText().toString());
                        List<String> bt = new ArrayList<String>();
                        List<String> gg = new ArrayList<String>();
                        List<String> id = new ArrayList<String>();
                        // The maps are read by index from 0 up to their size, so the lists follow
                        // group order.
                        for (int i = 0; i < map_bt.size(); i++) {
                            bt.add(map_bt.get(i));
                        }
                        for (int i = 0; i < map_gg.size(); i++) {
                            gg.add(map_gg.get(i));
                        }
                        for (int i = 0; i < map_id.size(); i++) {
                            id.add(map_id.get(i));
                        }

                        // bt keeps a title only for groups with no choice, and listToString drops
                        // blanks, so once every group is chosen the joined text holds no title and
                        // the digit check passes. For example, with only 颜色 chosen, bt is ["",
                        // "尺码"], the joined "尺码" fails the check and the prompt reads "请选择：尺码".
                        if (TextUtils.isDigitsOnly(listToString(bt))) {
                            tv_gg.setText("已选：" + listToString(gg));
                            GoodsGuige.this.tv_guige.setText("已选：" + listToString(gg));
                            // Every entry is tested. For example, ids ["7","3"] and sns "3-7" both
                            // sort to ["3","7"] and match. If no entry matches, num stays -1 and
                            // the F values keep whatever they held before.
                            for (int i = 0; i < mMScPriceLists.size(); i++) {
                                String[] tiaojian = mMScPriceLists.get(i).sns
                                        .split("-");
                                List<String> tiaojians = new ArrayList<String>();
                                for (int j = 0; j < tiaojian.length; j++) {
                                    tiaojians.add(tiaojian[j]);
                                }
                                if (compare(id, tiaojians)) {
                                    tv_price.setText(mMScPriceLists.get(i).price);
                                    tv_kucun.setText("库存："
                                            + mMScPriceLists.get(i).total);
                                    num = mMScPriceLists.get(i).total;
                                    F.GuiGeId = mMScPriceLists.get(i).sns;
                                    F.GuiGeInfo = listToString(gg);
                                }
                            }
                        } else {
                            // An incomplete selection falls back to goods-level price and stock
                            // and clears the F values, so confirm asks for a spec.
                            tv_gg.setText("请选择：" + listToString(bt));
                            GoodsGuige.this.tv_guige.setText("请选择：" + listToString(bt));
                            tv_price.setText(good.price);
                            tv_kucun.setText("库存：" + good.total);
                            F.GuiGeId = "";
                            F.GuiGeInfo = "";
                        }
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Enables the option only if its id occurs in some entry that contains the other group's
     * choice. For example, if that group chose 4 and the entries are 1-4 and 2-4, options 1 and 2
     * stay enabled and 3 is greyed out and disabled. A null list leaves the view unchanged.
     */
    private void panduan(List<String[]> data, String id, TextView tv_guige) {
        List<String[]> list = data;
        if (list != null) {
            List<String> data_2 = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).length; j++) {
                    if (!data_2.contains(list.get(i)[j])) {
                        data_2.add(list.get(i)[j]);
                    }
                }
            }
            if (data_2.contains(id)) {
                tv_guige.setEnabled(true);
                tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
                tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
            } else {
                tv_guige.setEnabled(false);
                tv_guige.setBackgroundResource(R.drawable.bt_bunengxuan_n);
                tv_guige.setTextColor(context.getResources().getColor(R.color.E1));
            }
        }
    }

    /**
     * Works like panduan, but for two other chosen groups: only entries that hold both models' ids
     * count, taken from both models' lists. For example, with choices 1 and 7 and entries 1-4-7,
     * 1-5-7 and 2-4-8, options 4 and 5 stay enabled and an option 6 is disabled.
     */
    private void panduan2(String id, final TextView tv_guige,
                          ModelMap mModelMap1, ModelMap mModelMap2) {
        List<String> data_teshu = new ArrayList<String>();
        for (int i = 0; i < mModelMap1.getData().size(); i++) {
            if (Arrays.asList(mModelMap1.getData().get(i)).contains(
                    mModelMap1.getId())
                    && Arrays.asList(mModelMap1.getData().get(i)).contains(
                    mModelMap2.getId())) {
                for (int j = 0; j < mModelMap1.getData().get(i).length; j++) {
                    if (!data_teshu.contains(mModelMap1.getData().get(i)[j])) {
                        data_teshu.add(mModelMap1.getData().get(i)[j]);
                    }
                }
            }
        }
        for (int i = 0; i < mModelMap2.getData().size(); i++) {
            if (Arrays.asList(mModelMap2.getData().get(i)).contains(
                    mModelMap1.getId())
                    && Arrays.asList(mModelMap2.getData().get(i)).contains(
                    mModelMap2.getId())) {
                for (int j = 0; j < mModelMap2.getData().get(i).length; j++) {
                    if (!data_teshu.contains(mModelMap2.getData().get(i)[j])) {
                        data_teshu.add(mModelMap2.getData().get(i)[j]);
                    }
                }
            }
        }
        if (data_teshu.contains(id)) {
            tv_guige.setEnabled(true);
            tv_guige.setBackgroundResource(R.drawable.bt_guige_n);
            tv_guige.setTextColor(context.getResources().getColor(R.color.E4));
        } else {
            tv_guige.setEnabled(false);
            tv_guige.setBackgroundResource(R.drawable.bt_bunengxuan_n);
            tv_guige.setTextColor(context.getResources().getColor(R.color.E1));
        }
    }

    /**
     * Joins the non-empty strings with a full-width comma; a null list gives null and a list of
     * only blanks gives an empty string. For example, ["红", "", "L"] gives "红，L". Elements must
     * not be null.
     */
    public static String listToString(List<String> stringList) {
        if (stringList == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean flag = false;
        for (String string : stringList) {
            if (!string.equals("")) {
                if (flag) {
                    result.append("，");
                } else {
                    flag = true;
                }
                result.append(string);
            }
        }
        return result.toString();
    }

    private void updateView(String id, int position_dangqian, String ms) {
        // Only a group with a choice gets data. Entries are matched on exact parts after split,
        // so id "1" does not collect an entry with "12".
        if (map_position.get(position_dangqian) >= 0) {
            click_id = id;
            List<String[]> tiaojians = new ArrayList<String[]>();
            for (int i = 0; i < mMScPriceLists.size(); i++) {
                String[] tiaojian = mMScPriceLists.get(i).sns.split("-");
                if (Arrays.asList(tiaojian).contains(click_id)) {
                    tiaojians.add(tiaojian);
                }
            }
            // The stored model holds the matching split entries, the option id and its text;
            // panduan and panduan2 read it when drawing the other groups.
            ModelMap mModelMap = new ModelMap(tiaojians, id, ms);
            map_data.put(position_dangqian, mModelMap);
        } else {
            map_data.put(position_dangqian, null);
        }
        ((GuigGeAdapter) lv_guige.getAdapter()).update();
    }

    /**
     * Sorts both lists in place, so the caller's lists are reordered; lists of unequal size return
     * false without sorting.
     */
    public static <T extends Comparable<T>> boolean compare(List<T> a, List<T> b) {
        if (a.size() == b.size()) {
            Collections.sort(a);
            Collections.sort(b);
            for (int i = 0; i < a.size(); i++) {
                if (!a.get(i).equals(b.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private String guigeId = "";
    //广播注册显示规格对话框
    private int addOrbuy = 0;//0为点击，1为添加购物车，2为立即购买
    private BroadcastReceiver showGuiGe = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ShowGuiGe")) {
                showDialog();
                // addOrbuy is set after the dialog opens, which is still in time because confirm
                // reads it only on a later click. A missing "type" extra gives 0.
                addOrbuy = intent.getExtras().getInt("type");

            }
        }
    };
}
