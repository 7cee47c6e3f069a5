/*
 * A plain holder posted on the bus: type picks the action, and isList says which icon type 1
 * shows.
 */
package com.dorsavex.modules.search.bus.event;

/**
 * 搜索结果页顶部按钮的事件：type 1 按 isList 切换横竖版图标，type 2 显示搜索提示层。
 */
public class SwitchIconEvent {
    public int type;
    public boolean isList;

    public SwitchIconEvent(int type, boolean isList) {
        this.type = type;
        this.isList = isList;
    }
}
