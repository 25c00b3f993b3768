/*
 * Reads a whole file into memory and returns its content Base64-encoded on a single line.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件转Base64 (上传用)
 */
public class Base64File {

	/**
	 * 文件内容的Base64编码(不换行)
	 */
	public static String toBase64Code(String path) throws IOException {
		File file = new File(path);
		byte[] buffer = new byte[(int) file.length()];
		InputStream in = new FileInputStream(file);
		try {
			int off = 0;
			int len;
			// read may return fewer bytes than requested, so the loop keeps reading until the
			// buffer is full or the stream ends.
			while (off < buffer.length && (len = in.read(buffer, off, buffer.length - off)) != -1) {
				off += len;
			}
		} finally {
			in.close();
		}
		// NO_WRAP leaves out the line breaks that the default flags insert.
		return Base64.encodeToString(buffer, Base64.NO_WRAP);
	}
}
