/*
 * Keeps one shared ProManager for the whole process. It is built on the first getInstance call and
 * rebound on every call to the latest caller's context, which must implement ProStateListener. It
 * also tracks a count of free uses that starts at zero, and isPro always reports false.
 */
package com.valsatia.video;

import android.content.Context;

public class ProManager {

    private static ProManager instance;
    ProStateListener proStateListener;
    public  int freeUsesLeft = 0;


    private ProManager(Context context) {
        proStateListener = (ProStateListener) context;
        refresh();
    }

    /**
     * XOR undoes itself, so running this twice returns the input. A null argument throws at
     * length(), and a non-String argument throws at the cast.
     */
    public static String decodeXor(Object str) {
        String s = (String) str;
        int len = s.length();
        char out[] = new char[len];
        // Walks backwards, XOR-ing characters alternately with 0x5F and 0x43.
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (s.charAt(i) ^ 0x5F);
            i--;
            if (i < 0) break;
            out[i] = (char) (s.charAt(i) ^ 0x43);
            i--;
        }
        return new String(out);
    }

    public static ProManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProManager(context);
        }
        // Rebinding on every call sends later callbacks to the most recent context rather than the
        // first one. A context that does not implement ProStateListener throws ClassCastException
        // here.
        instance.proStateListener = (ProStateListener) context;
        return instance;
    }

    /**
     * Returns whether a use was left before this call, and decrements either way. For example,
     * with freeUsesLeft at 0 it returns false and leaves the count at -1.
     */
    public boolean consumeFreeUse(){
        boolean isFree = freeUsesLeft>0;
        freeUsesLeft--;
        return isFree;
    }

    public void refresh() {

    }

    public void onPurchased() {

    }

    public boolean isPro() {
        return false;
    }
}
