// Stand-in for the framework's request sender: POSTs each UpdateOne to the server stand-in and calls back by name on the UI thread.
package com.mdx.framework.server.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.Toast;

import com.mdx.framework.config.BaseConfig;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiManager {
	public interface OnLoaded {
		void onLoaded(Son son);
	}

	/** Sends each request; its reply goes to the public method of parent named by the request's ApiUpdate. */
	public static void Load(Context context, final Object parent, UpdateOne... updates) {
		for (UpdateOne u : updates) {
			ApiUpdate api = u.getApi();
			final String method = api == null ? null : api.getMethod();
			send(context, u, api != null && api.isHasPage(), api == null ? null : api.getPage(),
					api == null ? null : api.getPageSize(), null, new OnLoaded() {
						@Override
						public void onLoaded(Son son) {
							callBack(parent, method, son);
						}
					});
		}
	}

	static void send(final Context context, final UpdateOne u, boolean hasPage, Long page, Long pageSize,
			String[][] extra, final OnLoaded callback) {
		final Map<String, String> form = new LinkedHashMap<String, String>();
		for (String[] kv : u.getParams()) {
			if (kv != null && kv.length > 1 && kv[1] != null) {
				form.put(kv[0], kv[1]);
			}
		}
		if (hasPage) {
			if (page != null) {
				form.put("page", String.valueOf(page));
			}
			if (pageSize != null) {
				form.put("limit", String.valueOf(pageSize));
			}
		}
		if (extra != null) {
			for (String[] kv : extra) {
				if (kv != null && kv.length > 1 && kv[1] != null) {
					form.put(kv[0], kv[1]);
				}
			}
		}
		if (u.getBody() instanceof Message) {
			form.put("body", Base64.encodeToString(((Message) u.getBody()).toByteArray(), Base64.NO_WRAP));
		}
		if (context != null) {
			String verify = PreferenceManager.getDefaultSharedPreferences(context).getString("verify", "");
			if (verify.length() > 0) {
				form.put("verify", verify);
			}
		}
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Son son = post(u.getName(), form);
				main.post(new Runnable() {
					@Override
					public void run() {
						if (son.getError() != 0 && context != null && son.getMsg() != null) {
							Toast.makeText(context, son.getMsg(), Toast.LENGTH_SHORT).show();
						}
						if (callback != null) {
							callback.onLoaded(son);
						}
					}
				});
			}
		}, "api-" + u.getName()).start();
	}

	private static Son post(String name, Map<String, String> form) {
		HttpURLConnection c = null;
		try {
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, String> e : form.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
			c = (HttpURLConnection) new URL(BaseConfig.getUri() + "/api/" + name).openConnection();
			c.setConnectTimeout(5000);
			c.setReadTimeout(20000);
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = c.getOutputStream();
			out.write(sb.toString().getBytes("UTF-8"));
			out.close();
			int status = c.getResponseCode();
			InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					bytes.write(buf, 0, n);
				}
				in.close();
			}
			String err = c.getHeaderField("X-Error");
			String msg = c.getHeaderField("X-Message");
			String type = c.getHeaderField("X-Type");
			int error = err == null ? (status == HttpURLConnection.HTTP_OK ? 0 : status) : Integer.parseInt(err.trim());
			msg = msg == null ? null : URLDecoder.decode(msg, "UTF-8");
			Object build = null;
			if (type != null && type.length() > 0) {
				Class<? extends Message> cls = Class.forName(type, true, ApiManager.class.getClassLoader())
						.asSubclass(Message.class);
				build = new Wire().parseFrom(bytes.toByteArray(), cls);
			}
			return new Son(name, error, msg, build);
		} catch (Exception e) {
			return new Son(name, -1, String.valueOf(e.getMessage()), null);
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
	}

	private static void callBack(Object parent, String method, Son son) {
		if (parent == null || method == null) {
			return;
		}
		for (Method m : parent.getClass().getMethods()) {
			Class<?>[] p = m.getParameterTypes();
			if (!m.getName().equals(method) || p.length == 0 || p[p.length - 1] != Son.class || p.length > 2) {
				continue;
			}
			try {
				m.setAccessible(true);
				if (p.length == 1) {
					m.invoke(parent, son);
				} else {
					Object build = son.getBuild();
					m.invoke(parent, p[0].isInstance(build) ? build : null, son);
				}
			} catch (InvocationTargetException e) {
				Throwable t = e.getCause();
				throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			return;
		}
	}
}
