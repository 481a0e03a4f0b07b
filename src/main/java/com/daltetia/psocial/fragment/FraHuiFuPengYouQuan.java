/*
 * Shows one friend-circle post with its replies, a reply box and an emoji panel. create reads the
 * post, notification, reply and list position from the launching intent, picks the circle id and
 * requests the post, and SFriendCircles then builds views, listeners and data in that order.
 * Praise, delete and reply requests go out through ApisFactory and return to the methods whose
 * names are passed to load. Those methods toast, update the header model's counters and notify
 * other screens through Frame.HANDLES with postion_item. id_2 and TargetName hold the current
 * reply target, shared by the input box, updateEdt, the reset paths and send.
 */
package com.daltetia.psocial.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaHuiFuPengYouQuan;
import com.daltetia.psocial.dataformat.DfHuiFuPengYouQuan;
import com.daltetia.psocial.item.Shanchu;
import com.daltetia.psocial.model.ModelDataC;
import com.daltetia.psocial.model.ModelHuiFuPengYouQuanTop;
import com.daltetia.psocial.simle.ExpressionAdapter;
import com.daltetia.psocial.simle.ExpressionPagerAdapter;
import com.daltetia.psocial.simle.SmileUtils;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.ExpandGridView;
import com.daltetia.psocial.view.Headlayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Takes send-button clicks through onClick and numbered messages from other code through
 * disposeMsg.
 */
public class FraHuiFuPengYouQuan extends MActivity implements View.OnClickListener {// 朋友圈详情页

