/*
 * Models one product entry with display text, images, tags, coupon text, pricing and an attached
 * activity, and converts it to and from Gson trees. The string deserialize parses text and
 * delegates to the JsonObject deserialize, which fills a new instance key by key; serialize emits
 * the same keys in the same order. Fields marked deprecated are still read and written, so round
 * trips keep them. Pricing goes through Api_PRODUCT_StockPrice3, and the activity goes through
 * Api_DynamicEntity, whose entity payload is then rebuilt into one of three concrete types chosen
 * by its typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON keys are string literals separate from the field names, so renaming a field leaves the JSON
 * unchanged, while changing a key must be done in both serialize and deserialize.
 */
public class Api_CMS_Product implements JsonSerializable {
	//商品ID
	public int id;	//商品ID
	//商品名称
	@Deprecated
	public String productName;	//请勿继续使用 商品名称
	//开始时间
	@Deprecated
	public long startTime;	//请勿继续使用 开始时间
	//结束时间
	@Deprecated
	public long endTime;	//请勿继续使用 结束时间
	//商品地址
	public String h5link;	//商品地址
	/**
	 * Handled like the other optional strings: written when non-null, and read when present and
	 * not JSON null.
	 */
	@Deprecated
	public String videoUrl;	//请勿继续使用
	//商品名称
	@Deprecated
	public String name;	//请勿继续使用 商品名称
	//商品描述
	@Deprecated
	public String secondTitle;	//请勿继续使用 商品描述
	//商品短名称
	@Deprecated
	public String subName;	//请勿继续使用 商品短名称
	//标题
	@Deprecated
	public String title;	//请勿继续使用 标题
	//扩展图片
	@Deprecated
	public String extImgUrl;	//请勿继续使用 扩展图片
	//商品图片
	public String imgUrl;	//商品图片
	//商品标签
	public List<String> tagList;	//商品标签, List<String>
	//一级分类ID
	@Deprecated
	public int categoryLv1Id;	//一级分类ID
	//二级分类ID
	@Deprecated
	public int categoryLv2Id;	//二级分类ID
	//三级分类ID
	@Deprecated
	public int categoryLv3Id;	//三级分类ID
	//日供
	@Deprecated
	public int dailyPrice;	//日供
	//商品价格信息
	public Api_PRODUCT_StockPrice3 price;	//商品价格信息
	//是否隐藏标签
	public boolean hideTag;	//是否隐藏标签
	//是否隐藏店铺优惠券
	public boolean hideShopCoupon;	//是否隐藏店铺优惠券
	//店铺优惠券文案列表
	public List<String> shopCouponList;	//店铺优惠券文案列表, List<String>
	//商品白底图
	public String whiteBgThumbnail;	//商品白底图
	//场景图
	public String sceneImage;	//场景图
	//版本唯一标识
	public String _vid;	//版本唯一标识
	//排序类型描述
	public String sortTypeDesc;	//排序类型描述
	//库存
	public int storeStock;	//库存
	//活动信息
	public Api_DynamicEntity activityInfo;	//活动信息, CMS_PreSaleInfo|CMS_LadderGroupActivityInfo|CMS_BillionSubsidyPrice
	//活动ID
	public int activityId;	//活动ID
	//是否为拍卖商品
	public boolean isAuction;	//是否为拍卖商品

