/*
 * One selectable value within a spec group: its value id, label, owning group's position, and
 * display state (chosen, enabled, thumbnail). Items start unselected and enabled; toString returns
 * the label, so views that render items through toString show that text.
 */
package com.dorsavex.modules.productinfo.entity;

/**
 * 规格组里的一个可选项。id 是规格值 id，与 sku.valueIds[groupPos] 比较。
 */
public class SpecItemEntity {
    public int id;
    public String label;
    int groupPos;
    boolean select;
    /**
     * Starts true, so an item can be chosen until something calls setEnable(false).
     */
    boolean enable = true;
    String mainSkuThumb;

    public SpecItemEntity() {
    }

    public SpecItemEntity(int id, String label, int groupPos) {
        this.id = id;
        this.label = label;
        this.groupPos = groupPos;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public int getGroupPos() {
        return groupPos;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getMainSkuThumb() {
        return mainSkuThumb;
    }

    public void setMainSkuThumb(String mainSkuThumb) {
        this.mainSkuThumb = mainSkuThumb;
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
