package com.strings;

public class ObfStringsB {

    public static String decodeXor(Object str) {
    String s = (String) str;
    int len = s.length();
    char out[] = new char[len];
    // Walks backwards, XOR-ing characters alternately with 0x25 and 0x79.
    int i = len - 1;
    while (i >= 0) {
        out[i] = (char) (s.charAt(i) ^ 0x25);
        i--;
        if (i < 0) break;
        out[i] = (char) (s.charAt(i) ^ 0x79);
        i--;
    }
    return new String(out);
}
}