	/**
	 * Null or zero-length text returns null before parsing; any other text must parse to a JSON
	 * object or getAsJsonObject throws.
	 */
	public static Api_CMS_Product deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// id is an int and is always written, so a default instance emits "id": 0 rather than
		// leaving the key out.
		jsonObject.addProperty("id", this.id);
		if (this.productName != null) {
			jsonObject.addProperty("productName", this.productName);
		}
		// The deprecated times are longs and are always written, so an instance that never set
		// them emits startTime 0 and endTime 0.
		jsonObject.addProperty("startTime", this.startTime);
		jsonObject.addProperty("endTime", this.endTime);
		if (this.h5link != null) {
			jsonObject.addProperty("h5link", this.h5link);
		}
		if (this.videoUrl != null) {
			jsonObject.addProperty("videoUrl", this.videoUrl);
		}
		if (this.name != null) {
			jsonObject.addProperty("name", this.name);
		}
		if (this.secondTitle != null) {
			jsonObject.addProperty("secondTitle", this.secondTitle);
		}
		if (this.subName != null) {
			jsonObject.addProperty("subName", this.subName);
		}
		if (this.title != null) {
			jsonObject.addProperty("title", this.title);
		}
		if (this.extImgUrl != null) {
			jsonObject.addProperty("extImgUrl", this.extImgUrl);
		}
		if (this.imgUrl != null) {
			jsonObject.addProperty("imgUrl", this.imgUrl);
		}
		// Each list entry becomes one array element, and null entries are written as JSON null, so
		// a list like ["new", null] keeps both slots.
		if (this.tagList != null) {
			JsonArray jsonTagList = new JsonArray();
			for (String value : this.tagList) {
				JsonElement subValue = value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
				jsonTagList.add(subValue);
			}
			jsonObject.add("tagList", jsonTagList);
		}

		// The category ids and dailyPrice are deprecated but are written unconditionally like the
		// other primitives.
		jsonObject.addProperty("categoryLv1Id", this.categoryLv1Id);
		jsonObject.addProperty("categoryLv2Id", this.categoryLv2Id);
		jsonObject.addProperty("categoryLv3Id", this.categoryLv3Id);
		jsonObject.addProperty("dailyPrice", this.dailyPrice);
		// The price group serializes itself into a nested object; when it is null the key is
		// omitted rather than written as JSON null.
		if (this.price != null) {
			jsonObject.add("price", this.price.serialize());
		}
		jsonObject.addProperty("hideTag", this.hideTag);
		jsonObject.addProperty("hideShopCoupon", this.hideShopCoupon);
		// Uses the same element-by-element conversion as tagList, applied to the coupon text list.
		if (this.shopCouponList != null) {
			JsonArray jsonShopCouponList = new JsonArray();
			for (String value : this.shopCouponList) {
				JsonElement subValue = value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
				jsonShopCouponList.add(subValue);
			}
			jsonObject.add("shopCouponList", jsonShopCouponList);
		}

