/*
 * Aggregates the user-center page response from nested models, two model lists and one unread
 * counter, and converts the whole tree to and from a Gson JsonObject. deserialize(String) parses
 * the text and passes the object on. deserialize(JsonObject) reads each key, hands nested objects
 * to the matching type's own deserialize and rebuilds the lists element by element. serialize does
 * the reverse through each nested model's serialize, leaving out null members and null list
 * entries. Absent or JSON-null keys leave fields null, and unReadMessageTotal at 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_UserCenterResp implements JsonSerializable {
    
    /** 个人中心-用户信息 */
    public Api_NodeUSER_UserCenterUserInfo userInfo;
    
    /** 个人中心-会员提醒 */
    public Api_NodeUSER_UserCenterVipRemind vipRemind;
    
    /** 个人中心-收藏的商品 */
    public Api_NodeUSER_NumberText collectSpuInfo;
    
    /** 个人中心-我的足迹 */
    public Api_NodeUSER_NumberText footprintInfo;
    
    /** 个人中心-关注信息 */
    public Api_NodeUSER_NumberText attentionInfo;
    
    /** 个人中心-我的关注 */
    public Api_NodeUSER_NumberText myAttention;
    
    /** 个人中心-优惠券 */
    public Api_NodeUSER_NumberText couponInfo;
    
    /** 个人中心-签到信息 */
    public Api_NodeUSER_NumberText signInInfo;
    
    /** 个人中心-签到按钮 */
    public Api_NodeUSER_UserCenterSginInBtnInfo signInBtn;
    
    /** 个人中心-订单 */
    public Api_NodeUSER_UserCenterOrderInfo orderInfo;
    
    /** 个人中心-物流 */
    public List<Api_NodeUSER_UserCenterLogisticsInfo> logisticsInfo;
    
    /** 个人中心banner */
    public List<Api_NodeURDM_ResourceAndEventContentEntity> bannerEntity;
    
    /** 个人中心文案 */
    public Api_NodeVIP_PersonalCenterCopywriting userCenterCopyText;
    
    /** 未读消息数 */
    public int unReadMessageTotal;
    
    /** 优币 */
    public Api_NodeUSER_YitCoinInfo yitCoinInfo;
    
    /** 会员专区入口 */
    public Api_NodeUSER_VipZoneEntrance vipZoneEntrance;
    
    // 【个人中心-数字藏品】入口信息
    public Api_NodeNFT_EntranceInfo nftEntrance;
    
    /** 竞拍账号信息 */
    public Api_NodeUSER_MyAuctionAccount myAuctionAccount;
    
    public static Api_NodeUSER_UserCenterResp deserialize(String json) {
        // Null or empty text returns null; the parsed value must be a JSON object, or
        // getAsJsonObject throws IllegalStateException.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
                
        // Each nested member is added under its field name only when non-null, so an unset member
        // leaves its key out instead of writing JSON null.
        if (this.userInfo != null) {
            json.add("userInfo", this.userInfo.serialize());
        }
        
        if (this.vipRemind != null) {
            json.add("vipRemind", this.vipRemind.serialize());
        }
        
        if (this.collectSpuInfo != null) {
            json.add("collectSpuInfo", this.collectSpuInfo.serialize());
        }
        
        if (this.footprintInfo != null) {
            json.add("footprintInfo", this.footprintInfo.serialize());
        }
        
        if (this.attentionInfo != null) {
            json.add("attentionInfo", this.attentionInfo.serialize());
        }
        
        if (this.myAttention != null) {
            json.add("myAttention", this.myAttention.serialize());
        }
        
        if (this.couponInfo != null) {
            json.add("couponInfo", this.couponInfo.serialize());
        }
        
        if (this.signInInfo != null) {
            json.add("signInInfo", this.signInInfo.serialize());
        }
        
        if (this.signInBtn != null) {
            json.add("signInBtn", this.signInBtn.serialize());
        }
        
        if (this.orderInfo != null) {
            json.add("orderInfo", this.orderInfo.serialize());
        }
        
        // A non-null list is always written, even when empty, so an empty list round-trips as []
        // while a null list is omitted. Null entries are dropped, which can make the written array
        // shorter than the list.
        if (this.logisticsInfo != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeUSER_UserCenterLogisticsInfo m: this.logisticsInfo) {
                if (m != null) {
                    array.add(m.serialize());
                }
            }
            json.add("logisticsInfo", array);
        }
        
        if (this.bannerEntity != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeURDM_ResourceAndEventContentEntity m: this.bannerEntity) {
                if (m != null) {
                    array.add(m.serialize());
                }
            }
            json.add("bannerEntity", array);
        }
        
        if (this.userCenterCopyText != null) {
            json.add("userCenterCopyText", this.userCenterCopyText.serialize());
        }
        
        // The only primitive in this model is written without a null check, so the output always
        // contains it, as 0 when it was never set.
        json.addProperty("unReadMessageTotal",  this.unReadMessageTotal);
        
        if (this.yitCoinInfo != null) {
            json.add("yitCoinInfo", this.yitCoinInfo.serialize());
        }
        
        if (this.vipZoneEntrance != null) {
            json.add("vipZoneEntrance", this.vipZoneEntrance.serialize());
        }
        
        if (this.nftEntrance != null) {
            json.add("nftEntrance", this.nftEntrance.serialize());
        }
        
        if (this.myAuctionAccount != null) {
            json.add("myAuctionAccount", this.myAuctionAccount.serialize());
        }
        
        return json;
    }

    public static Api_NodeUSER_UserCenterResp deserialize(JsonObject json) {
        // An empty object returns null, so a response body of {} yields no model at all rather
        // than one with every field null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_UserCenterResp model = new Api_NodeUSER_UserCenterResp();
        
        JsonElement userInfo = json.get("userInfo");
        if (userInfo != null && !userInfo.isJsonNull()) {
            // getAsJsonObject throws if the key holds a non-object such as a string or array; the
            // same holds for every nested member read below.
            model.userInfo = Api_NodeUSER_UserCenterUserInfo.deserialize(userInfo.getAsJsonObject());
        }
        
        JsonElement vipRemind = json.get("vipRemind");
        if (vipRemind != null && !vipRemind.isJsonNull()) {
            model.vipRemind = Api_NodeUSER_UserCenterVipRemind.deserialize(vipRemind.getAsJsonObject());
        }
        
        JsonElement collectSpuInfo = json.get("collectSpuInfo");
        if (collectSpuInfo != null && !collectSpuInfo.isJsonNull()) {
            model.collectSpuInfo = Api_NodeUSER_NumberText.deserialize(collectSpuInfo.getAsJsonObject());
        }
        
        JsonElement footprintInfo = json.get("footprintInfo");
        if (footprintInfo != null && !footprintInfo.isJsonNull()) {
            model.footprintInfo = Api_NodeUSER_NumberText.deserialize(footprintInfo.getAsJsonObject());
        }
        
        JsonElement attentionInfo = json.get("attentionInfo");
        if (attentionInfo != null && !attentionInfo.isJsonNull()) {
            model.attentionInfo = Api_NodeUSER_NumberText.deserialize(attentionInfo.getAsJsonObject());
        }
        
        JsonElement myAttention = json.get("myAttention");
        if (myAttention != null && !myAttention.isJsonNull()) {
            model.myAttention = Api_NodeUSER_NumberText.deserialize(myAttention.getAsJsonObject());
        }
        
        JsonElement couponInfo = json.get("couponInfo");
        if (couponInfo != null && !couponInfo.isJsonNull()) {
            model.couponInfo = Api_NodeUSER_NumberText.deserialize(couponInfo.getAsJsonObject());
        }
        
        JsonElement signInInfo = json.get("signInInfo");
        if (signInInfo != null && !signInInfo.isJsonNull()) {
            model.signInInfo = Api_NodeUSER_NumberText.deserialize(signInInfo.getAsJsonObject());
        }
        
        JsonElement signInBtn = json.get("signInBtn");
        if (signInBtn != null && !signInBtn.isJsonNull()) {
            model.signInBtn = Api_NodeUSER_UserCenterSginInBtnInfo.deserialize(signInBtn.getAsJsonObject());
        }
        
        JsonElement orderInfo = json.get("orderInfo");
        if (orderInfo != null && !orderInfo.isJsonNull()) {
            model.orderInfo = Api_NodeUSER_UserCenterOrderInfo.deserialize(orderInfo.getAsJsonObject());
        }
        
        JsonElement logisticsInfo = json.get("logisticsInfo");
        if (logisticsInfo != null && !logisticsInfo.isJsonNull()) {
            JsonArray array = logisticsInfo.getAsJsonArray();
            int len = array.size();
            // Presized to the array length but may end up with fewer entries, because JSON-null
            // elements are skipped. For [{"img":"a"}, null, {}] the capacity is 3; the null is
            // skipped, and the list gets a model plus a null element, since the logistics
            // deserialize returns null for an empty object.
            model.logisticsInfo = new ArrayList<Api_NodeUSER_UserCenterLogisticsInfo>(len);
            JsonObject v;
            for (int i=0; i<len; i++) {
                // A non-null element that is not an object, such as a number, makes
                // getAsJsonObject throw and aborts the whole deserialize.
                v = (array.get(i).isJsonNull()? null: array.get(i).getAsJsonObject());
                if (v != null && !v.isJsonNull()) {
                    // The result is added without a null check, so a null produced by an empty
                    // element stays in the list until serialize drops it.
                    model.logisticsInfo.add(Api_NodeUSER_UserCenterLogisticsInfo.deserialize(v));
                }
            }
        }
        
        JsonElement bannerEntity = json.get("bannerEntity");
        if (bannerEntity != null && !bannerEntity.isJsonNull()) {
            JsonArray array = bannerEntity.getAsJsonArray();
            int len = array.size();
            // Same element handling as logisticsInfo: JSON-null entries are skipped and each
            // object goes to the banner type's own deserialize.
            model.bannerEntity = new ArrayList<Api_NodeURDM_ResourceAndEventContentEntity>(len);
            JsonObject v;
            for (int i=0; i<len; i++) {
                v = (array.get(i).isJsonNull()? null: array.get(i).getAsJsonObject());
                if (v != null && !v.isJsonNull()) {
                    model.bannerEntity.add(Api_NodeURDM_ResourceAndEventContentEntity.deserialize(v));
                }
            }
        }
        
        JsonElement userCenterCopyText = json.get("userCenterCopyText");
        if (userCenterCopyText != null && !userCenterCopyText.isJsonNull()) {
            model.userCenterCopyText = Api_NodeVIP_PersonalCenterCopywriting.deserialize(userCenterCopyText.getAsJsonObject());
        }
        
        JsonElement unReadMessageTotal = json.get("unReadMessageTotal");
        if (unReadMessageTotal != null && !unReadMessageTotal.isJsonNull()) {
            // A non-numeric string here throws NumberFormatException, failing the whole response
            // even when every other field is valid.
            model.unReadMessageTotal = unReadMessageTotal.getAsInt();
        }
        
        JsonElement yitCoinInfo = json.get("yitCoinInfo");
        if (yitCoinInfo != null && !yitCoinInfo.isJsonNull()) {
            model.yitCoinInfo = Api_NodeUSER_YitCoinInfo.deserialize(yitCoinInfo.getAsJsonObject());
        }
        
        JsonElement vipZoneEntrance = json.get("vipZoneEntrance");
        if (vipZoneEntrance != null && !vipZoneEntrance.isJsonNull()) {
            model.vipZoneEntrance = Api_NodeUSER_VipZoneEntrance.deserialize(vipZoneEntrance.getAsJsonObject());
        }
        
        JsonElement nftEntrance = json.get("nftEntrance");
        if (nftEntrance != null && !nftEntrance.isJsonNull()) {
            model.nftEntrance = Api_NodeNFT_EntranceInfo.deserialize(nftEntrance.getAsJsonObject());
        }
        
        JsonElement myAuctionAccount = json.get("myAuctionAccount");
        if (myAuctionAccount != null && !myAuctionAccount.isJsonNull()) {
            model.myAuctionAccount = Api_NodeUSER_MyAuctionAccount.deserialize(myAuctionAccount.getAsJsonObject());
        }
        
        // Any exception thrown above propagates out of the method, so the partly filled model is
        // discarded and never returned.
        return model;
    }
}
