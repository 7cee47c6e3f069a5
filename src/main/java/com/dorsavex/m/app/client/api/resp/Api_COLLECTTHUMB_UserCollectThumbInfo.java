/*
 * Holds one entry of a user's collect-thumb list, mapped to and from a Gson JsonObject. The entry
 * has ids, display strings, stock, a member flag, price and amount fields, status strings, order
 * links and a countdown. serialize writes all fourteen primitive fields unconditionally and each
 * of the ten strings only when it is non-null. deserialize reads the keys one by one in
 * declaration order, and each key is handled independently, so a missing key never affects its
 * neighbours. Nothing here ties the price and amount fields together; any relation between them is
 * set by whoever fills them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_UserCollectThumbInfo implements JsonSerializable {

    //每个详细的collectThumbId
    public int userCollectThumbId;

    public int spuId;

    public int skuId;

    //图片
    public String imageUrl;

    //链接
    public String linkUrl;

    //商品名
    public String productName;

    //sku的属性
    public String property;

    //当前的库存
    public int stock;

    //是否是会员
    public boolean isVip;

    //起拍价
    public int startPrice;

    //平台起拍价
    public int vipStartPrice;

    //当前价格
    public int discountPrice;

    //可赠送金额/参与人赠送额case为1
    public int totalCanDiscountAmount;

    //已经拼到的优惠金额/参与人赠送最多优惠额case为1
    public int discountAmount;

    //当前用户可优惠金额/当前用户赠送总额case为1
    public int canDiscountAmount;

    //当前用户最多优惠金额/当前用户赠送最多优惠额case为1
    public int collectThumbLowestPurchasePrice;

    //当前占赞详情的状态
    public String status;

    //备注：订单id
    public String orderId;

    //备注：订单详情链接
    public String orderDetailUrl;

    //备注：订单渲染链接
    public String renderOrderUrl;

    //备注：凑赞状态描述(未加入凑赞，凑赞中，已加入)
    public String statusDesc;

    //备注：最晚邀请剩余时间(单位毫秒)
    public int countDown;

    //备注：具体状态描述：CREATED("已创建"), PAYED("已支付"), EXPIRED("已过期"), CANCEL("交易取消"), SUCCESS("交易成功")；
    public String realStatus;

    //备注：是否展示取消提醒：只有CREATED、EXPIRED状态才显示
    public boolean isNeedCancelRemind;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        // The three ids are plain ints; 0 is what deserialize leaves for an absent key, so 0
        // cannot be told apart from a missing id.
        hm_.addProperty("userCollectThumbId", userCollectThumbId);
        hm_.addProperty("spuId", spuId);
        hm_.addProperty("skuId", skuId);
        // Null strings are left out rather than written as JSON null, so deserializing the result
        // leaves them null again; an empty string is written and read back as empty.
        if(imageUrl != null){
            hm_.addProperty("imageUrl", imageUrl);
        }
        if(linkUrl != null){
            hm_.addProperty("linkUrl", linkUrl);
        }
        if(productName != null){
            hm_.addProperty("productName", productName);
        }
        if(property != null){
            hm_.addProperty("property", property);
        }
        // From here the ints and the boolean are written whatever their value, so a default 0 or
        // false goes out as an explicit value.
        hm_.addProperty("stock", stock);
        hm_.addProperty("isVip", isVip);
        hm_.addProperty("startPrice", startPrice);
        hm_.addProperty("vipStartPrice", vipStartPrice);
        hm_.addProperty("discountPrice", discountPrice);
        hm_.addProperty("totalCanDiscountAmount", totalCanDiscountAmount);
        hm_.addProperty("discountAmount", discountAmount);
        hm_.addProperty("canDiscountAmount", canDiscountAmount);
        hm_.addProperty("collectThumbLowestPurchasePrice", collectThumbLowestPurchasePrice);
        if(status != null){
            hm_.addProperty("status", status);
        }
        if(orderId != null){
            hm_.addProperty("orderId", orderId);
        }
        if(orderDetailUrl != null){
            hm_.addProperty("orderDetailUrl", orderDetailUrl);
        }
        if(renderOrderUrl != null){
            hm_.addProperty("renderOrderUrl", renderOrderUrl);
        }
        if(statusDesc != null){
            hm_.addProperty("statusDesc", statusDesc);
        }
        // countDown is an int of milliseconds, so it cannot hold more than 2,147,483,647 ms, about
        // 24.8 days.
        hm_.addProperty("countDown", countDown);
        if(realStatus != null){
            hm_.addProperty("realStatus", realStatus);
        }
        // The flag is sent as stored; this class does not derive it from realStatus, so the two
        // can disagree if a caller sets only one.
        hm_.addProperty("isNeedCancelRemind", isNeedCancelRemind);
        return hm_;
    }

    public static Api_COLLECTTHUMB_UserCollectThumbInfo deserialize(String jsonstring) {
        // Null or empty text returns null; otherwise the root must be a JSON object or Gson
        // throws.
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_UserCollectThumbInfo deserialize(JsonObject jsonobject) {
        // Null input gives null; otherwise a fresh instance is returned even when no key matches,
        // with every field at its default.
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_UserCollectThumbInfo hm_ = new Api_COLLECTTHUMB_UserCollectThumbInfo();
        JsonElement je_ = null;

        // je_ is reassigned for each key, and each block writes its field only when the key exists
        // and is not JSON null.
        je_ = jsonobject.get("userCollectThumbId");
        if (je_ != null && !je_.isJsonNull()){
            hm_.userCollectThumbId = je_.getAsInt();
        }
        je_ = jsonobject.get("spuId");
        if (je_ != null && !je_.isJsonNull()){
            hm_.spuId = je_.getAsInt();
        }
        je_ = jsonobject.get("skuId");
        if (je_ != null && !je_.isJsonNull()){
            hm_.skuId = je_.getAsInt();
        }
        je_ = jsonobject.get("imageUrl");
        if (je_ != null && !je_.isJsonNull()){
            hm_.imageUrl = je_.getAsString();
        }
        je_ = jsonobject.get("linkUrl");
        if (je_ != null && !je_.isJsonNull()){
            hm_.linkUrl = je_.getAsString();
        }
        je_ = jsonobject.get("productName");
        if (je_ != null && !je_.isJsonNull()){
            hm_.productName = je_.getAsString();
        }
        je_ = jsonobject.get("property");
        if (je_ != null && !je_.isJsonNull()){
            hm_.property = je_.getAsString();
        }
        je_ = jsonobject.get("stock");
        if (je_ != null && !je_.isJsonNull()){
            hm_.stock = je_.getAsInt();
        }
        je_ = jsonobject.get("isVip");
        if (je_ != null && !je_.isJsonNull()){
            // A missing isVip stays false, the same as an explicit false.
            hm_.isVip = je_.getAsBoolean();
        }
        je_ = jsonobject.get("startPrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.startPrice = je_.getAsInt();
        }
        je_ = jsonobject.get("vipStartPrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.vipStartPrice = je_.getAsInt();
        }
        je_ = jsonobject.get("discountPrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.discountPrice = je_.getAsInt();
        }
        je_ = jsonobject.get("totalCanDiscountAmount");
        if (je_ != null && !je_.isJsonNull()){
            hm_.totalCanDiscountAmount = je_.getAsInt();
        }
        je_ = jsonobject.get("discountAmount");
        if (je_ != null && !je_.isJsonNull()){
            hm_.discountAmount = je_.getAsInt();
        }
        je_ = jsonobject.get("canDiscountAmount");
        if (je_ != null && !je_.isJsonNull()){
            hm_.canDiscountAmount = je_.getAsInt();
        }
        je_ = jsonobject.get("collectThumbLowestPurchasePrice");
        if (je_ != null && !je_.isJsonNull()){
            hm_.collectThumbLowestPurchasePrice = je_.getAsInt();
        }
        // status, statusDesc and realStatus are kept as free strings; no check restricts them to
        // the values listed on the fields.
        je_ = jsonobject.get("status");
        if (je_ != null && !je_.isJsonNull()){
            hm_.status = je_.getAsString();
        }
        je_ = jsonobject.get("orderId");
        if (je_ != null && !je_.isJsonNull()){
            hm_.orderId = je_.getAsString();
        }
        je_ = jsonobject.get("orderDetailUrl");
        if (je_ != null && !je_.isJsonNull()){
            hm_.orderDetailUrl = je_.getAsString();
        }
        je_ = jsonobject.get("renderOrderUrl");
        if (je_ != null && !je_.isJsonNull()){
            hm_.renderOrderUrl = je_.getAsString();
        }
        je_ = jsonobject.get("statusDesc");
        if (je_ != null && !je_.isJsonNull()){
            hm_.statusDesc = je_.getAsString();
        }
        je_ = jsonobject.get("countDown");
        if (je_ != null && !je_.isJsonNull()){
            // A non-numeric countDown makes getAsInt throw, so the remaining keys are never read.
            hm_.countDown = je_.getAsInt();
        }
        je_ = jsonobject.get("realStatus");
        if (je_ != null && !je_.isJsonNull()){
            hm_.realStatus = je_.getAsString();
        }
        je_ = jsonobject.get("isNeedCancelRemind");
        if (je_ != null && !je_.isJsonNull()){
            hm_.isNeedCancelRemind = je_.getAsBoolean();
        }
        return hm_;
    }
}
