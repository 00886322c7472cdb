// Stand-in for the app's hidden-string decoders, which are not part of this source: they hand back the text they are given.
package com.valsatia.video;

public class ExtraStrings {

    public static String decode(Object str) {
        return (String) str;
    }

    public static String decodeXor(Object str) {
        return (String) str;
    }
}
