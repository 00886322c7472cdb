/*
 * Picks a preview resolution from a width and height. The ratio width/height is checked, within
 * 0.05, against 4:3, 3:4, 16:9 and 9:16 in that order. A match gets a fixed size, which is larger
 * in high quality. Any other ratio falls back to the inputs cut down to int.
 */
package com.valsatia.video.utils;

import android.graphics.Point;

public class CameraSizes {

    public static String decodeXor(Object str) {
        String s = (String) str;
        int len = s.length();
        char out[] = new char[len];
        // Walks backwards, XOR-ing characters alternately with 0x42 and 0x52.
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (s.charAt(i) ^ 0x42);
            i--;
            if (i < 0) break;
            out[i] = (char) (s.charAt(i) ^ 0x52);
            i--;
        }
        return new String(out);
    }

    public static Point getPreviewSize(float width, float height, boolean isHighQuality) {
        // With height 0 the ratio is Infinity, or NaN if width is also 0. Neither passes any of
        // the checks, so the raw sizes are returned.
        float aspectRatio = width / height;
        Point point = new Point();
        if (isHighQuality) {

            // For example, 1920x1080 gives about 1.778. It misses 4:3 (a difference of 0.444) and
            // 3:4, then matches 16:9 and returns 1280x720. 2160x1080 gives 2.0, matches nothing,
            // and stays 2160x1080.
            if (Math.abs(aspectRatio - (4.0f / 3.0f)) < 0.05f) {
                point.x = 960;
                point.y = 720;
            } else if (Math.abs(aspectRatio - (3.0f / 4.0f)) < 0.05f) {
                point.x = 720;
                point.y = 960;
            } else if (Math.abs(aspectRatio - (16.0f / 9.0f)) < 0.05f) {
                point.x = 1280;
                point.y = 720;
            } else if (Math.abs(aspectRatio - (9.0f / 16.0f)) < 0.05f) {
                point.x = 720;
                point.y = 1280;
            } else {
                point.x = (int) width;
                point.y = (int) height;
            }
        } else {
            // In low quality, 1600x1200 gives 1.333, matches 4:3 and returns 640x480. 1080x1920
            // gives 0.5625, matches 9:16 and returns 480x848.
            if (Math.abs(aspectRatio - (4.0f / 3.0f)) < 0.05f) {
                point.x = 640;
                point.y = 480;
            } else if (Math.abs(aspectRatio - (3.0f / 4.0f)) < 0.05f) {
                point.x = 480;
                point.y = 640;
            } else if (Math.abs(aspectRatio - (16.0f / 9.0f)) < 0.05f) {
                point.x = 848;
                point.y = 480;
            } else if (Math.abs(aspectRatio - (9.0f / 16.0f)) < 0.05f) {
                point.x = 480;
                point.y = 848;
            } else {
                point.x = (int) width;
                point.y = (int) height;
            }
        }
        return point;

    }
}
