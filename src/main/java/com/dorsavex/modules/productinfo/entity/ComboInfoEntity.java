package com.dorsavex.modules.productinfo.entity;

import java.util.List;

/**
 * One page of a product's other combos for the combo page: the rows (type 4, each with its
 * comboEntity) and the offset that the next page starts from.
 */
public class ComboInfoEntity {

    private List<ComboItemEntity> comboItemList;
    private int offset;

    public ComboInfoEntity(List<ComboItemEntity> comboItemList, int offset) {
        this.comboItemList = comboItemList;
        this.offset = offset;
    }

    public List<ComboItemEntity> getComboItemList() {
        return comboItemList;
    }

    public int getOffset() {
        return offset;
    }
}
