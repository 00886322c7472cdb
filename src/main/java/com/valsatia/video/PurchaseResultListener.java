package com.valsatia.video;

import filters.FilterKeys;

public interface PurchaseResultListener {
    void onResult(FilterKeys k);
}