    private MPageListView mMPageListView;
    private ModelHuiFuPengYouQuanTop mModelHuiFuLouCengTop;
    private STopic mSTopic_jia;
    private SForumNotify mSForumNotify;
    private STopic mSTopic;
    private TextView mTextView_sent;
    private LinearLayout mLinearLayout_bottom;
    private Headlayout mHeadlayout;
    /**
     * Static, so it holds the author id of the post most recently loaded by any instance, set in
     * SFriendCircles.
     */
    public static String LZid = "";
    /**
     * User id the next reply targets. An empty string means a reply to the post itself, and the
     * value is passed as the last argument of the add-reply request.
     */
    public String id_2 = "";
    public String TargetName = "";
    /**
     * Stays empty if the intent carries neither a topic nor a notification, and the load in create
     * then uses that empty id.
     */
    private String circleId = "";
    private SReply mSReply;
    /**
     * Adapter index of the reply being deleted, stored by disposeMsg case 2 and read back in
     * SDelCommentReply when the server answers.
     */
    private int postion;
    /**
     * Index of this post in the list that opened the screen, defaulting to 0; each notification to
     * other screens carries it.
     */
    private int postion_item;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.fra_huifutiezidetail);
        setId(getClass().getSimpleName());
        mSTopic_jia = (STopic) getActivity().getIntent().getSerializableExtra("mSTopic");
        mSForumNotify = (SForumNotify) getActivity().getIntent().getSerializableExtra("mSForumNotify");
        postion_item = getActivity().getIntent().getIntExtra("position", 0);
        // A topic passed in wins; a notification's redirectId is used only when no topic came with
        // the intent.
        if (mSTopic_jia != null) {
            circleId = mSTopic_jia.id;
        } else if (mSForumNotify != null) {
            circleId = mSForumNotify.redirectId;
        }
        mSReply = (SReply) getActivity().getIntent().getSerializableExtra("mSReply");
        // The string names the callback method, so renaming SFriendCircles means changing this
        // argument too.
        ApisFactory.getApiSFriendCircles().load(getContext(), this, "SFriendCircles", "", circleId);
    }

    public void SFriendCircles(Son son) {
        // On an error or an empty list the screen closes before any view is set up, so later
        // methods can assume mSTopic is set.
        if (son.getError() != 0 || ((STopicList) son.getBuild()).list.size() == 0) { finish(); return; }
        mSTopic = ((STopicList) son.getBuild()).list.get(0);
        LZid = mSTopic.lz.id;
        // initView must come first because setOnClick and setData use mModelHuiFuLouCengTop, which
        // initView creates.
        initView();
        setOnClick();
        setData();
    }

    @Override
    public void disposeMsg(int action, final Object obj) {
        switch (action) {
            case 0://取消点赞
                // Action 0 sends 2.0 and action 1 sends 1.0 to the same praise API, and each names
                // its own callback.
                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseC", obj.toString(), 2.0);
                break;
            case 1://点赞
                ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "EditTopicPraiseS", obj.toString(), 1.0);
                break;
            case 2://删回复
                // Saved so SDelCommentReply can remove the same row; the request sends that row's
                // reply id.
                postion = Integer.valueOf(obj.toString());
                ApisFactory.getApiSDelCommentReply().load(getContext(), this, "SDelCommentReply",
                        ((SReply) ((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter()).get(Integer.valueOf(obj
                                .toString()))).id);
                break;
            case 3:
                // After closing, both listeners get action 4 with this post's index so they can
                // update their own lists.
                finish();
                Frame.HANDLES.sentAll("FrgWodeXinquanzi", 4, postion_item);
                if (Frame.HANDLES.get("FraPengYouQuan").size() > 0) {
                    Frame.HANDLES.get("FraPengYouQuan").get(0).sent(4, postion_item);
                }
                break;
            case 4://自己的回复弹出删除框，否则更新输入框
                // Only the author of a reply gets the delete dialog; any other reply becomes the
                // new reply target through updateEdt.
                if (((ModelDataC) obj).getmSReply().userId.equals(F.UserId)) {
                    final View mView_del = Shanchu.getView(getContext(), null);
                    F.showCenterDialog(getContext(), mView_del, new CallBackOnly() {

                        @Override
                        public void goReturnDo(Object dialogObj) {
                            ((Shanchu) mView_del.getTag()).set((Dialog) dialogObj, new CallBackOnly() {

                                @Override
                                public void goReturnDo(Object confirmObj) {
                                    ((Dialog) confirmObj).dismiss();
                                    // Sends action 2 to the first handler under this class's
                                    // simple name, the id create gives setId, so deletion goes
                                    // through case 2.
                                    Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0).sent(2, ((ModelDataC) obj).getPosition());
                                }
                            });
                        }
                    });
                    break;
                }
                updateEdt(((ModelDataC) obj).getmSReply());
                break;
            case 16:
                // Paging is turned back on 2000 ms after the message arrives.
                mMPageListView.postDelayed(new Runnable() {//延迟恢复分页
                    @Override
                    public void run() {
                        mMPageListView.setPageAble(true);
                    }
                }, 2000);
                break;
            case 24: // 重置回复对象
                // Same reset as the header click: an empty target and the default hint mean the
                // next send replies to the post.
                id_2 = "";
                TargetName = "";
                if (mEditTextContent != null) {
                    mEditTextContent.setText("");
                    mEditTextContent.setHint("我也说一句");
                }
                break;
        }
    }

    public void SAddCommentReply(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "回复成功", Toast.LENGTH_SHORT).show();
            // Skipped when no FraPengYouQuan handler is registered, so this screen also works when
            // opened from elsewhere.
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0) {
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            // The header's comment count goes up by one locally instead of being reloaded.
            mModelHuiFuLouCengTop.setPingLunCnt(true);
            mMPageListView.setPageAble(true);
        }
    }

    public void updateEdt(SReply mSReply) {
        // Matching is by nickname, so tapping a reply with the current user's nickname leaves the
        // target unchanged.
        if (!mSReply.nickName.equals(F.mSUser.nickName)) {
            id_2 = mSReply.userId;
            TargetName = mSReply.nickName;
            if (mEditTextContent != null) {
                mEditTextContent.setText("");
                // The text is cleared so a half-typed reply to someone else is not sent to the new
                // target.
                mEditTextContent.setHint("回复" + mSReply.nickName + ":");
            }
        }
    }

    public void SDelCommentReply(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除回复成功", Toast.LENGTH_SHORT).show();
            ((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter()).remove(postion);
            ((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter()).notifyDataSetChanged();
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0) {
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            // Counterpart of SAddCommentReply: the header's comment count drops by one.
            mModelHuiFuLouCengTop.setPingLunCnt(false);
        }
    }

    public void EditTopicPraiseS(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "点赞成功", Toast.LENGTH_SHORT).show();
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0) {
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            // Praise changes also reach FrgPtZhurenZiliao, which the reply callbacks don't notify.
            if (Frame.HANDLES.get("FrgPtZhurenZiliao").size() > 0) {
                Frame.HANDLES.get("FrgPtZhurenZiliao").get(0).sent(3, postion_item);
            }
            mModelHuiFuLouCengTop.setZanCnt(true);
        }
    }

    public void EditTopicPraiseC(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "取消赞", Toast.LENGTH_SHORT).show();
            if (Frame.HANDLES.get("FraPengYouQuan").size() > 0) {
                Frame.HANDLES.get("FraPengYouQuan").get(0).sent(3, postion_item);
            }
            if (Frame.HANDLES.get("FrgPtZhurenZiliao").size() > 0) {
                Frame.HANDLES.get("FrgPtZhurenZiliao").get(0).sent(3, postion_item);
            }
            mModelHuiFuLouCengTop.setZanCnt(false);
        }
    }

    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mTextView_sent = (TextView) findViewById(R.id.mTextView_sent);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);
        mHeadlayout = (com.daltetia.psocial.view.Headlayout) findViewById(R.id.mHeadlayout);
        mModelHuiFuLouCengTop = new ModelHuiFuPengYouQuanTop(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);

        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("动态详情");
        // Moves focus to the bottom bar.
        mLinearLayout_bottom.requestFocus();

    }

    public void setOnClick() {
        mTextView_sent.setOnClickListener(Helper.delayClickLitener(this));
        mMPageListView.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    // Dragging the list hides the emoji panel if it is open.
                    if (ll_face_container.getVisibility() == View.VISIBLE) {
                        ll_face_container.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        mModelHuiFuLouCengTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the post header resets the reply target to the post itself, the same as
                // message 24.
                id_2 = "";
                TargetName = "";
                if (mEditTextContent != null) {
                    mEditTextContent.setText("");
                    mEditTextContent.setHint("我也说一句");
                }
            }
        });
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {
                // Any scroll state change closes the soft keyboard; a touch scroll also hides an
                // open emoji panel.
                F.closeSoftKey(FraHuiFuPengYouQuan.this.getActivity());
                if (arg1 == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        && ll_face_container.getVisibility() == View.VISIBLE) {
                    ll_face_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
            }
        });
    }

    public void setData() {
        if (mSReply != null) {
            // This runs before mEditTextContent is looked up below, so updateEdt's null check
            // skips the hint and only id_2 and TargetName are set.
            updateEdt(mSReply);
        }
        mModelHuiFuLouCengTop.setData(mSTopic);
        mMPageListView.addHeaderView(mModelHuiFuLouCengTop);
        mMPageListView.setDataFormat(new DfHuiFuPengYouQuan());
        // The reply list is paged from the comment-reply API, keyed by the loaded post's id rather
        // than circleId.
        mMPageListView.setApiUpdate(ApisFactory.getApiSCommentReplys().set(mSTopic.id));
        mMPageListView.pullLoad();
        // 笑脸列表
        ll_face_container = (LinearLayout) findViewById(R.id.ll_face_container);
        expressionViewpager = (ViewPager) findViewById(R.id.vPager);
        mEditTextContent = (EditText) findViewById(R.id.et_sendmessage);// 输入框
        iv_emoticons_checked = (ImageView) findViewById(R.id.iv_emoticons_checked);
        // 表情list
        reslist = getExpressionRes(35);
        // 初始化表情viewpager
        List<View> views = new ArrayList<View>();
        // reslist must be filled before this call, because getGridChildView takes subLists of it.
        View gv1 = getGridChildView(1);
        View gv2 = getGridChildView(2);
        views.add(gv1);
        views.add(gv2);
        expressionViewpager.setAdapter(new ExpressionPagerAdapter(views));
        iv_emoticons_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Keyboard and emoji panel don't show together: the panel opens after the keyboard
                // closes.
                hideKeyboard();
                ll_face_container.setVisibility(View.VISIBLE);
            }
        });
        mEditTextContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Tapping the text field closes the emoji panel so the keyboard can take its
                // place.
                if (ll_face_container.getVisibility() == View.VISIBLE) {
                    ll_face_container.setVisibility(View.GONE);
                }

            }
        });
    }

    private ViewPager expressionViewpager;
    private EditText mEditTextContent;
    private ImageView iv_emoticons_checked;
    private LinearLayout ll_face_container;
    private List<String> reslist;

    public List<String> getExpressionRes(int getSum) {
        List<String> reslist = new ArrayList<String>();
        // Names are 1-based: getSum 3 gives ee_1, ee_2, ee_3, and 0 gives an empty list.
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;

            reslist.add(filename);

        }
        return reslist;

    }

    /**
     * 获取表情的gridview的子view
     */
    private View getGridChildView(int i) {
        // Builds one emoji page; i selects which slice of reslist it shows.
        View view = View.inflate(getActivity(), R.layout.expression_gridview, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
        if (i == 1) {
            // With 35 names, page 1 holds indices 0 to 19 (ee_1 to ee_20) and page 2 holds 20 to
            // 34 (ee_21 to ee_35). reslist needs at least 20 entries.
            List<String> list1 = reslist.subList(0, 20);
            list.addAll(list1);
        } else if (i == 2) {
            list.addAll(reslist.subList(20, reslist.size()));
        }
        // Each page ends with a delete key, so page 1 has 21 cells and page 2 has 16.
        list.add("delete_expression");
        final ExpressionAdapter expressionAdapter = new ExpressionAdapter(getActivity(), 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String filename = expressionAdapter.getItem(position);
                try {
                    if (filename != "delete_expression") {
                        // 不是删除键，显示表情
                        // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                        Class clz = Class.forName("com.daltetia.psocial.simle.SmileUtils");
                        // Looks up the public static field of SmileUtils whose name is the emoji
                        // name, and field.get(null) reads its string value. A missing field throws
                        // and falls into the catch.
                        Field field = clz.getField(filename);
                        mEditTextContent.append(SmileUtils.getSmiledText(getActivity(), (String) field.get(null)));
                    } else {

                        if (!TextUtils.isEmpty(mEditTextContent.getText())) {

                            // Deletion works back from the cursor, not from the end of the text.
                            int selectionStart = mEditTextContent.getSelectionStart();// 获取光标的位置
                            if (selectionStart > 0) {
                                String body = mEditTextContent.getText().toString();
                                String tempStr = body.substring(0, selectionStart);
                                // Finds the last "[" before the cursor as the possible start of an
                                // emoji code.
                                int i = tempStr.lastIndexOf("[");// 获取最后一个表情的位置
                                if (i != -1) {
                                    CharSequence cs = tempStr.substring(i, selectionStart);
                                    // Example: text "hi[abc]" with the cursor at 7 gives i = 2 and
                                    // cs "[abc]". If SmileUtils knows that key, indices 2 to 7 are
                                    // deleted; otherwise only the character before the cursor
                                    // goes.
                                    if (SmileUtils.containsKey(cs.toString()))
                                        mEditTextContent.getEditableText().delete(i, selectionStart);
                                    else
                                        mEditTextContent.getEditableText().delete(selectionStart - 1, selectionStart);
                                } else {
                                    mEditTextContent.getEditableText().delete(selectionStart - 1, selectionStart);
                                }
                            }
                        }

                    }

                    SmileUtils.getSmiledText(getActivity(), mEditTextContent.getText().toString());
                } catch (Exception e) {
                    // Reflection or edit errors are only logged, so a bad emoji tap leaves the
                    // text unchanged.
                    Log.e(e.toString(), e.toString());
                }
            }
        });
        return view;
    }

    private void hideKeyboard() {
        F.closeSoftKey(getActivity());
    }

    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == R.id.mTextView_sent) {
            // Input that is only whitespace counts as empty, and nothing is sent.
            if (mEditTextContent.getText().toString().trim().equals("")) {
                Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
            } else {
                // Sends the trimmed text with id_2, empty for a reply to the post itself, and
                // SAddCommentReply handles the answer.
                ApisFactory.getApiSAddCommentReply().load(getContext(), this, "SAddCommentReply", mSTopic.id,
                        mEditTextContent.getText().toString().trim(), id_2);
                hideKeyboard();
                ll_face_container.setVisibility(View.GONE);
                mSReplyCreate = new SReply();
                // Takes the untrimmed text, read before the field is cleared below.
                mSReplyCreate.content = mEditTextContent.getText().toString();
                mSReplyCreate.userId = F.mSUser.id;
                mSReplyCreate.nickName = F.mSUser.nickName;
                mSReplyCreate.targetId = id_2;
                mSReplyCreate.targetName = TargetName;
                Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                // Month and day only, so a send on March 5 gives "03-05".
                SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
                String nowTime = formatter.format(curDate);
                mSReplyCreate.time = nowTime;
                // The box is cleared right after sending, before the server answers, but id_2 and
                // TargetName keep the last target.
                mEditTextContent.setText("");
            }
        }

    }

    SReply mSReplyCreate;
}
