/*
 * Holds a product attached to a post, with its id, name, main image and two long prices, and
 * converts it to and from a JSON string and a Parcel. The JSON methods catch every exception and
 * return "" or null instead of throwing.
 */
package com.dorsavex.modules.social.publish.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.milania.utils.StringUtils;

import org.json.JSONObject;

public class PublishProduct implements Parcelable {
    // 产品id
    public int productId;
    // 产品名
    public String productName = "";
    // 产品主图
    public String productImage = "";
    // 产品售价
    public long productPrice;
    // 产品原价
    public long productPriceDelete;
    
    
    /**
     * 转成JSON字符串
     * 
     * @return JSON字符串
     */
    public String toJson() {
        // productId and both prices are always written, even when 0; name and image are written
        // only when StringUtils.isEmpty reports them non-empty.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productId", productId);
            if (!StringUtils.isEmpty(productName)) {
                jsonObject.put("productName", productName);
            }
            if (!StringUtils.isEmpty(productImage)) {
                jsonObject.put("productImage", productImage);
            }
            jsonObject.put("productPrice", productPrice);
            jsonObject.put("productPriceDelete", productPriceDelete);
            return jsonObject.toString();
        } catch (Exception e) {
        }

        // Reached only when building the JSON throws.
        return "";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in createFromParcel; the int id comes
        // first, then two strings, then two longs.
        dest.writeInt(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productImage);
        dest.writeLong(this.productPrice);
        dest.writeLong(this.productPriceDelete);
    }
    
    public static final Parcelable.Creator<PublishProduct> CREATOR = new Parcelable.Creator<PublishProduct>() {
        @Override
        public PublishProduct createFromParcel(Parcel source) {
            PublishProduct instance = new PublishProduct();
            instance.productId = source.readInt();
            instance.productName = source.readString();
            instance.productImage = source.readString();
            instance.productPrice = source.readLong();
            instance.productPriceDelete = source.readLong();
            return instance;
        }
        
        @Override
        public PublishProduct[] newArray(int size) {
            return new PublishProduct[size];
        }
        
    };
    
    /**
     * 由JSON串转换成对象
     * 
     * @param source JSON串
     * @return 由JSON串转换成的对象
     */
    public static PublishProduct fromJson(String source) {
        // Null, empty or unparsable input returns null. Missing keys fall back to 0 or "": the
        // input {"productId":5} yields both prices 0 and an empty name and image.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        
        try {
            JSONObject jsonObject = new JSONObject(source);
            PublishProduct instance = new PublishProduct();
            instance.productId = jsonObject.optInt("productId");
            instance.productName = jsonObject.optString("productName");
            instance.productImage = jsonObject.optString("productImage");
            instance.productPrice = jsonObject.optLong("productPrice");
            instance.productPriceDelete = jsonObject.optLong("productPriceDelete");
            return instance;
        } catch (Exception e) {
        }

        return null;
    }
}
