/*
 * Builds a File for a given name inside a subdirectory of the app's own storage, and reports
 * whether external storage is mounted.
 */
package com.daltetia.yyd.utils;

import android.os.Environment;

import com.daltetia.yyd.MyApplication;

import java.io.File;

public class FileUtil {

    public static boolean isSDCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 在应用的外部文件目录（没有时用内部文件目录）下建dirName目录，返回其中的fileName文件
     */
    public static File newFile(String dirName, String fileName) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead.
        File root = MyApplication.getInstance().getExternalFilesDir(null);
        if (root == null) {
            root = MyApplication.getInstance().getFilesDir();
        }
        File dir = new File(root, dirName);
        // Only the parent directory is created here; the returned File itself is not.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }
}
