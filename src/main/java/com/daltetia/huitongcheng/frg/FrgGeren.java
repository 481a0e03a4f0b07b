/*
 * Shows and edits a user's profile rows: avatar, nickname, sex and default delivery address. On
 * creation it requests user info and the address list, and each reply comes back in the method
 * whose name is passed to load, which fills its rows. Tapping a row opens a nickname dialog, a sex
 * picker docked at the bottom, the photo picker or the address screen. Each edit updates its row
 * at once and goes to the server through getUpdateUser, with the reply handled in UpdateUser. An
 * avatar change takes two steps: it first uploads the image bytes, and only when UpLoading gets
 * code 1 is the returned id sent as the new head image.
 */
package com.daltetia.huitongcheng.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgGeren extends BaseFrg {
    public RelativeLayout clkrel_touxiang;
    public MImageView iv_touxing;
    public RelativeLayout clkrel_name;
    public TextView tv_name;
    public RelativeLayout clkrel_sex;
    public TextView tv_sex;
    public RelativeLayout clkrel_address;
    public TextView tv_address;
    /**
     * Holds the id that a successful upload returns in rent.msg. It stays empty until then.
     */
    private String photoId = "";
    /**
     * Keeps the picked image from changeBigPic until UpLoading shows it after the upload succeeds.
     * If the upload fails, the old avatar stays visible.
     */
    private Bitmap bitmap;
    private byte[] photoBytes;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_geren);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_touxiang = (RelativeLayout) findViewById(R.id.clkrel_touxiang);
        iv_touxing = (MImageView) findViewById(R.id.iv_touxing);
        clkrel_name = (RelativeLayout) findViewById(R.id.clkrel_name);
        tv_name = (TextView) findViewById(R.id.tv_name);
        clkrel_sex = (RelativeLayout) findViewById(R.id.clkrel_sex);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
        tv_address = (TextView) findViewById(R.id.tv_address);

        iv_touxing.setCircle(true);

        clkrel_touxiang.setOnClickListener(this);
        clkrel_name.setOnClickListener(this);
        clkrel_sex.setOnClickListener(this);
        clkrel_address.setOnClickListener(this);
    }

    /**
     * Starts both requests. UserInfo fills the name, avatar and sex rows, and MyAddress fills the
     * address row.
     */
    public void loaddata() {
        getUserInfo();
        getMyAddress();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_touxiang) {
            changeBigPic();
        } else if (v.getId() == R.id.clkrel_name) {
            //设置名字
            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_set_nickname);
            mdialog.setCanceledOnTouchOutside(true);
            final EditText et_name = (EditText) mdialog.findViewById(R.id.et_name);
            TextView tv_yes = (TextView) mdialog.findViewById(R.id.tv_yes);
            TextView tv_no = (TextView) mdialog.findViewById(R.id.tv_no);
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty nickname keeps the dialog open and shows a toast, and nothing is
                    // sent.
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        Helper.toast("请输入昵称", getContext());
                    } else {
                        // The row shows the new name before the server replies, whatever
                        // UpdateUser later receives.
                        tv_name.setText(et_name.getText().toString());
                        // Only the nickname is sent here; headImg and sex go as null.
                        getUpdateUser(et_name.getText().toString(), null, null);
                        mdialog.dismiss();
                    }
                }
            });
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mdialog.dismiss();
                }
            });
            mdialog.show();
        } else if (v.getId() == R.id.clkrel_sex) {
            //设置性别
            showDialog();
        } else if (v.getId() == R.id.clkrel_address) {
            //设置收货地址
            startActivity(new Intent(getActivity(), DeliveryAddressAct.class));
        }
    }

    public void showDialog() {
        View textEntryView = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_sex, null);
        TextView tv_nan = (TextView) textEntryView.findViewById(R.id.tv_nan);
        TextView tv_nv = (TextView) textEntryView.findViewById(R.id.tv_nv);
        TextView tv_cancel = (TextView) textEntryView.findViewById(R.id.tv_cancel);
        final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
        mDialog.setContentView(textEntryView,
                new android.widget.LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width and pins it to the bottom edge.
        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex.setText("男");
                // Code 1 goes with the first option's text and code 2 with the second. UserInfo
                // maps these codes back the same way.
                getUpdateUser(null, null, "1");
                mDialog.dismiss();
            }
        });
        tv_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex.setText("女");
                getUpdateUser(null, null, "2");
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    protected void changeBigPic() {
        //选择修改头像
        Helper.getPhoto(FrgGeren.this.getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
            @Override
            public void onReceiverPhoto(String imgpath, int width, int height) {
                // Nothing is uploaded if the path is null, the file does not decode to a bitmap,
                // or compression gives no bytes.
                if (imgpath != null) {
                    bitmap = BitmapFactory.decodeFile(imgpath);
                    photoBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
                    if (photoBytes != null) {
                        MFileList list = new MFileList();
                        list.file = new ArrayList<MFile>();
                        try {
                            // The second MFile argument is passed empty. If this constructor
                            // throws, the list stays empty, but the load call below is still made.
                            MFile mFile = new MFile(ByteString.of(photoBytes), "");
                            list.file.add(mFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The reply is handled in UpLoading, which reads the bitmap field set just
                        // above.
                        ApisFactory.getApiMUploadFile().load(FrgGeren.this.getActivity(), FrgGeren.this, "UpLoading", list);
                    }
                }
            }
        }, 10, 10, 640, 640);
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes the image as JPEG at quality 30 out of 100, which gives a smaller upload at
        // the cost of detail. The whole result is held in memory.
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    /**
     * Acts only when a reply is present, the error is 0 and rent.code is 1; rent.msg is then the
     * new image id. In any other case, both the avatar and photoId keep their previous values.
     */
    public void UpLoading(MRet rent, Son s) {
        if (rent != null) {
            if (s.getError() == 0) {
                if (rent.code.intValue() == 1) {
                    photoId = rent.msg;
                    iv_touxing.setImageBitmap(bitmap);
                    iv_touxing.setCircle(true);
                    getUpdateUser(null, photoId, null);
                }
            }
        }
    }

    private void getMyAddress() {
        ApisFactory.getApiMMyAddressList().load(getActivity(), this, "MyAddress");
    }

    /**
     * Takes the address of the first entry with isDefault 1. For example, with entries [isDefault
     * 0, isDefault 1 "B"], the loop stops at the second entry and shows B. A non-empty list with
     * no default entry leaves address empty, so the check below shows the prompt text, just as an
     * empty or missing list does.
     */
    public void MyAddress(MUserAddressList rent, Son s) {
        if (rent == null) {
            return;
        }
        String address = "";
        if (rent.address != null && rent.address.size() > 0) {
            for (int i = 0; i < rent.address.size(); i++) {
                if (rent.address.get(i).isDefault == 1) {
                    address = rent.address.get(i).address;
                    break;
                }
            }
        } else {
            address = "请添加收货地址 ";
        }
        if (TextUtils.isEmpty(address)) {
            address = "请添加收货地址 ";
        }
        tv_address.setText(address);
    }

    /**
     * Each caller passes only the field it changes, with null for the other two. The reply goes to
     * UpdateUser.
     */
    private void getUpdateUser(String nickName, String headImg, String sex) {
        ApisFactory.getApiMUpdateUser().load(getActivity(), this, "UpdateUser", nickName, headImg, sex);
    }

    public void UpdateUser(MUser rent, Son s) {
        // On success, sends what 10 to the name FrgWode through Frame.HANDLES.sentAll and keeps
        // the returned user in F.mUser.
        if (rent != null && s.getError() == 0) {
            Helper.toast("资料完善成功", getContext());
            Frame.HANDLES.sentAll("FrgWode", 10, "");
            F.mUser = rent;
        }
    }

    private void getUserInfo() {
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    public void UserInfo(MUser rent, Son s) {
        if (rent != null && s.getError() == 0) {
            tv_name.setText(rent.nickName);
            iv_touxing.setObj(rent.headImg);
            iv_touxing.setCircle(true);
            // Sex values other than 1 and 2 leave the text as the layout set it.
            switch (rent.sex) {
                case 1:
                    tv_sex.setText("男");
                    break;
                case 2:
                    tv_sex.setText("女");
                    break;
            }
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message 101 reloads the address list, which refreshes the default address row.
        switch (what) {
            case 101:
                getMyAddress();
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Adds the header to the action bar with a back button that closes the activity and the
        // title text.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("我");
    }
}
