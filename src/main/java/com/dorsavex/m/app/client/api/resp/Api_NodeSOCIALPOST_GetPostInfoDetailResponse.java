/*
 * Converts the detail payload of one post between Gson JSON trees and an object of public fields,
 * in both directions. serialize walks the fields in declaration order. It writes every primitive
 * and every non-null reference, and hands nested objects and list elements to each type's own
 * serialize. The String form of deserialize parses the text and passes the resulting object to the
 * JsonObject form. That form reads each key on its own and leaves the field at its Java default
 * when the key is absent or JSON null. Nested types are rebuilt through their own static
 * deserialize, and each dynamicEntityList entry also has its entity rebuilt as a concrete type
 * chosen from typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Holds data only and has no constructor logic, so a fresh instance has 0, false and null
 * everywhere until deserialize or a caller assigns the public fields.
 */
public class Api_NodeSOCIALPOST_GetPostInfoDetailResponse implements JsonSerializable {
		//作品ID
		public int id;
		//作品类型
		public String type;
		//所属子系统
		public String subSystem;
		//标题
		public String title;
		//副标题
		public String subTitle;
		//正文
		public String mainBody;
		//发布人信息
		public Api_NodeSOCIAL_UserInfo userInfo;
		//发布时间
		public java.util.Date postTime;
		//封面图
		public Api_NodeSOCIALPOST_ImageInfo coverImage;
		//列表图
		public Api_NodeSOCIALPOST_ImageInfo listThumb;
		//封面视频
		public Api_NodeSOCIALPOST_VideoInfo coverVideo;
		//内容
		public java.util.List<Api_DynamicEntity> dynamicEntityList;
		//状态
		public String postState;
		//可见性
		public int visitable;
		//标签信息
		public java.util.List<Api_NodeSOCIALPOST_TagInfo> tagInfoList;
		//垂直标签信息
		public java.util.List<Api_NodeSOCIALPOST_TagInfo> domainTagInfoList;
		//话题信息
		public Api_NodeSOCIALPOST_TagInfo topicInfo;
		//商品Id列表
		public int[] productIds;
		//是否包含视频
		public boolean hasVideo;
		//图片规格
		public String imageSuffix;
		//链接
		public String linkUrl;
		//阅读量
		public long readCount;
		//分享数
		public long shareCount;
		//评论数
		public long commentCount;
		//喜欢数
		public long likeCount;
		//添加收藏次数
		public long collectCount;
		//子系统信息
		public Api_NodeSOCIALPOST_PostSubSystemExtensionInfo subSystemExtensionInfo;
		//当前用户是否点赞
		public boolean isUserLike;
		//当前用户是否对该帖子用户关注
		public String followState;
		//当前用户是否收藏
		public boolean isCollect;
		//商品信息
		public java.util.List<Api_NodePRODUCT_SpuSimpleInfo> productList;
		//首屏评论列表
		public Api_NodeSOCIALCOMMENT_CommentEntity commentList;
		//下篇文章ID
		public int nextPostId;
		//下篇文章地址
		public String nextPostLink;
		//最上层的用户信息
		public Api_NodeSOCIALPOST_GetPostDetailRootUserInfo rootUserInfo;
		//相似用户推荐
		public Api_NodeSOCIALREC_RecommendAccountResult possibleInterestUserList;
		//文章摘要
		public String summary;
		//文章质量等级
		public String qualityGrade;
		//潜在商业分享列表
		public java.util.List<Api_NodeSOCIALPOST_BusinessCardDetail> businessCardList;
		//是否可推荐
		public boolean recommendable;
		//关联话题
		public Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp relatedTopics;
		//相关推荐
		public Api_NodeSOCIALPOST_PostDetail_RecommendInfo recommendInfo;
		//列表图
		public java.util.List<Api_NodeSOCIALPOST_SocialSingleImage> tabImageInfo;

