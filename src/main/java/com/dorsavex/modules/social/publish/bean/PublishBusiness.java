/*
 * Holds an official activity reference attached to a post and converts it to and from a JSON
 * string and a Parcel. The JSON methods catch every exception and return "" or null instead of
 * throwing.
 */
package com.dorsavex.modules.social.publish.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.milania.utils.StringUtils;

import org.json.JSONObject;

public class PublishBusiness implements Parcelable {
    // 官方活动id
    public long businessId;
    // 官方活动类型
    public String businessType = "";
    // 官方活动图
    public String businessImage = "";
    // 官方活动标题
    public String businessName = "";
    // 官方活动内文案
    public String businessDesc = "";
    
    /**
     * 转成JSON字符串
     * 
     * @return JSON字符串
     */
    public String toJson() {
        // businessId is always written, even when 0; each string field is written only when
        // StringUtils.isEmpty reports it non-empty, so empty values are absent from the output.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("businessId", businessId);
            if (!StringUtils.isEmpty(businessType)) {
                jsonObject.put("businessType", businessType);
            }
            if (!StringUtils.isEmpty(businessImage)) {
                jsonObject.put("businessImage", businessImage);
            }
            if (!StringUtils.isEmpty(businessName)) {
                jsonObject.put("businessName", businessName);
            }
            if (!StringUtils.isEmpty(businessDesc)) {
                jsonObject.put("businessDesc", businessDesc);
            }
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
        // The write order here must match the read order in createFromParcel; swapping any two
        // writes misreads every later field.
        dest.writeLong(this.businessId);
        dest.writeString(this.businessType);
        dest.writeString(this.businessImage);
        dest.writeString(this.businessName);
        dest.writeString(this.businessDesc);
    }
    
    public static final Parcelable.Creator<PublishBusiness> CREATOR = new Parcelable.Creator<PublishBusiness>() {
        @Override
        public PublishBusiness createFromParcel(Parcel source) {
            PublishBusiness instance = new PublishBusiness();
            instance.businessId = source.readLong();
            instance.businessType = source.readString();
            instance.businessImage = source.readString();
            instance.businessName = source.readString();
            instance.businessDesc = source.readString();
            return instance;
        }
        
        @Override
        public PublishBusiness[] newArray(int size) {
            return new PublishBusiness[size];
        }
        
    };
    
    /**
     * 由JSON串转换成对象
     * 
     * @param source JSON串
     * @return 由JSON串转换成的对象
     */
    public static PublishBusiness fromJson(String source) {
        // Null or empty input returns null, and so does input that fails to parse. Missing keys
        // fall back to 0 for businessId and "" for the strings, so a field that toJson omitted
        // because it was empty reads back as "".
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        
        try {
            JSONObject jsonObject = new JSONObject(source);
            PublishBusiness instance = new PublishBusiness();
            instance.businessId = jsonObject.optLong("businessId");
            instance.businessType = jsonObject.optString("businessType");
            instance.businessImage = jsonObject.optString("businessImage");
            instance.businessName = jsonObject.optString("businessName");
            instance.businessDesc = jsonObject.optString("businessDesc");
            return instance;
        } catch (Exception e) {
        }

        return null;
    }
}
