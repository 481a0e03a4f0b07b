/*
 * Shows one store's takeout menu as two linked lists: a category list on the side and a flat goods
 * list whose rows each carry their category index as a section number. loaddata requests the
 * store's categories. StoreCate builds the rows, restores the saved basket from the shared F.data
 * when it belongs to this store, and installs the adapters. disposeMsg then updates the item
 * count, total and minimum-order hint as messages arrive. Scrolling the goods list pins a header
 * for the current category and highlights its side row, and tapping a side row jumps the goods
 * list to that category; isScroll and lastView are shared so a tap's highlight is not redone by
 * the scroll it causes.
 */
package com.daltetia.waimai.frg;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.WmStore;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaSideMenu;
import com.daltetia.waimai.ada.AdaStoreGood;
import com.daltetia.waimai.view.MarqueeTextView;
import com.daltetia.waimai.view.StoreGoodBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also the SectionIndexer for the goods list: sections are category indexes and positions are rows
 * in menuList.
 */
public class FrgStoreMenu extends BaseFrg implements SectionIndexer {

    public ListView lv_menu;
    public ListView lv_fenlei;
    public MarqueeTextView tv_gonggao;
    public TextView tv_num;
    public TextView tv_gong;
    public TextView tv_qisong;
    public TextView tv_canhefei;
    public Button btn_xiadan;
    private LinearLayout titleLayout;
    public TextView tv_catalog;
    /**
     * Flat goods rows in category order, the source for both adapters and for the section lookups
     * below.
     */
    private List<StoreGoodBean> menuList;
    /**
     * Store from the last successful load; disposeMsg reads its startPrice, so StoreCate must have
     * set it first.
     */
    private WmStore data;
    private AdaSideMenu sideAdapter;
    /**
     * Store id, sent with the category request and handed to the goods adapter.
     */
    private String mid;
    private AdaStoreGood adapter;
    /**
     * Side-list row currently highlighted, kept so it can be reset to the plain background when
     * another row is chosen.
     */
    private View lastView;
    /**
     * Goods id mapped to a number, each id starting at 0 in StoreCate; the goods adapter receives
     * this same map.
     */
    private Map<String, Integer> show = new HashMap<String, Integer>();
    /**
     * Basket count and total shown in the bottom bar; loaded from F.data only when the saved
     * basket is for this store, then kept up to date by disposeMsg.
     */
    private int num = 0;
    private double price;

    public FrgStoreMenu() {
    }

