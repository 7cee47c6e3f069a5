/*
 * Factory for search-layer bus events: type 0 closes the filter drawer and type 1 keeps the layer
 * shown, while list-mode changes come out as a SwitchIconEvent with type 1.
 */
package com.dorsavex.modules.search.model.event;

import com.dorsavex.modules.search.bus.event.SwitchIconEvent;

/**
 * 商品搜索结果的浮层事件。type 0 关闭筛选抽屉，type 1 显示；列表模式的变化发给结果页的 SwitchIconEvent。
 */
public class ProductLayerEvent {
    public int type;

    public ProductLayerEvent(int type) {
        this.type = type;
    }

    public static ProductLayerEvent getCloseSearchProductDrawerEvent() {
        return new ProductLayerEvent(0);
    }

    /** 结果开始加载时发出，type 1：浮层保持显示。 */
    public static ProductLayerEvent getShowProductLayerEvent() {
        return new ProductLayerEvent(1);
    }

    /** 两列时图标显示为“切换到横版列表”。 */
    public static SwitchIconEvent gridModeEvent(boolean twoColumns) {
        // The flag is inverted: twoColumns true gives isList false, and false gives true.
        return new SwitchIconEvent(1, !twoColumns);
    }

    public static SwitchIconEvent create(boolean isList) {
        return new SwitchIconEvent(1, isList);
    }
}
