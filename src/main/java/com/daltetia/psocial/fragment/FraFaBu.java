/*
 * Runs a compose screen that, depending on the integer "mode" extra, either posts a new topic (or
 * edits the STopic passed in), posts to the friend circle, or comments on the topic whose id
 * arrives as "mid". The intent extras are read in create, the views are bound in initView, and
 * setData wires the label callback, fills the edit form and, in mode 0, requests the first page of
 * labels. Tapping the header's right button checks the input, disables the button, and then either
 * uploads the locally picked images through MUploadFile or calls the add API at once. When images
 * are uploaded, the add call happens in MUploadFile, whose reply supplies the image reference.
 * Images share one grid with an add button that is kept only while fewer than nine are shown, and
 * disposeMsg, onActivityResult and onClick keep mObjects and mImgs matched to that grid.
 */
package com.daltetia.psocial.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.apis.ApiSLabelMiniList;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.item.Hauti;
import com.daltetia.psocial.item.HautiMore;
import com.daltetia.psocial.model.ModelAddress;
import com.daltetia.psocial.model.ModelDataHuaTi;
import com.daltetia.psocial.model.ModelDataLabId;
import com.daltetia.psocial.model.ModelFaBuImage;
import com.daltetia.psocial.model.ModelText;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.FixGridLayout;
import com.daltetia.psocial.view.Headlayout;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FraFaBu extends FraBase {

    private Headlayout mHeadlayout;
    private TextView mTextView_data, mTextView_canyuhuati_1, mTextView_canyuhuati_2;
    private ImageView mImageView_del;
    private LinearLayout mLinearLayout_huati;
    private FixGridLayout mFixGridLayout, mFixGridLayout_2;
    private TextView mTextView_address;
    private EditText mEditText;
    /**
     * It is removed and re-added at the end of mFixGridLayout so it always follows the images.
     * setData gives it id 2, which onClick treats as the photo-picker trigger.
     */
    private ModelText mModelText;//添加图片按钮

    private LinearLayout mLinearLayout_title, mLinearLayout_set;
    private EditText mEditText_title;
    private ImageView mImageView_title;
    private LinearLayout mLinearLayout_address;

    /**
     * Built in setData and handed to each Hauti label view created in SLabelMiniList and
     * disposeMsg. goReturnDo receives a ModelDataHuaTi carrying a checked flag and a grid
     * position.
     */
    public CallBackOnly mCallBackOnly;

    private int mode = 0;//0:发表话题 1:朋友圈发布帖子 2:话题评论
    /**
     * Holds only images picked on this device, each a ModelFaBuImage with its bytes set by
     * onActivityResult. These are the images uploaded before publishing.
     */
    private List<View> mObjects = new ArrayList<>();//图片
    /**
     * Key into Frame.HANDLES; the first handler registered under it gets message 9 after a
     * successful publish or update.
     */
    private String form = "";//传递回去的form
    private String mid = "";//话题的id
    private String code = "";
    /**
     * Starts from the "labelId" extra; when that is non-empty, mode 0 does not force the label row
     * visible. Tapping or clearing labels overwrites it, and null means no label.
     */
    private String labelId = null;
    public String d_sex = null;
    public STopic mSTopic = null;//修改话题
    /**
     * Image references already on the server, parsed from mSTopic.imgs when editing. Their views
     * sit in the grid but not in mObjects, so the nine-image cap always adds both list sizes.
     */
    public List<String> mImgs = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        LoadingShow = true;
        mode = getActivity().getIntent().getIntExtra("mode", 0);
        form = getActivity().getIntent().getStringExtra("form");// 从哪里发布的
        labelId = getActivity().getIntent().getStringExtra("labelId");
        mid = getActivity().getIntent().getStringExtra("mid");
        code = getActivity().getIntent().getStringExtra("code");
        // A non-null mSTopic puts mode 0 into editing: setData prefills the form, and the submit
        // path takes the edit branch.
        mSTopic = (STopic)getActivity().getIntent().getSerializableExtra("mSTopic");
        super.setContentView(R.layout.fra_fabu);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 0:
                // Views restored in setData had setImg called with their server reference, while
                // views picked in onActivityResult never do. An empty img is therefore taken as a
                // local picture, and this test decides which list loses the entry.
                if (!((ModelFaBuImage) obj).getImg().equals("")) {
                    mImgs.remove((((ModelFaBuImage) obj).getImg()));
                } else {
                    mObjects.remove(((ModelFaBuImage) obj));
                }
                mFixGridLayout.removeView(((ModelFaBuImage) obj));
                // Once fewer than 9 images are left, the add button goes back in. Removing it first
                // avoids adding a view that still has a parent, which Android rejects with an exception.
                if (mObjects.size() + mImgs.size() < 9) {
                    mFixGridLayout.removeView(mModelText);
                    mFixGridLayout.addView(mModelText);
                }
                break;
            case 1:
                String name = ((ModelAddress) obj).getName();
                // Shows the city plus the place name cut before its first "(". For example, name
                // "Park (East Gate)" in city "Wuhan" shows "Wuhan●Park ". A name with no "(" gives
                // end -1 and is shown whole.
                int end = name.indexOf("(");
                mTextView_address.setText(((ModelAddress) obj).getCity() + "●" + (end < 0 ? name : name.substring(0, end)));
                break;
            case 100:
                ModelDataLabId mModelDataLabId = (ModelDataLabId) obj;
                // A label chosen elsewhere is inserted just before the last child, the HautiMore
                // item, so that item stays last. With 5 children the new label goes to index 4 and
                // is told position 4, which goReturnDo later matches against grid indexes.
                View view_huati = Hauti.getView(getContext(), null);
                int size = mFixGridLayout_2.getChildCount();
                mFixGridLayout_2.addView(view_huati, size - 1);
                ((Hauti) view_huati.getTag()).set(mModelDataLabId, mCallBackOnly, size - 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTextView_data != null) {
            // Re-reads F.datas[F.position] on every resume, so the text reflects any change made
            // to F.position while another screen was open.
            mTextView_data.setText(F.datas[F.position]);
        }
    }

    @Override
    public void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mTextView_data = (TextView) findViewById(R.id.mTextView_data);

        mTextView_canyuhuati_1 = (TextView) findViewById(R.id.mTextView_canyuhuati_1);
        mTextView_canyuhuati_2 = (TextView) findViewById(R.id.mTextView_canyuhuati_2);
        mImageView_del = (ImageView) findViewById(R.id.mImageView_del);
        mLinearLayout_huati = (LinearLayout) findViewById(R.id.mLinearLayout_huati);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        mFixGridLayout_2 = (FixGridLayout) findViewById(R.id.mFixGridLayout_2);

        mTextView_address = (TextView) findViewById(R.id.mTextView_address);
        mEditText = (EditText) findViewById(R.id.mEditText);
        mModelText = new ModelText(getActivity());

        mEditText_title = (EditText) findViewById(R.id.mEditText_title);
        mLinearLayout_set = (LinearLayout) findViewById(R.id.mLinearLayout_set);

        mLinearLayout_title = (LinearLayout) findViewById(R.id.mLinearLayout_title);
        mImageView_title = (ImageView) findViewById(R.id.mImageView_title);
        mLinearLayout_address = (LinearLayout) findViewById(R.id.mLinearLayout_address);


        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.setRText("发表");
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("发布");
        mFixGridLayout_2.setDividerCol((int) getResources().getDimension(R.dimen.j10dp));
        mFixGridLayout_2.setDividerLine((int) getResources().getDimension(R.dimen.j8dp));
        // Each mode branch shows a toast and sends nothing when there is neither text nor an
        // image; otherwise it disables the button before continuing.
        mHeadlayout.setRightOnclicker(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mode) {
                    case 0:
                        if (mSTopic == null) {//添加话题
                            // A new topic needs at least one of title, body or picked image.
                            // Whitespace-only text counts as empty because of trim.
                            if (mEditText_title.getText().toString().trim().equals("") && mEditText.getText().toString().trim().equals("") && mObjects.size() <= 0) {
                                Toast.makeText(getContext(), "请输入标题、内容或图片", Toast.LENGTH_SHORT).show();
                            } else {
                                // The button is re-enabled in MUploadFile on an upload error or in
                                // the publish callbacks, so repeated taps cannot send a second
                                // request while one is pending.
                                mHeadlayout.setRightEnable(false);
                                // Pictures go up first and the topic is created in MUploadFile
                                // from the upload reply. Without pictures, the topic is created
                                // now with an empty image string.
                                if (mObjects.size() > 0) {
                                    // The list is rebuilt from mObjects on every tap, in the order
                                    // the pictures were picked.
                                    MFileList mModel = new MFileList();
                                    mModel.file.clear();
                                    for (int i = 0; i < mObjects.size(); i++) {
                                        MFile mMFile = new MFile(((ModelFaBuImage) mObjects.get(i)).getBs(), "");
                                        mModel.file.add(mMFile);
                                    }
                                    ApisFactory.getApiMUploadFile().load(getActivity(), FraFaBu.this, "MUploadFile", mModel);
                                } else {
                                    // Arguments are code, title, body, an empty image string, the
                                    // address text as displayed, and the label id, which may be
                                    // null.
                                    ApisFactory.getApiSAddTopic().load(getContext(), FraFaBu.this, "SAddTopic", code, mEditText_title.getText().toString().trim(), mEditText.getText().toString().trim(), "", mTextView_address.getText().toString().trim(), labelId);
                                }
                            }
                        } else {//修改话题
                            // When editing, images kept from the topic also count. Clearing every
                            // text field still passes if one old image remains.
                            if (mEditText_title.getText().toString().trim().equals("") && mEditText.getText().toString().trim().equals("") && mObjects.size() + mImgs.size() <= 0) {
                                Toast.makeText(getContext(), "请输入标题、内容或图片", Toast.LENGTH_SHORT).show();
                            } else {
                                mHeadlayout.setRightEnable(false);
                                if (mObjects.size() > 0) {//有图片
                                    MFileList mModel = new MFileList();
                                    mModel.file.clear();
                                    for (int i = 0; i < mObjects.size(); i++) {
                                        MFile mMFile = new MFile(((ModelFaBuImage) mObjects.get(i)).getBs(), "");
                                        mModel.file.add(mMFile);
                                    }
                                    ApisFactory.getApiMUploadFile().load(getActivity(), FraFaBu.this, "MUploadFile", mModel);
                                } else {//网络图片
                                    String img = "";
                                    for (int i = 0; i < mImgs.size(); i++) {
                                        img = img + mImgs.get(i) + ",";
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        // Friend-circle posts and comments have no title, so only body text or a
                        // picked image is required.
                        if (mEditText.getText().toString().trim().equals("") && mObjects.size() <= 0) {
                            Toast.makeText(getContext(), "请输入内容或图片", Toast.LENGTH_SHORT).show();
                        } else {
                            mHeadlayout.setRightEnable(false);
                            if (mObjects.size() > 0) {//有图片
                                MFileList mModel = new MFileList();
                                mModel.file.clear();
                                for (int i = 0; i < mObjects.size(); i++) {
                                    MFile mMFile = new MFile(((ModelFaBuImage) mObjects.get(i)).getBs(), "");
                                    mModel.file.add(mMFile);
                                }
                                ApisFactory.getApiMUploadFile().load(getActivity(), FraFaBu.this, "MUploadFile", mModel);
                            } else {
                                // F.position is sent shifted by one as a double, so position 0
                                // goes out as 1.0. This reply, like those of the other add calls,
                                // names SAddTopic as its handler.
                                ApisFactory.getApiSAddFriendCircle().load(getContext(), FraFaBu.this, "SAddTopic", mEditText.getText().toString().trim(), "", mTextView_address.getText().toString().trim(), (double) F.position + 1);
                            }
                        }
                        break;
                    case 2:
                        if (mEditText.getText().toString().trim().equals("") && mObjects.size() <= 0) {
                            Toast.makeText(getContext(), "请输入内容或图片", Toast.LENGTH_SHORT).show();
                        } else {
                            mHeadlayout.setRightEnable(false);
                            if (mObjects.size() > 0) {//有图片
                                MFileList mModel = new MFileList();
                                mModel.file.clear();
                                for (int i = 0; i < mObjects.size(); i++) {
                                    MFile mMFile = new MFile(((ModelFaBuImage) mObjects.get(i)).getBs(), "");
                                    mModel.file.add(mMFile);
                                }
                                ApisFactory.getApiMUploadFile().load(getActivity(), FraFaBu.this, "MUploadFile", mModel);
                            } else {
                                // Comments go to the topic whose id arrived as "mid". The address
                                // text is still sent, even though mode 2 hides the address row.
                                ApisFactory.getApiSAddTopicComment().load(getContext(), FraFaBu.this, "SAddTopic", mid, mEditText.getText().toString().trim(), "", mTextView_address.getText().toString().trim());
                            }
                        }
                        break;
                }
            }
        }));
    }

    /**
     * Second step of a publish with pictures. On error 0, modes 1 and 2 and a new topic in mode 0
     * make the same add call as the tap path, but pass mMRet.msg as the image argument. Any other
     * error only re-enables the button so the user can tap again.
     */
    public void MUploadFile(MRet mMRet, Son son) {
        if (son.getError() == 0) {
            switch (mode) {
                case 0:
                    if (mSTopic == null) {//添加话题
                        ApisFactory.getApiSAddTopic().load(getContext(), FraFaBu.this, "SAddTopic", code, mEditText_title.getText().toString().trim(), mEditText.getText().toString().trim(), mMRet.msg, mTextView_address.getText().toString().trim(), labelId);
                    } else {//修改话题
                        String img = mMRet.msg + ",";
                        for (int i = 0; i < mImgs.size(); i++) {
                            img = img + mImgs.get(i) + ",";
                        }
                    }
                    break;
                case 1:
                    ApisFactory.getApiSAddFriendCircle().load(getContext(), this, "SAddTopic", mEditText.getText().toString().trim(), mMRet.msg, mTextView_address.getText().toString().trim(), (double) F.position + 1);
                    break;
                case 2:
                    ApisFactory.getApiSAddTopicComment().load(getContext(), this, "SAddTopic", mid, mEditText.getText().toString().trim(), mMRet.msg, mTextView_address.getText().toString().trim());
                    break;
            }
        } else {
            mHeadlayout.setRightEnable(true);
        }
    }

    /**
     * Reply handler named by all three add calls. It confirms, closes the screen, hides the
     * keyboard, and sends message 9 to the first MHandler registered under form, if that list is
     * not empty.
     */
    public void SAddTopic(Son son) {
        Toast.makeText(getContext(), "发布成功", Toast.LENGTH_SHORT).show();
        finish();
        F.closeSoftKey(getActivity());//隐藏软键盘
        if (Frame.HANDLES.get(form).size() > 0) {
            ((MHandler) Frame.HANDLES.get(form).get(0)).sent(9, null);
        }
        mHeadlayout.setRightEnable(true);
    }

    /**
     * Same steps as SAddTopic, with an update message instead.
     */
    public void SUpdateTopic(Son son) {
        Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
        finish();
        F.closeSoftKey(getActivity());//隐藏软键盘
        if (Frame.HANDLES.get(form).size() > 0) {
            ((MHandler) Frame.HANDLES.get(form).get(0)).sent(9, null);
        }
        mHeadlayout.setRightEnable(true);
    }

    @Override
    public void setOnClick() {
        // mModelText uses this fragment as its listener, and onClick recognises it by the id 2 set
        // in setData.
        mLinearLayout_set.setOnClickListener(this);
        mLinearLayout_address.setOnClickListener(this);
        mModelText.setOnClickListener(this);
    }

    /**
     * Adds one Hauti per returned label, positioned by its list index, then a HautiMore item last.
     * The loops over this grid in setData stop before the last child, leaving that HautiMore
     * untouched.
     */
    public void SLabelMiniList(Son son) {
        SLabelList mSLabelList = (SLabelList) son.getBuild();
        for (int i = 0; i < mSLabelList.list.size(); i++) {
            View view_huati = Hauti.getView(getContext(), null);
            mFixGridLayout_2.addView(view_huati);
            ((Hauti) view_huati.getTag()).set(mSLabelList.list.get(i), mCallBackOnly, i);
        }
        View view_huati_more = HautiMore.getView(getContext(), null);
        ((HautiMore) view_huati_more.getTag()).set(code);
        mFixGridLayout_2.addView(view_huati_more);
    }

    @Override
    public void setData() {
        // Selecting a label unchecks every other Hauti, stores the selected one's id_2 in labelId
        // and shows its name; unchecking hides that display and clears labelId. For example, with
        // labels at 0 to 3 and the more item at 4, choosing position 2 resets 0, 1 and 3.
        mCallBackOnly = new CallBackOnly() {
            @Override
            public void goReturnDo(Object obj) {
                ModelDataHuaTi mModelDataHuaTi = (ModelDataHuaTi) obj;
                if (!mModelDataHuaTi.isChecked()) {
                    mImageView_del.setVisibility(View.GONE);
                    mTextView_canyuhuati_2.setVisibility(View.GONE);
                    mTextView_canyuhuati_1.setVisibility(View.VISIBLE);
                    labelId = null;
                } else {
                    mImageView_del.setVisibility(View.VISIBLE);
                    mTextView_canyuhuati_2.setVisibility(View.VISIBLE);
                    mTextView_canyuhuati_1.setVisibility(View.GONE);
                    for (int i = 0; i < mFixGridLayout_2.getChildCount(); i++) {
                        if (i < mFixGridLayout_2.getChildCount() - 1) {
                            if (i != mModelDataHuaTi.getPosition()) {
                                ((Hauti) mFixGridLayout_2.getChildAt(i).getTag()).setFalse();
                            }
                        }
                        if (i == mModelDataHuaTi.getPosition()) {
                            labelId = ((Hauti) mFixGridLayout_2.getChildAt(i).getTag()).id_2;
                            mTextView_canyuhuati_2.setText(((Hauti) mFixGridLayout_2.getChildAt(i).getTag()).name);
                        }
                    }
                }
            }
        };
        mImageView_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every label's check, again stopping before the trailing more item, and
                // drops the chosen label id.
                for (int i = 0; i < mFixGridLayout_2.getChildCount(); i++) {
                    if (i < mFixGridLayout_2.getChildCount() - 1) {
                        ((Hauti) mFixGridLayout_2.getChildAt(i).getTag()).setFalse();
                    }
                }
                labelId = null;
                mImageView_del.setVisibility(View.GONE);
                mTextView_canyuhuati_2.setVisibility(View.GONE);
                mTextView_canyuhuati_1.setVisibility(View.VISIBLE);
            }
        });
        // Added first, so it is the grid's only child until images arrive.
        mFixGridLayout.addView(mModelText);
        mModelText.setId(2);
        mTextView_data.setText(F.datas[F.position]);
        mTextView_address.setText(F.locationAddress);//地址
        switch (mode) {
            case 0:
                mLinearLayout_set.setVisibility(View.GONE);
                if (TextUtils.isEmpty(labelId)) {
                    mLinearLayout_huati.setVisibility(View.VISIBLE);
                }
                // Only the first page of up to 30 labels is requested; its reply builds the label
                // grid in SLabelMiniList.
                ApiSLabelMiniList mApiSLabelMiniList = ApisFactory.getApiSLabelMiniList();
                mApiSLabelMiniList.setHasPage(true);
                Long page = 1l;
                Long pageSize = 30l;
                mApiSLabelMiniList.setPage(page);
                mApiSLabelMiniList.setPageSize(pageSize);
                mApiSLabelMiniList.load(getContext(), FraFaBu.this, "SLabelMiniList", code, "");
                break;
            case 1:
                // Friend-circle posts keep the settings row but drop the title.
                mLinearLayout_title.setVisibility(View.GONE);
                mImageView_title.setVisibility(View.GONE);
                break;
            case 2:
                // Comments hide the settings, address and title rows, leaving the body and
                // pictures.
                mHeadlayout.setTitle("评论");
                mLinearLayout_set.setVisibility(View.GONE);
                mLinearLayout_address.setVisibility(View.GONE);
                mLinearLayout_title.setVisibility(View.GONE);
                mImageView_title.setVisibility(View.GONE);
                break;
        }

        // Editing: only non-empty topic fields overwrite the defaults, so a topic with no address
        // keeps F.locationAddress.
        if (mSTopic != null) {//修改话题
            mHeadlayout.setRText("修改");
            if (!TextUtils.isEmpty(mSTopic.title)) {
                mEditText_title.setText(mSTopic.title);
            }
            if (!TextUtils.isEmpty(mSTopic.content)) {
                mEditText.setText(mSTopic.content);
            }
            if (!TextUtils.isEmpty(mSTopic.address)) {
                mTextView_address.setText(mSTopic.address);//地址
            }
            // The add button is taken out so restored images come before it, then put back only if
            // the count is under nine.
            mFixGridLayout.removeView(mModelText);
            // Empty pieces of the comma list are skipped, so "a.jpg,,b.jpg," yields two images.
            // Each one goes into mImgs and, through setImg, is marked as remote for disposeMsg.
            for (int i = 0; i < mSTopic.imgs.split(",").length; i++) {
                if (TextUtils.isEmpty(mSTopic.imgs.split(",")[i])) {
                    continue;
                }
                mImgs.add(mSTopic.imgs.split(",")[i]);
                ModelFaBuImage mModelImage = new ModelFaBuImage(getActivity());
                mModelImage.setData(mSTopic.imgs.split(",")[i]);
                mModelImage.setImg(mSTopic.imgs.split(",")[i]);
                mFixGridLayout.addView(mModelImage);
            }
            if (mObjects.size() + mImgs.size() < 9) {
                mFixGridLayout.addView(mModelText);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity mActivity = getActivity();
        if (requestCode != mActivity.RESULT_OK) {
            // Photos from the picker launched with request 111 arrive as a serializable list of
            // file paths under "data".
            if (requestCode == 111 && resultCode == mActivity.RESULT_OK && data != null) {
                List<String> datas = (List<String>) data.getSerializableExtra("data");
                if (datas != null && datas.size() > 0) {
                    mFixGridLayout.removeView(mModelText);
                    for (int i = 0; i < datas.size(); i++) {
                        // If conversion fails, the image is skipped.
                        ByteString imgFile = null;
                        try {
                            imgFile = ByteString.of(F.bitmap2Byte(datas.get(i)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                        ModelFaBuImage mModelImage = new ModelFaBuImage(getActivity());
                        // The view shows the file through a "file:"-prefixed path, while the bytes
                        // kept by setBs are what the submit path uploads.
                        mModelImage.setData("file:" + datas.get(i));
                        mModelImage.setFile(datas.get(i));
                        mModelImage.setBs(imgFile);
                        mObjects.add(mModelImage);
                        mFixGridLayout.addView(mModelImage);
                    }
                    // With Max taken from onClick, e.g. 4 when five images exist, a full pick
                    // brings the total to nine and the add button stays out.
                    if (mObjects.size() + mImgs.size() < 9) {
                        mFixGridLayout.addView(mModelText);
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mLinearLayout_set) {
            Helper.startActivity(getContext(), FraQuanXianSet.class, NoTitleAct.class);
        } else if (view.getId() == R.id.mLinearLayout_address) {
            // Choosing an address needs a location fix; a latitude of exactly 0.0 is taken as no
            // fix.
            if (F.latitude != 0.0) {
                Helper.startActivity(getContext(), FraAddressChoose.class, NoTitleAct.class);
            } else {
                Toast.makeText(getContext(), "未获取到本地信息", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == 1 || view.getId() == 2) {
            // Max is the remaining room: 3 picked plus 2 restored images leave 9 - 5 = 4.
            Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", 9 - (mObjects.size() + mImgs.size()));
        }
    }
}
