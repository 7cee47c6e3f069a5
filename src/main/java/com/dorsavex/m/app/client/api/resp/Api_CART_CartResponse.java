/*
 * Holds one shopping-cart result as public fields and converts it to and from Gson JSON trees
 * whose keys match the field names. Text enters through deserialize(String), which parses it and
 * hands the object to deserialize(JsonObject). That method reads each key in declaration order and
 * passes nested objects and list items to their own types' deserialize. serialize walks the same
 * fields in the same order and calls serialize on each nested value, so the two directions mirror
 * each other. No state is shared beyond the fields, and no call order is needed.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and there is no constructor, so a new instance holds Java defaults (null,
 * 0, false) until deserialize fills it. A primitive key missing from the JSON and one sent as 0 or
 * false end up the same, and serialize then writes that 0 or false out explicitly.
 */
public class Api_CART_CartResponse implements JsonSerializable{
    
    // 购物车在选中的商品MD5串
    public String selectedItemMd5;

    // 所有购物车的活动
    public List<Api_CART_CartActivityResponse> allCartActivityList;

    // 不可下单的商品
    public List<Api_CART_CartSkuResponse> invalidSkuList;

    // 可下单选择商品总价
    public double totalPrice;

    // 购物车是否全部选中
    public boolean allSelected;

    // 选中商品数量
    public int selectedQty;

    //赠品活动列表
    public List<Api_CART_CartGiftActivityResponse> cartGiftActivityResponseList;

    // 是否是VIP
    public boolean isVip;

    // 是否是超级vip
    public boolean isSVip;

    // 会员折扣 97代表97折
    public int discount;

    // 有无会员折扣的商品被选中
    public boolean hasVipDiscountSkuSelected;

    // 实付金额
    public double actualPayPrice;

    // 购买后获得成长值
    public int growthValue;

    // 使用优惠券的优惠金额
    public double activityDiscount;

    // 是否是共享vip
    public boolean isShareVip;

    // 用户享受的真实会员折扣
    public double realVipDiscount;

    // 是否是体验vip
    public boolean isExperienceVip;

    // 秒杀商品的信息 目前只有在选中商品之后才有
    public List<Api_CART_FlashSaleSkuInfo> flashSaleSkuInfoList;

    // vip 差价提示 带单位
    public double vipDiscountTip;

    // 区域限制标识
    public boolean areaRestriction;

    // 限制商品SPUIdList
    public int[] areaRestrictionSpuList;

    // 用户体验池活动相关配置
    public Api_CART_CartPersuadeCopyWritingConfig cartPersuadeCopyWritingConfig;

    // 超出库存限售提示
    public String spuMinimumSellUnitsTip;

    // 购物车凑单提示活动 赠品
    public Api_CART_CartGiftActivityResponse cartGiftActivityResponse;

    // 特定的商品限售提示
    public List<Api_CART_SpuRestrictionResponse> spuRestrictionResponses;

    //构建参加活动活动List 标记输出是调用服务端
    @Deprecated
    public List<Api_CART_CartActivityResponse> cartActivityList;

    //构建不能参加活动SkuList 标记输出是调用服务端
    @Deprecated
    public List<Api_CART_CartSkuResponse> notInActivitySkuList;

    //标记输出是调用服务端
    @Deprecated
    public String vipDiscountTipString;

    //标记输出是调用服务端
    @Deprecated
    public double vipDiscount;

    //活动限制相关  标记输出是调用服务端
    @Deprecated
    public boolean needLimit;

    // 符合条件的spu集合，可以下单的sku也在其中
    public List<Api_CART_OrderingCartSpu> orderingCartSpuList;

    // 购物车是否为空
    public boolean isEmpty;

    // 购物车总商品数量(包括失效商品)
    public int totalQty;

