/*
 * Converts one lecture list entry between JSON and fields, including a nested thumbnail image and
 * a list of round summaries. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject), which copies each present, non-null key and otherwise leaves Java
 * defaults. serialize() reverses this: it always writes numbers and flags, and writes strings, the
 * image and the list only when they are non-null. Api_NodeAESTHETICSLAB_MaterialImageInfo and
 * Api_NodeAESTHETICSLAB_RoundSimpleInfo handle the nested conversions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAESTHETICSLAB_LectureListItem implements JsonSerializable {
	/** 课程id */
	public long lectureId;

	/** 课程序号 */
	public int lectureNumber;

	/** 课程标题 */
	public String title;

	/** 课程副标题 */
	public String subTitle;

	/** 课程缩略图 */
	public Api_NodeAESTHETICSLAB_MaterialImageInfo thumbImageInfo;

	/** 课程状态 */
	public String lectureState;

	/** 是否分多场 */
	public boolean multiRound;

	/** 是否包含视频 */
	public boolean containsVideo;

	/** 报名规则描述文字 */
	public String signUpRuleText;

	/** 报名规则文字 */
	public String signUpRule;

	/** 轮次列表 */
	public List<Api_NodeAESTHETICSLAB_RoundSimpleInfo> roundSimpleInfoList;

	/** 评论数 */
	public int commentCount;

	/** post帖子id */
	public int postId;

	/** post帖子用户id */
	public long postUserId;

	/** 埋点spm编码 */
	public String spm;

	public static Api_NodeAESTHETICSLAB_LectureListItem deserialize(String str) {
		// Null or empty text returns null. Malformed or non-object JSON makes Gson throw.
		return (str==null || str.length()==0) ? null : Api_NodeAESTHETICSLAB_LectureListItem.deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// lectureId and postUserId are longs and are written as such, so values beyond int range
		// survive. postId, by contrast, is an int.
		obj.addProperty("lectureId", lectureId);
		obj.addProperty("lectureNumber", lectureNumber);
		if(title != null) {
			obj.addProperty("title", title);
		}
		if(subTitle != null) {
			obj.addProperty("subTitle", subTitle);
		}
		if(thumbImageInfo != null) {
			// The image is written as a nested object built by its own serialize(), which omits a
			// null url.
			obj.add("thumbImageInfo", thumbImageInfo.serialize());
		}
		if(lectureState != null) {
			obj.addProperty("lectureState", lectureState);
		}
		obj.addProperty("multiRound", multiRound);
		obj.addProperty("containsVideo", containsVideo);
		if(signUpRuleText != null) {
			obj.addProperty("signUpRuleText", signUpRuleText);
		}
		if(signUpRule != null) {
			obj.addProperty("signUpRule", signUpRule);
		}
		// A null list omits the key, while an empty list still writes [].
		if(roundSimpleInfoList != null) {
			JsonArray v_roundSimpleInfoList = new JsonArray();
			for(Api_NodeAESTHETICSLAB_RoundSimpleInfo item : roundSimpleInfoList) {
				// Null rounds are skipped, so the array can be shorter than the list.
				if(item != null) {
					v_roundSimpleInfoList.add(item.serialize());
				}
			}
			obj.add("roundSimpleInfoList", v_roundSimpleInfoList);
		}
		obj.addProperty("commentCount", commentCount);
		obj.addProperty("postId", postId);
		obj.addProperty("postUserId", postUserId);
		if(spm != null) {
			obj.addProperty("spm", spm);
		}
		return obj;
	}

	public static Api_NodeAESTHETICSLAB_LectureListItem deserialize(JsonObject obj) {
		// An empty object {} yields null rather than a default instance.
		if(obj == null || obj.isJsonNull() || obj.size()==0) {
			return null;
		}
		Api_NodeAESTHETICSLAB_LectureListItem ret = new Api_NodeAESTHETICSLAB_LectureListItem();
		JsonElement v_lectureId = obj.get("lectureId");
		if(v_lectureId != null && !v_lectureId.isJsonNull()) {
			// getAsLong keeps 64-bit ids intact. For example, 5000000000 fits here but would not
			// fit an int field such as postId.
			ret.lectureId = v_lectureId.getAsLong();
		}
		JsonElement v_lectureNumber = obj.get("lectureNumber");
		if(v_lectureNumber != null && !v_lectureNumber.isJsonNull()) {
			ret.lectureNumber = v_lectureNumber.getAsInt();
		}
		JsonElement v_title = obj.get("title");
		if(v_title != null && !v_title.isJsonNull()) {
			ret.title = v_title.getAsString();
		}
		JsonElement v_subTitle = obj.get("subTitle");
		if(v_subTitle != null && !v_subTitle.isJsonNull()) {
			ret.subTitle = v_subTitle.getAsString();
		}
		JsonElement v_thumbImageInfo = obj.get("thumbImageInfo");
		if(v_thumbImageInfo != null && !v_thumbImageInfo.isJsonNull()) {
			// The image deserializer returns null for an empty {}, so in that case thumbImageInfo
			// stays null as if the key were absent.
			ret.thumbImageInfo = Api_NodeAESTHETICSLAB_MaterialImageInfo.deserialize(v_thumbImageInfo.getAsJsonObject());
		}
		JsonElement v_lectureState = obj.get("lectureState");
		if(v_lectureState != null && !v_lectureState.isJsonNull()) {
			ret.lectureState = v_lectureState.getAsString();
		}
		JsonElement v_multiRound = obj.get("multiRound");
		if(v_multiRound != null && !v_multiRound.isJsonNull()) {
			ret.multiRound = v_multiRound.getAsBoolean();
		}
		JsonElement v_containsVideo = obj.get("containsVideo");
		if(v_containsVideo != null && !v_containsVideo.isJsonNull()) {
			ret.containsVideo = v_containsVideo.getAsBoolean();
		}
		JsonElement v_signUpRuleText = obj.get("signUpRuleText");
		if(v_signUpRuleText != null && !v_signUpRuleText.isJsonNull()) {
			ret.signUpRuleText = v_signUpRuleText.getAsString();
		}
		JsonElement v_signUpRule = obj.get("signUpRule");
		if(v_signUpRule != null && !v_signUpRule.isJsonNull()) {
			ret.signUpRule = v_signUpRule.getAsString();
		}
		JsonElement v_roundSimpleInfoList = obj.get("roundSimpleInfoList");
		if(v_roundSimpleInfoList != null && !v_roundSimpleInfoList.isJsonNull()) {
			JsonArray v_roundSimpleInfoList_array = v_roundSimpleInfoList.getAsJsonArray();
			int v_roundSimpleInfoList_size = v_roundSimpleInfoList_array.size();
			// The list is presized to the JSON array length. A present value that is not an array
			// makes getAsJsonArray throw.
			ret.roundSimpleInfoList = new ArrayList<Api_NodeAESTHETICSLAB_RoundSimpleInfo>(v_roundSimpleInfoList_size);
			for(int i = 0;i<v_roundSimpleInfoList_size;i++) {
				// Each element must be a JSON object, or getAsJsonObject throws and the whole
				// entry fails.
				JsonObject item = v_roundSimpleInfoList_array.get(i).getAsJsonObject();
				if(item == null || item.isJsonNull()) {
					continue;
				}
				ret.roundSimpleInfoList.add(Api_NodeAESTHETICSLAB_RoundSimpleInfo.deserialize(item));
			}
		}
		JsonElement v_commentCount = obj.get("commentCount");
		if(v_commentCount != null && !v_commentCount.isJsonNull()) {
			ret.commentCount = v_commentCount.getAsInt();
		}
		JsonElement v_postId = obj.get("postId");
		if(v_postId != null && !v_postId.isJsonNull()) {
			// postId is read with int range only, unlike postUserId, which is read as a long.
			ret.postId = v_postId.getAsInt();
		}
		JsonElement v_postUserId = obj.get("postUserId");
		if(v_postUserId != null && !v_postUserId.isJsonNull()) {
			ret.postUserId = v_postUserId.getAsLong();
		}
		JsonElement v_spm = obj.get("spm");
		if(v_spm != null && !v_spm.isJsonNull()) {
			ret.spm = v_spm.getAsString();
		}
		return ret;
	}

}
