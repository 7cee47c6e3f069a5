package com.dorsavex.modules.productinfo.entity;

/**
 * 定义规格初始化回调的实体类
 */
public class SpecBackEntity {

    /**
     * Both ints are package-private with no accessors, so only this package can read or set them.
     */
    int skuId;
    int stockName;
}
