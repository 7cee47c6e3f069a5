/*
 * Wraps the user-center profile, membership info, discount-adjustment message and follower-count
 * text, converting them to and from a Gson JsonObject. The String overload parses the text and
 * delegates to the JsonObject overload. That overload passes each nested object to its type's
 * deserialize and copies the string. serialize writes only the non-null members, each nested one
 * through its own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserCenterUserInfo implements JsonSerializable {
    
    /** 用户信息 */
    public Api_NodeUSER_UserProfileInfoWithUserInfo userApiInfo;
    
    /** 用户会员信息 */
    public Api_NodeVIP_VipInfoV2 allVipInfo;
    
    /** 个人中心会员调价提示语 */
    public Api_NodeVIP_VipDiscountAdjustmentMessage vipDiscountAdjustmentMessage;
    
    /** 粉丝数描述 */
    public String followerCountDesc;
    
    public static Api_NodeUSER_UserCenterUserInfo deserialize(String json) {
        // Null or empty text returns null without invoking the parser.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
                
        // A fully null instance serializes to {}, and deserializing that {} returns null rather
        // than an empty model.
        if (this.userApiInfo != null) {
            json.add("userApiInfo", this.userApiInfo.serialize());
        }
        
        if (this.allVipInfo != null) {
            json.add("allVipInfo", this.allVipInfo.serialize());
        }
        
        if (this.vipDiscountAdjustmentMessage != null) {
            json.add("vipDiscountAdjustmentMessage", this.vipDiscountAdjustmentMessage.serialize());
        }
        
        if (this.followerCountDesc != null) {
            json.addProperty("followerCountDesc",  this.followerCountDesc);
        }
        
        return json;
    }

    public static Api_NodeUSER_UserCenterUserInfo deserialize(JsonObject json) {
        // A present member that is not an object makes getAsJsonObject throw, failing the whole
        // deserialize.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_UserCenterUserInfo model = new Api_NodeUSER_UserCenterUserInfo();
        
        JsonElement userApiInfo = json.get("userApiInfo");
        if (userApiInfo != null && !userApiInfo.isJsonNull()) {
            model.userApiInfo = Api_NodeUSER_UserProfileInfoWithUserInfo.deserialize(userApiInfo.getAsJsonObject());
        }
        
        JsonElement allVipInfo = json.get("allVipInfo");
        if (allVipInfo != null && !allVipInfo.isJsonNull()) {
            model.allVipInfo = Api_NodeVIP_VipInfoV2.deserialize(allVipInfo.getAsJsonObject());
        }
        
        JsonElement vipDiscountAdjustmentMessage = json.get("vipDiscountAdjustmentMessage");
        if (vipDiscountAdjustmentMessage != null && !vipDiscountAdjustmentMessage.isJsonNull()) {
            model.vipDiscountAdjustmentMessage = Api_NodeVIP_VipDiscountAdjustmentMessage.deserialize(vipDiscountAdjustmentMessage.getAsJsonObject());
        }
        
        JsonElement followerCountDesc = json.get("followerCountDesc");
        if (followerCountDesc != null && !followerCountDesc.isJsonNull()) {
            // getAsString also accepts a JSON number, so 1200 becomes the text "1200"; an object
            // here throws.
            model.followerCountDesc = followerCountDesc.getAsString();
        }
        
        return model;
    }
}
