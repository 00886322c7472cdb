/*
 * Maps integer keys to bitmaps for the whole process, through a shared instance created on first
 * use. Nothing is ever evicted. put keeps the first bitmap stored under a key and ignores later
 * ones.
 */
package com.valsatia.video.utils;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapCache {

    private static BitmapCache instance;

    private HashMap<Integer, Bitmap> bitmaps;

    /**
     * The constructor is public, so callers can also make separate caches next to the shared one.
     */
    public BitmapCache() {
        if (bitmaps == null) {
            bitmaps = new HashMap<>();
        }
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap get(int key) {
        return bitmaps.get(key);
    }

    public void put(int key, Bitmap value) {
        // A key that holds null counts as empty here, so a later put fills it.
        if (get(key) == null)
            bitmaps.put(key, value);
    }
}
