/*
 * Prepares a picture for upload. It decodes a downsampled copy, scales it so the long side is at
 * most 1280 px, and turns it upright from its EXIF orientation. It then writes it as JPEG to a new
 * file under cache/upload. The power-of-two inSampleSize keeps decode memory low, and
 * scaleAndRotate then does the exact fit in one matrix pass. Each call makes a new file and
 * returns its path, or throws IOException.
 */
package cn.pelnonex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩工具类
 */
public class PelnonexImageUtil {
	/** 压缩后长边的最大像素 */
	private static final int MAX_SIDE = 1280;
	/**
	 * Quality on the 0 to 100 scale that Bitmap.compress takes.
	 */
	private static final int JPEG_QUALITY = 80;

	/**
	 * 压缩图片后上传：按比例缩小到长边不超过 1280 像素，按拍摄方向转正，以 JPEG 写入应用缓存目录
	 * 
	 * @param srcPath
	 *            the picture's file path
	 * @param context
	 * @return the path of the new JPEG file
	 * @throws IOException
	 *             when the picture cannot be decoded or written
	 */
	public static String compressImageFromFile(String srcPath, Context context)
			throws IOException {
		if (srcPath == null) {
			throw new IOException("no picture path");
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first decode only fills outWidth and outHeight; no pixels are allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		int sample = 1;
		// The sample doubles while halving once more still leaves a side of at least 1280. A
		// 5000x3000 photo reaches sample 2 (2500 ≥ 1280) and stops at 4 (1250, 750), so it decodes
		// at 2500x1500.
		while (options.outWidth / (sample * 2) >= MAX_SIDE
				|| options.outHeight / (sample * 2) >= MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		// An undecodable file gives outWidth -1, so the loop leaves sample at 1, and this decode
		// returns null.
		if (bitmap == null) {
			throw new IOException("cannot decode " + srcPath);
		}
		bitmap = scaleAndRotate(bitmap, readRotation(srcPath));

		File dir = new File(context.getCacheDir(), "upload");
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		File outFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
		OutputStream out = new FileOutputStream(outFile);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		} finally {
			// The stream is closed and the bitmap freed even when compress throws.
			out.close();
			bitmap.recycle();
		}
		return outFile.getAbsolutePath();
	}

	private static int readRotation(String path) {
		try {
			int orientation = new ExifInterface(path).getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			// Only the three pure rotations are handled. Flipped or transposed orientations and an
			// unreadable EXIF all give 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}

	/**
	 * 缩小到长边不超过 MAX_SIDE 并旋转
	 */
	private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
		int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
		// The scale fits the long side to exactly 1280, e.g. 2500x1500 becomes 1280x768; smaller
		// bitmaps keep scale 1.
		float scale = longSide > MAX_SIDE ? (float) MAX_SIDE / longSide : 1f;
		// With nothing to change, the same bitmap is returned rather than a copy.
		if (scale == 1f && degrees == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		matrix.postRotate(degrees);
		Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		// The source is recycled only when createBitmap returned a different object, so the result
		// is never freed.
		if (result != bitmap) {
			bitmap.recycle();
		}
		return result;
	}
}
