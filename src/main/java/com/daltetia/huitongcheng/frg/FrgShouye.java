/*
 * Home tab with a two-page pager, a search entry, a city label and a message icon that carries an
 * unread dot. On creation it starts a location client. The listener takes the first fix that has
 * both a city and a district, trims the city name and stores it with the coordinates in F. It then
 * stops the client and asks the server to match the city. CityMatch keeps the returned city code,
 * tags the push client with it and, when the located city differs from the saved one, offers a
 * switch through a dialog that tells both pages. MHasNews replies drive the unread dot, and they
 * are requested only while F.UserId is set.
 */
package com.daltetia.huitongcheng.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.framewidget.newMenu.ICallback;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelCity;

import java.util.ArrayList;

public class FrgShouye extends BaseFrg implements ICallback {

    public LinearLayout clk_mLinearLayout_search;
    public ImageView mImageView_xiaoxi;
    public TextView mTextView_city;
    public RelativeLayout mRelativeLayout_xiaoxi;
    public ImageView mImageView_hot;
    public MVViewPager viewPage;

    /**
     * Created and started in create, then stopped by the listener after the first usable fix, and
     * again in onDestroy.
     */
    private LocationClient mLocClient;
    boolean isFirstLoc = true;
    public MyLocationListenner myListener = new MyLocationListenner();


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye);

        // The listener is registered before start() so that the first fix reaches it.
        mLocClient = new LocationClient(this.getActivity().getApplicationContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A fix is requested every 2000 ms until the listener stops the client after its first
        // usable result, or until the screen is destroyed.
        option.setScanSpan(2000);
        option.setIsNeedAddress(true);//设置是否需要地址
        option.setNeedDeviceDirect(true);
        mLocClient.setLocOption(option);
        mLocClient.start();

        initView();
        loaddata();

    }

    private void initView() {

        clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);
        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
        mTextView_city = (TextView) findViewById(R.id.mTextView_city);
        mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
        viewPage = (MVViewPager) findViewById(R.id.viewPage);
        clk_mLinearLayout_search.setOnClickListener(this);
        mTextView_city.setOnClickListener(this);
        mRelativeLayout_xiaoxi.setOnClickListener(this);
    }

    /**
     * Messages from other screens. what 1 carries a ModelCity picked elsewhere, and here only the
     * label changes, not F's saved city. what 2 re-checks unread messages and is skipped while no
     * user id is set.
     */
    @Override
    public void disposeMsg(int what, Object obj) {// 接收消息
        switch (what) {
            case 1:
                ModelCity item = (ModelCity) obj;
                mTextView_city.setText(item.getText());
                break;
            case 2:
                if (!F.isEmpty(F.UserId)) {
                    ApisFactory.getApiMHasNews().load(getContext(),
                            this, "MHasNews");
                }
                break;
        }
    }

    /**
     * The label shows the saved city until a location match offers another one. The unread check
     * runs only for a logged-in user, and its reply is delivered to the method named by the
     * string, MHasNews.
     */
    public void loaddata() {
        if (!F.isEmpty(F.getCity()))
            mTextView_city.setText(F.getCity());
        if (!F.isEmpty(F.UserId)) {
            ApisFactory.getApiMHasNews().load(getContext(),
                    this, "MHasNews");
        }

        //viewpage
        viewPage.setAdapter(new MyAdapter(getActivity().getSupportFragmentManager()));
    }

    /**
     * Shows the unread dot when the server code is 1 and hides it for any other code. A reply with
     * no body leaves the dot as it was.
     */
    public void MHasNews(
            Son s) {
        MRet mMRet = (MRet) s.getBuild();
        if (mMRet == null)
            return;
        if (mMRet.code == 1) {
            mImageView_hot.setVisibility(View.VISIBLE);
        } else {
            mImageView_hot.setVisibility(View.GONE);
        }
    }

    /**
     * Opening messages hides the dot at once, before any new check is made. Without a user id the
     * tap only prompts for login and leaves the dot as it is.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mLinearLayout_search) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
        } else if (v.getId() == R.id.mTextView_city) {
            Helper.startActivity(getContext(), FrgFxChooseCity.class, TitleAct.class);
        } else if (v.getId() == R.id.mRelativeLayout_xiaoxi) {
            if (!F.isEmpty(F.UserId)) {
                mImageView_hot.setVisibility(View.GONE);
                Helper.startActivity(getContext(), FrgFxGonggao.class, NoTitleAct.class, "type", 1);
            } else {
                F.showToast2Login(getContext());
            }
        }
    }

    /**
     * Builds both page fragments once in the constructor, and getItem hands back those same
     * instances. The pager therefore has two pages in a fixed order: FrgFxMain, then
     * FrgFxMainShangpingList. destroyItem only logs the position before the default removal runs.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {
        private View mCurrentview;
        ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();

        public MyAdapter(FragmentManager fm) {
            super(fm);

            fragmentlist.add(new FrgFxMain());
            fragmentlist.add(new FrgFxMainShangpingList());

        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }


    }

    @Override
    public void dataLoad_ICallback() {

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * A fix missing either the city or the district is ignored, and because the client is
         * still running, another fix follows after the 2000 ms scan span. A district ending in 市
         * is used in place of the city; otherwise the city is used. In both branches a name that
         * contains 市 anywhere loses its last character, so "Suzhou市" becomes "Suzhou", while a
         * name without 市 is kept whole.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;

            if (location.getCity() == null || location.getDistrict() == null) {
                return;
            }
            if (location.getDistrict().endsWith("市")) {
                if (location.getDistrict().lastIndexOf("市") != -1) {
                    F.city = location.getDistrict().substring(0, location.getDistrict().length() - 1);
                } else {
                    F.city = location.getDistrict();
                }
            } else {
                if (location.getCity().lastIndexOf("市") != -1) {
                    F.city = location.getCity().substring(0, location.getCity().length() - 1);
                } else {
                    F.city = location.getCity();
                }
            }
            F.lat = location.getLatitude() + "";
            F.lng = location.getLongitude() + "";
            System.out.println(">>>>>>>>>>>>>>>>>" + F.city);
            // Stopping here ends the polling, so the match request, and any switch dialog after
            // it, happens once per start.
            mLocClient.stop();
            ApisFactory.getApiMCityMatch().load(getActivity(), FrgShouye.this, "CityMatch", F.city);

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Confirming adopts the located city. The label and the saved city change, the matched code is
     * copied into F.areaCode, and message 101 is sent to both pager pages. Cancelling changes
     * nothing, and a touch outside the dialog does not dismiss it.
     */
    private void dialog(final String city) {
        final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
        mdialog.setContentView(R.layout.dialog_choose_city);
        mdialog.setCanceledOnTouchOutside(false);
        TextView tv_city = (TextView) mdialog.findViewById(R.id.tv_city);
        TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
        TextView tv_cancel = (TextView) mdialog.findViewById(R.id.tv_cancel);

        tv_city.setText(city);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mTextView_city.setText(city);
                F.areaCode = F.cityCode;
                F.saveCity(city);
                Frame.HANDLES.sentAll("FrgFxMain,FrgFxMainShangpingList", 101,"");
                mdialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    /**
     * msg is comma separated, and only its first field is used, as the city code; for example, msg
     * "330100,x" gives F.cityCode "330100". The dialog appears only when a city was located, it
     * differs from the saved city, and that code is not "0". Replies with an error or a nonzero
     * code change nothing.
     */
    public void CityMatch(MRet data,
                          Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        if (data.code == 0) {
            F.cityCode = data.msg.split(",")[0];
            if (!TextUtils.isEmpty(F.city) && !F.getCity().equals(F.city)) {
                if (!data.msg.split(",")[0].equals("0")) {
                    dialog(F.city);
                }
            }
            // tag the push client with the matched city code
            String str = data.msg.split(",")[0] + ",";
            // Appending a comma and splitting again yields the code as a one-element array,
            // because split drops trailing empty strings: "330100," gives ["330100"], so the push
            // client receives one tag.
            String[] arrayLines = str.split(",");
            com.igexin.sdk.Tag[] tagParam = new com.igexin.sdk.Tag[arrayLines.length];
            for (int i = 0; i < arrayLines.length; i++) {
                com.igexin.sdk.Tag t = new com.igexin.sdk.Tag();
                t.setName(arrayLines[i]);
                tagParam[i] = t;
            }
            PushManager.getInstance().setTag(getContext(), tagParam);
            int result = PushManager.getInstance().setTag(getContext(), tagParam);

            switch (result) {
                default:
                    break;
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        actionBar.setVisibility(View.GONE);
    }

    /**
     * Stops location updates if the screen closes before a usable fix arrives, so the listener
     * does not go on to call the API for a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        super.onDestroy();
    }
}
