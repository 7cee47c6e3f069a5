package com.dorsavex.modules.productinfo.detailselect.entity;

/**
 * One value of a spec group in the spec sheet (a colour, a size): its place in the group (index,
 * the position that a sku's valueIndexes name) and in the groups (optionGroupIndex), its label and
 * picture, whether it is chosen, whether a sku with it can be bought, and its stock label.
 */
public class SpecOption {
    private int index;
    private int optionGroupIndex;
    private String label;
    private String mainSkuThumb;
    private boolean select;
    private boolean enable = true;
    private String saleStateInfo;

    public SpecOption() {
    }

    public SpecOption(int optionGroupIndex, int index, String label, String mainSkuThumb) {
        this.optionGroupIndex = optionGroupIndex;
        this.index = index;
        this.label = label;
        this.mainSkuThumb = mainSkuThumb;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOptionGroupIndex() {
        return optionGroupIndex;
    }

    public void setOptionGroupIndex(int optionGroupIndex) {
        this.optionGroupIndex = optionGroupIndex;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The value's picture (of the skus with this value). */
    public String getMainSkuThumb() {
        return mainSkuThumb;
    }

    public void setMainSkuThumb(String mainSkuThumb) {
        this.mainSkuThumb = mainSkuThumb;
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

    public String getSaleStateInfo() {
        return saleStateInfo;
    }

    public void setSaleStateInfo(String saleStateInfo) {
        this.saleStateInfo = saleStateInfo;
    }

    /**
     * The stock label: none while a sku with this value can be bought online; "门店有货" when only a
     * store has it; "缺货" when none has.
     */
    public void setStockState(boolean onlineStock, boolean storeStock) {
        if (onlineStock) {
            saleStateInfo = null;
        } else {
            saleStateInfo = storeStock ? "门店有货" : "缺货";
        }
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
