package com.milania.common.component.adapter;

import com.milania.common.adapter.item.AdapterItemImpl;

/**
 * The adapters' row under the name some rows use; it is AdapterItemImpl.
 */
public abstract class AdapterItem<T> extends AdapterItemImpl<T> {
}
