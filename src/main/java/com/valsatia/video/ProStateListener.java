/*
 * A context implements this so ProManager can hold it as its listener.
 */
package com.valsatia.video;

public interface ProStateListener {
    void onRefresh();
}