		/**
		 * Entry point for raw response text. The text must parse to a JSON object: getAsJsonObject
		 * throws IllegalStateException for an array or primitive at the top level, and malformed
		 * text throws from the Gson parser.
		 */
		public static Api_NodeSOCIALPOST_GetPostInfoDetailResponse deserialize(String json) {
		// Only null and zero-length strings are caught here; whitespace-only text still goes on to
		// the parser. Text of {} parses but still returns null, because the JsonObject overload
		// rejects empty objects.
		if (json == null || json.length() == 0) return null;
		else return Api_NodeSOCIALPOST_GetPostInfoDetailResponse.deserialize(new JsonParser().parse(json).getAsJsonObject());
		}
		/**
		 * Builds a new JsonObject on each call. The twelve primitive fields are written
		 * unconditionally, so the result is never empty and always passes the size check in
		 * deserialize.
		 */
		@Override
		public JsonObject serialize() {
		JsonObject $json = new JsonObject();
		// Primitives cannot be null, so a field that was absent on input comes back out as 0 or
		// false rather than being omitted.
		$json.addProperty("id", this.id);
		// References are written only when non-null, so a missing key in the output stands for
		// null, not for an empty string.
		if (this.type != null) $json.addProperty("type", this.type);
		if (this.subSystem != null) $json.addProperty("subSystem", this.subSystem);
		if (this.title != null) $json.addProperty("title", this.title);
		if (this.subTitle != null) $json.addProperty("subTitle", this.subTitle);
		if (this.mainBody != null) $json.addProperty("mainBody", this.mainBody);
		// The shape under this key is whatever the nested type's serialize produces, and
		// deserialize reads it back with that type's matching static deserialize.
		if (this.userInfo != null) $json.add("userInfo", this.userInfo.serialize());
		// Writes wall-clock text with second precision and no zone, in the default time zone of
		// the new formatter. Milliseconds are dropped: a Date 1500 ms past a whole second reads
		// back 500 ms earlier. The fixed locale keeps the output independent of device locale
		// settings, and a formatter created per call is never shared between threads.
		if (this.postTime != null) $json.addProperty("postTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.postTime));
		if (this.coverImage != null) $json.add("coverImage", this.coverImage.serialize());
		if (this.listThumb != null) $json.add("listThumb", this.listThumb.serialize());
		if (this.coverVideo != null) $json.add("coverVideo", this.coverVideo.serialize());
		// A non-null list is always written as an array, even when empty, while a null list is
		// left out, so an empty array and a missing key mean different things to a reader.
		if (this.dynamicEntityList != null) {
		JsonArray dynamicEntityListJsons = new JsonArray();
		for (Api_DynamicEntity dynamicEntityListEle: dynamicEntityList) {
		// Null elements are skipped, so the array can be shorter than the list: a list of a, null,
		// b is written as two entries.
		if (dynamicEntityListEle != null) dynamicEntityListJsons.add(dynamicEntityListEle.serialize());
		}
		$json.add("dynamicEntityList", dynamicEntityListJsons);
		}
		if (this.postState != null) $json.addProperty("postState", this.postState);
		$json.addProperty("visitable", this.visitable);
		if (this.tagInfoList != null) {
		JsonArray tagInfoListJsons = new JsonArray();
		for (Api_NodeSOCIALPOST_TagInfo tagInfoListEle: tagInfoList) {
		if (tagInfoListEle != null) tagInfoListJsons.add(tagInfoListEle.serialize());
		}
		$json.add("tagInfoList", tagInfoListJsons);
		}
		if (this.domainTagInfoList != null) {
		JsonArray domainTagInfoListJsons = new JsonArray();
		for (Api_NodeSOCIALPOST_TagInfo domainTagInfoListEle: domainTagInfoList) {
		if (domainTagInfoListEle != null) domainTagInfoListJsons.add(domainTagInfoListEle.serialize());
		}
		$json.add("domainTagInfoList", domainTagInfoListJsons);
		}
		if (this.topicInfo != null) $json.add("topicInfo", this.topicInfo.serialize());
		// Elements of an int array cannot be null, so each one is boxed into a JsonPrimitive
		// without a check.
		if (this.productIds != null) {
		JsonArray productIdsJsons = new JsonArray();
		for (int productIdsEle: productIds) {
		productIdsJsons.add(new JsonPrimitive(productIdsEle));
		}
		$json.add("productIds", productIdsJsons);
		}
		$json.addProperty("hasVideo", this.hasVideo);
		if (this.imageSuffix != null) $json.addProperty("imageSuffix", this.imageSuffix);
		if (this.linkUrl != null) $json.addProperty("linkUrl", this.linkUrl);
		$json.addProperty("readCount", this.readCount);
		$json.addProperty("shareCount", this.shareCount);
		$json.addProperty("commentCount", this.commentCount);
		$json.addProperty("likeCount", this.likeCount);
		$json.addProperty("collectCount", this.collectCount);
		if (this.subSystemExtensionInfo != null) $json.add("subSystemExtensionInfo", this.subSystemExtensionInfo.serialize());
		$json.addProperty("isUserLike", this.isUserLike);
		if (this.followState != null) $json.addProperty("followState", this.followState);
		$json.addProperty("isCollect", this.isCollect);
		if (this.productList != null) {
		JsonArray productListJsons = new JsonArray();
		for (Api_NodePRODUCT_SpuSimpleInfo productListEle: productList) {
		if (productListEle != null) productListJsons.add(productListEle.serialize());
		}
		$json.add("productList", productListJsons);
		}
		// commentList holds one nested object, not an array, and is written as a single object.
		if (this.commentList != null) $json.add("commentList", this.commentList.serialize());
		$json.addProperty("nextPostId", this.nextPostId);
		if (this.nextPostLink != null) $json.addProperty("nextPostLink", this.nextPostLink);
		if (this.rootUserInfo != null) $json.add("rootUserInfo", this.rootUserInfo.serialize());
		if (this.possibleInterestUserList != null) $json.add("possibleInterestUserList", this.possibleInterestUserList.serialize());
		if (this.summary != null) $json.addProperty("summary", this.summary);
		if (this.qualityGrade != null) $json.addProperty("qualityGrade", this.qualityGrade);
		if (this.businessCardList != null) {
		JsonArray businessCardListJsons = new JsonArray();
		for (Api_NodeSOCIALPOST_BusinessCardDetail businessCardListEle: businessCardList) {
		if (businessCardListEle != null) businessCardListJsons.add(businessCardListEle.serialize());
		}
		$json.add("businessCardList", businessCardListJsons);
		}
		$json.addProperty("recommendable", this.recommendable);
		if (this.relatedTopics != null) $json.add("relatedTopics", this.relatedTopics.serialize());
		if (this.recommendInfo != null) $json.add("recommendInfo", this.recommendInfo.serialize());
		if (this.tabImageInfo != null) {
		JsonArray tabImageInfoJsons = new JsonArray();
		for (Api_NodeSOCIALPOST_SocialSingleImage tabImageInfoEle: tabImageInfo) {
		if (tabImageInfoEle != null) tabImageInfoJsons.add(tabImageInfoEle.serialize());
		}
		$json.add("tabImageInfo", tabImageInfoJsons);
		}
		// Gson keeps keys in insertion order, so the output follows the field declaration order.
		return $json;
		}
		/**
		 * Reads each key separately, so the order of keys in the input does not matter and unknown
		 * keys are ignored. A value of the wrong JSON kind, such as a string where a nested object
		 * is expected, throws from Gson and aborts the whole call. A date parse failure is the
		 * only error that is recovered from.
		 */
		public static Api_NodeSOCIALPOST_GetPostInfoDetailResponse deserialize(JsonObject inputObject) {
		// An empty object returns null rather than an instance with defaults, so callers must
		// handle null even for well-formed input.
		if (inputObject == null || inputObject.isJsonNull() || inputObject.size() == 0) return null;
		Api_NodeSOCIALPOST_GetPostInfoDetailResponse _return = new Api_NodeSOCIALPOST_GetPostInfoDetailResponse();
		// Every field follows the same pattern: a missing key (get returns null) or an explicit
		// JSON null leaves the default in place; otherwise the value is converted with the
		// matching getAs call.
		JsonElement idJson = inputObject.get("id");
		if (idJson != null && !idJson.isJsonNull()) {
					// getAsInt also accepts a numeric string, turning "42" into 42, while a
					// non-numeric string throws NumberFormatException.
					_return.id=idJson.getAsInt();
		}
		JsonElement typeJson = inputObject.get("type");
		if (typeJson != null && !typeJson.isJsonNull()) {
					// getAsString returns the text form of a number or boolean, so a JSON number 3
					// becomes the string "3" instead of failing.
					_return.type=typeJson.getAsString();
		}
		JsonElement subSystemJson = inputObject.get("subSystem");
		if (subSystemJson != null && !subSystemJson.isJsonNull()) {
					_return.subSystem=subSystemJson.getAsString();
		}
		JsonElement titleJson = inputObject.get("title");
		if (titleJson != null && !titleJson.isJsonNull()) {
					_return.title=titleJson.getAsString();
		}
		JsonElement subTitleJson = inputObject.get("subTitle");
		if (subTitleJson != null && !subTitleJson.isJsonNull()) {
					_return.subTitle=subTitleJson.getAsString();
		}
		JsonElement mainBodyJson = inputObject.get("mainBody");
		if (mainBodyJson != null && !mainBodyJson.isJsonNull()) {
					_return.mainBody=mainBodyJson.getAsString();
		}
		JsonElement userInfoJson = inputObject.get("userInfo");
		if (userInfoJson != null && !userInfoJson.isJsonNull()) {
					_return.userInfo=Api_NodeSOCIAL_UserInfo.deserialize(userInfoJson.getAsJsonObject());
		}
		JsonElement postTimeJson = inputObject.get("postTime");
		if (postTimeJson != null && !postTimeJson.isJsonNull()) {
					try {
					// The text must match yyyy-MM-dd HH:mm:ss and is read in the default time
					// zone. On a ParseException the stack trace is printed, postTime stays null
					// and the remaining keys are still read.
					_return.postTime=new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(postTimeJson.getAsString());
					} catch (java.text.ParseException e) { e.printStackTrace(); }
		}
		JsonElement coverImageJson = inputObject.get("coverImage");
		if (coverImageJson != null && !coverImageJson.isJsonNull()) {
					_return.coverImage=Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImageJson.getAsJsonObject());
		}
		JsonElement listThumbJson = inputObject.get("listThumb");
		if (listThumbJson != null && !listThumbJson.isJsonNull()) {
					_return.listThumb=Api_NodeSOCIALPOST_ImageInfo.deserialize(listThumbJson.getAsJsonObject());
		}
		JsonElement coverVideoJson = inputObject.get("coverVideo");
		if (coverVideoJson != null && !coverVideoJson.isJsonNull()) {
					_return.coverVideo=Api_NodeSOCIALPOST_VideoInfo.deserialize(coverVideoJson.getAsJsonObject());
		}
		// Unlike the other lists, each entry here is processed further after the generic read,
		// because its entity has to be rebuilt as a concrete type.
		JsonElement dynamicEntityListJson = inputObject.get("dynamicEntityList");
		if (dynamicEntityListJson != null && !dynamicEntityListJson.isJsonNull()) {
					JsonArray dynamicEntityListJsonArray = dynamicEntityListJson.getAsJsonArray();
					int dynamicEntityListParseLen = dynamicEntityListJsonArray.size();
					// Capacity equals the array length, but dropped entries can leave the list
					// shorter: an array of three in which one entry has no entity gives two
					// elements.
					_return.dynamicEntityList = new java.util.ArrayList<Api_DynamicEntity>(dynamicEntityListParseLen);
					for (int dynamicEntityListIndex = 0; dynamicEntityListIndex < dynamicEntityListParseLen; dynamicEntityListIndex++) {
					// A JSON null element becomes null and is skipped. A non-object element such
					// as a number throws from getAsJsonObject.
					JsonObject dynamicEntityListEleIndexJson = dynamicEntityListJsonArray.get(dynamicEntityListIndex).isJsonNull() ? null: dynamicEntityListJsonArray.get(dynamicEntityListIndex).getAsJsonObject();
					if (dynamicEntityListEleIndexJson != null && !dynamicEntityListEleIndexJson.isJsonNull()) {
					// The generic deserialize supplies typeName, which the chain below needs in
					// order to choose the concrete entity type.
					Api_DynamicEntity dynamicEntityListEle = Api_DynamicEntity.deserialize(dynamicEntityListEleIndexJson);
					JsonElement entityJson = dynamicEntityListEleIndexJson.get("entity");
					// only entries carrying an entity are kept; its concrete type follows typeName
					if (entityJson != null && !entityJson.isJsonNull()) {
					// Matching uses equals on the constant, so it is exact and case-sensitive and
					// tolerates a null typeName. When none of the six names match, entity is not
					// reassigned and the element is still added.
					if ("TextBlockInfo".equals(dynamicEntityListEle.typeName)) dynamicEntityListEle.entity = Api_NodeSOCIALPOST_TextBlockInfo.deserialize(entityJson.getAsJsonObject());
					else if ("SegmentInfo".equals(dynamicEntityListEle.typeName)) dynamicEntityListEle.entity = Api_NodeSOCIALPOST_SegmentInfo.deserialize(entityJson.getAsJsonObject());
					else if ("TextInfo".equals(dynamicEntityListEle.typeName)) dynamicEntityListEle.entity = Api_NodeSOCIALPOST_TextInfo.deserialize(entityJson.getAsJsonObject());
					else if ("VideoInfo".equals(dynamicEntityListEle.typeName)) dynamicEntityListEle.entity = Api_NodeSOCIALPOST_VideoInfo.deserialize(entityJson.getAsJsonObject());
					else if ("ImageInfo".equals(dynamicEntityListEle.typeName)) dynamicEntityListEle.entity = Api_NodeSOCIALPOST_ImageInfo.deserialize(entityJson.getAsJsonObject());
					else if ("SpuInfo".equals(dynamicEntityListEle.typeName)) dynamicEntityListEle.entity = Api_NodeSPU_SpuInfo.deserialize(entityJson.getAsJsonObject());
					_return.dynamicEntityList.add(dynamicEntityListEle);
					}
					}
					}
		}
		JsonElement postStateJson = inputObject.get("postState");
		if (postStateJson != null && !postStateJson.isJsonNull()) {
					_return.postState=postStateJson.getAsString();
		}
		// visitable is read as an int, so a JSON boolean here throws NumberFormatException instead
		// of mapping to 0 or 1.
		JsonElement visitableJson = inputObject.get("visitable");
		if (visitableJson != null && !visitableJson.isJsonNull()) {
					_return.visitable=visitableJson.getAsInt();
		}
		// Whenever the key holds an array, the field is set to a new list, even for an empty
		// array, so an empty array gives an empty list while a missing key leaves null. A
		// non-array value throws from getAsJsonArray.
		JsonElement tagInfoListJson = inputObject.get("tagInfoList");
		if (tagInfoListJson != null && !tagInfoListJson.isJsonNull()) {
					JsonArray tagInfoListJsonArray = tagInfoListJson.getAsJsonArray();
					int tagInfoListParseLen = tagInfoListJsonArray.size();
					_return.tagInfoList = new java.util.ArrayList<Api_NodeSOCIALPOST_TagInfo>(tagInfoListParseLen);
					for (int tagInfoListIndex = 0; tagInfoListIndex < tagInfoListParseLen; tagInfoListIndex++) {
					JsonObject tagInfoListEleIndexJson = tagInfoListJsonArray.get(tagInfoListIndex).isJsonNull() ? null: tagInfoListJsonArray.get(tagInfoListIndex).getAsJsonObject();
					// Dropping null elements shifts positions: after a skipped null, list indexes
					// no longer match positions in the source array.
					if (tagInfoListEleIndexJson != null && !tagInfoListEleIndexJson.isJsonNull())
					_return.tagInfoList.add(Api_NodeSOCIALPOST_TagInfo.deserialize(tagInfoListEleIndexJson));
					}
		}
		JsonElement domainTagInfoListJson = inputObject.get("domainTagInfoList");
		if (domainTagInfoListJson != null && !domainTagInfoListJson.isJsonNull()) {
					JsonArray domainTagInfoListJsonArray = domainTagInfoListJson.getAsJsonArray();
					int domainTagInfoListParseLen = domainTagInfoListJsonArray.size();
					_return.domainTagInfoList = new java.util.ArrayList<Api_NodeSOCIALPOST_TagInfo>(domainTagInfoListParseLen);
					for (int domainTagInfoListIndex = 0; domainTagInfoListIndex < domainTagInfoListParseLen; domainTagInfoListIndex++) {
					JsonObject domainTagInfoListEleIndexJson = domainTagInfoListJsonArray.get(domainTagInfoListIndex).isJsonNull() ? null: domainTagInfoListJsonArray.get(domainTagInfoListIndex).getAsJsonObject();
					if (domainTagInfoListEleIndexJson != null && !domainTagInfoListEleIndexJson.isJsonNull())
					_return.domainTagInfoList.add(Api_NodeSOCIALPOST_TagInfo.deserialize(domainTagInfoListEleIndexJson));
					}
		}
		JsonElement topicInfoJson = inputObject.get("topicInfo");
		if (topicInfoJson != null && !topicInfoJson.isJsonNull()) {
					// topicInfo uses the same tag type as the two tag lists, so it is read with
					// the same deserialize as their entries.
					_return.topicInfo=Api_NodeSOCIALPOST_TagInfo.deserialize(topicInfoJson.getAsJsonObject());
		}
		JsonElement productIdsJson = inputObject.get("productIds");
		if (productIdsJson != null && !productIdsJson.isJsonNull()) {
					JsonArray productIdsJsonArray = productIdsJson.getAsJsonArray();
					int productIdsParseLen = productIdsJsonArray.size();
					// The array is sized exactly to the JSON array and filled by position. There
					// is no null skip as in the object lists, so every element must convert with
					// getAsInt.
					_return.productIds = new int[productIdsParseLen];
					for (int productIdsIndex = 0; productIdsIndex < productIdsParseLen; productIdsIndex++) {
					JsonElement productIdsEleIndexJson = productIdsJsonArray.get(productIdsIndex);
					// A JSON null element throws here because JsonNull does not support getAsInt,
					// and a value of 2.9 is truncated to 2.
					_return.productIds[productIdsIndex] = productIdsEleIndexJson.getAsInt();
					}
		}
		JsonElement hasVideoJson = inputObject.get("hasVideo");
		if (hasVideoJson != null && !hasVideoJson.isJsonNull()) {
					// For a string or number, getAsBoolean returns true only for the text true in
					// any letter case, so 1 or "yes" reads as false.
					_return.hasVideo=hasVideoJson.getAsBoolean();
		}
		JsonElement imageSuffixJson = inputObject.get("imageSuffix");
		if (imageSuffixJson != null && !imageSuffixJson.isJsonNull()) {
					_return.imageSuffix=imageSuffixJson.getAsString();
		}
		JsonElement linkUrlJson = inputObject.get("linkUrl");
		if (linkUrlJson != null && !linkUrlJson.isJsonNull()) {
					_return.linkUrl=linkUrlJson.getAsString();
		}
		JsonElement readCountJson = inputObject.get("readCount");
		if (readCountJson != null && !readCountJson.isJsonNull()) {
					// Counters are read with getAsLong, so values beyond the int range are kept;
					// an absent counter stays 0, the same as a reported 0.
					_return.readCount=readCountJson.getAsLong();
		}
		JsonElement shareCountJson = inputObject.get("shareCount");
		if (shareCountJson != null && !shareCountJson.isJsonNull()) {
					_return.shareCount=shareCountJson.getAsLong();
		}
		JsonElement commentCountJson = inputObject.get("commentCount");
		if (commentCountJson != null && !commentCountJson.isJsonNull()) {
					_return.commentCount=commentCountJson.getAsLong();
		}
		JsonElement likeCountJson = inputObject.get("likeCount");
		if (likeCountJson != null && !likeCountJson.isJsonNull()) {
					_return.likeCount=likeCountJson.getAsLong();
		}
		JsonElement collectCountJson = inputObject.get("collectCount");
		if (collectCountJson != null && !collectCountJson.isJsonNull()) {
					_return.collectCount=collectCountJson.getAsLong();
		}
		JsonElement subSystemExtensionInfoJson = inputObject.get("subSystemExtensionInfo");
		if (subSystemExtensionInfoJson != null && !subSystemExtensionInfoJson.isJsonNull()) {
					_return.subSystemExtensionInfo=Api_NodeSOCIALPOST_PostSubSystemExtensionInfo.deserialize(subSystemExtensionInfoJson.getAsJsonObject());
		}
		JsonElement isUserLikeJson = inputObject.get("isUserLike");
		if (isUserLikeJson != null && !isUserLikeJson.isJsonNull()) {
					_return.isUserLike=isUserLikeJson.getAsBoolean();
		}
		JsonElement followStateJson = inputObject.get("followState");
		if (followStateJson != null && !followStateJson.isJsonNull()) {
					_return.followState=followStateJson.getAsString();
		}
		JsonElement isCollectJson = inputObject.get("isCollect");
		if (isCollectJson != null && !isCollectJson.isJsonNull()) {
					_return.isCollect=isCollectJson.getAsBoolean();
		}
		// Product entries follow the list pattern above: null elements are dropped and non-object
		// elements throw.
		JsonElement productListJson = inputObject.get("productList");
		if (productListJson != null && !productListJson.isJsonNull()) {
					JsonArray productListJsonArray = productListJson.getAsJsonArray();
					int productListParseLen = productListJsonArray.size();
					_return.productList = new java.util.ArrayList<Api_NodePRODUCT_SpuSimpleInfo>(productListParseLen);
					for (int productListIndex = 0; productListIndex < productListParseLen; productListIndex++) {
					JsonObject productListEleIndexJson = productListJsonArray.get(productListIndex).isJsonNull() ? null: productListJsonArray.get(productListIndex).getAsJsonObject();
					if (productListEleIndexJson != null && !productListEleIndexJson.isJsonNull())
					_return.productList.add(Api_NodePRODUCT_SpuSimpleInfo.deserialize(productListEleIndexJson));
					}
		}
		// commentList is read as one object, so an array under this key throws
		// IllegalStateException from getAsJsonObject.
		JsonElement commentListJson = inputObject.get("commentList");
		if (commentListJson != null && !commentListJson.isJsonNull()) {
					_return.commentList=Api_NodeSOCIALCOMMENT_CommentEntity.deserialize(commentListJson.getAsJsonObject());
		}
		// An absent nextPostId stays 0, which cannot be told apart from an explicit 0 in the
		// input.
		JsonElement nextPostIdJson = inputObject.get("nextPostId");
		if (nextPostIdJson != null && !nextPostIdJson.isJsonNull()) {
					_return.nextPostId=nextPostIdJson.getAsInt();
		}
		JsonElement nextPostLinkJson = inputObject.get("nextPostLink");
		if (nextPostLinkJson != null && !nextPostLinkJson.isJsonNull()) {
					_return.nextPostLink=nextPostLinkJson.getAsString();
		}
		JsonElement rootUserInfoJson = inputObject.get("rootUserInfo");
		if (rootUserInfoJson != null && !rootUserInfoJson.isJsonNull()) {
					_return.rootUserInfo=Api_NodeSOCIALPOST_GetPostDetailRootUserInfo.deserialize(rootUserInfoJson.getAsJsonObject());
		}
		JsonElement possibleInterestUserListJson = inputObject.get("possibleInterestUserList");
		if (possibleInterestUserListJson != null && !possibleInterestUserListJson.isJsonNull()) {
					// possibleInterestUserList is likewise a single object, rebuilt by the
					// recommendation result type's own deserialize.
					_return.possibleInterestUserList=Api_NodeSOCIALREC_RecommendAccountResult.deserialize(possibleInterestUserListJson.getAsJsonObject());
		}
		JsonElement summaryJson = inputObject.get("summary");
		if (summaryJson != null && !summaryJson.isJsonNull()) {
					_return.summary=summaryJson.getAsString();
		}
		JsonElement qualityGradeJson = inputObject.get("qualityGrade");
		if (qualityGradeJson != null && !qualityGradeJson.isJsonNull()) {
					_return.qualityGrade=qualityGradeJson.getAsString();
		}
		// Business cards follow the same list pattern, so the field is null only when the key is
		// missing or JSON null.
		JsonElement businessCardListJson = inputObject.get("businessCardList");
		if (businessCardListJson != null && !businessCardListJson.isJsonNull()) {
					JsonArray businessCardListJsonArray = businessCardListJson.getAsJsonArray();
					int businessCardListParseLen = businessCardListJsonArray.size();
					_return.businessCardList = new java.util.ArrayList<Api_NodeSOCIALPOST_BusinessCardDetail>(businessCardListParseLen);
					for (int businessCardListIndex = 0; businessCardListIndex < businessCardListParseLen; businessCardListIndex++) {
					JsonObject businessCardListEleIndexJson = businessCardListJsonArray.get(businessCardListIndex).isJsonNull() ? null: businessCardListJsonArray.get(businessCardListIndex).getAsJsonObject();
					if (businessCardListEleIndexJson != null && !businessCardListEleIndexJson.isJsonNull())
					_return.businessCardList.add(Api_NodeSOCIALPOST_BusinessCardDetail.deserialize(businessCardListEleIndexJson));
					}
		}
		JsonElement recommendableJson = inputObject.get("recommendable");
		if (recommendableJson != null && !recommendableJson.isJsonNull()) {
					_return.recommendable=recommendableJson.getAsBoolean();
		}
		JsonElement relatedTopicsJson = inputObject.get("relatedTopics");
		if (relatedTopicsJson != null && !relatedTopicsJson.isJsonNull()) {
					_return.relatedTopics=Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp.deserialize(relatedTopicsJson.getAsJsonObject());
		}
		JsonElement recommendInfoJson = inputObject.get("recommendInfo");
		if (recommendInfoJson != null && !recommendInfoJson.isJsonNull()) {
					_return.recommendInfo=Api_NodeSOCIALPOST_PostDetail_RecommendInfo.deserialize(recommendInfoJson.getAsJsonObject());
		}
		// The last list is read like the others, with null elements dropped and the list kept even
		// when empty.
		JsonElement tabImageInfoJson = inputObject.get("tabImageInfo");
		if (tabImageInfoJson != null && !tabImageInfoJson.isJsonNull()) {
					JsonArray tabImageInfoJsonArray = tabImageInfoJson.getAsJsonArray();
					int tabImageInfoParseLen = tabImageInfoJsonArray.size();
					_return.tabImageInfo = new java.util.ArrayList<Api_NodeSOCIALPOST_SocialSingleImage>(tabImageInfoParseLen);
					for (int tabImageInfoIndex = 0; tabImageInfoIndex < tabImageInfoParseLen; tabImageInfoIndex++) {
					JsonObject tabImageInfoEleIndexJson = tabImageInfoJsonArray.get(tabImageInfoIndex).isJsonNull() ? null: tabImageInfoJsonArray.get(tabImageInfoIndex).getAsJsonObject();
					if (tabImageInfoEleIndexJson != null && !tabImageInfoEleIndexJson.isJsonNull())
					_return.tabImageInfo.add(Api_NodeSOCIALPOST_SocialSingleImage.deserialize(tabImageInfoEleIndexJson));
					}
		}
		// An instance is returned whenever the input had at least one key, even if none were
		// recognized: an object holding only an unknown key gives an instance with all defaults.
		return _return;
		}
}