    /**
     * Null or empty text returns null without parsing. Any other text is parsed and handed to
     * deserialize(JsonObject), which can itself return null, so a caller gets either an instance,
     * null or an exception.
     */
    public static Api_CART_CartResponse deserialize(String jsonText){
        if(jsonText == null || jsonText.length() == 0){
            return null;
        }
        // Gson's parser throws on malformed text, and getAsJsonObject throws IllegalStateException
        // when the text is valid JSON whose top-level value is not an object, such as an array or
        // a bare number.
        return deserialize(new JsonParser().parse(jsonText).getAsJsonObject());
    }

    /**
     * Builds a new JsonObject from the current fields on each call and caches nothing, so a field
     * changed after one call shows up in the next.
     */
    @Override
    public JsonObject serialize(){
        JsonObject ret = new JsonObject();
        // Reference fields are written only when non-null, so a null String or nested object
        // leaves its key out entirely instead of writing JSON null.
        if(this.selectedItemMd5 != null)
            ret.addProperty("selectedItemMd5", this.selectedItemMd5);
        // A null list omits the key, while an empty list is written as []. deserialize turns the
        // first back into a null field and the second into an empty list, so the difference
        // survives a round trip.
        if(this.allCartActivityList != null) {
            JsonArray _allCartActivityList = new JsonArray();
            for(Api_CART_CartActivityResponse item : this.allCartActivityList){
                // Null entries are dropped instead of written, so the array can be shorter than
                // the list and positions shift: a list [a, null, b] becomes a two-element array
                // holding a and b.
                if(item != null)
                    _allCartActivityList.add(item.serialize());
            }
            ret.add("allCartActivityList", _allCartActivityList);
        }
        if(this.invalidSkuList != null) {
            JsonArray _invalidSkuList = new JsonArray();
            for(Api_CART_CartSkuResponse item : this.invalidSkuList){
                if(item != null)
                    _invalidSkuList.add(item.serialize());
            }
            ret.add("invalidSkuList", _invalidSkuList);
        }
        // Primitive fields have no absent state and are written on every call, even at their
        // defaults. Because of this the object built here is never empty.
        ret.addProperty("totalPrice", this.totalPrice);
        ret.addProperty("allSelected", this.allSelected);
        ret.addProperty("selectedQty", this.selectedQty);
        if(this.cartGiftActivityResponseList != null) {
            JsonArray _cartGiftActivityResponseList = new JsonArray();
            for(Api_CART_CartGiftActivityResponse item : this.cartGiftActivityResponseList){
                if(item != null)
                    _cartGiftActivityResponseList.add(item.serialize());
            }
            ret.add("cartGiftActivityResponseList", _cartGiftActivityResponseList);
        }
        ret.addProperty("isVip", this.isVip);
        ret.addProperty("isSVip", this.isSVip);
        ret.addProperty("discount", this.discount);
        ret.addProperty("hasVipDiscountSkuSelected", this.hasVipDiscountSkuSelected);
        ret.addProperty("actualPayPrice", this.actualPayPrice);
        ret.addProperty("growthValue", this.growthValue);
        ret.addProperty("activityDiscount", this.activityDiscount);
        ret.addProperty("isShareVip", this.isShareVip);
        ret.addProperty("realVipDiscount", this.realVipDiscount);
        ret.addProperty("isExperienceVip", this.isExperienceVip);
        if(this.flashSaleSkuInfoList != null) {
            JsonArray _flashSaleSkuInfoList = new JsonArray();
            for(Api_CART_FlashSaleSkuInfo item : this.flashSaleSkuInfoList){
                if(item != null)
                    _flashSaleSkuInfoList.add(item.serialize());
            }
            ret.add("flashSaleSkuInfoList", _flashSaleSkuInfoList);
        }
        ret.addProperty("vipDiscountTip", this.vipDiscountTip);
        ret.addProperty("areaRestriction", this.areaRestriction);
        // Each int is added as its own JsonPrimitive. An int[] cannot hold nulls, so no per-item
        // check is needed, unlike the object lists; {101, 205} is written as [101,205].
        if(this.areaRestrictionSpuList != null) {
            JsonArray _areaRestrictionSpuList = new JsonArray();
            for(int item : this.areaRestrictionSpuList){
                _areaRestrictionSpuList.add(new JsonPrimitive(item));
            }
            ret.add("areaRestrictionSpuList", _areaRestrictionSpuList);
        }
        // A single nested object is written through its own serialize, and its key is left out
        // when the reference is null.
        if(this.cartPersuadeCopyWritingConfig != null)
            ret.add("cartPersuadeCopyWritingConfig", this.cartPersuadeCopyWritingConfig.serialize());
        if(this.spuMinimumSellUnitsTip != null)
            ret.addProperty("spuMinimumSellUnitsTip", this.spuMinimumSellUnitsTip);
        if(this.cartGiftActivityResponse != null)
            ret.add("cartGiftActivityResponse", this.cartGiftActivityResponse.serialize());
        if(this.spuRestrictionResponses != null) {
            JsonArray _spuRestrictionResponses = new JsonArray();
            for(Api_CART_SpuRestrictionResponse item : this.spuRestrictionResponses){
                if(item != null)
                    _spuRestrictionResponses.add(item.serialize());
            }
            ret.add("spuRestrictionResponses", _spuRestrictionResponses);
        }
        // The deprecated fields are still written here and read further down in the same way as
        // the others, so their keys stay present in both directions.
        if(this.cartActivityList != null) {
            JsonArray _cartActivityList = new JsonArray();
            for(Api_CART_CartActivityResponse item : this.cartActivityList){
                if(item != null)
                    _cartActivityList.add(item.serialize());
            }
            ret.add("cartActivityList", _cartActivityList);
        }
        if(this.notInActivitySkuList != null) {
            JsonArray _notInActivitySkuList = new JsonArray();
            for(Api_CART_CartSkuResponse item : this.notInActivitySkuList){
                if(item != null)
                    _notInActivitySkuList.add(item.serialize());
            }
            ret.add("notInActivitySkuList", _notInActivitySkuList);
        }
        if(this.vipDiscountTipString != null)
            ret.addProperty("vipDiscountTipString", this.vipDiscountTipString);
        // vipDiscount and needLimit are primitives, so like every other primitive field they are
        // written even when unset.
        ret.addProperty("vipDiscount", this.vipDiscount);
        ret.addProperty("needLimit", this.needLimit);
        if(this.orderingCartSpuList != null) {
            JsonArray _orderingCartSpuList = new JsonArray();
            for(Api_CART_OrderingCartSpu item : this.orderingCartSpuList){
                if(item != null)
                    _orderingCartSpuList.add(item.serialize());
            }
            ret.add("orderingCartSpuList", _orderingCartSpuList);
        }
        ret.addProperty("isEmpty", this.isEmpty);
        ret.addProperty("totalQty", this.totalQty);
        return ret;
    }

