// Stand-in for the framework's image view: loads a server image, an "ASSETS:" asset, a "file:" path or a resource id, with a plain placeholder.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.mdx.framework.config.BaseConfig;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MImageView extends ImageView {
	private static final int PLACEHOLDER = 0xFFE0E0E0;
	private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private Object obj;
	private boolean circle;
	private final Path clip = new Path();

	public MImageView(Context context) {
		super(context);
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Shows obj: a resource id, "ASSETS:name", "file:path", a URL or a server image id. */
	public void setObj(Object obj) {
		this.obj = obj;
		load(false);
	}

	/** Loads the current image again, skipping the cache. */
	public void reload() {
		load(true);
	}

	public void setCircle(boolean circle) {
		this.circle = circle;
		invalidate();
	}

	public void setTocolor(int color) {
		setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}

	private void load(boolean fresh) {
		final Object want = obj;
		if (want instanceof Integer) {
			setImageResource((Integer) want);
			return;
		}
		final String key = want == null ? "" : want.toString().trim();
		Bitmap cached = fresh || key.length() == 0 ? null : CACHE.get(key);
		if (cached != null) {
			setImageBitmap(cached);
			return;
		}
		setImageDrawable(new ColorDrawable(PLACEHOLDER));
		if (key.length() == 0) {
			return;
		}
		final Context context = getContext().getApplicationContext() == null ? getContext() : getContext().getApplicationContext();
		LOADER.execute(new Runnable() {
			@Override
			public void run() {
				final byte[] bytes = read(context, key);
				// Decoded and handed to the view on the main thread, where native graphics draw it.
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						Bitmap bitmap = decode(bytes);
						if (bitmap != null) {
							CACHE.put(key, bitmap);
						}
						if (bitmap != null && want == obj) {
							setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/** The picture's bytes, or null. */
	private static byte[] read(Context context, String key) {
		InputStream in = null;
		try {
			if (key.startsWith("ASSETS:")) {
				in = context.getAssets().open(key.substring(7));
			} else if (key.startsWith("file:")) {
				in = new FileInputStream(key.substring(5));
			} else {
				String url = key.startsWith("http://") || key.startsWith("https://") ? key
						: key.startsWith("/") ? BaseConfig.getUri() + key
						: BaseConfig.getUri() + "/download?id=" + URLEncoder.encode(key, "UTF-8");
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				c.setConnectTimeout(10000);
				c.setReadTimeout(10000);
				if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
					c.disconnect();
					return null;
				}
				in = c.getInputStream();
			}
			return in.readAllBytes();
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/** The picture, scaled down to at most 1024 pixels a side, or null. */
	private static Bitmap decode(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
		o.inJustDecodeBounds = false;
		o.inSampleSize = 1;
		while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1024) {
			o.inSampleSize *= 2;
		}
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!circle) {
			super.onDraw(canvas);
			return;
		}
		clip.reset();
		clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
