package com.milania.common.adapter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.milania.common.adapter.item.AdapterItemImpl;

/**
 * 适配器
 *
 * @param <T>
 */
public interface IAdapter<T> {

    /**
     * 创建item
     */
    @Keep
    @NonNull
    AdapterItemImpl<T> createItem(Object type);

    /**
     * 获取转化数据
     */
    @Keep
    @NonNull
    Object getConvertedData(T data, Object type);
}
