/*
 * File helpers: an existence check, deleting a regular file, taking the extension or base name
 * from a path, and a download from a URL into a directory that blocks the calling thread.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 文件操作
 */
public class FileUtil {

	/**
	 * 文件是否存在
	 */
	public static boolean isFileExist(String path) {
		return new File(path).exists();
	}

	/**
	 * 删除文件
	 */
	public static void deleteFile(String path) {
		File file = new File(path);
		// Directories are left alone, and the result of delete is ignored.
		if (file.isFile()) {
			file.delete();
		}
	}

	/**
	 * 文件的扩展名(不带".")，没有时为""
	 */
	public static String getFileName(String path) {
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		// The extension is what follows the last dot. "a/b.tar.gz" gives "gz", and a name with no
		// dot gives "".
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * 路径或URL最后一段的文件名，去掉扩展名
	 */
	public static String getFileNameNoEx(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	/**
	 * 下载httpUrl，保存为pathName + filename (在调用的线程上进行)
	 */
	public static void saveSDCardFile(String httpUrl, String pathName, String filename) {
		InputStream in = null;
		OutputStream out = null;
		try {
			// The result of mkdirs is ignored, and a directory that already exists is fine.
			new File(pathName).mkdirs();
			in = new URL(httpUrl).openStream();
			out = new FileOutputStream(new File(pathName, filename));
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// On success both streams are closed here. On any exception the catch block closes
			// whichever of them was opened.
			out.close();
			in.close();
		} catch (Exception e) {
			closeQuietly(out);
			closeQuietly(in);
			Log.i("FileUtil", "下载失败 " + httpUrl + " " + e.getMessage());
			// A non-null out means the target file was created, so the partial download is
			// deleted.
			if (out != null) {
				new File(pathName, filename).delete();
			}
		}
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}
}