    /**
     * Also puts mid into the arguments, because create reads it back from there rather than from
     * the field; the fragment needs a "mid" argument whichever constructor made it.
     */
    public FrgStoreMenu(String mid) {
        this.mid = mid;
        Bundle args = new Bundle();
        args.putString("mid", mid);
        setArguments(args);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        mid = getArguments().getString("mid");
        setContentView(R.layout.frg_wm_store_menu);
        initView();
        // Views must be bound before loaddata, since the click listener and StoreCate use them.
        loaddata();
    }


    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Adds one item: the count goes up by one and the total by the price string in obj,
            // rounded to cents. The order button shows once the total reaches the store's minimum,
            // or at once when the minimum is 0; otherwise the hint shows what is still missing.
            case 10001:
                num++;
                String monery1 = (String) obj;
                price = roundDouble(price + Double.parseDouble(monery1), 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(num + "");
                tv_gong.setText("共：" + price + "元");
                if (data.startPrice == 0) {
                    btn_xiadan.setVisibility(View.VISIBLE);
                    tv_qisong.setVisibility(View.GONE);
                } else {
                    if (data.startPrice - price <= 0) {
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                    } else {
                        // E.g. startPrice 20 and price 12.35 give "还差￥7.65起送".
                        tv_qisong.setText("还差￥" + roundDouble(data.startPrice - price, 2)
                                + "起送");
                        btn_xiadan.setVisibility(View.GONE);
                        tv_qisong.setVisibility(View.VISIBLE);
                    }
                }
                sideAdapter.notifyDataSetChanged();
                // The (int) cast drops the fraction of the box fee, so 1.5 shows as 1.
                tv_canhefei.setText("餐盒费" + (int)F.data.getPackPrice() + "元");
                break;
            // Removes one item and subtracts its price. At zero items the button and count hide,
            // and a total below the minimum hides the button and shows the shortfall; nothing here
            // shows the button again.
            case 10002:
                num--;
                String monery = (String) obj;
                price = roundDouble(price - Double.parseDouble(monery), 2);
                tv_num.setText(num + "");
                tv_gong.setText("共：" + price + "元");
                if (num == 0) {
                    btn_xiadan.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);
                    tv_qisong.setVisibility(View.VISIBLE);
                }
                if (price < data.startPrice) {
                    tv_qisong.setVisibility(View.VISIBLE);
                    tv_qisong.setText("还差￥" + roundDouble(data.startPrice - price, 2)
                            + "起送");
                    btn_xiadan.setVisibility(View.GONE);
                }
                tv_canhefei.setText("餐盒费" + (int)F.data.getPackPrice() + "元");
                sideAdapter.notifyDataSetChanged();
                break;
            // Starts the count over at a single item priced from obj, discarding the earlier count
            // and total, then applies the same button and hint rules as adding.
            case 10004:
                num = 0;
                price = 0.00;
                num++;
                String monery11 = (String) obj;
                price = roundDouble(price + Double.parseDouble(monery11), 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(num + "");
                tv_gong.setText("共：" + price + "元");
                if (data.startPrice == 0) {
                    btn_xiadan.setVisibility(View.VISIBLE);
                    tv_qisong.setVisibility(View.GONE);
                } else {
                    if (data.startPrice - price <= 0) {
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                    } else {
                        tv_qisong.setText("还差￥" + roundDouble(data.startPrice - price, 2)
                                + "起送");
                        btn_xiadan.setVisibility(View.GONE);
                        tv_qisong.setVisibility(View.VISIBLE);
                    }
                }
                tv_canhefei.setText("餐盒费" + (int)F.data.getPackPrice() + "元");
                sideAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initView() {
        titleLayout = (LinearLayout) findViewById(R.id.lin_title);
        lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
        lv_menu = (ListView) findViewById(R.id.lv_menu);
        titleLayout = (LinearLayout) findViewById(R.id.lin_title);
        tv_catalog = (TextView) findViewById(R.id.tv_catalog);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_gong = (TextView) findViewById(R.id.tv_gong);
        tv_canhefei = (TextView) findViewById(R.id.tv_canhefei);
        tv_qisong = (TextView) findViewById(R.id.tv_qisong);
        tv_gonggao = (MarqueeTextView) findViewById(R.id.tv_gonggao);
        btn_xiadan = (Button) findViewById(R.id.btn_xiadan);
    }

    /**
     * Sends the category request for mid; the result reaches StoreCate, the method whose name is
     * passed. The side-list click handler set here uses adapter, which only StoreCate creates.
     */
    public void loaddata() {
        ApisFactory.getApiWmStoreCateList().load(getActivity(), this,
                "StoreCate", mid);
        lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Tells the next onScroll pass with a new first row not to re-highlight, since
                // this tap already chose the row.
                isScroll = false;
                if (lastView != null) {
                    lastView.setBackgroundColor(getActivity().getResources()
                            .getColor(R.color.bj_e));
                }
                view.setBackgroundResource(R.drawable.wm_bg_choose);
                TextView section_tv = (TextView) view
                        .findViewById(R.id.section_tv);
                // Each side row's section_tv holds its category index as text, and the lookup
                // finds the first goods row with that index. A category without goods has no row,
                // giving -1, so no jump happens.
                int location = adapter.getPositionForSection(Integer
                        .parseInt(section_tv.getText().toString()));
                if (location != -1) {
                    lv_menu.setSelection(location);
                }

                lastView = view;
            }
        });

    }

    /**
     * Does nothing if data is null or son reports an error. Otherwise it settles which store owns
     * the saved basket, turns categories into flat goods rows, restores the bottom bar and wires
     * up the adapters.
     */
    public void StoreCate(final WmStore data, Son son) {
        if (data != null && son.getError() == 0) {
            // 读取已保存的订单信息,没有商户时设为当前商户
            F.data = Helper.readBuilder("food", F.data);
            if (F.data.getStore() != null) {
                // An empty basket of another store is this store's now; a full one stays until
                // adding here clears it.
                if (!F.data.getStore().id.equals(data.id) && F.data.getData().size() == 0) {
                    F.data.setStore(data);
                }
            } else {
                F.data.setStore(data);
            }
            // setStore2 always takes the store being viewed, whichever store the basket belongs
            // to.
            F.data.setStore2(data);
            this.data = data;
            List<StoreGoodBean> goods = new ArrayList<StoreGoodBean>();
            // The section number is the category index i, so the rows of category i stay together
            // and in order. Empty categories add no rows and leave gaps: with goods only in
            // categories 0 and 2, the sections are 0 and 2.
            if (data.cate.size() > 0) {
                for (int i = 0; i < data.cate.size(); i++) {
                    String menuTag = data.cate.get(i).title;
                    String remark = data.cate.get(i).remark;
                    String cateId = data.cate.get(i).id;
                    if (data.cate.get(i).goods.size() > 0) {
                        for (int j = 0; j < data.cate.get(i).goods.size(); j++) {
                            goods.add(new StoreGoodBean(menuTag, i,
                                    data.cate.get(i).goods.get(j), remark,
                                    cateId));
                            // Every goods id starts at 0 in show; a duplicate id keeps a single
                            // entry.
                            show.put(data.cate.get(i).goods.get(j).id, 0);
                        }
                    }

                }

            }

            // getStore is non-null here because the block above sets it when absent. A match means
            // the saved count and total belong to this store, so they are restored.
            if (F.data.getStore().id.equals(data.id)) {
                num = F.data.getNum();
                price = F.data.getPrice();
                tv_num.setText(num + "");
                if (num > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }
                tv_gong.setText("共：" + price + "元");
                tv_canhefei.setText("餐盒费" + (int)F.data.getPackPrice() + "元");
                // This text is replaced below when a shortfall remains, and hidden when the
                // minimum is met or is 0.
                tv_qisong.setText("￥" + F.data.getStore().startPrice + "元起送");
                if (F.data.getStore().startPrice == 0) {
                    btn_xiadan.setVisibility(View.VISIBLE);
                    tv_qisong.setVisibility(View.GONE);
                } else {
                    if (F.data.getStore().startPrice - price <= 0) {
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                    } else {
                        tv_qisong.setVisibility(View.VISIBLE);
                        tv_qisong.setText("还差￥"
                                + (F.data.getStore().startPrice - price) + "起送");
                        btn_xiadan.setVisibility(View.GONE);
                    }
                }
                // Without a user id the button goes to login; otherwise it opens the order screen
                // for the basket's store id.
                btn_xiadan.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(F.UserId)) {
                            F.goLogin();
                        } else {
                            Helper.startActivity(getActivity(), FrgTakeoutOrder.class,
                                    TitleAct.class, "mid", F.data.getStore().id);
                        }

                    }
                });
            } else {
                // The saved basket stays with another, non-empty store, so num and price keep
                // their field values and only the minimum is shown. The button still opens the
                // order for F.data's store, which here is that other store.
                tv_qisong.setText("￥" + data.startPrice + "元起送");
                btn_xiadan.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(F.UserId)) {
                            F.goLogin();
                        } else {
                            Helper.startActivity(getActivity(), FrgTakeoutOrder.class,
                                    TitleAct.class, "mid", F.data.getStore().id);
                        }

                    }
                });
            }
            tv_gonggao.setText(data.news);
            menuList = goods;
            // Adapters exist only after a successful load, so both scrolling and the side-row taps
            // depend on this point.
            adapter = new AdaStoreGood(goods, getContext(), show, mid);
            lv_menu.setAdapter(adapter);
            sideAdapter = new AdaSideMenu(getContext(), goods);
            lv_fenlei.setAdapter(sideAdapter);
            lv_menu.setOnScrollListener(mOnScrollListener);
            tv_gonggao.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the notice opens its full text in a dialog.
                    showDialog(data.news);
                }
            });
        }
    }

    /**
     * -1 matches no row, so the first onScroll always sets the header.
     */
    private int lastFirstVisibleItem = -1;
    /**
     * Cleared by a side-row tap; the next change of first row consumes it and sets it back to
     * true.
     */
    private boolean isScroll = true;
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Any exception ends this pass silently.
            try {
                // nextSection is -1 for the last row; no row has section -1, so nextSecPosition is
                // then -1 and the push step below is skipped.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = firstVisibleItem + 1 < menuList.size()
                        ? getSectionForPosition(firstVisibleItem + 1) : -1;
                int nextSecPosition = getPositionForSection(+nextSection);
                if (firstVisibleItem != lastFirstVisibleItem) {
                    // On a new first row the header's margin returns to 0 before any push, and its
                    // text shows the title and remark of the section's first row.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    tv_catalog.setText(
                            menuList.get(getPositionForSection(section))
                                    .getTitle() + " " + menuList.get(getPositionForSection(section))
                                    .getRemark());
                    if (isScroll) {
                        if (lastView != null) {
                            lastView.setBackgroundColor(getActivity()
                                    .getResources().getColor(R.color.bj_e));
                        }
                        // findSideView only sees side rows on screen; if the row is scrolled away,
                        // nothing is highlighted and lastView becomes null.
                        lastView = findSideView(section);
                        if (lastView != null) {
                            lastView.setBackgroundResource(R.drawable.wm_bg_choose);
                        }
                    } else {
                        isScroll = true;
                    }

                }
                // The next row starts a new section, so the header is pushed up by its overlap
                // with the first visible row. E.g. titleHeight 40 and bottom 25 give topMargin
                // -15; once bottom is 40 or more the margin goes back to 0.
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
                                .getLayoutParams();
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }
                // Remembered so the header text and highlight change only when the first row
                // changes.
                lastFirstVisibleItem = firstVisibleItem;
            } catch (Exception e) {
            }
        }
    };

    /**
     * Compares each row's section_tv text with the section written as a decimal string; returns
     * the first match or null.
     */
    private View findSideView(int section) {
        for (int k = 0; k < lv_fenlei.getChildCount(); k++) {
            View child = lv_fenlei.getChildAt(k);
            TextView stv = (TextView) child.findViewById(R.id.section_tv);
            if (stv != null && String.valueOf(section).equals(stv.getText().toString())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Throws when position is outside menuList, which is why onScroll checks the next row
        // against the size first.
        return menuList.get(position).getMenuSection();
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < menuList.size(); i++) {
            int sectionId = menuList.get(i).getMenuSection();
            if (sectionId == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Reads the stream in chunks of up to 400 KB into memory, closes it, and decodes the bytes
     * with the platform default charset. On an IOException it logs and returns whatever was read
     * so far.
     */
    public static String getMenuString(InputStream instream) {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024 * 400];
        int len = 0;
        try {
            while ((len = instream.read(buf)) != -1) {
                outstream.write(buf, 0, len);
            }
            instream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String(outstream.toByteArray());
    }

    /**
     * Rounds half up at the given number of decimals: 0.125 with precision 2 gives floor(12.5 +
     * 0.5) / 100 = 0.13, and -0.125 gives floor(-12.0) / 100 = -0.12.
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

    /**
     * Shows the notice in a dialog sized to the display's full width and height; touches outside
     * do not cancel it, so only its close button dismisses it.
     */
    public void showDialog(String text) {
        LayoutInflater factorys = LayoutInflater.from(getContext());
        final View textEntryView = factorys.inflate(R.layout.dialog_gonggao,
                null);
        final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT)); // 设置布局
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); // 设置宽度
        lp.height = display.getHeight(); // 设置高度
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
        ImageView iv_bj = (ImageView) textEntryView.findViewById(R.id.iv_bj);
        TextView tv_gonggao = (TextView) textEntryView
                .findViewById(R.id.tv_gonggao);
        Button btn_close = (Button) textEntryView.findViewById(R.id.btn_close);
        tv_gonggao.setText(text);
        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Alpha 230 out of 255 leaves the background slightly see-through.
        iv_bj.getBackground().setAlpha(230);
    }
}
