/*
 * Builds a product detail page as a list of cards from three chained requests. GoodsDetail adds
 * the banner and detail cards, plus spec and store cards when present, then asks for comments.
 * Comment adds a comment card when one comes back and then triggers the guessed-goods request.
 * GuessGoods adds its card and only then attaches the adapter and footer, so the list stays empty
 * until that third reply. A scroll listener also moves the banner row at half speed as it leaves
 * the top.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.Card.CardGoodsBanner;
import com.daltetia.huitongcheng.Card.CardGoodsCaini;
import com.daltetia.huitongcheng.Card.CardGoodsDetail;
import com.daltetia.huitongcheng.Card.CardGoodsGuige;
import com.daltetia.huitongcheng.Card.CardGoodsPinlun;
import com.daltetia.huitongcheng.Card.CardGoodsStore;
import com.daltetia.huitongcheng.R;

import java.util.ArrayList;
import java.util.List;

public class FrgGoods extends BaseFrg {
	/**
	 * Holds the cards in display order. It is filled across the three replies and handed to the
	 * adapter in GuessGoods.
	 */
	private List<Card<?>> list = new ArrayList<Card<?>>();
	private String mid;
	public MPageListView mMPageListView;
	public RelativeLayout rel_bottom;
	public LinearLayout clklin_gouwuche;
	public LinearLayout lin_lianxi;
	public TextView tv_num;
	public Button btn_add;
	public Button btn_buy;

	public FrgGoods() {
	}

	/**
	 * Also stores mid in the arguments, because create reads it only from there. If the
	 * no-argument constructor is used, arguments carrying mid must be set before create runs.
	 */
	public FrgGoods(String mid) {
		this.mid = mid;
		Bundle args = new Bundle();
		args.putString("mid", mid);
		setArguments(args);
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		mid = getArguments().getString("mid");
		setContentView(R.layout.frg_goodsl);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 1:
			break;
		}
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		 rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
		 clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
		 lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
		 tv_num = (TextView) findViewById(R.id.tv_num);
		 btn_add = (Button) findViewById(R.id.btn_add);
		 btn_buy = (Button) findViewById(R.id.btn_buy);
		 
		 clklin_gouwuche.setOnClickListener(this);
		 btn_add.setOnClickListener(this);
		 btn_buy.setOnClickListener(this);
	}

	public void loaddata() {
		getGoodsDetail(mid);
		mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Looks among the visible rows for a LinearLayout whose first child is a
				// CirleCurr. For example, with the row's top at -200, scrollTo(0, -100) shifts its
				// content down by 100, so the banner rises at half the list's speed. Once the
				// row's top is at 0 or below, the offset is reset.
				for (int i = 0; i < view.getChildCount(); i++) {
					View v = view.getChildAt(i);
					if (v instanceof LinearLayout) {
						if (((LinearLayout) v).getChildAt(0) instanceof CirleCurr) {
							if (v.getTop() < 0) {
								v.scrollTo(0, v.getTop() / 2);
							} else {
								v.scrollTo(0, 0);
							}
						}
					}
				}				
			}
		});
	}

	public View bottomView() {
		return View.inflate(getContext(), R.layout.view_goods_bottom, null);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clklin_gouwuche) {
			
		}else if (v.getId()==R.id.btn_add) {
			
		}else if (v.getId()==R.id.btn_buy) {
			
		}
	}

	private void getGoodsDetail(String mid) {
		ApisFactory.getApiMGoodsDetail().load(getActivity(), this,
				"GoodsDetail", mid);
	}

	/**
	 * If the product is missing or the request failed, the chain stops here: no comment request is
	 * made and no adapter is set.
	 */
	public void GoodsDetail(MScGoods goods, Son son) {
		if (goods != null && son.getError() == 0) {
			// The comment request uses goods.id, while the later steps use mid.
			getComment(goods.id);
			CardGoodsBanner banner = new CardGoodsBanner(goods);
			CardGoodsDetail goodsDetail = new CardGoodsDetail(goods);
			CardGoodsGuige goodsGuige = new CardGoodsGuige(goods);
			CardGoodsStore goodsStore = new CardGoodsStore(goods);
			list.add(banner);
			list.add(goodsDetail);
			// The spec card is added only when hasSn is 1, and the store card only when store is
			// set, so this step adds two to four cards.
			if (goods.hasSn == 1)
				list.add(goodsGuige);
			if (goods.store != null)
				list.add(goodsStore);
		}
	}

	private void getComment(String goodsId) {
		ApiMCommentList commentList = ApisFactory.getApiMCommentList();
		commentList.setHasPage(true);
		// Asking for page 1 with a page size of 1 requests a single comment, which is what the
		// preview card shows.
		commentList.setPage(1L);
		commentList.setPageSize(1L);
		commentList.load(getActivity(), this, "Comment", goodsId);
	}

	public void Comment(MGoodsCommentList data, Son son) {
		if (data != null && son.getError() == 0) {
			// A reply with an empty list adds no comment card; data.list is read as non-null
			// whenever data is present.
			if (data.list.size() > 0) {
				list.add(new CardGoodsPinlun(data, mid));
			}
		}
		// The guessed goods are asked for whether or not the comment came.
		getGuessGoods(mid);
	}

	private void getGuessGoods(String mid) {
		ApisFactory.getApiMGuessGoodsList().load(getActivity(), this,
				"GuessGoods", mid);
	}

	public void GuessGoods(MMiniGoodsList data, Son son) {
		if (data != null && son.getError() == 0) {
			if (data.list.size() > 0) {
				list.add(new CardGoodsCaini(data));
			}
		}
		// The adapter is set here even when there are no guessed goods or their request failed.
		mMPageListView.setAdapter(new CardAdapter(getActivity(), list));
		// The footer is inflated fresh from view_goods_bottom each time this method runs.
		mMPageListView.addFooterView(bottomView());
	}

}
