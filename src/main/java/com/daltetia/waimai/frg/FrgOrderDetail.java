/*
 * Shows one takeaway order, fetched by the id passed in the host activity's intent, and adapts the
 * screen to the order's numeric state. create binds the views, then starts the load; OrderInfo
 * receives the result, keeps the order for the click handlers, and sets the status text, colour,
 * buttons and their actions for each state before filling the fields shared by all states. Buttons
 * for cancelling or confirming delivery send an order update, and UpdateOrder answers a successful
 * one by reloading this order and sending message 10001 to the screens registered as FrgMaidan.
 * disposeMsg reloads the order on message 10001.
 */
package com.daltetia.waimai.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaGoods;
import com.daltetia.waimai.view.MyListView;
import com.daltetia.waimai.view.OrderData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FrgOrderDetail extends BaseFrg {
    /**
     * Bound once in initView; OrderInfo then changes their text and visibility on every load, so
     * any view a state leaves alone keeps what the layout or an earlier load gave it.
     */
    public MyListView lv_dingdan;
    public TextView tv_state, tv_num, tv_price, tv_songda_time, tv_store_name,
            tv_fenshu, tv_totle, tv_send, tv_danhao, tv_name, tv_phone,
            tv_address, tv_xiadan_time, tv_daoda_time, tv_zhifu, tv_zt;
    public MImageView iv_store;
    public Button btn_tuikuan, btn_pinjia;
    public LinearLayout clklin_lianxi, lin_chf, lin_psf, lin_jiage;
    public RelativeLayout clkrel_go_store, rel_pinjia;
    /**
     * Order id read from the intent extra "mid"; it is sent with every info and update request.
     */
    private String mid;
    /**
     * Stays null until the first successful OrderInfo, which makes onClick ignore taps until then.
     */
    private WmOrder data;
    /**
     * Created only when an order in state 3 is shown.
     */
    private SimpleDateFormat formatter;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and initView must run before
        // loaddata so the callback finds bound views.
        setContentView(R.layout.frg_wm_order_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                ApisFactory.getApiWmOrderInfo().load(getActivity(), this, "OrderInfo", mid);
                break;
        }
    }

    private void initView() {
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_songda_time = (TextView) findViewById(R.id.tv_songda_time);
        btn_tuikuan = (Button) findViewById(R.id.btn_tuikuan);
        clkrel_go_store = (RelativeLayout) findViewById(R.id.clkrel_go_store);
        iv_store = (MImageView) findViewById(R.id.iv_store);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        clklin_lianxi = (LinearLayout) findViewById(R.id.clklin_lianxi);
        lin_chf = (LinearLayout) findViewById(R.id.lin_chf);
        lin_psf = (LinearLayout) findViewById(R.id.lin_psf);
        lin_jiage = (LinearLayout) findViewById(R.id.lin_jiage);
        tv_fenshu = (TextView) findViewById(R.id.tv_fenshu);
        tv_totle = (TextView) findViewById(R.id.tv_totle);
        tv_send = (TextView) findViewById(R.id.tv_send);
        lv_dingdan = (MyListView) findViewById(R.id.lv_dingdan);
        tv_danhao = (TextView) findViewById(R.id.tv_danhao);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_zhifu = (TextView) findViewById(R.id.tv_zhifu);
        tv_zt = (TextView) findViewById(R.id.tv_zt);
        tv_xiadan_time = (TextView) findViewById(R.id.tv_xiadan_time);
        tv_daoda_time = (TextView) findViewById(R.id.tv_daoda_time);
        rel_pinjia = (RelativeLayout) findViewById(R.id.rel_pinjia);
        btn_pinjia = (Button) findViewById(R.id.btn_pinjia);
        // Only these three views use this fragment's onClick; OrderInfo replaces the btn_pinjia
        // listener in states 1, 3 and 4.
        clkrel_go_store.setOnClickListener(this);
        clklin_lianxi.setOnClickListener(this);
        btn_pinjia.setOnClickListener(this);
    }

    public void loaddata() {
        // The "OrderInfo" string matches the callback method below, which takes the WmOrder and
        // the request status.
        ApisFactory.getApiWmOrderInfo().load(getActivity(), this, "OrderInfo", mid);
    }

    public void OrderInfo(final WmOrder data, Son son) {
        // A non-zero error code or a missing order leaves the screen and the stored order exactly
        // as they were.
        if (data == null || son.getError() != 0)
            return;
        // Wraps the order for the review screen started in state 4.
        final OrderData orderData = new OrderData();
        orderData.setOrder(data);
        // Inside the listeners below, data is the final parameter, not this field, so each
        // listener keeps the order from the load that created it.
        this.data = data;
        // Each state sets only the views it needs, and setOnClickListener replaces any listener an
        // earlier load attached to the same button.
        switch (data.state) {
            case 0:
                // 已取消订单
                tv_state.setText("订单已取消");
                tv_state.setTextColor(getActivity().getResources().getColor(R.color.E5));
                btn_tuikuan.setVisibility(View.GONE);
                rel_pinjia.setVisibility(View.GONE);
                break;
            case 1:
                // 待付款订单
                tv_state.setText("待付款");
                tv_state.setTextColor(getActivity().getResources().getColor(R.color.Ea));
                btn_tuikuan.setVisibility(View.VISIBLE);
                rel_pinjia.setVisibility(View.VISIBLE);
                btn_tuikuan.setText("取消订单");
                tv_zt.setText("15分钟未付款系统将自动取消订单");
                btn_pinjia.setText("付款");
                btn_tuikuan.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A new cancel-confirmation dialog is built on every tap; tapping outside
                        // it dismisses it with no request.
                        final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                        mdialog.setContentView(R.layout.dialog_wm_quxiao);
                        mdialog.setCanceledOnTouchOutside(true);
                        TextView tv_cancel = (TextView) mdialog
                                .findViewById(R.id.tv_cancel);
                        TextView tv_queding = (TextView) mdialog
                                .findViewById(R.id.tv_queding);
                        tv_cancel.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mdialog.dismiss();
                            }
                        });
                        tv_queding.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Sends the update with value 1 for this order; the response
                                // arrives in UpdateOrder, which reloads the screen.
                                ApisFactory.getApiWmUpdateOrder().load(getActivity(), FrgOrderDetail.this, "UpdateOrder", 1d, mid);
                                mdialog.dismiss();
                            }
                        });
                        mdialog.show();
                    }
                });
                btn_pinjia.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the payment-method screen with the order's id, not the mid from
                        // the intent.
                        Helper.startActivity(getContext(), FrgPaytype.class, TitleAct.class, "mid", data.id);
                    }
                });
                break;
            case 2:
                // 等待接单
                tv_state.setText("等待接单");
                tv_state.setTextColor(getActivity().getResources().getColor(R.color.Ea));
                btn_tuikuan.setVisibility(View.VISIBLE);
                btn_tuikuan.setText("退款");
                rel_pinjia.setVisibility(View.GONE);
                tv_zt.setText("用户选择");
                lin_jiage.setVisibility(View.VISIBLE);
                // Overwritten with the same value after the switch, so this line does not change
                // the result.
                tv_songda_time.setText(data.sendTime);
                btn_tuikuan.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The refund request screen receives the order id under the key "mid".
                        Helper.startActivity(getContext(),
                                FrgApplyRefund.class, TitleAct.class,
                                "mid", data.id);
                    }
                });
                break;
            case 3:
                // 等待派送
                tv_state.setText("餐厅已接单");
                tv_state.setTextColor(getActivity().getResources().getColor(R.color.Ea));
                btn_tuikuan.setVisibility(View.VISIBLE);
                rel_pinjia.setVisibility(View.VISIBLE);
                btn_pinjia.setText("确认送达");
                btn_tuikuan.setText("退款");
                try {
                    // Both the current time and sendTime are parsed with the same "HH:mm" pattern,
                    // so the comparison covers only the time of day: with sendTime "19:30" at
                    // 18:45, temp is later than nowtime, i is positive and the chosen time is
                    // shown; at 20:00 i is negative and the auto-complete notice appears.
                    formatter = new SimpleDateFormat("HH:mm");
                    Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                    String str = formatter.format(curDate);
                    // Formatting and parsing again drops the date part of the current time,
                    // putting nowtime on the same base day as temp.
                    Date nowtime = formatter.parse(str);
                    Date temp = formatter.parse(data.sendTime);
                    int i = temp.compareTo(nowtime);
                    if (i > 0) {
                        tv_zt.setText("用户选择");
                        lin_jiage.setVisibility(View.VISIBLE);
                        tv_songda_time.setText(data.sendTime);
                    } else {
                        tv_zt.setText("订单超过送达时间3小时自动完成");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                btn_tuikuan.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getContext(),
                                FrgApplyRefund.class, TitleAct.class,
                                "mid", data.id);
                    }
                });
                btn_pinjia.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming delivery sends update value 4 with an extra empty string
                        // argument, unlike the cancel call in state 1.
                        ApisFactory.getApiWmUpdateOrder().load(getActivity(), FrgOrderDetail.this, "UpdateOrder", 4d, mid, "");
                    }
                });
                break;
            case 4:
                // 待评价订单
                tv_state.setText("订单已完成");
                tv_state
                        .setTextColor(getActivity().getResources().getColor(R.color.E5));
                btn_tuikuan.setVisibility(View.GONE);
                rel_pinjia.setVisibility(View.VISIBLE);
                btn_pinjia.setText("去评价");
                lin_jiage.setVisibility(View.GONE);
                tv_zt.setVisibility(View.GONE);
                btn_pinjia.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the OrderData wrapper built at the top of this method rather than
                        // just the id.
                        Helper.startActivity(getContext(), FrgPinjia.class, TitleAct.class, "data", orderData);
                    }
                });
                break;
            case 5:
                // 全部评价订单
                lin_jiage.setVisibility(View.GONE);
                tv_zt.setVisibility(View.GONE);
                tv_state.setText("订单已完成");
                tv_state
                        .setTextColor(getActivity().getResources().getColor(R.color.E5));
                rel_pinjia.setVisibility(View.GONE);
                btn_tuikuan.setVisibility(View.GONE);
                break;
            case 6:
                //退款中
                lin_jiage.setVisibility(View.GONE);
                tv_zt.setVisibility(View.GONE);
                tv_state.setText("退款中");
                tv_state
                        .setTextColor(getActivity().getResources().getColor(R.color.Ea));
                btn_tuikuan.setVisibility(View.GONE);
                rel_pinjia.setVisibility(View.GONE);
                break;
            case 7:
                //退款成功
                lin_jiage.setVisibility(View.GONE);
                tv_zt.setVisibility(View.GONE);
                tv_state.setText("退款成功");
                tv_state
                        .setTextColor(getActivity().getResources().getColor(R.color.E5));
                btn_tuikuan.setVisibility(View.GONE);
                rel_pinjia.setVisibility(View.GONE);
                break;
            case 8:
                //退款失败
                lin_jiage.setVisibility(View.GONE);
                tv_zt.setVisibility(View.GONE);
                tv_state.setText("退款失败");
                tv_state
                        .setTextColor(getActivity().getResources().getColor(R.color.E5));
                btn_tuikuan.setVisibility(View.GONE);
                rel_pinjia.setVisibility(View.GONE);
                break;
            // An unknown state changes no status view or button, but the common fields below are
            // still filled.
            default:
                break;
        }
        // Runs for every state, so the delivery time always shows the raw sendTime string.
        tv_songda_time.setText(data.sendTime);
        iv_store.setObj(data.storeImg);
        tv_store_name.setText(data.storeName);
        tv_fenshu.setText(data.total + "份");
        tv_totle.setText("￥" + data.price);
        tv_danhao.setText("单号：" + data.code);
        // Reads data.address directly, so the order must carry an address object for the fields
        // below to be filled.
        tv_name.setText("联系人：" + data.address.name);
        tv_phone.setText("联系电话：" + data.address.phone);
        tv_address.setText("送餐地址：" + data.address.address);
        tv_xiadan_time.setText("下单时间：" + data.createTime);
        tv_daoda_time.setText("送达时间：" + data.sendTime);
        // A new adapter is created on each load, replacing the previous goods list.
        lv_dingdan.setAdapter(new AdaGoods(getContext(), data.detail));

        // Only 1 (online) and 2 (offline) set a text; any other payType leaves tv_zhifu as the
        // layout or an earlier load left it.
        switch (data.payType) {
            case 1:
                tv_zhifu.setText("支付方式：线上支付");
                break;
            case 2:
                tv_zhifu.setText("支付方式：线下支付");
                break;

            default:
                break;
        }

        // An empty packPrice hides the packing fee row. A non-empty value is shown as given:
        // "3" shows "￥3", and "2.5" shows "￥2.5".
        if (TextUtils.isEmpty(data.packPrice)) {
            lin_chf.setVisibility(View.GONE);
        } else {
            lin_chf.setVisibility(View.VISIBLE);
            tv_price.setText("￥" + data.packPrice);
        }
        // Same rule as packPrice: the delivery fee row shows for any non-empty string.
        if (TextUtils.isEmpty(data.sendPrice)) {
            lin_psf.setVisibility(View.GONE);
        } else {
            lin_psf.setVisibility(View.VISIBLE);
            tv_send.setText("￥" + data.sendPrice);
        }
    }

    @Override
    public void onClick(View v) {
        // Before the first successful load there is no store id or phone number to use, so every
        // tap is ignored.
        if (data == null)
            return;
        if (v.getId() == R.id.clkrel_go_store) {
            // The store screen receives the order's store id under "mid" and the store name as its
            // title.
            Helper.startActivity(getContext(), FrgStore.class, TitleAct.class, "mid", data.storeId, "title", data.storeName);
        } else if (v.getId() == R.id.clklin_lianxi) {
            Intent it = new Intent();
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            it.setAction(Intent.ACTION_DIAL);
            it.setData(Uri.parse("tel:" + this.data.phone));
            getContext().startActivity(it);
        } else if (v.getId() == R.id.btn_pinjia) {

        }
    }


    /**
     * Reached only through the "UpdateOrder" name given to the update requests above; a failed or
     * empty result causes neither the reload nor the broadcast.
     */
    public void UpdateOrder(MRet data, Son son) {
        if (data == null || son.getError() != 0)
            return;
        // 重新加载订单并发送刷新其他界面消息
        ApisFactory.getApiWmOrderInfo().load(getActivity(), this, "OrderInfo", mid);
        // Goes to the handlers registered as FrgMaidan, not to this fragment, whose own reload is
        // the line above.
        Frame.HANDLES.sentAll("FrgMaidan", 10001, "");
    }

    @Override
    public void setActionBar(ActionBar ab, Context context) {
        super.setActionBar(ab, context);
        // Replaces any title the base class set with the fixed order-detail title.
        mHeadlayout.setTitle("订单详情");
    }
}
