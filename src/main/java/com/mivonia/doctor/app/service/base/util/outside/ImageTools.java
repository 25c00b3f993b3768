/*
 * Bitmap helpers. comp shrinks by power-of-two sampling until the longer side is at most MAX_SIDE,
 * then lowers JPEG quality in steps of ten until the encoding fits MAX_KB or quality reaches 10.
 * The zoom methods scale, and optionally rotate, through a Matrix. savePhotoToSDCard writes a
 * full-quality JPEG.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片的压缩、缩放、旋转与保存
 */
public class ImageTools {

	/** 压缩后的最长边(像素) **/
	private static final int MAX_SIDE = 800;
	/** 压缩后的最大大小(KB) **/
	private static final int MAX_KB = 100;

	/**
	 * 压缩图片：边长按2的倍数缩小到MAX_SIDE以内，JPEG质量降到MAX_KB以内
	 */
	public static Bitmap comp(Bitmap image) {
		int sampleSize = 1;
		// Integer division decides the sample size. For a 3000x2000 image: 3000/1=3000,
		// 3000/2=1500, 3000/4=750, so sampleSize ends at 4.
		while (Math.max(image.getWidth(), image.getHeight()) / sampleSize > MAX_SIDE) {
			sampleSize *= 2;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The bitmap is encoded once at full quality so that BitmapFactory can apply inSampleSize
		// while decoding it back.
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeStream(
				new ByteArrayInputStream(baos.toByteArray()), null, opts);
		int quality = 100;
		baos.reset();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// Sizes are compared in whole KB: 102,400 to 103,423 bytes counts as 100 and passes.
		// Quality stops at 10 even if the size is still above MAX_KB.
		while (baos.toByteArray().length / 1024 > MAX_KB && quality > 10) {
			quality -= 10;
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		// The result is decoded from the final JPEG bytes, so it carries that quality's
		// compression.
		return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
	}

	/**
	 * 缩放到width x height
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		Matrix matrix = new Matrix();
		// The x and y factors are separate, so the aspect ratio changes unless width and height
		// keep it.
		matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 缩放到width x height，再旋转angle度
	 */
	public static Bitmap zoomBitmapRotate(Bitmap bitmap, int width, int height, int angle) {
		Matrix matrix = new Matrix();
		matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		// The rotation is applied after the scaling and turns about the origin. createBitmap sizes
		// the result to the transformed bounds.
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 保存为path下的photoName (JPEG，文件名不加扩展名)
	 */
	public static void savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
		try {
			new File(path).mkdirs();
			// No extension is appended, so the file name is exactly photoName.
			FileOutputStream out = new FileOutputStream(new File(path, photoName));
			photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (Exception e) {
			// Failures are only logged, and the caller gets no signal.
			Log.i("ImageTools", "保存失败 " + path + photoName + " " + e.getMessage());
		}
	}
}
