/*
 * Builds a tappable debug list of screens and launches the tapped entry. onCreate fills arrayData
 * from getData, and onListItemClick indexes that same list, so row positions match entries. Each
 * entry's StartActivity chooses one of four actions: the photo popup, a fragment hosted in an
 * activity (TitleAct by default), a dialog, or a plain activity Intent. The choice depends on
 * which of the entry's class and dialog fields are set.
 */
package com.daltetia.waimai.debug;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Activityを動かすテスト
 * 
 */
public class DebugActivity extends ListActivity {

    /**
     * Set once in onCreate and read on every tap; it must stay the same list the adapter shows.
     */
    private List<TestActivity> arrayData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arrayData = getData();

        // ArrayAdapter shows each entry's toString, which is its name.
        ArrayAdapter<TestActivity> adapter = new ArrayAdapter<TestActivity>(
                this, android.R.layout.simple_list_item_1, arrayData);

        // リストにセットする
        setListAdapter(adapter);
    }

    /**
     * テストするアクティビティを追加する
     */
    private List<TestActivity> getData() {
        List<TestActivity> data = new ArrayList<TestActivity>();

        // Adapterのテスト
        data.add(new TestActivity("Card Test",
                com.daltetia.waimai.debug.DebugAdaActivity.class));

        // The three-argument form takes the fragment first; a null activity means the fragment
        // opens inside TitleAct.
        data.add(new TestActivity("frg_add_address.xml",
                com.daltetia.waimai.frg.FrgAddAddress.class, null));
        data.add(new TestActivity("frg_apply_refund.xml",
                com.daltetia.waimai.frg.FrgApplyRefund.class, null));
        data.add(new TestActivity("frg_change_address.xml",
                com.daltetia.waimai.frg.FrgChangeAddress.class, null));
        data.add(new TestActivity("frg_cx_home.xml",
                com.daltetia.waimai.frg.FrgCxHome.class, null));
        data.add(new TestActivity("frg_goods_comment.xml",
                com.daltetia.waimai.frg.FrgGoodsComment.class, null));
        data.add(new TestActivity("frg_goods_detail.xml",
                com.daltetia.waimai.frg.FrgGoodsDetail.class, null));
        data.add(new TestActivity("frg_maidan.xml",
                com.daltetia.waimai.frg.FrgMaidan.class, null));
        data.add(new TestActivity("frg_order_detail.xml",
                com.daltetia.waimai.frg.FrgOrderDetail.class, null));
        data.add(new TestActivity("frg_paytype.xml",
                com.daltetia.waimai.frg.FrgPaytype.class, null));
        data.add(new TestActivity("frg_pinjia.xml",
                com.daltetia.waimai.frg.FrgPinjia.class, null));
        data.add(new TestActivity("frg_refund_type.xml",
                com.daltetia.waimai.frg.FrgRefundType.class, null));
        data.add(new TestActivity("frg_room_address.xml",
                com.daltetia.waimai.frg.FrgRoomAddress.class, null));
        data.add(new TestActivity("frg_search_address.xml",
                com.daltetia.waimai.frg.FrgSearchAddress.class, null));
        data.add(new TestActivity("frg_store.xml",
                com.daltetia.waimai.frg.FrgStore.class, null));
        data.add(new TestActivity("frg_store_comment.xml",
                com.daltetia.waimai.frg.FrgStoreComment.class, null));
        data.add(new TestActivity("frg_store_detail.xml",
                com.daltetia.waimai.frg.FrgStoreDetail.class, null));
        data.add(new TestActivity("frg_store_menu.xml",
                com.daltetia.waimai.frg.FrgStoreMenu.class, null));
        data.add(new TestActivity("frg_takeout_order.xml",
                com.daltetia.waimai.frg.FrgTakeoutOrder.class, null));
        data.add(new TestActivity("frg_waimai.xml",
                com.daltetia.waimai.frg.FrgWaimai.class, null));
        data.add(new TestActivity("frg_wode.xml",
                com.daltetia.waimai.frg.FrgWode.class, null));
        // Two-argument entries set only an activity class, so a tap starts it with a plain Intent.
        data.add(new TestActivity("act_choose_address.xml",
                com.daltetia.waimai.act.ActChooseAddress.class));
        data.add(new TestActivity("act_start.xml",
                com.daltetia.waimai.act.ActStart.class));
        data.add(new TestActivity("chosePhotos",
                MultiplePhotoSelect.class, null));
        // With both classes null, a tap shows the photo popup instead of opening a screen.
        data.add(new TestActivity("selectPhoto", null, null));
        return data;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        arrayData.get(position).StartActivity();
    }

    /**
     * Not static, so StartActivity can use DebugActivity.this as context and reach its window.
     */
    public class TestActivity {
        public Class<?> activity;
        public Class<?> fragment;
        public Dialog dialog;
        public String name = "";

        public TestActivity(String name, Class<?> activity) {
            this.name = name;
            this.activity = activity;
        }

        /**
         * Argument order differs from the field order: the fragment comes second and the host
         * activity third.
         */
        public TestActivity(String name, Class<?> fragment, Class<?> activity) {
            this.name = name;
            this.activity = activity;
            this.fragment = fragment;
        }

        public TestActivity(String name, Dialog dialog) {
            this.dialog = dialog;
            this.name = name;
        }

        public void StartActivity() {
            // No classes at all selects the photo popup, anchored to this activity's decor view.
            if (fragment == null && activity == null) {
                PopUpdataPhoto pop = new PopUpdataPhoto(
                        DebugActivity.this,
                        DebugActivity.this.getWindow().getDecorView());
                pop.show();
            } else {
                // A fragment takes priority over the other fields, and its host falls back to
                // TitleAct when none is given.
                if (fragment != null) {
                    if (activity == null) {
                        Helper.startActivity(DebugActivity.this, fragment,
                                TitleAct.class);
                    } else
                        Helper.startActivity(DebugActivity.this, fragment,
                                activity);
                } else if (dialog != null) {
                    dialog.show();
                } else {
                    // Here only an activity class is left, so it is started directly.
                    Intent i = new Intent(DebugActivity.this, activity);
                    DebugActivity.this.startActivity(i);
                }
            }
        }

        @Override
        public String toString() {
            // This text is what each list row displays.
            return name;
        }
    }
}