    /**
     * Returns null for a null reference or an object with no keys; any non-empty object gives a
     * new instance. serialize always writes the primitive fields, so deserializing its output
     * never hits the empty case and always yields an instance.
     */
    public static Api_CART_CartResponse deserialize(JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_CART_CartResponse ret = new Api_CART_CartResponse();
        // Every key follows the same rule: a missing key or JSON null leaves the field at its
        // default, and any other value is converted by Gson, which throws if the value has the
        // wrong shape.
        JsonElement _selectedItemMd5 = json.get("selectedItemMd5");
        if(_selectedItemMd5 != null && !_selectedItemMd5.isJsonNull()) {
            ret.selectedItemMd5 = _selectedItemMd5.getAsString();
        }
        JsonElement _allCartActivityList = json.get("allCartActivityList");
        if(_allCartActivityList != null && !_allCartActivityList.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException when the key holds a non-array value,
            // such as an object or a string, and the whole call then fails with no partial result.
            JsonArray _allCartActivityList_array = _allCartActivityList.getAsJsonArray();
            int _allCartActivityList_size = _allCartActivityList_array.size();
            // Capacity is set to the JSON array size, but null entries are skipped below, so the
            // list can end up shorter; [x, null, y] yields two items.
            ret.allCartActivityList = new ArrayList<>(_allCartActivityList_size);
            for(int index = 0; index < _allCartActivityList_size; index++){
                JsonObject _allCartActivityList_item = null;
                // A JSON null entry leaves the item null so it is skipped. Any other entry must be
                // an object, or getAsJsonObject throws.
                if(_allCartActivityList_array.get(index).isJsonNull() == false){
                    _allCartActivityList_item = _allCartActivityList_array.get(index).getAsJsonObject();
                }
                if(_allCartActivityList_item != null && !_allCartActivityList_item.isJsonNull()){
                    // Whatever the nested type's deserialize returns is added as is, with no
                    // further check at this level.
                    ret.allCartActivityList.add(Api_CART_CartActivityResponse.deserialize(_allCartActivityList_item));
                }
            }
        }
        JsonElement _invalidSkuList = json.get("invalidSkuList");
        if(_invalidSkuList != null && !_invalidSkuList.isJsonNull()) {
            JsonArray _invalidSkuList_array = _invalidSkuList.getAsJsonArray();
            int _invalidSkuList_size = _invalidSkuList_array.size();
            ret.invalidSkuList = new ArrayList<>(_invalidSkuList_size);
            for(int index = 0; index < _invalidSkuList_size; index++){
                JsonObject _invalidSkuList_item = null;
                if(_invalidSkuList_array.get(index).isJsonNull() == false){
                    _invalidSkuList_item = _invalidSkuList_array.get(index).getAsJsonObject();
                }
                if(_invalidSkuList_item != null && !_invalidSkuList_item.isJsonNull()){
                    ret.invalidSkuList.add(Api_CART_CartSkuResponse.deserialize(_invalidSkuList_item));
                }
            }
        }
        JsonElement _totalPrice = json.get("totalPrice");
        if(_totalPrice != null && !_totalPrice.isJsonNull()) {
            // getAsDouble accepts a JSON number and also a numeric string, so both 12.5 and "12.5"
            // give 12.5. A string that is not a number throws NumberFormatException.
            ret.totalPrice = _totalPrice.getAsDouble();
        }
        JsonElement _allSelected = json.get("allSelected");
        if(_allSelected != null && !_allSelected.isJsonNull()) {
            // getAsBoolean on a string primitive parses it with Boolean.parseBoolean, so "true"
            // gives true and any other text, such as "yes", gives false instead of throwing.
            ret.allSelected = _allSelected.getAsBoolean();
        }
        JsonElement _selectedQty = json.get("selectedQty");
        if(_selectedQty != null && !_selectedQty.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string, so 3 and "3" both give 3.
            ret.selectedQty = _selectedQty.getAsInt();
        }
        JsonElement _cartGiftActivityResponseList = json.get("cartGiftActivityResponseList");
        if(_cartGiftActivityResponseList != null && !_cartGiftActivityResponseList.isJsonNull()) {
            JsonArray _cartGiftActivityResponseList_array = _cartGiftActivityResponseList.getAsJsonArray();
            int _cartGiftActivityResponseList_size = _cartGiftActivityResponseList_array.size();
            ret.cartGiftActivityResponseList = new ArrayList<>(_cartGiftActivityResponseList_size);
            for(int index = 0; index < _cartGiftActivityResponseList_size; index++){
                JsonObject _cartGiftActivityResponseList_item = null;
                if(_cartGiftActivityResponseList_array.get(index).isJsonNull() == false){
                    _cartGiftActivityResponseList_item = _cartGiftActivityResponseList_array.get(index).getAsJsonObject();
                }
                if(_cartGiftActivityResponseList_item != null && !_cartGiftActivityResponseList_item.isJsonNull()){
                    ret.cartGiftActivityResponseList.add(Api_CART_CartGiftActivityResponse.deserialize(_cartGiftActivityResponseList_item));
                }
            }
        }
        JsonElement _isVip = json.get("isVip");
        if(_isVip != null && !_isVip.isJsonNull()) {
            ret.isVip = _isVip.getAsBoolean();
        }
        JsonElement _isSVip = json.get("isSVip");
        if(_isSVip != null && !_isSVip.isJsonNull()) {
            ret.isSVip = _isSVip.getAsBoolean();
        }
        JsonElement _discount = json.get("discount");
        if(_discount != null && !_discount.isJsonNull()) {
            ret.discount = _discount.getAsInt();
        }
        JsonElement _hasVipDiscountSkuSelected = json.get("hasVipDiscountSkuSelected");
        if(_hasVipDiscountSkuSelected != null && !_hasVipDiscountSkuSelected.isJsonNull()) {
            ret.hasVipDiscountSkuSelected = _hasVipDiscountSkuSelected.getAsBoolean();
        }
        JsonElement _actualPayPrice = json.get("actualPayPrice");
        if(_actualPayPrice != null && !_actualPayPrice.isJsonNull()) {
            ret.actualPayPrice = _actualPayPrice.getAsDouble();
        }
        JsonElement _growthValue = json.get("growthValue");
        if(_growthValue != null && !_growthValue.isJsonNull()) {
            ret.growthValue = _growthValue.getAsInt();
        }
        JsonElement _activityDiscount = json.get("activityDiscount");
        if(_activityDiscount != null && !_activityDiscount.isJsonNull()) {
            ret.activityDiscount = _activityDiscount.getAsDouble();
        }
        JsonElement _isShareVip = json.get("isShareVip");
        if(_isShareVip != null && !_isShareVip.isJsonNull()) {
            ret.isShareVip = _isShareVip.getAsBoolean();
        }
        JsonElement _realVipDiscount = json.get("realVipDiscount");
        if(_realVipDiscount != null && !_realVipDiscount.isJsonNull()) {
            ret.realVipDiscount = _realVipDiscount.getAsDouble();
        }
        JsonElement _isExperienceVip = json.get("isExperienceVip");
        if(_isExperienceVip != null && !_isExperienceVip.isJsonNull()) {
            ret.isExperienceVip = _isExperienceVip.getAsBoolean();
        }
        JsonElement _flashSaleSkuInfoList = json.get("flashSaleSkuInfoList");
        if(_flashSaleSkuInfoList != null && !_flashSaleSkuInfoList.isJsonNull()) {
            JsonArray _flashSaleSkuInfoList_array = _flashSaleSkuInfoList.getAsJsonArray();
            int _flashSaleSkuInfoList_size = _flashSaleSkuInfoList_array.size();
            ret.flashSaleSkuInfoList = new ArrayList<>(_flashSaleSkuInfoList_size);
            for(int index = 0; index < _flashSaleSkuInfoList_size; index++){
                JsonObject _flashSaleSkuInfoList_item = null;
                if(_flashSaleSkuInfoList_array.get(index).isJsonNull() == false){
                    _flashSaleSkuInfoList_item = _flashSaleSkuInfoList_array.get(index).getAsJsonObject();
                }
                if(_flashSaleSkuInfoList_item != null && !_flashSaleSkuInfoList_item.isJsonNull()){
                    ret.flashSaleSkuInfoList.add(Api_CART_FlashSaleSkuInfo.deserialize(_flashSaleSkuInfoList_item));
                }
            }
        }
        JsonElement _vipDiscountTip = json.get("vipDiscountTip");
        if(_vipDiscountTip != null && !_vipDiscountTip.isJsonNull()) {
            ret.vipDiscountTip = _vipDiscountTip.getAsDouble();
        }
        JsonElement _areaRestriction = json.get("areaRestriction");
        if(_areaRestriction != null && !_areaRestriction.isJsonNull()) {
            ret.areaRestriction = _areaRestriction.getAsBoolean();
        }
        JsonElement _areaRestrictionSpuList = json.get("areaRestrictionSpuList");
        if(_areaRestrictionSpuList != null && !_areaRestrictionSpuList.isJsonNull()) {
            JsonArray _areaRestrictionSpuList_array = _areaRestrictionSpuList.getAsJsonArray();
            int _areaRestrictionSpuList_size = _areaRestrictionSpuList_array.size();
            // The int array is sized exactly to the JSON array and every slot is filled, with no
            // null skipping as in the object lists. [101, 205] becomes {101, 205}, while a JSON
            // null entry makes getAsInt throw and fails the whole call.
            ret.areaRestrictionSpuList = new int[_areaRestrictionSpuList_size];
            for(int index = 0; index < _areaRestrictionSpuList_size; index++){
                ret.areaRestrictionSpuList[index] = _areaRestrictionSpuList_array.get(index).getAsInt();
            }
        }
        JsonElement _cartPersuadeCopyWritingConfig = json.get("cartPersuadeCopyWritingConfig");
        if(_cartPersuadeCopyWritingConfig != null && !_cartPersuadeCopyWritingConfig.isJsonNull()) {
            // A single nested value must be an object, or getAsJsonObject throws. The field takes
            // whatever that type's deserialize returns.
            ret.cartPersuadeCopyWritingConfig = Api_CART_CartPersuadeCopyWritingConfig.deserialize(_cartPersuadeCopyWritingConfig.getAsJsonObject());
        }
        JsonElement _spuMinimumSellUnitsTip = json.get("spuMinimumSellUnitsTip");
        if(_spuMinimumSellUnitsTip != null && !_spuMinimumSellUnitsTip.isJsonNull()) {
            ret.spuMinimumSellUnitsTip = _spuMinimumSellUnitsTip.getAsString();
        }
        JsonElement _cartGiftActivityResponse = json.get("cartGiftActivityResponse");
        if(_cartGiftActivityResponse != null && !_cartGiftActivityResponse.isJsonNull()) {
            ret.cartGiftActivityResponse = Api_CART_CartGiftActivityResponse.deserialize(_cartGiftActivityResponse.getAsJsonObject());
        }
        JsonElement _spuRestrictionResponses = json.get("spuRestrictionResponses");
        if(_spuRestrictionResponses != null && !_spuRestrictionResponses.isJsonNull()) {
            JsonArray _spuRestrictionResponses_array = _spuRestrictionResponses.getAsJsonArray();
            int _spuRestrictionResponses_size = _spuRestrictionResponses_array.size();
            ret.spuRestrictionResponses = new ArrayList<>(_spuRestrictionResponses_size);
            for(int index = 0; index < _spuRestrictionResponses_size; index++){
                JsonObject _spuRestrictionResponses_item = null;
                if(_spuRestrictionResponses_array.get(index).isJsonNull() == false){
                    _spuRestrictionResponses_item = _spuRestrictionResponses_array.get(index).getAsJsonObject();
                }
                if(_spuRestrictionResponses_item != null && !_spuRestrictionResponses_item.isJsonNull()){
                    ret.spuRestrictionResponses.add(Api_CART_SpuRestrictionResponse.deserialize(_spuRestrictionResponses_item));
                }
            }
        }
        // Deprecated lists are read with the same null-skipping loop as the current ones, so a
        // response carrying only the old keys still fills these fields.
        JsonElement _cartActivityList = json.get("cartActivityList");
        if(_cartActivityList != null && !_cartActivityList.isJsonNull()) {
            JsonArray _cartActivityList_array = _cartActivityList.getAsJsonArray();
            int _cartActivityList_size = _cartActivityList_array.size();
            ret.cartActivityList = new ArrayList<>(_cartActivityList_size);
            for(int index = 0; index < _cartActivityList_size; index++){
                JsonObject _cartActivityList_item = null;
                if(_cartActivityList_array.get(index).isJsonNull() == false){
                    _cartActivityList_item = _cartActivityList_array.get(index).getAsJsonObject();
                }
                if(_cartActivityList_item != null && !_cartActivityList_item.isJsonNull()){
                    ret.cartActivityList.add(Api_CART_CartActivityResponse.deserialize(_cartActivityList_item));
                }
            }
        }
        JsonElement _notInActivitySkuList = json.get("notInActivitySkuList");
        if(_notInActivitySkuList != null && !_notInActivitySkuList.isJsonNull()) {
            JsonArray _notInActivitySkuList_array = _notInActivitySkuList.getAsJsonArray();
            int _notInActivitySkuList_size = _notInActivitySkuList_array.size();
            ret.notInActivitySkuList = new ArrayList<>(_notInActivitySkuList_size);
            for(int index = 0; index < _notInActivitySkuList_size; index++){
                JsonObject _notInActivitySkuList_item = null;
                if(_notInActivitySkuList_array.get(index).isJsonNull() == false){
                    _notInActivitySkuList_item = _notInActivitySkuList_array.get(index).getAsJsonObject();
                }
                if(_notInActivitySkuList_item != null && !_notInActivitySkuList_item.isJsonNull()){
                    ret.notInActivitySkuList.add(Api_CART_CartSkuResponse.deserialize(_notInActivitySkuList_item));
                }
            }
        }
        JsonElement _vipDiscountTipString = json.get("vipDiscountTipString");
        if(_vipDiscountTipString != null && !_vipDiscountTipString.isJsonNull()) {
            ret.vipDiscountTipString = _vipDiscountTipString.getAsString();
        }
        // vipDiscount is read as a double, while discount above is read as an int.
        JsonElement _vipDiscount = json.get("vipDiscount");
        if(_vipDiscount != null && !_vipDiscount.isJsonNull()) {
            ret.vipDiscount = _vipDiscount.getAsDouble();
        }
        JsonElement _needLimit = json.get("needLimit");
        if(_needLimit != null && !_needLimit.isJsonNull()) {
            ret.needLimit = _needLimit.getAsBoolean();
        }
        JsonElement _orderingCartSpuList = json.get("orderingCartSpuList");
        if(_orderingCartSpuList != null && !_orderingCartSpuList.isJsonNull()) {
            JsonArray _orderingCartSpuList_array = _orderingCartSpuList.getAsJsonArray();
            int _orderingCartSpuList_size = _orderingCartSpuList_array.size();
            ret.orderingCartSpuList = new ArrayList<>(_orderingCartSpuList_size);
            for(int index = 0; index < _orderingCartSpuList_size; index++){
                JsonObject _orderingCartSpuList_item = null;
                if(_orderingCartSpuList_array.get(index).isJsonNull() == false){
                    _orderingCartSpuList_item = _orderingCartSpuList_array.get(index).getAsJsonObject();
                }
                if(_orderingCartSpuList_item != null && !_orderingCartSpuList_item.isJsonNull()){
                    ret.orderingCartSpuList.add(Api_CART_OrderingCartSpu.deserialize(_orderingCartSpuList_item));
                }
            }
        }
        JsonElement _isEmpty = json.get("isEmpty");
        if(_isEmpty != null && !_isEmpty.isJsonNull()) {
            ret.isEmpty = _isEmpty.getAsBoolean();
        }
        JsonElement _totalQty = json.get("totalQty");
        if(_totalQty != null && !_totalQty.isJsonNull()) {
            ret.totalQty = _totalQty.getAsInt();
        }
        // Keys that were absent leave their fields at the defaults, so the result can mix values
        // from the JSON with nulls, zeros and false.
        return ret;
    	}
    }
