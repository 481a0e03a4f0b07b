/*
 * Shows one row of up to two credit-mall goods taken from a Model2ChouJiang and drives their
 * exchange. Tapping a goods panel opens its detail. Tapping an exchange button while logged in
 * records the goods id and requests the address list; MMyAddressList then either opens the address
 * screen or shows a dialog with the default address. Confirming the dialog calls the exchange API,
 * and MCreditExchange notifies other screens, closes the dialog and reloads the user into F.mUser
 * through UserInfo. GoodsId and mdialog carry state between these callbacks.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgFxDuihuanDetail;
import com.daltetia.huitongcheng.view.Model2ChouJiang;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

public class FxJifenshangcheng extends BaseItem {

    public MImageView mMImageView;
    public TextView mTextView_title, mTextView_jifen1, mTextView_kucun, mTextView_price, clk_mTextView_chou;
    public LinearLayout mLinearLayout_1;
    public LinearLayout mLinearLayout_2;

    public MImageView mMImageView_2;
    public TextView mTextView_title_2, mTextView_jifen2, clk_mTextView_chou_2, mTextView_kucun2,
            mTextView_price2;

    public Model2ChouJiang item;

    /**
     * Id of the goods whose exchange button was tapped last. It is set in onClick and read by the
     * dialog's confirm button, so a second tap before confirming replaces it.
     */
    private String GoodsId = "";
    /**
     * Created in MMyAddressList only when a default address exists, and dismissed in
     * MCreditExchange; it is null until then.
     */
    private Dialog mdialog;

    public FxJifenshangcheng(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_fx_jifenshangcheng, null);
        contentview.setTag(new FxJifenshangcheng(contentview));
        return contentview;
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_title = (TextView) contentview
                .findViewById(R.id.mTextView_title);
        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);

        mTextView_jifen1 = (TextView) contentview.findViewById(R.id.mTextView_jifen1);
        mTextView_kucun = (TextView) contentview.findViewById(R.id.mTextView_kucun);
        mTextView_kucun2 = (TextView) contentview.findViewById(R.id.mTextView_kucun2);
        mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
        mTextView_price2 = (TextView) contentview.findViewById(R.id.mTextView_price2);

        clk_mTextView_chou = (TextView) contentview.findViewById(R.id.clk_mTextView_chou);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
        mTextView_jifen2 = (TextView) contentview.findViewById(R.id.mTextView_jifen2);
        clk_mTextView_chou_2 = (TextView) contentview.findViewById(R.id.clk_mTextView_chou_2);
        clk_mTextView_chou.setOnClickListener(this);
        clk_mTextView_chou_2.setOnClickListener(this);
        mLinearLayout_1.setOnClickListener(this);
        mLinearLayout_2.setOnClickListener(this);

    }

    public void set(Model2ChouJiang item) {
        this.item = item;
        // The first goods is read with no null check, so every Model2ChouJiang passed here must
        // carry one.
        mMImageView.setObj(item.getmMCreditGoods1().img);
        mTextView_title.setText(item.getmMCreditGoods1().title);
        mTextView_jifen1.setText(item.getmMCreditGoods1().credit + "积分");
        mTextView_kucun.setText("库存：" + item.getmMCreditGoods1().total);
        mTextView_price.setText("￥" + item.getmMCreditGoods1().price);
        // A row without a second goods hides that panel with INVISIBLE rather than GONE, so the
        // empty panel still takes up its space in the layout.
        if (item.getmMCreditGoods2() != null) {
            mLinearLayout_2.setVisibility(View.VISIBLE);
            mMImageView_2.setObj(item.getmMCreditGoods2().img);
            mTextView_title_2.setText(item.getmMCreditGoods2().title);
            mTextView_jifen2.setText(item.getmMCreditGoods2().credit + "积分");
            mTextView_kucun2.setText("库存：" + item.getmMCreditGoods2().total);
            mTextView_price2.setText("￥" + item.getmMCreditGoods2().price);

        } else {
            mLinearLayout_2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_chou) {
            // An empty UserId stands for no logged-in user. In that case F.showToast2Login is
            // called and no addresses are fetched.
            if (F.UserId.equals("")) {
                F.showToast2Login(context);
            } else {
                // The third argument names the handler method MMyAddressList below. GoodsId is
                // stored so the confirm button, which is built later in that handler, sends the id
                // of the panel that was tapped.
                ApisFactory.getApiMMyAddressList().load(context, this, "MMyAddressList");
                GoodsId = item.getmMCreditGoods1().id;
            }

        } else if (v.getId() == R.id.clk_mTextView_chou_2) {
            if (F.UserId.equals("")) {
                F.showToast2Login(context);
            } else {
                ApisFactory.getApiMMyAddressList().load(context, this, "MMyAddressList");
                GoodsId = item.getmMCreditGoods2().id;
            }
        } else if (v.getId() == R.id.mLinearLayout_1) {
            // Tapping a panel passes the MCreditGoods object itself to FrgFxDuihuanDetail under
            // the key model.
            Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model", item.getmMCreditGoods1());
        } else if (v.getId() == R.id.mLinearLayout_2) {
            Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model", item.getmMCreditGoods2());
        }
    }

    public void MCreditExchange(Son s) {
        // A nonzero error returns with no toast, no broadcast and no dismissal, so the dialog
        // stays as it was.
        if (s.getError() != 0) {
            return;
        }
        F.showToast(context, "兑换成功");
        // Message 8 with a null payload goes to both screens in the comma-separated list.
        Frame.HANDLES.sentAll("FrgWode,FrgFxJifenshangcheng", 8, null);
        mdialog.dismiss();
        // Reloads the user record, which arrives in UserInfo, the method named by the last
        // argument.
        ApisFactory.getApiMGetUserInfo().load(context, this, "UserInfo");
    }

    public void MMyAddressList(Son s) {
        // type stays 0 unless a default address is found, and it chooses the branch of the switch
        // below.
        int type = 0;
        MUserAddress mMUserAddress = null;
        // The response is cast to MUserAddressList without checking s.getError(), so this handler
        // relies on a list being present.
        MUserAddressList mMUserAddressList = (MUserAddressList) s.getBuild();
        if (mMUserAddressList.address.size() != 0) {
            // Only the first entry with isDefault equal to 1 is used; the break stops the scan, so
            // any later default entries are ignored.
            for (int i = 0; i < mMUserAddressList.address.size(); i++) {
                if (mMUserAddressList.address.get(i).isDefault == 1) { // 判断哪个地址是默认地址
                    mMUserAddress = mMUserAddressList.address.get(i); // 把默认地址取出
                    type = 1;
                    break;
                }
            }
            switch (type) {
                case 0: // 若都不是默认地址，就跳转到收获地址界面
                    context.startActivity(new Intent(context, DeliveryAddressAct.class));
                    break;
                case 1: // 若找到默认地址，则显示默认地址
                    // Copied into final locals so the confirm listener can send this same name,
                    // phone and address to the exchange API.
                    final String name = mMUserAddress.name;
                    final String phone = mMUserAddress.phone;
                    final String address = mMUserAddress.address;
                    mdialog = new Dialog(context, R.style.MyDialog);
                    mdialog.setContentView(R.layout.dialog_choose_address);
                    mdialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
                    TextView tv_name, tv_phone, tv_address;
                    tv_name = (TextView) mdialog.findViewById(R.id.tv_name); // 把默认地址的内容逐个设置到界面
                    tv_phone = (TextView) mdialog.findViewById(R.id.tv_phone);
                    tv_address = (TextView) mdialog.findViewById(R.id.tv_address);
                    tv_address.setText(address);
                    tv_name.setText(name);
                    tv_phone.setText(phone);
                    TextView tv_queding, tv_cancel; // 弹出框两个按钮的点击事件
                    tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
                    tv_cancel = (TextView) mdialog.findViewById(R.id.tv_cancel);
                    tv_queding.setOnClickListener(new View.OnClickListener() { // 设置“确定”按钮的点击事件
                        @Override
                        public void onClick(View v) {
                            // The result goes to MCreditExchange, which dismisses this dialog only
                            // when the error code is 0.
                            ApisFactory.getApiMCreditExchange().load(context, FxJifenshangcheng.this, "MCreditExchange", GoodsId, name, phone, address);
                            mdialog.show();
                        }
                    });
                    tv_cancel.setOnClickListener(new View.OnClickListener() { // 设置“取消”按钮的点击事件
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DeliveryAddressAct.class)); // 取消后跳转到外面的收货页面
                            mdialog.dismiss(); // 隐藏掉弹出框
                        }
                    });
                    mdialog.show();
                    break;
            }
        } else { // 如果一个收货地址都没有，则跳转到收货地址界面
            context.startActivity(new Intent(context, DeliveryAddressAct.class));
            return;
        }
    }

    public void UserInfo(MUser user, Son son) {
        // F.mUser is replaced only when a user came back with error 0; otherwise the old value
        // stays.
        if (user != null && son.getError() == 0) {
            F.mUser = user;
        }
    }
}
