/*
 * Shows one goods item from the fields of F.goods and, below it, the first review on page one of
 * that item's reviews. create inflates the layout, binds the views in initView and then runs
 * loaddata, which starts the review request through getComment and fills name, sales, stock,
 * price, description, star row and image carousel. The review result is handled by Comment, which
 * fills the review block from its first entry or hides the block when the list is empty. Tapping
 * the review block opens FrgGoodsComment with the goods id, and setActionBar copies the goods name
 * into the header.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.common.proto.apis.ApiWmGoodsCommentList;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaGoodsImg;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseFrg, from which create, setContentView, findViewById, the LoadingShow flag and
 * mHeadlayout are inherited.
 */
public class FrgGoodsDetail extends BaseFrg {
    public CirleCurr mCirleCurr;
    /**
     * Text views for the goods block and, from tv_pl_num on, the review block; all are assigned in
     * initView and stay null before it runs.
     */
    public TextView tv_title,tv_yueshou,tv_yishouwan,tv_price,tv_jianjie,tv_pl_num,tv_pl_phone
    ,tv_pingluntime,tv_content;
    /**
     * iv_1 to iv_5 form the goods star row and iv_pl1 to iv_pl5 the review star row; only their
     * background drawable is switched between the red and grey star.
     */
    public ImageView iv_1,iv_2,iv_3,iv_4,iv_5,iv_pl1,iv_pl2,iv_pl3,iv_pl4,iv_pl5;
    /**
     * These are filled through setObj: iv_head with the reviewer's head image, iv_moren with the
     * logo when the goods has no images, iv_img1 to iv_img4 with up to four review pictures.
     */
    public MImageView iv_head,iv_moren,iv_img1,iv_img2,iv_img3,iv_img4;
    /**
     * lin_pinlun wraps the whole review block and is hidden when the review list is empty;
     * lin_comment holds the review pictures and is hidden when the review has none.
     */
    public LinearLayout lin_pinlun,lin_comment;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wm_goods_detail);
        // Set before loaddata, so the flag already holds when the review request is started.
        LoadingShow = true;
        // Must run before loaddata, because loaddata and Comment write to the view fields, which
        // are null until initView assigns them.
        initView();
        loaddata();
    }

    /**
     * Looks up each view by id in the inflated layout; each cast throws ClassCastException if the
     * id belongs to a different widget type.
     */
    private void initView() {
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_1 = (ImageView) findViewById(R.id.iv_1);
        iv_2 = (ImageView) findViewById(R.id.iv_2);
        iv_3 = (ImageView) findViewById(R.id.iv_3);
        iv_4 = (ImageView) findViewById(R.id.iv_4);
        iv_5 = (ImageView) findViewById(R.id.iv_5);
        tv_yueshou = (TextView) findViewById(R.id.tv_yueshou);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_yishouwan = (TextView) findViewById(R.id.tv_yishouwan);
        tv_jianjie = (TextView) findViewById(R.id.tv_jianjie);
        lin_pinlun = (LinearLayout) findViewById(R.id.lin_pinlun);
        tv_pl_num = (TextView) findViewById(R.id.tv_pl_num);
        iv_head = (MImageView) findViewById(R.id.iv_head);
        tv_pl_phone = (TextView) findViewById(R.id.tv_pl_phone);
        tv_pingluntime = (TextView) findViewById(R.id.tv_pingluntime);
        iv_pl1 = (ImageView) findViewById(R.id.iv_pl1);
        iv_pl2 = (ImageView) findViewById(R.id.iv_pl2);
        iv_pl3 = (ImageView) findViewById(R.id.iv_pl3);
        iv_pl4 = (ImageView) findViewById(R.id.iv_pl4);
        iv_pl5 = (ImageView) findViewById(R.id.iv_pl5);
        iv_moren = (MImageView) findViewById(R.id.iv_moren);
        lin_comment = (LinearLayout) findViewById(R.id.lin_comment);
        iv_img1 = (MImageView) findViewById(R.id.iv_img1);
        iv_img2 = (MImageView) findViewById(R.id.iv_img2);
        iv_img3 = (MImageView) findViewById(R.id.iv_img3);
        iv_img4 = (MImageView) findViewById(R.id.iv_img4);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }
    /**
     * Fills the goods block from F.goods and sets the review-block click listener; the review
     * texts, stars and pictures are written only by Comment.
     */
    public void loaddata(){
        // Only starts the review request here; it touches no goods views, so its position before
        // the lines below does not change what they show.
        getComment();
        tv_title.setText(F.goods.name);
        // Puts the sell count between the two literal parts, e.g. a sellCnt of 12 gives 月售12份.
        tv_yueshou.setText("月售"+F.goods.sellCnt+"份");
        // A positive total shows the remaining count, e.g. 剩余5; a total of zero or below shows the
        // sold-out text instead.
        if(F.goods.total>0){
            tv_yishouwan.setText("剩余"+F.goods.total);
        }else {
            tv_yishouwan.setText("已售完");
        }
        // The price is appended as is after the currency sign, so the shown format is whatever
        // string conversion the price field gets from concatenation.
        tv_price.setText("￥"+F.goods.price);
        // TextUtils.isEmpty treats both a null and an empty remark as missing, and either case
        // shows the placeholder text.
        if(TextUtils.isEmpty(F.goods.remark)){
            tv_jianjie.setText("暂无简介");
        }else {
            tv_jianjie.setText(F.goods.remark);
        }

        // Turns the first stars red and leaves the rest grey: stars 3 gives iv_1 to iv_3 red and
        // iv_4, iv_5 grey. Values outside 0 to 5, such as 7 or -1, fall to default and show all
        // five red.
        switch (F.goods.stars){
            case 0:
                iv_1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 1:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 2:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 3:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 4:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 5:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
            default:
                iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
        }
        // Builds the carousel list from the comma-separated imgs string; with no comma the whole
        // string becomes a single entry.
        List<String> imgs = new ArrayList<String>();
        // Non-empty imgs hides the iv_moren fallback and fills the carousel; otherwise the
        // carousel gets no adapter here and iv_moren shows the logo.
        if(!TextUtils.isEmpty(F.goods.imgs)){
            iv_moren.setVisibility(View.GONE);
            if(F.goods.imgs.contains(",")){
                // String.split drops trailing empty pieces but keeps leading and inner ones, e.g.
                // "a,,b," yields a, an empty entry and b.
                for(int i=0;i<F.goods.imgs.split(",").length;i++){
                    imgs.add(F.goods.imgs.split(",")[i]);
                }
            }else {
                imgs.add(F.goods.imgs);
            }
            // A new AdaGoodsImg is built on each loaddata call and replaces any earlier adapter on
            // the carousel.
            mCirleCurr.setAdapter(new AdaGoodsImg(getContext(),imgs));
        }else {
            // Reached only when imgs is null or empty.
            iv_moren.setObj(F.goods.logo);
            iv_moren.setVisibility(View.VISIBLE);
        }

        lin_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens FrgGoodsComment hosted in TitleAct, passing the goods id under the key
                // mid; F.goods.id is read when the tap happens, not when the listener is set.
                Helper.startActivity(getContext(),FrgGoodsComment.class,TitleAct.class,"mid",F.goods.id);
            }
        });
    }
    //评论列表
    private void getComment(){
        // Asks for page 1 with a page size of 1, so at most one review is requested; Comment reads
        // only index 0 of the result.
        ApiWmGoodsCommentList commentList = ApisFactory.getApiWmGoodsCommentList();
        commentList.setHasPage(true);
        commentList.setPage(1L);
        commentList.setPageSize(1L);
        // The string "Comment" matches the name of the Comment(WmCommentList, Son) method below,
        // and F.goods.id selects the goods whose reviews are loaded.
        commentList.load(getActivity(), this, "Comment", F.goods.id);
    }
    /**
     * Receives the review list; when data is null or son reports a non-zero error, nothing on
     * screen is changed, so the review block keeps whatever visibility it had.
     */
    public void Comment(WmCommentList data,Son son){
        if(null!=data&&son.getError()==0){
            // A non-empty list shows the review block and fills it from the first entry; an empty
            // list hides the whole block.
            if(data.comment.size()>0){
                lin_pinlun.setVisibility(View.VISIBLE);
                tv_pl_phone.setText(data.comment.get(0).nickName);
                tv_content.setText(data.comment.get(0).content);
                tv_pingluntime.setText(data.comment.get(0).time);
                iv_head.setObj(data.comment.get(0).headImg);
                // score is a string parsed as a double and cast to int, which truncates toward
                // zero: "4.5" gives 4 (four red, one grey) and "0.9" gives 0. Results outside 0 to
                // 5 use default and show five red; a null or non-numeric score makes parseDouble
                // throw.
                switch ((int)Double.parseDouble(data.comment.get(0).score)){
                    case 0:
                        iv_pl1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        break;
                    case 1:
                        iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        break;
                    case 2:
                        iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        break;
                    case 3:
                        iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        break;
                    case 4:
                        iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                        break;
                    case 5:
                        iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        break;
                    default:
                        iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        iv_pl5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                        break;
                }

                // A null or empty imgs hides the picture row; otherwise the string is split on
                // commas the same way as the goods images.
                if(TextUtils.isEmpty(data.comment.get(0).imgs)){
                    lin_comment.setVisibility(View.GONE);
                }else {
                    lin_comment.setVisibility(View.VISIBLE);
                    // Declared final so the click listeners below can capture it; each listener
                    // opens PhotoShow over the whole list, starting at its own entry.
                    final List<String> imgs = new ArrayList<String>();
                    if(data.comment.get(0).imgs.contains(",")){
                        for (int i = 0;i<data.comment.get(0).imgs.split(",").length;i++){
                            imgs.add(data.comment.get(0).imgs.split(",")[i]);
                        }
                    }else {
                        imgs.add(data.comment.get(0).imgs);
                    }
                    // Fills one view per picture, up to four, and hides the unused ones; e.g. two
                    // pictures fill iv_img1 and iv_img2 and hide iv_img3 and iv_img4.
                    switch (imgs.size()){
                        case 1:
                            iv_img1.setObj(imgs.get(0));
                            iv_img2.setVisibility(View.GONE);
                            iv_img3.setVisibility(View.GONE);
                            iv_img4.setVisibility(View.GONE);
                            iv_img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the viewer over all review pictures, starting at the
                                    // first one.
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(0));
                                    show.show();
                                }
                            });
                            break;
                        case 2:
                            iv_img1.setObj(imgs.get(0));
                            iv_img2.setObj(imgs.get(1));
                            iv_img3.setVisibility(View.GONE);
                            iv_img4.setVisibility(View.GONE);
                            iv_img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(0));
                                    show.show();
                                }
                            });
                            iv_img2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(1));
                                    show.show();
                                }
                            });
                            break;
                        case 3:
                            iv_img1.setObj(imgs.get(0));
                            iv_img2.setObj(imgs.get(1));
                            iv_img3.setObj(imgs.get(2));
                            iv_img4.setVisibility(View.GONE);
                            iv_img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(0));
                                    show.show();
                                }
                            });
                            iv_img2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(1));
                                    show.show();
                                }
                            });
                            iv_img3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(2));
                                    show.show();
                                }
                            });
                            break;
                        case 4:
                            iv_img1.setObj(imgs.get(0));
                            iv_img2.setObj(imgs.get(1));
                            iv_img3.setObj(imgs.get(2));
                            iv_img4.setObj(imgs.get(3));
                            iv_img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(0));
                                    show.show();
                                }
                            });
                            iv_img2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(1));
                                    show.show();
                                }
                            });
                            iv_img3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(2));
                                    show.show();
                                }
                            });
                            iv_img4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(3));
                                    show.show();
                                }
                            });
                            break;
                        // Sizes above four land here: the first four pictures get a thumbnail and
                        // a click listener, and the rest are only in the list handed to PhotoShow.
                        default:
                            iv_img1.setObj(imgs.get(0));
                            iv_img2.setObj(imgs.get(1));
                            iv_img3.setObj(imgs.get(2));
                            iv_img4.setObj(imgs.get(3));
                            iv_img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(0));
                                    show.show();
                                }
                            });
                            iv_img2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(1));
                                    show.show();
                                }
                            });
                            iv_img3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(2));
                                    show.show();
                                }
                            });
                            iv_img4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoShow show = new PhotoShow(getContext(), imgs, imgs.get(3));
                                    show.show();
                                }
                            });
                            break;
                    }
                }
            }else {
                // An empty review list hides the whole review block, including the tappable area
                // that opens FrgGoodsComment.
                lin_pinlun.setVisibility(View.GONE);
            }
        }

    }
    @Override
    public void setActionBar(ActionBar actionBar, Context mContext) {
        // Runs the base setup of the bar first, then replaces the header title with the goods
        // name.
        super.setActionBar(actionBar, mContext);
        mHeadlayout.setTitle(F.goods.name);
    }
}
