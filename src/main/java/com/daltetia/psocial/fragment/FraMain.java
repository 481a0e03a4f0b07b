/*
 * Main menu screen: five buttons each open a page hosted in NoTitleAct. On creation it fetches the
 * current user's profile when none is cached, and it starts LocService when that service is not
 * already running. It overrides the initView, setOnClick and setData hooks to find the buttons and
 * route every click to onClick.
 */
package com.daltetia.psocial.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.frg.FrgLuntan;
import com.daltetia.psocial.frg.FrgTixing;
import com.daltetia.psocial.frg.FrgWodeXinquanzi;
import com.daltetia.psocial.service.LocService;

public class FraMain extends FraBase {

    private Button mButton_shejiao;
    private Button mButton_pengyouquan;
    private Button mButton_gerenziliao;
    private Button mButton_haoyou;
    private Button mButton_wode;

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        super.setContentView(R.layout.act_main);
        // The profile is fetched only when the cached user has no id, and the result is handled by
        // SGetUserInfo.
        if (F.isEmpty(F.mSUser.id))
            ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo", F.UserId);

        // Checking the service by name first keeps a second LocService start from being requested
        // on each creation.
        if(!F.isServiceRunning(getContext(), "LocService"))
        getActivity().startService(new Intent(getContext(), LocService.class));

    }

    /**
     * On an error the previous cached user stays in place.
     */
    public void SGetUserInfo(SUser user, Son son) {
        if (son.getError() == 0)
            F.mSUser = user;
    }

    @Override
    public void initView() {
        mButton_shejiao = (Button) findViewById(R.id.mButton_shejiao);
        mButton_pengyouquan = (Button) findViewById(R.id.mButton_pengyouquan);
        mButton_gerenziliao = (Button) findViewById(R.id.mButton_gerenziliao);
        mButton_haoyou = (Button) findViewById(R.id.mButton_haoyou);
        mButton_wode = (Button) findViewById(R.id.mButton_wode);
    }

    @Override
    public void setOnClick() {
        mButton_shejiao.setOnClickListener(this);
        mButton_pengyouquan.setOnClickListener(this);
        mButton_gerenziliao.setOnClickListener(this);
        mButton_haoyou.setOnClickListener(this);
        mButton_wode.setOnClickListener(this);
    }

    @Override
    public void setData() {

    }

    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == R.id.mButton_shejiao) {
            Helper.startActivity(getContext(), FrgLuntan.class, NoTitleAct.class);
        } else if (arg0.getId() == R.id.mButton_pengyouquan) {
            Helper.startActivity(getContext(), FraPengYouQuan.class, NoTitleAct.class);
        } else if (arg0.getId() == R.id.mButton_gerenziliao) {
            // The profile page is opened for the logged-in user, whose id is passed as "uId".
            Helper.startActivity(getContext(), FrageRenZiLiao.class, NoTitleAct.class, "uId", F.UserId);
        } else if (arg0.getId() == R.id.mButton_haoyou) {
            Helper.startActivity(getContext(), FrgTixing.class, NoTitleAct.class);
        } else if (arg0.getId() == R.id.mButton_wode) {
            Helper.startActivity(getContext(),
                    FrgWodeXinquanzi.class, NoTitleAct.class);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows a toast, and the key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(getContext(), "dsadsa", Toast.LENGTH_SHORT).show();
        }
        return super.onKeyDown(keyCode, event);
    }


}
