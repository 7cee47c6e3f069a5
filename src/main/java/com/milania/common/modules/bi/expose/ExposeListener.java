package com.milania.common.modules.bi.expose;

import androidx.annotation.NonNull;

/**
 * An adapter whose items report exposure: one expose key (spm) per item, in adapter order. A page
 * collects the lists of its adapters to report what is shown.
 */
public interface ExposeListener {
    @NonNull
    java.util.List<String> getAdapterExposeList();
}
