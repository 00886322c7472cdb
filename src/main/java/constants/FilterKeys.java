package constants;

/**
 * Keys of the values that a filter or a filter group sets and reads back.
 */
public class FilterKeys {
    public static final String KEY_BLUR = "blur";
    public static final String KEY_SATURATION = "saturation";
    public static final String KEY_BRIGHTNESS = "brightness";
    public static final String KEY_CONTRAST = "contrast";
}
