// Stand-in for the app's hidden-string decoder, which is not part of this source: it hands back the text it is given.
package com.valsatia.video;

public class LabelStrings {

    public static String decodeLabel(Object str) {
        return (String) str;
    }
}
