package com.milania.bi;

/**
 * 埋点类型
 */

public enum BIType {

    /**
     * 模块曝光
     * 例:
     * 导航栏等
     */
    EXPOSE,

    /**
     * 模块点击
     * 例:
     * 商品点击等
     */
    CLICK,

    /**
     * 点击按钮
     * 例:
     * 晒单等
     */
    BCLICK,

    /**
     * 浏览开始时间
     */
    SCROLL_START,

    /**
     * 浏览结束时间
     */
    SCROLL_END,

    /**
     * 用户停留时间
     */
    LIVING,
}
