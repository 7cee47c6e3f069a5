/*
 * Holds a circle member's id and nickname for a post and converts it to and from a JSON string and
 * a Parcel, returning "" or null instead of throwing on failure.
 */
package com.dorsavex.modules.social.publish.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.milania.utils.StringUtils;

import org.json.JSONObject;

public class PublishUser implements Parcelable {
    public long userId; // 圈子成员ID
    public String userName = ""; //圈子成员昵称
    
    
    /**
     * userId is always written, even when 0; userName only when StringUtils.isEmpty reports it
     * non-empty; any exception yields "".
     */
    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            if (!StringUtils.isEmpty(userName)) {
                jsonObject.put("userName", userName);
            }
            return jsonObject.toString();
        } catch (Exception e) {
        }

        return "";
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in createFromParcel.
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
    }
    
    public static final Parcelable.Creator<PublishUser> CREATOR = new Parcelable.Creator<PublishUser>() {
        @Override
        public PublishUser createFromParcel(Parcel source) {
            PublishUser instance = new PublishUser();
            instance.userId = source.readLong();
            instance.userName = source.readString();
            return instance;
        }
        
        @Override
        public PublishUser[] newArray(int size) {
            return new PublishUser[size];
        }
        
    };
    
    /**
     * 由JSON串转换成对象
     * 
     * @param source JSON串
     * @return 由JSON串转换成的对象
     */
    public static PublishUser fromJson(String source) {
        // Null, empty or unparsable input returns null; a missing userId reads as 0 and a missing
        // userName as "".
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        
        try {
            JSONObject jsonObject = new JSONObject(source);
            PublishUser instance = new PublishUser();
            instance.userId = jsonObject.optLong("userId");
            instance.userName = jsonObject.optString("userName");
            return instance;
        } catch (Exception e) {
        }

        return null;
    }
}
