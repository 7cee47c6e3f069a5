/*
 * Holds a topic id and name attached to a post and converts it to and from a JSON string and a
 * Parcel, returning "" or null instead of throwing on failure.
 */
package com.dorsavex.modules.social.publish.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.milania.utils.StringUtils;

import org.json.JSONObject;

public class PublishTopic implements Parcelable {
    // 话题id
    public int topicId;
    // 话题名
    public String topicName = "";
    
    /**
     * 转成JSON字符串
     * 
     * @return JSON字符串
     */
    public String toJson() {
        // topicId is always written, even when 0; topicName only when StringUtils.isEmpty reports
        // it non-empty.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("topicId", topicId);
            if (!StringUtils.isEmpty(topicName)) {
                jsonObject.put("topicName", topicName);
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
        dest.writeInt(topicId);
        dest.writeString(topicName);
    }
    
    public static final Parcelable.Creator<PublishTopic> CREATOR = new Parcelable.Creator<PublishTopic>() {
        @Override
        public PublishTopic createFromParcel(Parcel source) {
            PublishTopic instance = new PublishTopic();
            instance.topicId = source.readInt();
            instance.topicName = source.readString();
            return instance;
        }
        
        @Override
        public PublishTopic[] newArray(int size) {
            return new PublishTopic[size];
        }
    };
    
    /**
     * 由JSON串转换成对象
     * 
     * @param source JSON串
     * @return 由JSON串转换成的对象
     */
    public static PublishTopic fromJson(String source) {
        // Null, empty or unparsable input returns null; a missing topicId reads as 0 and a missing
        // topicName as "".
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        
        try {
            JSONObject jsonObject = new JSONObject(source);
            PublishTopic instance = new PublishTopic();
            instance.topicId = jsonObject.optInt("topicId");
            instance.topicName = jsonObject.optString("topicName");
            return instance;
        } catch (Exception e) {
        }

        return null;
    }
}
