/*
 * Holds one product row's observable state for data binding: the product, whether the row is
 * selected, and its count. Selection and count are tied together. setSelect(false) resets the
 * count through setNumber(0), and setNumber only yields a visible count string while the row is
 * selected, so unselected rows always bind empty text. getThumbnailUrl and getSpecStatusText turn
 * the product into display values and handle a null product or SPU.
 */
package com.dorsavex.modules.share.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductSkuInfo;
import com.dorsavex.modules.share.BR;
import com.dorsavex.modules.share.listener.ItemClickCallback;

public class ShareOrderProductVM extends BaseObservable {
    private Api_PRODUCT_ProductSkuInfo product;
    private boolean selected;
    private int number;
    private String numberStr;
    private ItemClickCallback clickCallback;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public ItemClickCallback getClickCallback() {
        return clickCallback;
    }

    public int getNumber() {
        return number;
    }

    @Bindable
    public String getNumberStr() {
        return TextUtils.isEmpty(numberStr) ? "" : numberStr;
    }

    public Api_PRODUCT_ProductSkuInfo getProduct() {
        return product;
    }

    public String getThumbnailUrl() {
        String thumbnailUrl = product != null ? product.thumbnailUrl : "";
        // fall back to the SPU thumbnail when the SKU has none
        if (TextUtils.isEmpty(thumbnailUrl) && product != null && product.spu != null) {
            thumbnailUrl = product.spu.thumbnailUrl;
        }
        return thumbnailUrl;
    }

    public void setClickCallback(ItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setNumber(int number) {
        this.number = number;
        // The string is empty when the count is zero or the row is unselected. For example,
        // selected with 3 gives "3", and unselected with 3 gives "". Selection has to be set
        // before the count for the number to show.
        this.numberStr = (number == 0 || !selected) ? "" : String.valueOf(number);
        notifyPropertyChanged(BR.number);
    }

    @Bindable
    public void setNumberStr(String numberStr) {
        this.numberStr = numberStr;
    }

    public void setProduct(Api_PRODUCT_ProductSkuInfo product) {
        this.product = product;
    }

    @Bindable
    public void setSelect(boolean selected) {
        this.selected = selected;
        // Deselecting clears the count string through setNumber(0) before the selection change is
        // notified.
        if(!this.selected) {
            setNumber(0);
        }
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Sets the passed view's visibility and returns its label. The view is hidden with an empty
     * label when the product or SPU is null, or when the product is on sale with stock above zero.
     * Otherwise it is shown with one label for SEARCH visibility and another for any other value.
     */
    public String getSpecStatusText(TextView viewAble) {
        String viewName = "";
        if (product == null || product.spu == null) {
            viewAble.setVisibility(View.GONE);
        } else {
            if ("SEARCH".equals(product.spu.visibility)) {
                if (product.onSale && product.stockQuantity > 0) {
                    viewAble.setVisibility(View.GONE);
                } else {
                    viewAble.setVisibility(View.VISIBLE);
                    viewName = "已售罄";
                }
            } else {
                if (product.onSale && product.stockQuantity > 0) {
                    viewAble.setVisibility(View.GONE);
                } else {
                    viewAble.setVisibility(View.VISIBLE);
                    viewName = "已下架";
                }
            }
        }

        return viewName;
    }
}
