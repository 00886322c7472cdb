/*
 * Keeps a shared photo directory and hands out file paths inside it, named with a timestamp.
 * ensurePhotoDir uses the public Pictures directory on API 8 and later. It uses the external
 * storage root on older versions, or when the Pictures lookup returns null. It then creates a
 * Cartoon_Photo subfolder. Both path methods rebuild the directory when the field is unset or the
 * folder no longer exists.
 */
package com.valsatia.video;

import android.os.Build;
import android.os.Environment;

import com.strings.ObfStrings;

import java.io.File;

/**
 * Class used to store and retrieve photo paths.
 */
public class StorageHelper {
    /**
     * Stays null until ensurePhotoDir runs. getPhotoDir returns it as is and does not initialise
     * it.
     */
    public static File photoDir;

    public static String decodeXor(Object str) {
        String s = (String) str;
        int len = s.length();
        char out[] = new char[len];
        // Walks backwards, XOR-ing characters alternately with 0x27 and 0x6D.
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (s.charAt(i) ^ 0x27);
            i--;
            if (i < 0) break;
            out[i] = (char) (s.charAt(i) ^ 0x6D);
            i--;
        }
        return new String(out);
    }

     public static void ensurePhotoDir() {
        File baseDir;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            baseDir = Environment.getExternalStorageDirectory();
        } else {
            baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        // This fallback covers a null result from the Pictures lookup, so photoDir always gets a
        // parent.
        if (baseDir == null) {
            baseDir = Environment.getExternalStorageDirectory();
        }
        photoDir = new File(baseDir, "Cartoon_Photo");
        try {
            if (!photoDir.exists()) {
                // The result of mkdirs is ignored. If creation fails, photoDir points at a missing
                // folder, and the next path request just tries again.
                photoDir.mkdirs();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static File getPhotoDir() {
        return photoDir;
    }

    public static String newPhotoPath() {
        if (photoDir == null || !photoDir.exists()) {
            ensurePhotoDir();
        }

        // The name uses the current time in milliseconds. Two calls in the same millisecond get
        // the same name, for example cartoon123 plus the suffix both times.
        return new File(photoDir,
                "cartoon" + System.currentTimeMillis() + ObfStrings.decodeXor("")
        )
                .getAbsolutePath();
    }

    public static String newPhotoFilePath() {

        if (photoDir == null || !photoDir.exists()) {
            ensurePhotoDir();
        }

        return new File(
                photoDir,
                "cartoon" + System.currentTimeMillis() + ObfStrings.decodeXor("")
        )
                .getAbsolutePath();

    }

}
