package com.dorsavex.modules.productinfo.detailselect.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One spec group of the spec sheet (colour, size): its place among the groups, its name and its
 * values.
 */
public class SpecGroup {
    private int index;
    private String label;
    private List<SpecOption> items = new ArrayList<>();

    public SpecGroup() {
    }

    public SpecGroup(int index, String label, List<SpecOption> items) {
        this.index = index;
        this.label = label;
        this.items = items;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<SpecOption> getItems() {
        return items;
    }

    public void setItems(List<SpecOption> items) {
        this.items = items;
    }
}
