/*
 * Converts a content post's detail to and from Gson trees: ids, title, author, counters, flags, a
 * post time and an ordered body of mixed entities. deserialize(String) parses text and forwards to
 * deserialize(JsonObject), which reads each key and delegates nested objects and list items to
 * their own types' deserialize. The body list is the one place with type dispatch, where each
 * entry's typeName chooses which class decodes its entity. serialize writes counters and flags
 * always and other fields only when non-null, and it formats postTime with the same pattern
 * deserialize uses to parse it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * postTime is the only field not stored in its JSON form. It crosses as a pattern-formatted
 * string, so it keeps only whole seconds.
 */
public class Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail implements JsonSerializable {
    /**
     * 主键ID
     */
    public int postId;

    /**
     * 发布类型
     */
    public String type;

    /**
     * 文章首图、封面
     */
    public Api_NodeYITSHOPCONTENTSERVICE_HeadImageInfo thumb;

    /**
     * 头部视频信息
     */
    public Api_NodeYITSHOPCONTENTSERVICE_HeadVideoInfo headVideoInfo;

    /**
     * 标签信息
     */
    public List<Api_NodeTAGBRIEF_TagBrief> tagBriefs;

    /**
     * 标题
     */
    public String title;

    /**
     * 作者信息
     */
    public Api_NodeYITSHOPCONTENTSERVICE_UserBrief userBrief;

    /**
     * 文章内容结构
     */
    public List<Api_DynamicEntity> dynamicEntityList;

    /**
     * 分享数
     */
    public long shareCount;

    /**
     * 评论数
     */
    public long commentCount;

    /**
     * 收藏数
     */
    public long collectCount;

    /**
     * 点赞数
     */
    public long likeCount;

    /**
     * 是否置顶
     */
    public boolean isTop;

    /**
     * 副标题
     */
    public String subTitle;

    /**
     * 发布时间
     */
    public Date postTime;

    /**
     * 审核状态
     */
    public String postState;

    /**
     * 是否收藏
     */
    public boolean isCollect;

    /**
     * 是否点赞
     */
    public boolean isLike;

    /**
     * 小程序路径
     */
    public String xcxPath;

    /**
     * 外部链接
     */
    public String linkUrl;

    public static Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
    public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		
		// Counters and flags below are written even when zero or false, so a default instance
		// still emits postId 0, four zero counts and three false flags.
		jsonObject.addProperty("postId", postId);

		if (type != null) {
			jsonObject.addProperty("type", type);
		}
		
		if (thumb != null) {
			jsonObject.add("thumb", thumb.serialize());
		}
		
		if (headVideoInfo != null) {
			jsonObject.add("headVideoInfo", headVideoInfo.serialize());
		}

