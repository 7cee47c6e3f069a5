/*
 * A mutable holder for one filter group. options starts as an empty list so callers can add to it
 * at once, as toPageResult does; the boolean flags start false.
 */
package com.dorsavex.modules.search.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果的一个筛选组。type 为 L3_CATEGORY（按分类 id）或 TEXT_ATTRIBUTE（按属性名与值）。
 */
public class FilterGroup {
    public String type;
    public String key;
    public String name;
    public String title;
    public String description;
    public String displayStyle;
    public boolean priority;
    public boolean showAll;
    public boolean multiSelect;
    public boolean expanded;
    public boolean selected;
    public List<FilterOption> options = new ArrayList<>();
}
