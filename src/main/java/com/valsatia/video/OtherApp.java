package com.valsatia.video;

/**
 * Another app of ours, shown by its banner image.
 */
public class OtherApp {
    private final String bannerImage;

    public OtherApp(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }
}