		// Null tag entries are skipped. A null list omits the key, while an empty one writes [].
		if (tagBriefs != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeTAGBRIEF_TagBrief tagBriefsItem : tagBriefs) {
				if (tagBriefsItem != null) {
					jsonArray.add(tagBriefsItem.serialize());
				}
			}
			jsonObject.add("tagBriefs", jsonArray);
		}

		if (title != null) {
			jsonObject.addProperty("title", title);
		}
		
		if (userBrief != null) {
			jsonObject.add("userBrief", userBrief.serialize());
		}

		// Body order is preserved, and each entry writes itself through its own serialize.
		if (dynamicEntityList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_DynamicEntity dynamicEntityListItem : dynamicEntityList) {
				if (dynamicEntityListItem != null) {
					jsonArray.add(dynamicEntityListItem.serialize());
				}
			}
			jsonObject.add("dynamicEntityList", jsonArray);
		}

		jsonObject.addProperty("shareCount", shareCount);

		jsonObject.addProperty("commentCount", commentCount);

		jsonObject.addProperty("collectCount", collectCount);

		jsonObject.addProperty("likeCount", likeCount);

		jsonObject.addProperty("isTop", isTop);

		if (subTitle != null) {
			jsonObject.addProperty("subTitle", subTitle);
		}

		// The formatter is created per call, so no instance is shared between threads. The pattern
		// uses the JVM's default time zone and has no milliseconds, so a time of 10:15:30.750 is
		// written ending in 10:15:30.
		if (postTime != null) {
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			jsonObject.addProperty("postTime", sdf.format(postTime));
		}

		if (postState != null) {
			jsonObject.addProperty("postState", postState);
		}

		jsonObject.addProperty("isCollect", isCollect);

		jsonObject.addProperty("isLike", isLike);

		if (xcxPath != null) {
			jsonObject.addProperty("xcxPath", xcxPath);
		}

		if (linkUrl != null) {
			jsonObject.addProperty("linkUrl", linkUrl);
		}

		return jsonObject;
	}

	public static Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail deserialize(JsonObject jsonObject) {
		// {} yields null. Any single key, even one holding JSON null, yields an instance.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail returnObject = new Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail();

		JsonElement postIdElement = jsonObject.get("postId");
		if (postIdElement != null && !postIdElement.isJsonNull()) {
			returnObject.postId = postIdElement.getAsInt();
		}

		JsonElement typeElement = jsonObject.get("type");
		if (typeElement != null && !typeElement.isJsonNull()) {
			returnObject.type = typeElement.getAsString();
		}

		JsonElement thumbElement = jsonObject.get("thumb");
		if (thumbElement != null && !thumbElement.isJsonNull()) {
			// thumb is decoded with the head-image type, so it carries the same id, url, size and
			// tag keys as that class.
			returnObject.thumb = Api_NodeYITSHOPCONTENTSERVICE_HeadImageInfo.deserialize(thumbElement.getAsJsonObject());
		}

		JsonElement headVideoInfoElement = jsonObject.get("headVideoInfo");
		if (headVideoInfoElement != null && !headVideoInfoElement.isJsonNull()) {
			returnObject.headVideoInfo = Api_NodeYITSHOPCONTENTSERVICE_HeadVideoInfo.deserialize(headVideoInfoElement.getAsJsonObject());
		}

		JsonElement tagBriefsElement = jsonObject.get("tagBriefs");
		if (tagBriefsElement != null && !tagBriefsElement.isJsonNull()) {
			JsonArray jsonArray = tagBriefsElement.getAsJsonArray();
			returnObject.tagBriefs = new ArrayList<>(jsonArray.size());
			for (int index = 0, size = jsonArray.size(); index < size; index++) {
				JsonObject dataItem = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
				if (dataItem != null && !dataItem.isJsonNull()) {
					returnObject.tagBriefs.add(Api_NodeTAGBRIEF_TagBrief.deserialize(dataItem));
				}
			}
		}

		JsonElement titleElement = jsonObject.get("title");
		if (titleElement != null && !titleElement.isJsonNull()) {
			returnObject.title = titleElement.getAsString();
		}

		JsonElement userBriefElement = jsonObject.get("userBrief");
		if (userBriefElement != null && !userBriefElement.isJsonNull()) {
			returnObject.userBrief = Api_NodeYITSHOPCONTENTSERVICE_UserBrief.deserialize(userBriefElement.getAsJsonObject());
		}

		JsonElement dynamicEntityListElement = jsonObject.get("dynamicEntityList");
		if (dynamicEntityListElement != null && !dynamicEntityListElement.isJsonNull()) {
			JsonArray jsonArray = dynamicEntityListElement.getAsJsonArray();
			// Capacity is the raw array size, and entries that are JSON null are skipped, so the
			// list can come out shorter.
			returnObject.dynamicEntityList = new ArrayList<>(jsonArray.size());
			for (int index = 0, size = jsonArray.size(); index < size; index++) {
				JsonObject dataItem = jsonArray.get(index).isJsonNull() ? null : jsonArray.get(index).getAsJsonObject();
				if (dataItem != null && !dataItem.isJsonNull()) {
					// The base decode runs first so that typeName is available to pick the entity
					// class below.
					Api_DynamicEntity itemObj = Api_DynamicEntity.deserialize(dataItem);
					JsonElement entityElement = dataItem.getAsJsonObject().get("entity");
					if (entityElement!=null && !entityElement.isJsonNull()) {
						// Matching is exact and case-sensitive on five names. For example,
						// typeName "TextInfo" decodes its entity through Api_NodeTEXT_TextInfo,
						// while "textinfo" or any other name matches no branch, leaves entity as
						// the base decode set it, and still has the entry added.
						if ("SegmentInfo".equals(itemObj.typeName)) {
							itemObj.entity = Api_NodeSEGMENT_SegmentInfo.deserialize(entityElement.getAsJsonObject());
						} else if ("TextInfo".equals(itemObj.typeName)) {
							itemObj.entity = Api_NodeTEXT_TextInfo.deserialize(entityElement.getAsJsonObject());
						} else if ("VideoInfo".equals(itemObj.typeName)) {
							itemObj.entity = Api_NodeVIDEO_VideoInfo.deserialize(entityElement.getAsJsonObject());
						} else if ("ImageInfo".equals(itemObj.typeName)) {
							itemObj.entity = Api_NodeIMAGE_ImageInfo.deserialize(entityElement.getAsJsonObject());
						} else if ("SpuInfo".equals(itemObj.typeName)) {
							itemObj.entity = Api_NodeSPU_SpuInfo.deserialize(entityElement.getAsJsonObject());
						}
						// Adding happens inside the entity check, after the branch has set entity,
						// so an entry reaches the list only when its entity key is present and
						// non-null.
						returnObject.dynamicEntityList.add(itemObj);
					}
				}
			}
		}

		JsonElement shareCountElement = jsonObject.get("shareCount");
		if (shareCountElement != null && !shareCountElement.isJsonNull()) {
			// Counts are read with getAsLong, so they can exceed the int range, unlike postId,
			// which is read with getAsInt.
			returnObject.shareCount = shareCountElement.getAsLong();
		}

		JsonElement commentCountElement = jsonObject.get("commentCount");
		if (commentCountElement != null && !commentCountElement.isJsonNull()) {
			returnObject.commentCount = commentCountElement.getAsLong();
		}

		JsonElement collectCountElement = jsonObject.get("collectCount");
		if (collectCountElement != null && !collectCountElement.isJsonNull()) {
			returnObject.collectCount = collectCountElement.getAsLong();
		}

		JsonElement likeCountElement = jsonObject.get("likeCount");
		if (likeCountElement != null && !likeCountElement.isJsonNull()) {
			returnObject.likeCount = likeCountElement.getAsLong();
		}

		JsonElement isTopElement = jsonObject.get("isTop");
		if (isTopElement != null && !isTopElement.isJsonNull()) {
			returnObject.isTop = isTopElement.getAsBoolean();
		}

		JsonElement subTitleElement = jsonObject.get("subTitle");
		if (subTitleElement != null && !subTitleElement.isJsonNull()) {
			returnObject.subTitle = subTitleElement.getAsString();
		}

		JsonElement postTimeElement = jsonObject.get("postTime");
		if (postTimeElement != null && !postTimeElement.isJsonNull()) {
			// Parsing uses the same pattern and default time zone as serialize, so a string
			// written there reads back to the same second.
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			try {
				returnObject.postTime = sdf.parse(postTimeElement.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		JsonElement postStateElement = jsonObject.get("postState");
		if (postStateElement != null && !postStateElement.isJsonNull()) {
			returnObject.postState = postStateElement.getAsString();
		}

		JsonElement isCollectElement = jsonObject.get("isCollect");
		if (isCollectElement != null && !isCollectElement.isJsonNull()) {
			returnObject.isCollect = isCollectElement.getAsBoolean();
		}

		JsonElement isLikeElement = jsonObject.get("isLike");
		if (isLikeElement != null && !isLikeElement.isJsonNull()) {
			returnObject.isLike = isLikeElement.getAsBoolean();
		}

		JsonElement xcxPathElement = jsonObject.get("xcxPath");
		if (xcxPathElement != null && !xcxPathElement.isJsonNull()) {
			returnObject.xcxPath = xcxPathElement.getAsString();
		}

		JsonElement linkUrlElement = jsonObject.get("linkUrl");
		if (linkUrlElement != null && !linkUrlElement.isJsonNull()) {
			returnObject.linkUrl = linkUrlElement.getAsString();
		}

		return returnObject;
	}
}
