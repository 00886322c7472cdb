/*
 * Callback interface with one method that receives a FilterKeys value.
 */
package com.valsatia.video;

import constants.FilterKeys;

public interface PurchaseResultListener {
    void onResult(FilterKeys k);
}
