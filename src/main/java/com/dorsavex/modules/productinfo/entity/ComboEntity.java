/*
 * Summarises a combo for display with a numeric id and type, preformatted reduced-amount and price
 * strings, and image addresses; it implements Serializable.
 */
package com.dorsavex.modules.productinfo.entity;

import java.io.Serializable;
import java.util.List;

public class ComboEntity implements Serializable {

    public int comboId;
    public int comboType;
    public String reducedAmountStr;
    public String comboPriceStr;
    public String comboVipPriceStr;
    public List<String> imgLists; //显示的图片

}
