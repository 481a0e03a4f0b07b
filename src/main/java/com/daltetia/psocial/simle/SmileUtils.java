/*
 * Maps each of the 35 emoji keys to its drawable name and turns keys found in a text into image
 * spans. The static block fills images from 1 to 35 with the same keys the ee_ fields hold;
 * getSmiledText finds candidates with KEY and looks each one up in images, and containsKey tests a
 * single key.
 */
package com.daltetia.psocial.simle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji keys (field ee_N holds the text key of image ee_N) and their rendering as images in text.
 */
public class SmileUtils {
	public static final String ee_1 = "[ee_1]";
	public static final String ee_2 = "[ee_2]";
	public static final String ee_3 = "[ee_3]";
	public static final String ee_4 = "[ee_4]";
	public static final String ee_5 = "[ee_5]";
	public static final String ee_6 = "[ee_6]";
	public static final String ee_7 = "[ee_7]";
	public static final String ee_8 = "[ee_8]";
	public static final String ee_9 = "[ee_9]";
	public static final String ee_10 = "[ee_10]";
	public static final String ee_11 = "[ee_11]";
	public static final String ee_12 = "[ee_12]";
	public static final String ee_13 = "[ee_13]";
	public static final String ee_14 = "[ee_14]";
	public static final String ee_15 = "[ee_15]";
	public static final String ee_16 = "[ee_16]";
	public static final String ee_17 = "[ee_17]";
	public static final String ee_18 = "[ee_18]";
	public static final String ee_19 = "[ee_19]";
	public static final String ee_20 = "[ee_20]";
	public static final String ee_21 = "[ee_21]";
	public static final String ee_22 = "[ee_22]";
	public static final String ee_23 = "[ee_23]";
	public static final String ee_24 = "[ee_24]";
	public static final String ee_25 = "[ee_25]";
	public static final String ee_26 = "[ee_26]";
	public static final String ee_27 = "[ee_27]";
	public static final String ee_28 = "[ee_28]";
	public static final String ee_29 = "[ee_29]";
	public static final String ee_30 = "[ee_30]";
	public static final String ee_31 = "[ee_31]";
	public static final String ee_32 = "[ee_32]";
	public static final String ee_33 = "[ee_33]";
	public static final String ee_34 = "[ee_34]";
	public static final String ee_35 = "[ee_35]";

	/**
	 * LinkedHashMap keeps insertion order, ee_1 first and ee_35 last.
	 */
	private static final Map<String, String> images = new LinkedHashMap<String, String>();
	/**
	 * Matches a bracket, ee_, one or more digits and a bracket, such as [ee_12]; the map decides
	 * whether the number is a known key.
	 */
	private static final Pattern KEY = Pattern.compile("\\[ee_\\d+\\]");

	static {
		for (int i = 1; i <= 35; i++) {
			// Example: i = 7 maps "[ee_7]" to "ee_7".
			images.put("[ee_" + i + "]", "ee_" + i);
		}
	}

	/** text with every known key shown as its image. */
	public static Spannable getSmiledText(Context context, CharSequence text) {
		// Spans go on a copy of the text, so the caller's CharSequence is left as it is.
		Spannable spannable = new SpannableString(text);
		Matcher m = KEY.matcher(text);
		while (m.find()) {
			String name = images.get(m.group());
			// Example: [ee_36] or [ee_0] matches the pattern but has no entry, so it stays plain
			// text.
			if (name == null) {
				continue;
			}
			int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
			// getIdentifier returns 0 when no drawable has that name; the key then also stays as
			// text.
			if (id != 0) {
				// The span covers the whole match, brackets included, so the key draws as a single
				// image.
				spannable.setSpan(new ImageSpan(context, id), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	public static boolean containsKey(String key) {
		return images.containsKey(key);
	}
}
