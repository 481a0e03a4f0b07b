// Stand-in for the framework's photo picker pop-up: camera or gallery, cropped to aspectX:aspectY and scaled to outputX x outputY, saved to a cache file.
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PopUpdataPhoto {
	public interface OnReceiverPhoto {
		void onReceiverPhoto(String path, int w, int h);
	}

	private final Context context;
	private final View anchor;
	private final Map<String, Integer> params = new HashMap<String, Integer>();
	private OnReceiverPhoto onReceiverPhoto;

	public PopUpdataPhoto(Context context, View anchor) {
		this.context = context;
		this.anchor = anchor;
	}

	public void putParams(String key, int value) {
		params.put(key, value);
	}

	public void setOnReceiverPhoto(OnReceiverPhoto onReceiverPhoto) {
		this.onReceiverPhoto = onReceiverPhoto;
	}

	public void show() {
		LinearLayout menu = new LinearLayout(context);
		menu.setOrientation(LinearLayout.VERTICAL);
		menu.setBackgroundColor(Color.WHITE);
		final PopupWindow pop = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		String[] labels = { "拍照", "从相册选择", "取消" };
		for (int i = 0; i < labels.length; i++) {
			final int which = i;
			Button b = new Button(context);
			b.setText(labels[i]);
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pop.dismiss();
					if (which == 0) {
						pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
					} else if (which == 1) {
						pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
					}
				}
			});
			menu.addView(b, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		pop.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	private void pick(Intent intent) {
		if (!(context instanceof Activity)) {
			deliver(null, 0, 0);
			return;
		}
		Receiver receiver = new Receiver();
		receiver.owner = this;
		receiver.request = intent;
		((Activity) context).getFragmentManager().beginTransaction().add(receiver, "PopUpdataPhoto").commitAllowingStateLoss();
	}

	private void deliver(String path, int w, int h) {
		if (onReceiverPhoto != null) {
			onReceiverPhoto.onReceiverPhoto(path, w, h);
		}
	}

	/** Turns a camera or gallery result into a cropped, scaled JPEG in the cache folder. */
	void onResult(Activity activity, Intent data) {
		Bitmap source = null;
		try {
			if (data != null && data.getData() != null) {
				source = decode(activity, data.getData());
			} else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
				source = (Bitmap) data.getExtras().get("data");
			}
			if (source == null) {
				deliver(null, 0, 0);
				return;
			}
			int w = source.getWidth(), h = source.getHeight();
			int ax = value("aspectX"), ay = value("aspectY");
			if (ax > 0 && ay > 0) {
				if (w * ay > h * ax) {
					w = h * ax / ay;
				} else {
					h = w * ay / ax;
				}
			}
			Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
			int ox = value("outputX"), oy = value("outputY");
			Bitmap out = ox > 0 && oy > 0 ? Bitmap.createScaledBitmap(cropped, ox, oy, true) : cropped;
			File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
			FileOutputStream fos = new FileOutputStream(file);
			out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.close();
			deliver(file.getAbsolutePath(), out.getWidth(), out.getHeight());
		} catch (Exception e) {
			deliver(null, 0, 0);
		}
	}

	private int value(String key) {
		Integer v = params.get(key);
		return v == null ? 0 : v;
	}

	private static Bitmap decode(Context context, Uri uri) throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = context.getContentResolver().openInputStream(uri);
		BitmapFactory.decodeStream(in, null, o);
		in.close();
		o.inJustDecodeBounds = false;
		o.inSampleSize = 1;
		while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) {
			o.inSampleSize *= 2;
		}
		in = context.getContentResolver().openInputStream(uri);
		Bitmap b = BitmapFactory.decodeStream(in, null, o);
		in.close();
		return b;
	}

	/** A view-less fragment that starts the camera or gallery and takes its result. */
	public static class Receiver extends Fragment {
		PopUpdataPhoto owner;
		Intent request;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (owner == null) {
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
				return;
			}
			try {
				startActivityForResult(request, 112);
			} catch (Exception e) {
				done(null);
			}
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			done(resultCode == Activity.RESULT_OK ? data : null);
		}

		private void done(Intent data) {
			Activity activity = getActivity();
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			if (data == null) {
				owner.deliver(null, 0, 0);
			} else {
				owner.onResult(activity, data);
			}
		}
	}
}