		if (this.whiteBgThumbnail != null) {
			jsonObject.addProperty("whiteBgThumbnail", this.whiteBgThumbnail);
		}
		if (this.sceneImage != null) {
			jsonObject.addProperty("sceneImage", this.sceneImage);
		}
		if (this._vid != null) {
			jsonObject.addProperty("_vid", this._vid);
		}
		if (this.sortTypeDesc != null) {
			jsonObject.addProperty("sortTypeDesc", this.sortTypeDesc);
		}
		jsonObject.addProperty("storeStock", this.storeStock);
		// Delegates to Api_DynamicEntity.serialize, so whatever that method emits for typeName and
		// entity is what appears under this key.
		if (this.activityInfo != null) {
			jsonObject.add("activityInfo", this.activityInfo.serialize());
		}
		jsonObject.addProperty("activityId", this.activityId);
		jsonObject.addProperty("isAuction", this.isAuction);
		return jsonObject;
	}

	/**
	 * Returns null for a null or empty object, so {} gives null rather than a default instance.
	 * Each key that exists and is not JSON null overwrites its field, and missing keys leave 0,
	 * false or null; input {"id": 5} yields id 5 with every string and list null.
	 */
	public static Api_CMS_Product deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_CMS_Product object = new Api_CMS_Product();

		JsonElement id = jsonObject.get("id");
		if (id != null && !id.isJsonNull()) {
			object.id = id.getAsInt();
		}
		JsonElement productName = jsonObject.get("productName");
		if (productName != null && !productName.isJsonNull()) {
			object.productName = productName.getAsString();
		}
		JsonElement startTime = jsonObject.get("startTime");
		if (startTime != null && !startTime.isJsonNull()) {
			object.startTime = startTime.getAsLong();
		}
		JsonElement endTime = jsonObject.get("endTime");
		if (endTime != null && !endTime.isJsonNull()) {
			object.endTime = endTime.getAsLong();
		}
		JsonElement h5link = jsonObject.get("h5link");
		if (h5link != null && !h5link.isJsonNull()) {
			object.h5link = h5link.getAsString();
		}
		JsonElement videoUrl = jsonObject.get("videoUrl");
		if (videoUrl != null && !videoUrl.isJsonNull()) {
			object.videoUrl = videoUrl.getAsString();
		}
		JsonElement name = jsonObject.get("name");
		if (name != null && !name.isJsonNull()) {
			object.name = name.getAsString();
		}
		JsonElement secondTitle = jsonObject.get("secondTitle");
		if (secondTitle != null && !secondTitle.isJsonNull()) {
			object.secondTitle = secondTitle.getAsString();
		}
		JsonElement subName = jsonObject.get("subName");
		if (subName != null && !subName.isJsonNull()) {
			object.subName = subName.getAsString();
		}
		JsonElement title = jsonObject.get("title");
		if (title != null && !title.isJsonNull()) {
			object.title = title.getAsString();
		}
		JsonElement extImgUrl = jsonObject.get("extImgUrl");
		if (extImgUrl != null && !extImgUrl.isJsonNull()) {
			object.extImgUrl = extImgUrl.getAsString();
		}
		JsonElement imgUrl = jsonObject.get("imgUrl");
		if (imgUrl != null && !imgUrl.isJsonNull()) {
			object.imgUrl = imgUrl.getAsString();
		}
		JsonElement tagList = jsonObject.get("tagList");
		if (tagList != null && !tagList.isJsonNull()) {
			JsonArray jsonTagList = tagList.getAsJsonArray();
			int subSize = jsonTagList.size();
			object.tagList = new ArrayList<String>(subSize);
			for (int i = 0; i < subSize; i++){
				if (!jsonTagList.get(i).isJsonNull()) {
					object.tagList.add(jsonTagList.get(i).getAsString());
				} else {
					// The list holds exactly i items here, so add(i, null) appends and each JSON
					// null stays at its original index.
					object.tagList.add(i, null);
				}
			}
		}

		JsonElement categoryLv1Id = jsonObject.get("categoryLv1Id");
		if (categoryLv1Id != null && !categoryLv1Id.isJsonNull()) {
			object.categoryLv1Id = categoryLv1Id.getAsInt();
		}
		JsonElement categoryLv2Id = jsonObject.get("categoryLv2Id");
		if (categoryLv2Id != null && !categoryLv2Id.isJsonNull()) {
			object.categoryLv2Id = categoryLv2Id.getAsInt();
		}
		JsonElement categoryLv3Id = jsonObject.get("categoryLv3Id");
		if (categoryLv3Id != null && !categoryLv3Id.isJsonNull()) {
			object.categoryLv3Id = categoryLv3Id.getAsInt();
		}
		JsonElement dailyPrice = jsonObject.get("dailyPrice");
		if (dailyPrice != null && !dailyPrice.isJsonNull()) {
			object.dailyPrice = dailyPrice.getAsInt();
		}
		JsonElement price = jsonObject.get("price");
		if (price != null && !price.isJsonNull()) {
			// price must hold a JSON object, because a primitive or array makes getAsJsonObject
			// throw.
			object.price = Api_PRODUCT_StockPrice3.deserialize(price.getAsJsonObject());
		}
		JsonElement hideTag = jsonObject.get("hideTag");
		if (hideTag != null && !hideTag.isJsonNull()) {
			object.hideTag = hideTag.getAsBoolean();
		}
		JsonElement hideShopCoupon = jsonObject.get("hideShopCoupon");
		if (hideShopCoupon != null && !hideShopCoupon.isJsonNull()) {
			object.hideShopCoupon = hideShopCoupon.getAsBoolean();
		}
		JsonElement shopCouponList = jsonObject.get("shopCouponList");
		if (shopCouponList != null && !shopCouponList.isJsonNull()) {
			JsonArray jsonShopCouponList = shopCouponList.getAsJsonArray();
			int subSize = jsonShopCouponList.size();
			// Presized to the array length and filled in order, so coupon text positions match the
			// JSON array.
			object.shopCouponList = new ArrayList<String>(subSize);
			for (int i = 0; i < subSize; i++){
				if (!jsonShopCouponList.get(i).isJsonNull()) {
					object.shopCouponList.add(jsonShopCouponList.get(i).getAsString());
				} else {
					object.shopCouponList.add(i, null);
				}
			}
		}

		JsonElement whiteBgThumbnail = jsonObject.get("whiteBgThumbnail");
		if (whiteBgThumbnail != null && !whiteBgThumbnail.isJsonNull()) {
			object.whiteBgThumbnail = whiteBgThumbnail.getAsString();
		}
		JsonElement sceneImage = jsonObject.get("sceneImage");
		if (sceneImage != null && !sceneImage.isJsonNull()) {
			object.sceneImage = sceneImage.getAsString();
		}
		JsonElement _vid = jsonObject.get("_vid");
		if (_vid != null && !_vid.isJsonNull()) {
			object._vid = _vid.getAsString();
		}
		JsonElement sortTypeDesc = jsonObject.get("sortTypeDesc");
		if (sortTypeDesc != null && !sortTypeDesc.isJsonNull()) {
			object.sortTypeDesc = sortTypeDesc.getAsString();
		}
		JsonElement storeStock = jsonObject.get("storeStock");
		if (storeStock != null && !storeStock.isJsonNull()) {
			object.storeStock = storeStock.getAsInt();
		}
		JsonElement activityInfo = jsonObject.get("activityInfo");
		if (activityInfo != null && !activityInfo.isJsonNull()) {
			// First builds the wrapper from the raw object, then reads its entity key again so the
			// payload can be rebuilt as a concrete type based on the typeName the wrapper now
			// holds.
			object.activityInfo = Api_DynamicEntity.deserialize(activityInfo.getAsJsonObject());
			JsonElement activityInfoEntity = activityInfo.getAsJsonObject().get("entity");
			// An absent or JSON-null entity skips the type switch, so entity keeps whatever the
			// wrapper deserialize produced.
			if (activityInfoEntity != null && !activityInfoEntity.isJsonNull()) {
				// typeName is compared by exact string equality, and a value outside the three
				// matched here leaves entity as Api_DynamicEntity.deserialize set it; for example
				// typeName "LadderGroupActivityInfo" with an entity object routes to
				// Api_CMS_LadderGroupActivityInfo.
				if ("PreSaleInfo".equals(object.activityInfo.typeName)) {
					object.activityInfo.entity = Api_CMS_PreSaleInfo.deserialize(activityInfoEntity.getAsJsonObject());
				} else if ("LadderGroupActivityInfo".equals(object.activityInfo.typeName)) {
					object.activityInfo.entity = Api_CMS_LadderGroupActivityInfo.deserialize(activityInfoEntity.getAsJsonObject());
				} else if ("BillionSubsidyPrice".equals(object.activityInfo.typeName)) {
					object.activityInfo.entity = Api_CMS_BillionSubsidyPrice.deserialize(activityInfoEntity.getAsJsonObject());
				}
			}
		}
		JsonElement activityId = jsonObject.get("activityId");
		if (activityId != null && !activityId.isJsonNull()) {
			object.activityId = activityId.getAsInt();
		}
		// getAsBoolean on a string primitive parses the text, so "true" also yields true and any
		// other string yields false.
		JsonElement isAuction = jsonObject.get("isAuction");
		if (isAuction != null && !isAuction.isJsonNull()) {
			object.isAuction = isAuction.getAsBoolean();
		}
		return object;
	}
}
