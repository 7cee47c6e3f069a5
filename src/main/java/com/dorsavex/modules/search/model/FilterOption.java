package com.dorsavex.modules.search.model;

/**
 * 筛选组里的一个选项：分类按 id 区分，文字属性按 value 区分。
 */
public class FilterOption {
    public int id;
    public String name;
    public String value;
    public String text;
    public int spuId;
    public boolean selected;
}
