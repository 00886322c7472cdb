// Stand-in for the app's hidden-string decoder, which is not part of this source: it hands back the text it is given.
package com.codec.strings;

public class ObfStringsC {

    public static String decodeXor(Object str) {
        return (String) str;
    }
}
