// Stand-in for the app framework's helpers: starting hosted screens with typed extras, toasts, tap guard, photo picking, saved objects.
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Helper {
	/** The Intent extra naming the fragment class a host activity shows. */
	public static final String FRAGMENT = "com.mdx.framework.fragment";

	public static void startActivity(Context context, Class<?> fragment, Class<?> activity, Object... keyValues) {
		Intent intent = intent(context, fragment, activity, keyValues);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void startActivityForResult(Activity activity, int requestCode, Class<?> fragment, Class<?> act,
			Object... keyValues) {
		activity.startActivityForResult(intent(activity, fragment, act, keyValues), requestCode);
	}

	private static Intent intent(Context context, Class<?> fragment, Class<?> activity, Object... kv) {
		Intent intent = new Intent(context, activity);
		intent.putExtra(FRAGMENT, fragment.getName());
		for (int i = 0; i + 1 < kv.length; i += 2) {
			String key = String.valueOf(kv[i]);
			Object v = kv[i + 1];
			if (v == null || v instanceof String) {
				intent.putExtra(key, (String) v);
			} else if (v instanceof Integer) {
				intent.putExtra(key, (Integer) v);
			} else if (v instanceof Long) {
				intent.putExtra(key, (Long) v);
			} else if (v instanceof Double) {
				intent.putExtra(key, (Double) v);
			} else if (v instanceof Float) {
				intent.putExtra(key, (Float) v);
			} else if (v instanceof Boolean) {
				intent.putExtra(key, (Boolean) v);
			} else if (v instanceof Parcelable) {
				intent.putExtra(key, (Parcelable) v);
			} else if (v instanceof Serializable) {
				intent.putExtra(key, (Serializable) v);
			} else {
				intent.putExtra(key, v.toString());
			}
		}
		return intent;
	}

	public static void toast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** Passes on a tap only when the last one it passed on was more than a second ago. */
	public static View.OnClickListener delayClickLitener(final View.OnClickListener listener) {
		return new View.OnClickListener() {
			private long last;

			@Override
			public void onClick(View v) {
				long now = SystemClock.uptimeMillis();
				if (last != 0 && now - last < 1000) {
					return;
				}
				last = now;
				listener.onClick(v);
			}
		};
	}

	public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto receiver, int aspectX, int aspectY,
			int outputX, int outputY) {
		View anchor = ((Activity) context).getWindow().getDecorView();
		PopUpdataPhoto pop = new PopUpdataPhoto(context, anchor);
		pop.putParams("aspectX", aspectX);
		pop.putParams("aspectY", aspectY);
		pop.putParams("outputX", outputX);
		pop.putParams("outputY", outputY);
		pop.setOnReceiverPhoto(receiver);
		pop.show();
	}

	/** The object last saved under key, or dflt when there is none. */
	@SuppressWarnings("unchecked")
	public static <T> T readBuilder(String key, T dflt) {
		File f = file(key);
		if (f == null || !f.exists()) {
			return dflt;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(f));
			return (T) in.readObject();
		} catch (Exception e) {
			return dflt;
		} finally {
			close(in);
		}
	}

	public static void saveBuilder(String key, Object value) {
		File f = file(key);
		if (f == null) {
			return;
		}
		if (value == null) {
			f.delete();
			return;
		}
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(f));
			out.writeObject(value);
		} catch (Exception e) {
			f.delete();
		} finally {
			close(out);
		}
	}

	private static File file(String key) {
		Context c = Frame.getContext();
		return c == null ? null : new File(c.getFilesDir(), "builder_" + key);
	}

	private static void close(java.io.Closeable c) {
		try {
			if (c != null) {
				c.close();
			}
		} catch (Exception e) {
		}
	}
}
