/*
 * Holds one combo's type name, its item list, min and max prices for normal and vip buyers, and a
 * minimum spu count.
 */
package com.dorsavex.modules.productinfo.entity;

import java.util.List;

public class ComboDetailEntity {

    public String comboType;
    public List<ComboItemEntity> list;
    public int maxComboPrice;
    public int minComboPrice;
    public int minSpuCount;
    public int minVipComboPrice;
    public int maxVipComboPrice;
}
