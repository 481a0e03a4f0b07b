/*
 * Encodes content with ZXing into a QR matrix requested at size by size. It copies the matrix, row
 * by row, into an ARGB bitmap, with set modules black and the rest white. Encoding errors surface
 * as WriterException.
 */
package com.daltetia.huitongcheng.view;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws a QR code. */
public class EncodingHandler {
	public static Bitmap createQRCode(String content, int size) throws WriterException {
		BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
		int w = m.getWidth(), h = m.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}
}
