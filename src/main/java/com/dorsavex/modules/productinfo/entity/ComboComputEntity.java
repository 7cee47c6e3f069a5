/*
 * Accumulates combo price ranges for normal and vip buyers, spu reduced-amount bounds and a
 * selected-spu count, all starting at zero or false.
 */
package com.dorsavex.modules.productinfo.entity;

public class ComboComputEntity {
    public int comboMinPrice=0;
    public int comboMaxPrice=0;
    public int comboMinVipPrice=0;
    public int comboMaxVipPrice=0;

    public int maxSpuReducedAmount=0;
    public int minSpuReducedAmount=0;

    public boolean needSelectSpec = false;

    public int seledSpuCount = 0;
}
