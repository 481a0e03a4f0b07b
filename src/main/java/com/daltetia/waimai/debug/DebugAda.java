/*
 * Builds a fixed preview list of card types for a card adapter, so item layouts can be checked by
 * eye. Each card follows a text header naming its item layout. Both constructors ignore any passed
 * list and always use getDefaultList. The headers for item_shouye_banner.xml and item_waimai.xml
 * have no card after them.
 */
package com.daltetia.waimai.debug;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.waimai.Card.CardComment;
import com.daltetia.waimai.Card.CardDingdan;
import com.daltetia.waimai.Card.CardFenlei;
import com.daltetia.waimai.Card.CardGoods;
import com.daltetia.waimai.Card.CardGoodsComment;
import com.daltetia.waimai.Card.CardHistoryAddress;
import com.daltetia.waimai.Card.CardLocationAddress;
import com.daltetia.waimai.Card.CardPtAdd;
import com.daltetia.waimai.Card.CardPtFenlei;
import com.daltetia.waimai.Card.CardRoomAddress;
import com.daltetia.waimai.Card.CardSearch;
import com.daltetia.waimai.Card.CardStoreComment;
import com.daltetia.waimai.Card.CardStoreGood;
import com.daltetia.waimai.Card.CardTime;
import com.daltetia.waimai.Card.CardWmOrderGood;
import com.daltetia.waimai.Card.CardWodeXiangce;

import java.util.ArrayList;
import java.util.List;

public class DebugAda extends CardAdapter {
    /**
     * The list argument is not used; the adapter always shows the default list.
     */
    public DebugAda(Context context, List<Card<?>> list) {
        super(context, getDefaultList());
    }

    public DebugAda(Context context) {
        super(context, getDefaultList());
    }

    /**
     * Header and card alternate, header first, so each card shows under its layout name; a fresh
     * list is built on each call.
     */
    public static List<Card<?>> getDefaultList() {
        List<Card<?>> list = new ArrayList<Card<?>>();
        list.add(new CardNameView("item_comment.xml"));
        list.add(new CardComment());
        list.add(new CardNameView("item_dingdan.xml"));
        list.add(new CardDingdan());
        list.add(new CardNameView("item_fenlei.xml"));
        list.add(new CardFenlei());
        list.add(new CardNameView("item_goods.xml"));
        list.add(new CardGoods());
        list.add(new CardNameView("item_goods_comment.xml"));
        list.add(new CardGoodsComment());
        list.add(new CardNameView("item_history_address.xml"));
        list.add(new CardHistoryAddress());
        list.add(new CardNameView("item_location_address.xml"));
        list.add(new CardLocationAddress());
        list.add(new CardNameView("item_pt_add.xml"));
        list.add(new CardPtAdd());
        list.add(new CardNameView("item_pt_fenlei.xml"));
        list.add(new CardPtFenlei());
        list.add(new CardNameView("item_room_address.xml"));
        list.add(new CardRoomAddress());
        list.add(new CardNameView("item_search.xml"));
        list.add(new CardSearch());
        list.add(new CardNameView("item_shouye_banner.xml"));
        list.add(new CardNameView("item_store_comment.xml"));
        list.add(new CardStoreComment());
        list.add(new CardNameView("item_store_good.xml"));
        list.add(new CardStoreGood());
        list.add(new CardNameView("item_time.xml"));
        list.add(new CardTime());
        list.add(new CardNameView("item_waimai.xml"));
        list.add(new CardNameView("item_wm_order_good.xml"));
        list.add(new CardWmOrderGood());
        list.add(new CardNameView("item_wode_xiangce.xml"));
        list.add(new CardWodeXiangce());
        return list;
    }

    /**
     * Plain text row used as a header between preview cards.
     */
    public static class CardNameView extends Card<String> {
        public String item;

        public CardNameView(String item) {
            // getView casts any recycled view to TextView, so all headers share one type value to
            // keep their views apart from other cards.
            type = 7999;
            this.item = item;
        }

        @Override
        public View getView(Context context, View contentView) {
            // 建立View
            if (contentView == null) {
                // Only a fresh view gets padding and the translucent dark background; a recycled
                // one already has them.
                contentView = new TextView(context, null);
                ((TextView) contentView).setPadding(30, 15, 30, 15);
                contentView.setBackgroundColor(0x33000000);
            }
            TextView mMain = ((TextView) contentView);
            // The text is set on every call because a recycled view may still show another
            // header's name.
            mMain.setText(item);
            return contentView;
        }
    }

}
