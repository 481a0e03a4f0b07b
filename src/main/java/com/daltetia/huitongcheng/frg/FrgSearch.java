/*
 * When loaddata runs, finds the search views, checks a, and fills the paging list with one
 * CardSearch per word from F.getSearchHistory. A search, typed or picked from that list, goes to
 * F.addSearchHistory, the list is redrawn, and FrgStorelist or FrgGoodslist opens with the word as
 * "keyword". The clear button calls F.clearSearchHistory and redraws the list. The screen hides
 * the action bar.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.Card.CardSearch;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: a word typed or picked from the history opens the goods (a) or stores (b) that match it.
 */
public class FrgSearch extends FrgFxSerach {
	public EditText et_search;
	public TextView clk_tv_search, clk_tv_clear;

	@Override
	public void loaddata() {
		et_search = (EditText) findViewById(R.id.et_search);
		clk_tv_search = (TextView) findViewById(R.id.clk_tv_search);
		clk_tv_clear = (TextView) findViewById(R.id.clk_tv_clear);
		clk_tv_search.setOnClickListener(this);
		clk_tv_clear.setOnClickListener(this);
		// Because a is checked at start, a search opens FrgGoodslist unless b has been checked.
		a.setChecked(true);
		mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each row is a CardSearch whose item is the stored word, and that word is
				// searched again as is.
				search(((CardSearch) parent.getItemAtPosition(position)).item);
			}
		});
		showHistory();
	}

	private void showHistory() {
		List<Card<?>> cards = new ArrayList<Card<?>>();
		for (String word : F.getSearchHistory()) {
			CardSearch card = new CardSearch();
			card.item = word;
			cards.add(card);
		}
		mMPageListView.setAdapter(new CardAdapter(getContext(), cards));
	}

	private void search(String word) {
		// A word that F.isEmpty accepts only shows the toast; nothing is stored and nothing opens.
		if (F.isEmpty(word)) {
			Helper.toast("请输入搜索内容", getContext());
			return;
		}
		F.addSearchHistory(word);
		// Redraws the list first, so the new word is shown when the user comes back.
		showHistory();
		Helper.startActivity(getContext(), b.isChecked() ? FrgStorelist.class : FrgGoodslist.class, TitleAct.class,
				"keyword", word);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_tv_search) {
			search(et_search.getText().toString().trim());
		} else if (v.getId() == R.id.clk_tv_clear) {
			F.clearSearchHistory();
			showHistory();
		} else if (v.getId() == R.id.clk_mImageView_left) {
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}
}
