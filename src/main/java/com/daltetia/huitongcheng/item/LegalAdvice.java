/*
 * Binds one list row showing up to two lawyer cards side by side from a Model2Lawyer pair. getView
 * inflates the row and attaches a LegalAdvice holder as its tag. The constructor finds every child
 * view and registers the holder as click listener for both cards and both buttons. set fills the
 * first card every time, and fills the second only when the pair has a second lawyer, hiding it
 * otherwise. onClick then reads the stored pair to open a detail or consultation screen for the
 * tapped lawyer, asking the user to log in first for consultation.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgLawyerDetails;
import com.daltetia.huitongcheng.frg.FrgSubmitConsultation;
import com.daltetia.huitongcheng.view.Model2Lawyer;

public class LegalAdvice extends BaseItem {
    public LinearLayout clklin_info;
    public Button btn_zixun;
    public Button btn_zixun2;
    public LinearLayout clklin_info2;
    /**
     * The last pair passed to set, which onClick reads, so set must run before any card or button
     * is tapped.
     */
    public Model2Lawyer item;
    public MImageView iv_tag;
    public TextView tv_tag_name;
    public MImageView iv_headImg;
    public TextView tv_name;
    public TextView tv_workYear;
    public TextView tv_consultCnt;
    public TextView tv_special;
    public MImageView iv_tag2;
    public TextView tv_tag_name2;
    public MImageView iv_headImg2;
    public TextView tv_name2;
    public TextView tv_workYear2;
    public TextView tv_consultCnt2;
    public TextView tv_special2;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflating with a null root means the layout root's own layout attributes apply only once
        // a parent list assigns params; the lint annotation covers that warning.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_legal_advice, null);
        convertView.setTag(new LegalAdvice(convertView));
        return convertView;
    }

    public LegalAdvice(View view) {
        super();
        // contentview and context must be assigned before initView, which finds the children
        // through contentview.
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clklin_info = (LinearLayout) contentview.findViewById(R.id.clklin_info);
        iv_tag = (MImageView) contentview.findViewById(R.id.iv_tag);
        tv_tag_name = (TextView) contentview.findViewById(R.id.tv_tag_name);
        iv_headImg = (MImageView) contentview.findViewById(R.id.iv_headImg);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_workYear = (TextView) contentview.findViewById(R.id.tv_workYear);
        tv_consultCnt = (TextView) contentview.findViewById(R.id.tv_consultCnt);
        tv_special = (TextView) contentview.findViewById(R.id.tv_special);
        btn_zixun = (Button) contentview.findViewById(R.id.btn_zixun);
        clklin_info2 = (LinearLayout) contentview.findViewById(R.id.clklin_info2);
        iv_tag2 = (MImageView) contentview.findViewById(R.id.iv_tag2);
        tv_tag_name2 = (TextView) contentview.findViewById(R.id.tv_tag_name2);
        iv_headImg2 = (MImageView) contentview.findViewById(R.id.iv_headImg2);
        tv_name2 = (TextView) contentview.findViewById(R.id.tv_name2);
        tv_workYear2 = (TextView) contentview.findViewById(R.id.tv_workYear2);
        tv_consultCnt2 = (TextView) contentview.findViewById(R.id.tv_consultCnt2);
        tv_special2 = (TextView) contentview.findViewById(R.id.tv_special2);
        btn_zixun2 = (Button) contentview.findViewById(R.id.btn_zixun2);

        // All four targets share this holder as listener, and onClick tells them apart by view id.
        clklin_info.setOnClickListener(this);
        btn_zixun.setOnClickListener(this);
        clklin_info2.setOnClickListener(this);
        btn_zixun2.setOnClickListener(this);
    }

    public void set(Model2Lawyer item) {
        this.item = item;
        // The first lawyer is dereferenced without a check, so every pair must carry one, or this
        // line throws.
        iv_tag.setObj(item.getmLawyer1().tagImg);
        tv_name.setText(item.getmLawyer1().name);
        tv_consultCnt.setText("咨询量：" + item.getmLawyer1().consultCnt);
        tv_tag_name.setText(item.getmLawyer1().tagName);
        iv_headImg.setObj(item.getmLawyer1().headImg);
        // Work years sit between a prefix and a suffix label; for example, workYear 8 gives
        // "从业：8年".
        tv_workYear.setText("从业：" + item.getmLawyer1().workYear + "年");
        tv_special.setText("擅长：" + item.getmLawyer1().special);
        // Without a second lawyer the second card is set GONE, so its click targets can't fire and
        // onClick never reads a missing second lawyer; recycled rows are reset both ways here.
        if(item.getmLawyer2()!=null){
            clklin_info2.setVisibility(View.VISIBLE);
            iv_tag2.setObj(item.getmLawyer2().tagImg);
            tv_name2.setText(item.getmLawyer2().name);
            tv_consultCnt2.setText("咨询量：" + item.getmLawyer2().consultCnt);
            tv_tag_name2.setText(item.getmLawyer2().tagName);
            iv_headImg2.setObj(item.getmLawyer2().headImg);
            tv_workYear2.setText("从业：" + item.getmLawyer2().workYear + "年");
            tv_special2.setText("擅长：" + item.getmLawyer2().special);
        }else{
            clklin_info2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.clklin_info){
            Helper.startActivity(context, FrgLawyerDetails.class, TitleAct.class, "mid", item.mLawyer1.id);
        }else if(v.getId() == R.id.btn_zixun){
            // TextUtils.isEmpty is true for both null and "", so either value of F.UserId routes
            // to F.showToast2Login instead of the consultation screen.
            if(TextUtils.isEmpty(F.UserId)){
                F.showToast2Login(context);
            }else{
                Helper.startActivity(context, FrgSubmitConsultation.class, TitleAct.class, "mid", item.mLawyer1.id);
            }
        }else if(v.getId() == R.id.clklin_info2){
            // Reached only while the second card is visible, which set allows only when the second
            // lawyer exists.
            Helper.startActivity(context, FrgLawyerDetails.class, TitleAct.class, "mid", item.mLawyer2.id);
        }else if(v.getId() == R.id.btn_zixun2){
            if(TextUtils.isEmpty(F.UserId)){
                F.showToast2Login(context);
            }else {
                Helper.startActivity(context, FrgSubmitConsultation.class, TitleAct.class, "mid", item.mLawyer2.id);
            }
        }
    }
}
