/*
 * Holds one spec group: its label, its index into a sku's value ids, and its selectable items.
 * getLabel turns a null label into an empty string.
 */
package com.dorsavex.modules.productinfo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个规格组（如颜色、尺码）。position 是该组在 sku.valueIds 中的下标。
 */
public class SpecEntity {
    public String label;
    int position;
    List<SpecItemEntity> specs = new ArrayList<>();

    public SpecEntity() {
    }

    public SpecEntity(String label, int position) {
        this.label = label;
        this.position = position;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public int getPosition() {
        return position;
    }

    public List<SpecItemEntity> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecItemEntity> specs) {
        // A null passed here leaves an empty list in place rather than null.
        this.specs = specs == null ? new ArrayList<>() : specs;
    }
}
