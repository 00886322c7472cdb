// Stand-in for the ad SDK: a load delivers a blank ad; nothing leaves the machine.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
