package com.milania.common.adapter.item;

/** The adapters' row base under the name the search, category and collection rows use; see {@link AdapterItemImpl}. */
public abstract class BaseAdapterItem<T> extends AdapterItemImpl<T> {
}
