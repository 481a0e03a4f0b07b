/*
 * Signs a user in with a username and an MD5-hashed password, then chains three server calls. The
 * login reply hands the account id and verify token to three modules' F classes. A user-info reply
 * stores the MUser, and a second request keyed by F.UserId stores the SUser. The last step
 * messages several named screens through Frame.HANDLES and finishes the activity. The header's
 * right button opens registration and the forget link opens the reset screen; getRequest performs
 * a blocking HTTP GET.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class FraLogin extends MFragment {

	private Headlayout head;
	private EditText et_username, et_pwd;
	private Button btn_login;
	private TextView tv_forget;
	private ImageView iv_sina, iv_qq, iv_weixin;
	private String opendid = "";
	private String token = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_login);
		LoadingShow = true;
		// This id matches the FraLogin name that the register screen passes to F.closeFragement
		// after a successful sign-up.
		setId("FraLogin");
		init();
	}

	void init() {
		head = (Headlayout) findViewById(R.id.head);
		et_username = (EditText) findViewById(R.id.et_username);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		btn_login = (Button) findViewById(R.id.btn_login);
		tv_forget = (TextView) findViewById(R.id.tv_forget);
		iv_sina = (ImageView) findViewById(R.id.iv_sina);
		iv_qq = (ImageView) findViewById(R.id.iv_qq);
		iv_weixin = (ImageView) findViewById(R.id.iv_weixin);

		head.setTitle("登录");
		head.setRText("注册");
		head.goBack(getActivity());
		head.setLeftBackground(R.drawable.bt_back_n);

		head.setRightOnclicker(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the register fragment inside a NoTitleAct host; the forget link below does
				// the same for the reset fragment.
				Helper.startActivity(getContext(), FraRegister.class, NoTitleAct.class);
			}
		});

		tv_forget.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FraForgetPwd.class, NoTitleAct.class);
			}
		});

		iv_sina.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		iv_qq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		iv_weixin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Waits for the GET to finish, then parses the body; getString throws
					// JSONException when errcode or errmsg is missing, which is caught and
					// printed.
					JSONObject jsonObject = new JSONObject(getRequest("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=454&grant_type=authorization_code"));
					System.out.println(">>>>>>>>>>>>>>"+jsonObject.getString("errcode")+jsonObject.getString("errmsg"));
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
			}
		});

		btn_login.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only empty fields are rejected here, with no length or format check before the
				// password is hashed.
				if (TextUtils.isEmpty(et_username.getText().toString())) {
					Helper.toast("请输入用户名", getContext());
				} else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
					Helper.toast("请输入密码", getContext());
				} else {
					try {
						goLogin(et_username.getText().toString(), Md5.md5(et_pwd.getText().toString()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	private void goLogin(String mobile, String password) {
		ApisFactory.getApiMLogin().load(getActivity(), this, "Login", mobile, password, "android");
	}

	public void Login(MAccount result, Son son) {
		// On success the id and verify token go to the F class of this app and of the psocial and
		// waimai modules, so all three share the session before user info is requested.
		if (result != null && son.getError() == 0) {
			F.Login(result.id, result.verify);
			com.daltetia.psocial.F.Login(result.id, result.verify);
			com.daltetia.waimai.F.Login(result.id, result.verify);
			getUse();
		}
	}

	private void getUse() {
		ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
	}

	public void UserInfo(MUser user, Son son) {
		// Stores the MUser, then requests the SUser by F.UserId; the SGetUserInfo reply ends the
		// chain.
		if (user != null && son.getError() == 0) {
			F.mUser = new MUser();
			F.mUser = user;
			ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo", F.UserId);
		}
	}

	public void SGetUserInfo(SUser mSUser, Son son) {
		// Only the error code is checked at this step, not the SUser itself.
		if (son.getError() == 0) {
			com.daltetia.psocial.F.mSUser = mSUser;
			// Each call sends a numeric message to handlers registered under that name, so those
			// screens learn of the login before this activity closes.
			Frame.HANDLES.sentAll("FrgWode", 10, "");
			Frame.HANDLES.sentAll("FrgGoodsDetail", 13, "");
			Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
			Frame.HANDLES.sentAll("FrgWisdomCity", 10001, "");
			Frame.HANDLES.sentAll("FrgTcy", 9, "");
			getActivity().finish();
		}
	}

	public void mOauthLogin(MAccount result, Son son) {
		// Rejoins the login chain at the user-info step, but notifies only FrgWode first and
		// stores nothing in F here.
		if (result != null && son.getError() == 0) {
			Frame.HANDLES.sentAll("FrgWode", 10, "");
			getUse();
		}
	}

	// Runs the GET on a worker thread and blocks until it ends; returns the body on status 200, else null.
	public static String getRequest(final String url) throws InterruptedException, ExecutionException {
		// The Callable does the network work on a new thread, and task.get blocks the caller until
		// it returns; exceptions thrown inside reach the caller as ExecutionException.
		FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
			@Override
			public String call() throws Exception {
				String result = null;
			    HttpGet get = new HttpGet(url);
			    HttpClient httpClient = new DefaultHttpClient();
			    try {
			    HttpResponse httpResponse = httpClient.execute(get); 
			    // Any status other than 200 leaves result null, so callers get null instead of an
			    // error body.
			    if(httpResponse.getStatusLine().getStatusCode() == 200 ){
			    	result = EntityUtils.toString(httpResponse.getEntity());
			    }
			    } finally {
			    	// Shutting the connection manager down in finally releases it even when
			    	// execute throws.
			    	httpClient.getConnectionManager().shutdown();
			    }
				return result;
			}
		});
		new Thread(task).start();
		return task.get();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		// The Headlayout view carries the title and back button, so the framework bar is hidden.
		actionBar.setVisibility(View.GONE);
	}
}
