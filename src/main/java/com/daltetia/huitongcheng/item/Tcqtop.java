/*
 * Binds the header of a forum board: a new-reply banner, the featured-post count, a list of pinned
 * rows, and the signed-in user's avatar and nickname. The constructor looks up the views and
 * installs three click listeners once. set refreshes the content on each bind and stores the board
 * code that the featured-post listener reads when tapped. Each pinned row is a Zhiding item that
 * is inflated, bound and appended to the content container here.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.psocial.fragment.FrgPubTieZiList;
import com.daltetia.psocial.frg.FrgTixing;
import com.daltetia.psocial.frg.FrgWodeXinXiaoXi;
import com.daltetia.psocial.item.Zhiding;

public class Tcqtop extends BaseItem {
    public LinearLayout mLinearLayout_content;
    public LinearLayout mLinearLayout_huifu,mLinearLayout_jinhuatie;
    public TextView mTextView_count, mTextView_kong, mTextView_jinghua,mTextView_kong2,mTextView_line2,mTextView_line3;
    public Button btn_my_shenghuo;
    public RelativeLayout mLinearLayout;
    public LinearLayout mLinearLayout_top;
    public TextView tv_name;
    public MImageView iv_touxing;
    /**
     * Board code from the last set call; the featured-post listener reads it at click time, so a
     * reused header opens the current board.
     */
    public String cateCode;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_tcqtop, null);
        convertView.setTag(new Tcqtop(convertView));
        return convertView;
    }

    public Tcqtop(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (RelativeLayout) contentview
                .findViewById(R.id.mLinearLayout);
        mLinearLayout_top = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout_top);
        mLinearLayout_huifu = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout_huifu);
        mTextView_count = (TextView) contentview
                .findViewById(R.id.mTextView_count);
        mTextView_kong = (TextView) contentview
                .findViewById(R.id.mTextView_kong);
        mLinearLayout_jinhuatie = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout_jinhuatie);
        mTextView_jinghua = (TextView) contentview
                .findViewById(R.id.mTextView_jinghua);
        mTextView_line2 = (TextView) contentview
                .findViewById(R.id.mTextView_line2);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        iv_touxing = (MImageView) contentview.findViewById(R.id.iv_touxing);
        btn_my_shenghuo = (Button) contentview
                .findViewById(R.id.btn_my_shenghuo);
        mLinearLayout_content = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout_content);
        mTextView_line3 = (TextView) contentview
                .findViewById(R.id.mTextView_line3);
        mTextView_kong2 = (TextView) contentview
                .findViewById(R.id.mTextView_kong2);
        // The avatar is drawn as a circle.
        iv_touxing.setCircle(true);
        mLinearLayout_jinhuatie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post list for the stored board code, passed under the "cateCode"
                // extra.
                Helper.startActivity(context, FrgPubTieZiList.class, NoTitleAct.class,"cateCode",cateCode);
            }
        });
        mLinearLayout_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgWodeXinXiaoXi.class, NoTitleAct.class);
            }
        });
        btn_my_shenghuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
                Helper.startActivity(context, FrgTixing.class, NoTitleAct.class);
			}
		});
    }

    public void set(SForumDetail item,String cateCode) {
    	this.cateCode = cateCode;
    	// newsCnt is a nullable number, and the banner shows only for a non-null count above zero;
    	// null, 0 or a negative count hides it with GONE and frees its space.
    	if(item.newsCnt!=null&&item.newsCnt>0){
    		// With newsCnt 3 the banner text begins with "3".
    		mTextView_count.setText(item.newsCnt+"条新回复");
    		mLinearLayout_huifu.setVisibility(View.VISIBLE);
    	}else{
    		mLinearLayout_huifu.setVisibility(View.GONE);
    	}
        mTextView_jinghua.setText("论坛精华帖  （"+item.hotCnt+"）");
        // Clears the rows from the previous bind; without this a reused header would add another
        // full set of rows on each set.
        mLinearLayout_content.removeAllViews();
        // Recommended entries come first with flag 0, then top entries with flag 1, each flag
        // passed as the second argument to Zhiding's set; 2 recommended and 3 top entries give 5
        // rows in that order.
        for (int i = 0; i < item.recommend.size(); i++) {
        	// Each row is inflated with no parent, and its holder is read back from the view's
        	// tag.
        	View mView1 = Zhiding.getView(context, null);
        	Zhiding mTcqTd = (Zhiding) mView1.getTag();
            mTcqTd.set(item.recommend.get(i),0);
            mLinearLayout_content.addView(mView1);
		}
        for (int i = 0; i < item.top.size(); i++) {
        	View mView1 = Zhiding.getView(context, null);
        	Zhiding mTcqTd = (Zhiding) mView1.getTag();
            mTcqTd.set(item.top.get(i),1);
            mLinearLayout_content.addView(mView1);
		}
        // The avatar and name come from the global user object, not from the board data.
        iv_touxing.setObj(F.mUser.headImg);
        tv_name.setText(F.mUser.nickName);
    }

}
