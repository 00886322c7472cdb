/*
 * Undoes a two-key XOR character by character from the end, so each key is tied to a character's
 * distance from the last one; an empty string comes back empty.
 */
package com.strings;

public class ObfStrings {

    public static String decodeXor(Object str) {
        String s = (String) str;
        int len = s.length();
        char out[] = new char[len];
        // Walks backwards, XOR-ing characters alternately with 0x3A and 0x1B.
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (s.charAt(i) ^ 0x3A);
            i--;
            if (i < 0) break;
            out[i] = (char) (s.charAt(i) ^ 0x1B);
            i--;
        }
        return new String(out);
    }
}
