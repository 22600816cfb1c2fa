/*
 * Turns a file or content Uri into a local file path and picks a cache subdirectory for it. The
 * cache is the external cache while storage is mounted and the internal cache otherwise. For a
 * content Uri, getPath first asks the provider for the media DATA column and uses that path if the
 * file exists. Otherwise copyToCache streams the content into a timestamp-named file under the
 * "/photo" cache subdirectory.
 */
package com.landazo.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 缓存目录下的子目录（外部存储可用时用外部缓存），目录不存在时创建
     *
     * @param name 子目录名，例如 "/photo"
     */
    public static String getDiskCacheDir(Context context, String name) {
        File cacheDir = null;
        // getExternalCacheDir can still return null while storage is mounted, and the next check
        // covers that case.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // name is joined to the path as plain text, so it must begin with a separator, as in
        // "/photo".
        File dir = new File(cacheDir.getPath() + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * Uri 转文件路径：file 直接取路径；content 先查媒体库的路径列，查不到时把内容复制到缓存目录
     *
     * @return 文件路径，读取失败时为 null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = null;
            // The projection asks only for the DATA column, and try-with-resources closes the
            // cursor. A failed query, an empty cursor or a missing column all leave path null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        path = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                path = null;
            }
            // A DATA value that points to a file that no longer exists is treated like no value,
            // so the content is copied instead.
            if (path != null && new File(path).exists()) {
                return path;
            }
            return copyToCache(context, uri);
        }
        // Any other scheme, or none, returns the Uri's raw path part.
        return uri.getPath();
    }

    private static String copyToCache(Context context, Uri uri) {
        // The ".jpg" suffix is fixed whatever type of content is copied.
        File file = new File(getDiskCacheDir(context, "/photo"), System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream gives null, like every other failure in this method.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks. Any exception while opening, reading or writing is caught
            // below and gives null.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
