/*
 * Converts a post-detail response between Gson JSON trees and a flat object of public fields, in
 * both directions. serialize builds a JsonObject: reference fields are written only when non-null,
 * and primitive fields are always written. The two static deserialize methods read it back: the
 * String form parses the text and hands the root object to the JsonObject form, which fills each
 * field from its key on its own. dynamicEntityList and allSpuList hold polymorphic entries, so
 * each element's "entity" body is decoded by a class chosen from the entry's typeName. postTime
 * goes to and from text with the same "yyyy-MM-dd HH:mm:ss" pattern both ways.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 implements JsonSerializable {
	/**
	 * Primitive fields such as this default to 0 or false when their key is missing or JSON null.
	 * serialize always writes them, so an absent id comes back out as "id":0.
	 */
	public int id;
	public String type;
	public String subSystem;
	public String title;
	public String subTitle;
	public String mainBody;
	public Api_NodeSOCIAL_UserInfo userInfo;
	/**
	 * Kept as a Date but exchanged as text in the JVM's default time zone, because
	 * SimpleDateFormat is built without an explicit zone.
	 */
	public Date postTime;
	public Api_NodeSOCIALPOST_ImageInfo coverImage;
	public Api_NodeSOCIALPOST_ImageInfo listThumb;
	public Api_NodeSOCIALPOST_VideoInfo coverVideo;
	/**
	 * Each entry's entity field holds an object whose class deserialize picks from typeName, out
	 * of eight recognised names.
	 */
	public List<Api_DynamicEntity> dynamicEntityList;
	public String postState;
	public int visitable;
	public List<Api_NodeSOCIALPOST_TagInfo> tagInfoList;
	public Api_NodeSOCIALPOST_TagInfo topicInfo;
	/**
	 * Read element by element with getAsInt, so a JSON null inside the array fails instead of
	 * being skipped.
	 */
	public int[] productIds;
	public boolean hasVideo;
	public String imageSuffix;
	public String linkUrl;
	/**
	 * The counters are long rather than int, so values past the int range survive both directions.
	 */
	public long readCount;
	public long shareCount;
	public long commentCount;
	public long likeCount;
	public long collectCount;
	public Api_NodeSOCIALPOST_PostSubSystemExtensionInfo subSystemExtensionInfo;
	public boolean isUserLike;
	public String followState;
	public boolean isCollect;
	public List<Api_NodePRODUCT_SpuSimpleInfo> productList;
	public Api_NodeSOCIALCOMMENT_CommentEntity commentList;
	public int nextPostId;
	public String nextPostLink;
	public Api_NodeSOCIALPOST_GetPostDetailRootUserInfo rootUserInfo;
	public String summary;
	public String qualityGrade;
	public List<Api_NodeSOCIALPOST_BusinessCardDetail> businessCardList;
	public boolean recommendable;
	public Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp relatedArticleInfo;
	public String purchaseStatus;
	public String postSection;
	public Api_NodeSOCIALPOST_PostDetail_PaymentInfo paymentInfo;
	public List<Api_NodeSOCIAL_ArtProductInfo> relatedSpuList;
	/**
	 * Uses the same entry type as dynamicEntityList, but deserialize recognises only two type
	 * names here.
	 */
	public List<Api_DynamicEntity> allSpuList;

	/**
	 * Null or zero-length text returns null without parsing. Other text is parsed, and
	 * getAsJsonObject throws IllegalStateException when the root is an array or primitive. The
	 * result is then subject to the JsonObject overload's rules, so "{}" also yields null.
	 */
	public static Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 deserialize(String jsonString){
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("id",this.id);
		if (this.type != null) {
			jsonObject.addProperty("type",this.type);
		}
		if (this.subSystem != null) {
			jsonObject.addProperty("subSystem",this.subSystem);
		}
		if (this.title != null) {
			jsonObject.addProperty("title",this.title);
		}
		if (this.subTitle != null) {
			jsonObject.addProperty("subTitle",this.subTitle);
		}
		if (this.mainBody != null) {
			jsonObject.addProperty("mainBody",this.mainBody);
		}
		if (this.userInfo != null) {
			jsonObject.add("userInfo",this.userInfo.serialize());
		}
		if (this.postTime != null) {
			// A new formatter is made on every call because SimpleDateFormat is not thread-safe.
			// Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			jsonObject.addProperty("postTime",df.format(postTime));
		}
		if (this.coverImage != null) {
			jsonObject.add("coverImage",this.coverImage.serialize());
		}
		if (this.listThumb != null) {
			jsonObject.add("listThumb",this.listThumb.serialize());
		}
		if (this.coverVideo != null) {
			jsonObject.add("coverVideo",this.coverVideo.serialize());
		}
		// Null elements are skipped, so the array can be shorter than the list. How each entry and
		// its body are written is up to Api_DynamicEntity.serialize.
		if (this.dynamicEntityList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_DynamicEntity it : this.dynamicEntityList){
				if(it != null) jsonArray.add(it.serialize());
			}
			jsonObject.add("dynamicEntityList",jsonArray);
		}
		if (this.postState != null) {
			jsonObject.addProperty("postState",this.postState);
		}
		jsonObject.addProperty("visitable",this.visitable);
		if (this.tagInfoList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeSOCIALPOST_TagInfo it : this.tagInfoList){
				if(it != null) jsonArray.add(it.serialize());
			}
			jsonObject.add("tagInfoList",jsonArray);
		}
		if (this.topicInfo != null) {
			jsonObject.add("topicInfo",this.topicInfo.serialize());
		}
		// Each int is wrapped in a JsonPrimitive so the array holds JSON numbers, in the same
		// order as the Java array.
		if (this.productIds != null) {
			JsonArray jsonArray = new JsonArray();
			for (int it : this.productIds){
				jsonArray.add(new JsonPrimitive(it));
			}
			jsonObject.add("productIds",jsonArray);
		}
		jsonObject.addProperty("hasVideo",this.hasVideo);
		if (this.imageSuffix != null) {
			jsonObject.addProperty("imageSuffix",this.imageSuffix);
		}
		if (this.linkUrl != null) {
			jsonObject.addProperty("linkUrl",this.linkUrl);
		}
		// The counters are written even when zero, so a reader cannot tell an unknown count from a
		// real zero.
		jsonObject.addProperty("readCount",this.readCount);
		jsonObject.addProperty("shareCount",this.shareCount);
		jsonObject.addProperty("commentCount",this.commentCount);
		jsonObject.addProperty("likeCount",this.likeCount);
		jsonObject.addProperty("collectCount",this.collectCount);
		if (this.subSystemExtensionInfo != null) {
			jsonObject.add("subSystemExtensionInfo",this.subSystemExtensionInfo.serialize());
		}
		jsonObject.addProperty("isUserLike",this.isUserLike);
		if (this.followState != null) {
			jsonObject.addProperty("followState",this.followState);
		}
		jsonObject.addProperty("isCollect",this.isCollect);
		if (this.productList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodePRODUCT_SpuSimpleInfo it : this.productList){
				if(it != null) jsonArray.add(it.serialize());
			}
			jsonObject.add("productList",jsonArray);
		}
		if (this.commentList != null) {
			jsonObject.add("commentList",this.commentList.serialize());
		}
		// nextPostId is written as 0 when it was never set, the same as the Java default.
		jsonObject.addProperty("nextPostId",this.nextPostId);
		if (this.nextPostLink != null) {
			jsonObject.addProperty("nextPostLink",this.nextPostLink);
		}
		if (this.rootUserInfo != null) {
			jsonObject.add("rootUserInfo",this.rootUserInfo.serialize());
		}
		if (this.summary != null) {
			jsonObject.addProperty("summary",this.summary);
		}
		if (this.qualityGrade != null) {
			jsonObject.addProperty("qualityGrade",this.qualityGrade);
		}
		if (this.businessCardList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeSOCIALPOST_BusinessCardDetail it : this.businessCardList){
				if(it != null) jsonArray.add(it.serialize());
			}
			jsonObject.add("businessCardList",jsonArray);
		}
		jsonObject.addProperty("recommendable",this.recommendable);
		if (this.relatedArticleInfo != null) {
			jsonObject.add("relatedArticleInfo",this.relatedArticleInfo.serialize());
		}
		if (this.purchaseStatus != null) {
			jsonObject.addProperty("purchaseStatus",this.purchaseStatus);
		}
		if (this.postSection != null) {
			jsonObject.addProperty("postSection",this.postSection);
		}
		if (this.paymentInfo != null) {
			jsonObject.add("paymentInfo",this.paymentInfo.serialize());
		}
		if (this.relatedSpuList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeSOCIAL_ArtProductInfo it : this.relatedSpuList){
				if(it != null) jsonArray.add(it.serialize());
			}
			jsonObject.add("relatedSpuList",jsonArray);
		}
		if (this.allSpuList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_DynamicEntity it : this.allSpuList){
				if(it != null) jsonArray.add(it.serialize());
			}
			jsonObject.add("allSpuList",jsonArray);
		}
		return jsonObject;
	}

	/**
	 * Returns null, not an empty instance, for a null reference, a JSON null or an object with no
	 * keys, so callers must null-check. Each key is read on its own, and a missing or null key
	 * leaves the field at its default. A value of the wrong JSON kind throws and aborts the whole
	 * parse: a string "abc" where a number is expected throws NumberFormatException, and an array
	 * where an object is expected throws IllegalStateException.
	 */
	public static Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 deserialize(JsonObject jsonObject){
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 ret = new Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2();
		JsonElement idJsonElement = jsonObject.get("id");
		if (idJsonElement != null && !idJsonElement.isJsonNull()) { 
			// Gson's getAsInt also accepts a numeric string, so "id":"42" and "id":42 both give
			// 42.
			ret.id =  idJsonElement.getAsInt();
		}
		JsonElement typeJsonElement = jsonObject.get("type");
		if (typeJsonElement != null && !typeJsonElement.isJsonNull()) { 
			ret.type =  typeJsonElement.getAsString();
		}
		JsonElement subSystemJsonElement = jsonObject.get("subSystem");
		if (subSystemJsonElement != null && !subSystemJsonElement.isJsonNull()) { 
			ret.subSystem =  subSystemJsonElement.getAsString();
		}
		JsonElement titleJsonElement = jsonObject.get("title");
		if (titleJsonElement != null && !titleJsonElement.isJsonNull()) { 
			ret.title =  titleJsonElement.getAsString();
		}
		JsonElement subTitleJsonElement = jsonObject.get("subTitle");
		if (subTitleJsonElement != null && !subTitleJsonElement.isJsonNull()) { 
			ret.subTitle =  subTitleJsonElement.getAsString();
		}
		JsonElement mainBodyJsonElement = jsonObject.get("mainBody");
		if (mainBodyJsonElement != null && !mainBodyJsonElement.isJsonNull()) { 
			ret.mainBody =  mainBodyJsonElement.getAsString();
		}
		JsonElement userInfoJsonElement = jsonObject.get("userInfo");
		if (userInfoJsonElement != null && !userInfoJsonElement.isJsonNull()) { 
			ret.userInfo =  Api_NodeSOCIAL_UserInfo.deserialize(userInfoJsonElement.getAsJsonObject());
		}
		JsonElement postTimeJsonElement = jsonObject.get("postTime");
		if (postTimeJsonElement != null && !postTimeJsonElement.isJsonNull()) { 
			// A bad postTime does not abort the parse. The ParseException is printed, postTime
			// stays null, and the remaining keys are still read.
			try {
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				// DateFormat.parse(String) needs only a matching prefix, so text with trailing
				// characters after the seconds still parses and the extra characters are ignored.
				// The formatter is lenient by default, so out-of-range fields roll over into the
				// next unit instead of failing.
				ret.postTime =  df.parse(postTimeJsonElement.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement coverImageJsonElement = jsonObject.get("coverImage");
		if (coverImageJsonElement != null && !coverImageJsonElement.isJsonNull()) { 
			ret.coverImage =  Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImageJsonElement.getAsJsonObject());
		}
		JsonElement listThumbJsonElement = jsonObject.get("listThumb");
		if (listThumbJsonElement != null && !listThumbJsonElement.isJsonNull()) { 
			ret.listThumb =  Api_NodeSOCIALPOST_ImageInfo.deserialize(listThumbJsonElement.getAsJsonObject());
		}
		JsonElement coverVideoJsonElement = jsonObject.get("coverVideo");
		if (coverVideoJsonElement != null && !coverVideoJsonElement.isJsonNull()) { 
			ret.coverVideo =  Api_NodeSOCIALPOST_VideoInfo.deserialize(coverVideoJsonElement.getAsJsonObject());
		}
		// Entries are decoded in two steps. Api_DynamicEntity.deserialize reads the wrapper,
		// including typeName, and then the "entity" body of the same element is decoded here by
		// type.
		JsonElement dynamicEntityListJsonElement = jsonObject.get("dynamicEntityList");
		if (dynamicEntityListJsonElement != null && !dynamicEntityListJsonElement.isJsonNull()) {
			JsonArray arr = dynamicEntityListJsonElement.getAsJsonArray();
			ret.dynamicEntityList = new ArrayList<Api_DynamicEntity>(arr.size());
			for(int i = 0 ; i < arr.size() ; i++){
				JsonObject it = null;
				// A null slot in the array is skipped. A non-object element such as a bare number
				// makes getAsJsonObject throw.
				if(!arr.get(i).isJsonNull()) it = arr.get(i).getAsJsonObject();
				if(it != null && !it.isJsonNull()){
					Api_DynamicEntity entity = Api_DynamicEntity.deserialize(it);
					// The entry is added only when this body key is present and non-null. An entry
					// without a body is dropped, so the list can be shorter than the JSON array
					// and its indices need not match.
					JsonElement bodyJsonElement = it.getAsJsonObject().get("entity");
					if (bodyJsonElement != null && !bodyJsonElement.isJsonNull()) { 
						// The constant is compared against typeName, so a null typeName matches
						// nothing and falls through. For example, an entry whose typeName is
						// "ImageInfo" gets its body decoded by
						// Api_NodeSOCIALPOST_ImageInfo.deserialize and stored in entity.entity.
						if("TextBlockInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIALPOST_TextBlockInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("SegmentInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIALPOST_SegmentInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("TextInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIALPOST_TextInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("VideoInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIALPOST_VideoInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("ImageInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIALPOST_ImageInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("SpuInfo".equals(entity.typeName)){
							// This name maps to Api_NodeProduct_SpuInfo, a different class from
							// the Api_NodePRODUCT_SpuSimpleInfo that productList and allSpuList
							// use.
							entity.entity = Api_NodeProduct_SpuInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("ArtProductInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("ArtNewProductInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIAL_ArtNewProductInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}
						// An entry whose typeName matched none of the eight names is still added,
						// with entity.entity left as Api_DynamicEntity.deserialize produced it.
						ret.dynamicEntityList.add(entity);
					}
				}
			}
		}
		JsonElement postStateJsonElement = jsonObject.get("postState");
		if (postStateJsonElement != null && !postStateJsonElement.isJsonNull()) { 
			ret.postState =  postStateJsonElement.getAsString();
		}
		JsonElement visitableJsonElement = jsonObject.get("visitable");
		if (visitableJsonElement != null && !visitableJsonElement.isJsonNull()) { 
			ret.visitable =  visitableJsonElement.getAsInt();
		}
		JsonElement tagInfoListJsonElement = jsonObject.get("tagInfoList");
		if (tagInfoListJsonElement != null && !tagInfoListJsonElement.isJsonNull()) {
			JsonArray arr = tagInfoListJsonElement.getAsJsonArray();
			ret.tagInfoList = new ArrayList<Api_NodeSOCIALPOST_TagInfo>(arr.size());
			for(int i = 0 ; i < arr.size() ; i++){
				JsonObject it = null;
				// Null slots are skipped, so tagInfoList may hold fewer items than the JSON array.
				if(!arr.get(i).isJsonNull()) it = arr.get(i).getAsJsonObject();
				if(it != null && !it.isJsonNull()){
					ret.tagInfoList.add(Api_NodeSOCIALPOST_TagInfo.deserialize(it));
				}
			}
		}
		JsonElement topicInfoJsonElement = jsonObject.get("topicInfo");
		if (topicInfoJsonElement != null && !topicInfoJsonElement.isJsonNull()) { 
			// topicInfo is decoded with the same class as the tagInfoList items, but from a single
			// object rather than an array.
			ret.topicInfo =  Api_NodeSOCIALPOST_TagInfo.deserialize(topicInfoJsonElement.getAsJsonObject());
		}
		JsonElement productIdsJsonElement = jsonObject.get("productIds");
		if (productIdsJsonElement != null && !productIdsJsonElement.isJsonNull()) {
			JsonArray arr = productIdsJsonElement.getAsJsonArray();
			// The array is sized to the JSON array exactly. A JSON null element makes getAsInt
			// throw UnsupportedOperationException, and a non-numeric string element makes it throw
			// NumberFormatException.
			ret.productIds = new int[arr.size()];
			for(int i = 0 ; i < arr.size() ; i++){
				JsonElement it = arr.get(i);
				ret.productIds[i] = it.getAsInt();
			}
		}
		JsonElement hasVideoJsonElement = jsonObject.get("hasVideo");
		if (hasVideoJsonElement != null && !hasVideoJsonElement.isJsonNull()) { 
			// getAsBoolean accepts a JSON boolean or a string parsed with Boolean.parseBoolean. So
			// "true" in any letter case gives true, while a number such as 1 gives false.
			ret.hasVideo =  hasVideoJsonElement.getAsBoolean();
		}
		JsonElement imageSuffixJsonElement = jsonObject.get("imageSuffix");
		if (imageSuffixJsonElement != null && !imageSuffixJsonElement.isJsonNull()) { 
			ret.imageSuffix =  imageSuffixJsonElement.getAsString();
		}
		JsonElement linkUrlJsonElement = jsonObject.get("linkUrl");
		if (linkUrlJsonElement != null && !linkUrlJsonElement.isJsonNull()) { 
			ret.linkUrl =  linkUrlJsonElement.getAsString();
		}
		JsonElement readCountJsonElement = jsonObject.get("readCount");
		if (readCountJsonElement != null && !readCountJsonElement.isJsonNull()) { 
			// getAsLong keeps values beyond the int range, for example 3000000000 arrives intact.
			ret.readCount =  readCountJsonElement.getAsLong();
		}
		JsonElement shareCountJsonElement = jsonObject.get("shareCount");
		if (shareCountJsonElement != null && !shareCountJsonElement.isJsonNull()) { 
			ret.shareCount =  shareCountJsonElement.getAsLong();
		}
		JsonElement commentCountJsonElement = jsonObject.get("commentCount");
		if (commentCountJsonElement != null && !commentCountJsonElement.isJsonNull()) { 
			ret.commentCount =  commentCountJsonElement.getAsLong();
		}
		JsonElement likeCountJsonElement = jsonObject.get("likeCount");
		if (likeCountJsonElement != null && !likeCountJsonElement.isJsonNull()) { 
			ret.likeCount =  likeCountJsonElement.getAsLong();
		}
		JsonElement collectCountJsonElement = jsonObject.get("collectCount");
		if (collectCountJsonElement != null && !collectCountJsonElement.isJsonNull()) { 
			ret.collectCount =  collectCountJsonElement.getAsLong();
		}
		JsonElement subSystemExtensionInfoJsonElement = jsonObject.get("subSystemExtensionInfo");
		if (subSystemExtensionInfoJsonElement != null && !subSystemExtensionInfoJsonElement.isJsonNull()) { 
			ret.subSystemExtensionInfo =  Api_NodeSOCIALPOST_PostSubSystemExtensionInfo.deserialize(subSystemExtensionInfoJsonElement.getAsJsonObject());
		}
		// If isUserLike, isCollect or recommendable is missing, the field stays false, and it is
		// written back as false.
		JsonElement isUserLikeJsonElement = jsonObject.get("isUserLike");
		if (isUserLikeJsonElement != null && !isUserLikeJsonElement.isJsonNull()) { 
			ret.isUserLike =  isUserLikeJsonElement.getAsBoolean();
		}
		JsonElement followStateJsonElement = jsonObject.get("followState");
		if (followStateJsonElement != null && !followStateJsonElement.isJsonNull()) { 
			ret.followState =  followStateJsonElement.getAsString();
		}
		JsonElement isCollectJsonElement = jsonObject.get("isCollect");
		if (isCollectJsonElement != null && !isCollectJsonElement.isJsonNull()) { 
			ret.isCollect =  isCollectJsonElement.getAsBoolean();
		}
		// This list keeps every non-null slot in array order, using the simple product class
		// rather than the polymorphic entries.
		JsonElement productListJsonElement = jsonObject.get("productList");
		if (productListJsonElement != null && !productListJsonElement.isJsonNull()) {
			JsonArray arr = productListJsonElement.getAsJsonArray();
			ret.productList = new ArrayList<Api_NodePRODUCT_SpuSimpleInfo>(arr.size());
			for(int i = 0 ; i < arr.size() ; i++){
				JsonObject it = null;
				if(!arr.get(i).isJsonNull()) it = arr.get(i).getAsJsonObject();
				if(it != null && !it.isJsonNull()){
					ret.productList.add(Api_NodePRODUCT_SpuSimpleInfo.deserialize(it));
				}
			}
		}
		JsonElement commentListJsonElement = jsonObject.get("commentList");
		if (commentListJsonElement != null && !commentListJsonElement.isJsonNull()) { 
			// Read as one JSON object, not an array, so an array under this key makes
			// getAsJsonObject throw IllegalStateException.
			ret.commentList =  Api_NodeSOCIALCOMMENT_CommentEntity.deserialize(commentListJsonElement.getAsJsonObject());
		}
		JsonElement nextPostIdJsonElement = jsonObject.get("nextPostId");
		if (nextPostIdJsonElement != null && !nextPostIdJsonElement.isJsonNull()) { 
			// nextPostId stays 0 when absent, so 0 is the only in-band sign that no following id
			// was sent.
			ret.nextPostId =  nextPostIdJsonElement.getAsInt();
		}
		JsonElement nextPostLinkJsonElement = jsonObject.get("nextPostLink");
		if (nextPostLinkJsonElement != null && !nextPostLinkJsonElement.isJsonNull()) { 
			ret.nextPostLink =  nextPostLinkJsonElement.getAsString();
		}
		JsonElement rootUserInfoJsonElement = jsonObject.get("rootUserInfo");
		if (rootUserInfoJsonElement != null && !rootUserInfoJsonElement.isJsonNull()) { 
			ret.rootUserInfo =  Api_NodeSOCIALPOST_GetPostDetailRootUserInfo.deserialize(rootUserInfoJsonElement.getAsJsonObject());
		}
		JsonElement summaryJsonElement = jsonObject.get("summary");
		if (summaryJsonElement != null && !summaryJsonElement.isJsonNull()) { 
			ret.summary =  summaryJsonElement.getAsString();
		}
		JsonElement qualityGradeJsonElement = jsonObject.get("qualityGrade");
		if (qualityGradeJsonElement != null && !qualityGradeJsonElement.isJsonNull()) { 
			ret.qualityGrade =  qualityGradeJsonElement.getAsString();
		}
		// Null slots are skipped here the same way as in the other object lists.
		JsonElement businessCardListJsonElement = jsonObject.get("businessCardList");
		if (businessCardListJsonElement != null && !businessCardListJsonElement.isJsonNull()) {
			JsonArray arr = businessCardListJsonElement.getAsJsonArray();
			ret.businessCardList = new ArrayList<Api_NodeSOCIALPOST_BusinessCardDetail>(arr.size());
			for(int i = 0 ; i < arr.size() ; i++){
				JsonObject it = null;
				if(!arr.get(i).isJsonNull()) it = arr.get(i).getAsJsonObject();
				if(it != null && !it.isJsonNull()){
					ret.businessCardList.add(Api_NodeSOCIALPOST_BusinessCardDetail.deserialize(it));
				}
			}
		}
		JsonElement recommendableJsonElement = jsonObject.get("recommendable");
		if (recommendableJsonElement != null && !recommendableJsonElement.isJsonNull()) { 
			ret.recommendable =  recommendableJsonElement.getAsBoolean();
		}
		// Nested objects here and below are delegated to their own deserialize methods. Any
		// null-return rule those methods have then carries into these fields.
		JsonElement relatedArticleInfoJsonElement = jsonObject.get("relatedArticleInfo");
		if (relatedArticleInfoJsonElement != null && !relatedArticleInfoJsonElement.isJsonNull()) { 
			ret.relatedArticleInfo =  Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp.deserialize(relatedArticleInfoJsonElement.getAsJsonObject());
		}
		JsonElement purchaseStatusJsonElement = jsonObject.get("purchaseStatus");
		if (purchaseStatusJsonElement != null && !purchaseStatusJsonElement.isJsonNull()) { 
			ret.purchaseStatus =  purchaseStatusJsonElement.getAsString();
		}
		JsonElement postSectionJsonElement = jsonObject.get("postSection");
		if (postSectionJsonElement != null && !postSectionJsonElement.isJsonNull()) { 
			ret.postSection =  postSectionJsonElement.getAsString();
		}
		JsonElement paymentInfoJsonElement = jsonObject.get("paymentInfo");
		if (paymentInfoJsonElement != null && !paymentInfoJsonElement.isJsonNull()) { 
			ret.paymentInfo =  Api_NodeSOCIALPOST_PostDetail_PaymentInfo.deserialize(paymentInfoJsonElement.getAsJsonObject());
		}
		// Unlike allSpuList, these items are always decoded as Api_NodeSOCIAL_ArtProductInfo
		// without looking at any type name.
		JsonElement relatedSpuListJsonElement = jsonObject.get("relatedSpuList");
		if (relatedSpuListJsonElement != null && !relatedSpuListJsonElement.isJsonNull()) {
			JsonArray arr = relatedSpuListJsonElement.getAsJsonArray();
			ret.relatedSpuList = new ArrayList<Api_NodeSOCIAL_ArtProductInfo>(arr.size());
			for(int i = 0 ; i < arr.size() ; i++){
				JsonObject it = null;
				if(!arr.get(i).isJsonNull()) it = arr.get(i).getAsJsonObject();
				if(it != null && !it.isJsonNull()){
					ret.relatedSpuList.add(Api_NodeSOCIAL_ArtProductInfo.deserialize(it));
				}
			}
		}
		// The same two-step decoding as dynamicEntityList, with the same rule that an entry
		// without an "entity" body is dropped.
		JsonElement allSpuListJsonElement = jsonObject.get("allSpuList");
		if (allSpuListJsonElement != null && !allSpuListJsonElement.isJsonNull()) {
			JsonArray arr = allSpuListJsonElement.getAsJsonArray();
			ret.allSpuList = new ArrayList<Api_DynamicEntity>(arr.size());
			for(int i = 0 ; i < arr.size() ; i++){
				JsonObject it = null;
				if(!arr.get(i).isJsonNull()) it = arr.get(i).getAsJsonObject();
				if(it != null && !it.isJsonNull()){
					Api_DynamicEntity entity = Api_DynamicEntity.deserialize(it);
					JsonElement bodyJsonElement = it.getAsJsonObject().get("entity");
					if (bodyJsonElement != null && !bodyJsonElement.isJsonNull()) { 
						// Only "SpuSimpleInfo" and "ArtProductInfo" are recognised here. For
						// example, an entry typed "SpuInfo" is accepted in dynamicEntityList but
						// is kept here with entity.entity left as Api_DynamicEntity.deserialize
						// set it.
						if("SpuSimpleInfo".equals(entity.typeName)){
							entity.entity = Api_NodePRODUCT_SpuSimpleInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}else if("ArtProductInfo".equals(entity.typeName)){
							entity.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(bodyJsonElement.getAsJsonObject());
						}
						ret.allSpuList.add(entity);
					}
				}
			}
		}
		// Reached only when every present key had a compatible JSON kind. Otherwise an exception
		// from Gson has already left the method, and no partial object is returned.
		return ret;
	}

}
