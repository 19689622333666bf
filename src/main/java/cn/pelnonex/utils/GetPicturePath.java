/*
 * Turns an image Uri from a picker into a readable local file path. getPath tries the simplest
 * route first and takes the path of a file Uri as is. Otherwise it looks up the MediaStore DATA
 * column, choosing the query by document authority or querying a plain content Uri directly. When
 * that gives no path or an unreadable one, copyToCache streams the content into a new file in the
 * cache directory. Query and copy failures are logged and yield null instead of throwing.
 */
package cn.pelnonex.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由相册返回的 Uri 取得图片的文件路径
 */
public class GetPicturePath {
	private static final String TAG = "GetPicturePath";

	/**
	 * 取得 Uri 所指图片的本地文件路径。file Uris give their path; content and document Uris are
	 * looked up in MediaStore; when no readable path is known (e.g. scoped storage), the content is
	 * copied to a file in the app's cache directory and that file's path is returned.
	 * 
	 * @param context
	 * @param uri
	 * @return the path, or null when the image cannot be read
	 */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		// A file Uri's path is returned without checking that the file exists or can be read.
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		// Document Uris exist only from KitKat on, hence the version check before isDocumentUri.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& DocumentsContract.isDocumentUri(context, uri)) {
			path = getDocumentPath(context, uri);
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			path = getDataColumn(context, uri, null, null);
		}
		// A DATA path may name a file this app cannot read, so it is checked first. A missing or
		// unreadable path falls through to the copy.
		if (path != null && new File(path).canRead()) {
			return path;
		}
		return copyToCache(context, uri);
	}

	@TargetApi(19)
	private static String getDocumentPath(Context context, Uri uri) {
		String docId = DocumentsContract.getDocumentId(uri);
		String authority = uri.getAuthority();
		// On primary storage the document id is split at ':'. For example, "primary:DCIM/a.jpg"
		// becomes the external storage directory plus "/DCIM/a.jpg"; other volumes give null.
		if ("com.android.externalstorage.documents".equals(authority)) {
			String[] split = docId.split(":");
			if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
				return Environment.getExternalStorageDirectory() + "/" + split[1];
			}
		} else if ("com.android.providers.downloads.documents".equals(authority)) {
			// A non-numeric downloads id makes parseLong fail. The method then gives null, and
			// getPath copies the content instead.
			try {
				Uri contentUri = ContentUris.withAppendedId(
						Uri.parse("content://downloads/public_downloads"),
						Long.parseLong(docId));
				return getDataColumn(context, contentUri, null, null);
			} catch (NumberFormatException e) {
				return null;
			}
		} else if ("com.android.providers.media.documents".equals(authority)) {
			// Media ids look like "image:42": the prefix picks the MediaStore table and the number
			// is matched against _ID.
			String[] split = docId.split(":");
			if (split.length > 1) {
				Uri contentUri = null;
				if ("image".equals(split[0])) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if ("video".equals(split[0])) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if ("audio".equals(split[0])) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				if (contentUri != null) {
					return getDataColumn(context, contentUri,
							MediaStore.MediaColumns._ID + "=?",
							new String[] { split[1] });
				}
			}
		}
		return null;
	}

	private static String getDataColumn(Context context, Uri uri,
			String selection, String[] selectionArgs) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri,
					new String[] { MediaStore.MediaColumns.DATA }, selection,
					selectionArgs, null);
			// Only the first row is read, and a result without a DATA column gives null rather
			// than an exception.
			if (cursor != null && cursor.moveToFirst()) {
				int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
				return index >= 0 ? cursor.getString(index) : null;
			}
		} catch (RuntimeException e) {
			Log.e(TAG, "query " + uri + " failed", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	private static String copyToCache(Context context, Uri uri) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = context.getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			// The millisecond timestamp keeps picks apart. The name always ends in .jpg whatever
			// the content is, and the file stays in the cache after the call.
			File file = new File(context.getCacheDir(), "pick_"
					+ System.currentTimeMillis() + ".jpg");
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return file.getAbsolutePath();
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "copy " + uri + " failed", e);
			return null;
		} finally {
			// Both streams are closed on every path, including when opening either one failed.
			closeQuietly(in);
			closeQuietly(out);
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
}
