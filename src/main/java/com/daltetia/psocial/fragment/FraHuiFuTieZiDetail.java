/*
 * Shows one floor of a forum topic with the replies under it, and lets the user post a reply,
 * reply to a given user or delete their own reply. create reads the intent extras and requests the
 * topic detail. The views are built only when STopicDetail receives that response, and initView,
 * setOnClick and setData must run in that order. Events from the list adapter and the delete
 * dialog arrive as numbered messages in disposeMsg. After each confirmed add or delete, the reply
 * count on mSTopic is changed by one, pushed to handlers named "FrgTieziDetail" with code 20, and
 * shown again in the header.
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
import com.daltetia.psocial.ada.AdaHuiFuLouCeng;
import com.daltetia.psocial.dataformat.DfHuiFuTieZi;
import com.daltetia.psocial.item.Shanchu;
import com.daltetia.psocial.model.ModelDataC;
import com.daltetia.psocial.model.ModelHuiFuLouCengTop;
import com.daltetia.psocial.model.ModelTieZiPosition;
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

public class FraHuiFuTieZiDetail extends MActivity implements View.OnClickListener {
    private MPageListView mMPageListView;
    private LinearLayout mLinearLayout_bottom;
    private Headlayout mHeadlayout;
    private EditText mEditTextContent;

    // 表情
    private ViewPager expressionViewpager;
    private LinearLayout ll_face_container;
    private ImageView iv_emoticons_checked;
    private List<String> reslist;

    private ModelHuiFuLouCengTop mModelHuiFuLouCengTop;
    private SForumNotify mSForumNotify;

    /**
     * User id of the reply being answered, sent as the target of SAddCommentReply; an empty string
     * addresses the floor itself.
     */
    public String id_2 = ""; // userid
    public String tiezi_id = ""; // 帖子id
    public String louceng_id = ""; // 楼层id
    public String TargetName = "";
    private TextView mTextView_sent;
    private String from = "";

    /**
     * Static, so one value is shared by every instance; each topic load overwrites it with the
     * floor author's id.
     */
    public static String LZid = ""; // 楼主ID
    private SReply mSReply;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.fra_huifutiezidetail);
        setId(getClass().getSimpleName());
        LoadingShow = true;
        // When a topic object is passed in, its id is the floor id; otherwise the floor id comes
        // from the "mid" extra.
        mSTopic_jia = (STopic) getActivity().getIntent()
                .getSerializableExtra("mSTopic");
        tiezi_id = getActivity().getIntent().getStringExtra("tid");
        if (mSTopic_jia != null) {
            louceng_id = mSTopic_jia.id;
        } else if (louceng_id != null) {
            louceng_id = getActivity().getIntent().getStringExtra("mid");
        }
        from = getActivity().getIntent().getStringExtra("from");
        // Defaults to 0; it is echoed back to the opener so the opener can update its matching
        // row.
        postion_item = getActivity().getIntent().getIntExtra("position", 0);
        mSReply = (SReply) getActivity().getIntent().getSerializableExtra(
                "mSReply");
        // The response is routed by the name "STopicDetail" to the method of that name; until it
        // arrives no view field is set.
        ApisFactory.getApiSTopicComments().load(getContext(), this,
                "STopicDetail", tiezi_id, 1d, louceng_id);
    }

    public void STopicDetail(Son son) {
        // Any server error closes the screen instead of showing a half-built page.
        if (son.getError() != 0) { finish(); return; }
        // Only the first topic in the returned list is used; an empty list would throw here.
        mSTopic = ((STopicList) son.getBuild()).list.get(0);
        LZid = mSTopic.lz.id;
        initView();
        setOnClick();
        setData();
    }

    @Override
    public void disposeMsg(int what, final Object obj) {
        switch (what) {
            case 0:
                finish();
                // Code 0 closes the screen and sends code 1 with the item position to the first
                // handler registered under the name taken from the "from" extra.
                if (Frame.HANDLES.get(from).size() > 0)
                    Frame.HANDLES.get(from).get(0).sent(1, postion_item);
                break;
            case 1:
                // Code 1 carries an adapter index as text; it is kept in position so
                // SDelCommentReply can remove that same row once the server confirms.
                position = Integer.valueOf(obj.toString());
                SReply mSReply = ((AdaHuiFuLouCeng) mMPageListView
                        .getListAdapter())
                        .get(Integer.valueOf(obj.toString()));
                ApisFactory.getApiSDelCommentReply().load(getContext(), this,
                        "SDelCommentReply", mSReply.id);
                break;
            case 2:
                // Code 2: a tap on the user's own reply opens a delete dialog, and confirming it
                // sends code 1 back to this screen's handler, which lands in the case above; a tap
                // on anyone else's reply makes that user the reply target.
                if ((((ModelDataC) obj).getmSReply()).userId
                        .equals(F.UserId)) {
                    final View mView_del = Shanchu.getView(getContext(), null);
                    F.showCenterDialog(getContext(),
                            mView_del, new CallBackOnly() {
                                @Override
                                public void goReturnDo(Object obj2) {
                                    ((Shanchu) mView_del.getTag()).set((Dialog) obj2, new CallBackOnly() {
                                        @Override
                                        public void goReturnDo(Object obj2) {
                                            ((Dialog) obj2).dismiss();
                                            Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0).sent(1, ((ModelDataC) obj).getPosition());
                                        }
                                    });
                                }
                            });
                } else {
                    updateEdt(((ModelDataC) obj).getmSReply());
                }
                break;
            case 16:
                // Code 16 turns paging back on after a 2000 ms delay.
                mMPageListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMPageListView.setPageAble(true);
                    }
                }, 2000);

                break;
            default:
                break;
        }
    }


    public void updateEdt(SReply mSReply) {
        // Replying to oneself is ignored, matched by nickname; otherwise the target is set, the
        // input is cleared and the hint becomes "回复" plus the nickname.
        if (!mSReply.nickName.equals(F.mSUser.nickName)) {
            id_2 = mSReply.userId;
            TargetName = mSReply.nickName;
            if (mEditTextContent != null) {
                mEditTextContent.setText("");
                mEditTextContent.setHint("回复" + mSReply.nickName + ":");
            }
        }
    }


    /* 删除评论或者回复 */
    private int position; // 记录删除回复的position

    /**
     * The row is removed locally only after the server reports success, using the index saved in
     * disposeMsg case 1.
     */
    public void SDelCommentReply(Son son) {
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "删除回复成功", Toast.LENGTH_SHORT).show();
            ((AdaHuiFuLouCeng) mMPageListView.getListAdapter())
                    .remove(position);
            ((AdaHuiFuLouCeng) mMPageListView.getListAdapter())
                    .notifyDataSetChanged();
            mSTopic.replyCnt = mSTopic.replyCnt - 1;
            Frame.HANDLES.sentAll("FrgTieziDetail", 20, new ModelTieZiPosition(mSTopic, postion_item));
            mModelHuiFuLouCengTop.setData(mSTopic, postion_item);
        }
    }

    /* 提交回复 */
    public void SAddCommentReply(Son son) {
        // A new reply is not inserted locally; only paging is re-enabled and the count is raised
        // by one.
        if (son.getError() == 0) {
            Toast.makeText(getContext(), "回复成功", Toast.LENGTH_SHORT).show();
            mMPageListView.setPageAble(true);
            mSTopic.replyCnt = mSTopic.replyCnt + 1;
            Frame.HANDLES.sentAll("FrgTieziDetail", 20, new ModelTieZiPosition(mSTopic, postion_item));
            mModelHuiFuLouCengTop.setData(mSTopic, postion_item);
        }
    }

    private int postion_item;

    private STopic mSTopic_jia;


    public void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mLinearLayout_bottom = (LinearLayout) findViewById(R.id.mLinearLayout_bottom);
        mTextView_sent = (TextView) findViewById(R.id.mTextView_sent);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        // The header model is created here because setOnClick and setData both use it.
        mModelHuiFuLouCengTop = new ModelHuiFuLouCengTop(getActivity());

        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());

        // A null floor means the topic's own first post and gives the title "楼主"; a floor value of
        // 3 gives "3楼".
        if (mSTopic.floor == null) {
            mHeadlayout.setTitle("楼主");
        } else {
            mHeadlayout.setTitle(mSTopic.floor + "楼");
        }
        mLinearLayout_bottom.requestFocus();
    }

    public void setOnClick() {
        mTextView_sent.setOnClickListener(Helper.delayClickLitener(this));
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Starting a finger drag on the list hides the emoji panel and the soft keyboard.
                // The panel field is set in setData, which runs before any scroll can happen.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    if (ll_face_container.getVisibility() == View.VISIBLE) {
                        ll_face_container.setVisibility(View.GONE);
                    }
                    F.closeSoftKey(getActivity());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        mModelHuiFuLouCengTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header clears the reply target, so the next post is addressed to the
                // floor itself.
                id_2 = "";
                TargetName = "";
                if (mEditTextContent != null) {
                    mEditTextContent.setText("");
                    mEditTextContent.setHint("我也说一句");
                }
            }
        });
    }

    //此处为获取评论与回复List的api
    public void setData() {
        // When the screen is opened from a specific reply, that reply's author is preselected as
        // the target.
        if (mSReply != null)
            updateEdt(mSReply);

        mModelHuiFuLouCengTop.setData(mSTopic, postion_item);
        mMPageListView.addHeaderView(mModelHuiFuLouCengTop);
        mMPageListView.setDataFormat(new DfHuiFuTieZi(tiezi_id));
        // The list pages through replies to mSTopic.id, and each row is formatted by DfHuiFuTieZi
        // for tiezi_id.
        mMPageListView.setApiUpdate(ApisFactory.getApiSCommentReplys().set(mSTopic.id));
        mMPageListView.pullLoad();

        ll_face_container = (LinearLayout) findViewById(R.id.ll_face_container);
        expressionViewpager = (ViewPager) findViewById(R.id.vPager);
        mEditTextContent = (EditText) findViewById(R.id.et_sendmessage);
        iv_emoticons_checked = (ImageView) findViewById(R.id.iv_emoticons_checked);
        // 35 names are split over two grid pages built below.
        reslist = getExpressionRes(35);
        List<View> views = new ArrayList<View>();
        View gv1 = getGridChildView(1);
        View gv2 = getGridChildView(2);
        views.add(gv1);
        views.add(gv2);
        expressionViewpager.setAdapter(new ExpressionPagerAdapter(views));
        iv_emoticons_checked.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyboard();
                ll_face_container.setVisibility(View.VISIBLE);
            }
        });

        mEditTextContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ll_face_container.getVisibility() == View.VISIBLE) {
                    ll_face_container.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds names "ee_1" up to "ee_" + getSum; for example 3 gives ee_1, ee_2, ee_3, and 0 or a
     * negative number gives an empty list.
     */
    public List<String> getExpressionRes(int getSum) {
        List<String> reslist = new ArrayList<String>();
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;
            reslist.add(filename);

        }
        return reslist;

    }

    private View getGridChildView(final int i) {
        View view = View.inflate(getActivity(), R.layout.expression_gridview,
                null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> list = new ArrayList<String>();
        if (i == 1) {
            // Page 1 takes indices 0 to 19 (ee_1 to ee_20) and page 2 takes index 20 to the end
            // (ee_21 to ee_35). The list must hold at least 20 names, or subList throws. Both
            // pages end with the delete key.
            List<String> list1 = reslist.subList(0, 20);
            list.addAll(list1);
        } else if (i == 2) {
            list.addAll(reslist.subList(20, reslist.size()));
        }
        list.add("delete_expression");
        final ExpressionAdapter expressionAdapter = new ExpressionAdapter(getActivity(), 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String filename = expressionAdapter.getItem(position);
                try {
                    if (filename != "delete_expression") { // 不是删除键，显示表情
                        // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                        Class clz = Class.forName("com.daltetia.psocial.simle.SmileUtils");
                        Field field = clz.getField(filename);
                        mEditTextContent.append(SmileUtils.getSmiledText(getActivity(),
                                (String) field.get(null)));
                    } else { // 删除文字或者表情
                        if (!TextUtils.isEmpty(mEditTextContent.getText())) {

                            // The delete key works only when the cursor is after index 0. If the
                            // text before the cursor holds a "[", the piece from the last "[" to
                            // the cursor is tested as a smiley key and deleted whole when it
                            // matches; otherwise only one character is removed. For "ab[k]" with
                            // the cursor at 5, a matching "[k]" removes indices 2 to 5, and a
                            // non-matching one removes only the "]".
                            int selectionStart = mEditTextContent.getSelectionStart();// 获取光标的位置
                            if (selectionStart > 0) {
                                String body = mEditTextContent.getText().toString();
                                String tempStr = body.substring(0, selectionStart);
                                int i = tempStr.lastIndexOf("[");// 获取最后一个表情的位置
                                if (i != -1) {
                                    CharSequence cs = tempStr.substring(i, selectionStart);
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
                    // A failed reflective lookup or edit is only logged, and the input stays as it
                    // was.
                    Log.e(e.toString(), e.toString());
                }


            }
        });
        return view;
    }

    private void hideKeyboard() {
        F.closeSoftKey(getActivity());
    }

    public SReply mSReplyCreate;
    private STopic mSTopic;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTextView_sent) { // 发表回复楼主的贴子
            // Blank or whitespace-only input shows a toast and sends nothing; otherwise the
            // trimmed text goes out with id_2 as the target.
            if (mEditTextContent.getText().toString().trim().equals("")) {
                Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
            } else {
                ApisFactory.getApiSAddCommentReply().load(getContext(),
                        this, "SAddCommentReply", mSTopic.id, mEditTextContent.getText().toString().trim(), id_2);
                hideKeyboard();
                ll_face_container.setVisibility(View.GONE);
                // A local copy of the reply is filled from the current user, the target and
                // today's date in "MM-dd" form.
                mSReplyCreate = new SReply();
                mSReplyCreate.content = mEditTextContent.getText().toString();
                mSReplyCreate.userId = F.mSUser.id;
                mSReplyCreate.nickName = F.mSUser.nickName;
                mSReplyCreate.targetId = id_2;
                mSReplyCreate.targetName = TargetName;
                Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
                SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
                String nowTime = formatter.format(curDate);
                mSReplyCreate.time = nowTime;
                // The input is cleared after the request, but id_2 and TargetName keep the same
                // target for the next post.
                mEditTextContent.setText("");
            }
        }
    }

}
