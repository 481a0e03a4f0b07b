package com.daltetia.psocial.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.F;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.model.ModelDataC;

/**
 * Clickable span for reply text, where clickString decides what a tap does. If it equals the
 * reply's userId or targetId, the tap opens that user. If it equals userId plus "c", the tap opens
 * the reply, routed by mode and isCurrent. For the current screen, a ModelDataC of the reply and
 * position goes to its registered handler. Otherwise a new screen starts with the topic, position
 * and reply as extras. Any other string does nothing.
 */
public class TextViewURLSpan extends ClickableSpan {
    /**
     * 点击区域的标识
     */
    private String clickString;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Reply whose userId and targetId are compared with clickString on every tap, so it must be
     * non-null.
     */
    private SReply mSReply;

    /**
     * 是否是当前帖子
     */
    private boolean isCurrent;
    /**
     * 帖子实体
     */
    private STopic mSTopic;
    /**
     * 模式 0：贴子 1：朋友圈
     */
    private int mode = 0;

    /**
     * 点击的item下标
     */
    private int position = 0;

    /**
     * 贴子或是朋友圈id
     */
    private String tid;

    public TextViewURLSpan(STopic mSTopic,
                           String clickString, SReply mSReply, Context mContext, int mode,
                           boolean isCurrent, int position, String tid) {
        super();
        this.clickString = clickString;
        this.mSReply = mSReply;
        this.mContext = mContext;
        this.isCurrent = isCurrent;
        this.mSTopic = mSTopic;
        this.mode = mode;
        this.position = position;
        this.tid = tid;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overrides without calling super, so the span gets neither the link colour nor the
        // underline that ClickableSpan applies by default.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With userId "42", clickString "42" opens user 42 and "42c" opens the reply.
        if (clickString.equals(mSReply.userId)
                || clickString.equals(mSReply.targetId)) {// 点击用户名区域
            F.go2Activity(mContext, clickString);
        } else if (clickString.equals(mSReply.userId + "c")) {// 点击回复内容区域
            // A mode other than 0 or 1 matches no case, so the tap does nothing.
            switch (mode) {
                case 0:// 帖子
                    // Uses the first handler registered under "FraHuiFuTieZiDetail", so that list
                    // must exist and be non-empty when isCurrent is true.
                    if (isCurrent) {// 是否是当前帖子,当前是的话就刷新当前帖子
                        ((MHandler) Frame.HANDLES.get("FraHuiFuTieZiDetail")
                                .get(0)).sent(2, new ModelDataC(mSReply, position));
                    } else {// 否者,就跳到对应帖子
                        // Unlike the circle branch below, this one also passes tid as an extra.
                        mContext.startActivity(new Intent(mContext,
                                FraHuiFuTieZiDetail.class)
                                .putExtra("mSTopic", mSTopic)
                                .putExtra("position", position)
                                .putExtra("mSReply", mSReply)
                                .putExtra("tid", tid));
                    }
                    break;
                case 1:// 朋友圈
                    // Sends message 4 to the first "FraHuiFuPengYouQuan" handler, which must be
                    // registered.
                    if (isCurrent) {// 是否是当前帖子,当前是的话就刷新当前朋友圈
                        ((MHandler) Frame.HANDLES
                                .get("FraHuiFuPengYouQuan").get(0)).sent(4,
                                new ModelDataC(mSReply, position));
                    } else {// 否则跳到对应朋友圈
                        mContext.startActivity(new Intent(mContext,
                                FraHuiFuPengYouQuan.class)
                                .putExtra("mSTopic", mSTopic)
                                .putExtra("position", position)
                                .putExtra("mSReply", mSReply));
                    }
                    break;
            }
        }
    }
}
