/*
 * Holds the exhibition detail returned to the client and converts it to and from Gson JSON trees.
 * A JSON string is parsed into a JsonObject, and the JsonObject overload reads each key into a
 * matching public field. Nested values and list items are handed to their own types' deserialize
 * or serialize methods. serialize walks the fields in the same order and rebuilds a fresh
 * JsonObject; keys it omits come back as Java defaults on the next deserialize. The
 * dynamicEntityList key also picks a concrete entity type for each item from its typeName.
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

//展览详情返回数据
public class Api_NodeSOCIAL_GetArtExhibitionsDetailResponse implements JsonSerializable {
    //帖子id
    public int postId;
    //帖子类型
    public String type;
    //标题
    public String title;
    //副标题
    public String subTitle;
    //用户信息
    public Api_NodeSOCIAL_UserInfo userInfo;
    //跳转链接
    public String linkUrl;
    //首页大banner
    public Api_NodeSOCIAL_ImageInfo homePageBanner;
    //横向缩略图
    public Api_NodeSOCIAL_ImageInfo horizontalThumb;
    //是否有视频
    public boolean hasVideo;
    //封面图
    public Api_NodeSOCIALPOST_ImageInfo coverImage;
    //艺术家名称
    public String artisanName;
    //阅读数
    public long readCount;
    //正文
    public String mainBody;
    //直播帖子列表
    public List<Api_NodeSOCIALConfig_LiveVideoSimpleInfo> livePosts;
    //相关帖子列表
    public List<Api_NodeSOCIALPOST_SimplePost> relatedPosts;
    //结构化实体列表
    public List<Api_DynamicEntity> dynamicEntityList;
    //摘要
    public String summary;
    //时间描述
    public String timeDesc;
    //展览状态描述
    public String exhibitionState;
    //展览地址描述
    public String exhibitionAddress;
    //展览地址跳转地图描述
    public String exhibitionLocationMap;
    //展览客服文案描述
    public String serviceTxt;
    //展览客服图片描述
    public String serviceImage;
    //背景图片链接
    public String backgroundImage;
    //展览开放时间描述
    public String openTimeTxt;
    //艺术家信息列表
    public List<Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo> artisanUserInfoList;
    //展览推荐点
    public List<String> exhibitionWorthyPoints;
    //最小价格
    public int minPrice;
    //最大价格
    public int maxPrice;
    //spuId
    public int spuId;
    //底部信息
    public Api_NodeSOCIAL_ProductBottomInfo bottomInfo;
    //支持说明页面的url
    public String supportDescriptionUrl;
    //推荐展览
    public List<Api_NodeSOCIAL_ArtExhibitionInfo> recommendList;
    /**
     * Read from and written to the "_vid" key as a string, and left out of serialized output while
     * null.
     */
    public String _vid;

    /**
     * 反序列化Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
     *
     * @param objectJson json字符串
     * @return Api_NodeSOCIAL_GetArtExhibitionsDetailResponse对象
     */
    public static Api_NodeSOCIAL_GetArtExhibitionsDetailResponse deserialize(String objectJson) {
        // Only null or a zero-length string short-circuits to null; a string of spaces still goes
        // to the parser, and any input whose top level is not a JSON object makes getAsJsonObject
        // throw instead of returning null.
        if (objectJson == null || objectJson.length() == 0) {
            return null;
        }
        // The parsed tree goes to the JsonObject overload, so an empty object "{}" also comes back
        // as null rather than as an empty model.
        return deserialize(new JsonParser().parse(objectJson).getAsJsonObject());
    }

    /**
     * 序列化Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
     *
     * @return json对象
     */
    @Override
    public JsonObject serialize() {
        // Each call builds a new tree, and keys appear in the order of the statements below.
        JsonObject object = new JsonObject();
        // Primitive fields have no null state, so postId, hasVideo, readCount, minPrice, maxPrice
        // and spuId are always written, even when they hold 0 or false.
        object.addProperty("postId", postId);
        if(this.type != null) {
            object.addProperty("type", type);
        }
        if(this.title != null) {
            object.addProperty("title", title);
        }
        if(this.subTitle != null) {
            object.addProperty("subTitle", subTitle);
        }
        if(this.userInfo != null) {
            // Nested objects are serialized by their own type and written only when the reference
            // is set; a null reference drops the key entirely rather than writing JSON null.
            object.add("userInfo", this.userInfo.serialize());
        }
        if(this.linkUrl != null) {
            object.addProperty("linkUrl", linkUrl);
        }
        if(this.homePageBanner != null) {
            object.add("homePageBanner", this.homePageBanner.serialize());
        }
        if(this.horizontalThumb != null) {
            object.add("horizontalThumb", this.horizontalThumb.serialize());
        }
        object.addProperty("hasVideo", hasVideo);
        if(this.coverImage != null) {
            object.add("coverImage", this.coverImage.serialize());
        }
        if(this.artisanName != null) {
            object.addProperty("artisanName", artisanName);
        }
        object.addProperty("readCount", readCount);
        if(this.mainBody != null) {
            object.addProperty("mainBody", mainBody);
        }

        // Object lists follow one pattern. A null list omits the key, an empty list writes [], and
        // null items are skipped, so a list of [a, null, b] serializes to a two-element array.
        if (this.livePosts != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIALConfig_LiveVideoSimpleInfo item : this.livePosts) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            object.add("livePosts", jsonArray);
        }

        if (this.relatedPosts != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIALPOST_SimplePost item : this.relatedPosts) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            object.add("relatedPosts", jsonArray);
        }

        // Only the stored entity objects are serialized here; whatever Api_DynamicEntity.serialize
        // emits decides whether the typeName and entity survive a round trip.
        if (this.dynamicEntityList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_DynamicEntity item : this.dynamicEntityList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            object.add("dynamicEntityList", jsonArray);
        }

        if(this.summary != null) {
            object.addProperty("summary", summary);
        }
        if(this.timeDesc != null) {
            object.addProperty("timeDesc", timeDesc);
        }
        if(this.exhibitionState != null) {
            object.addProperty("exhibitionState", exhibitionState);
        }
        if(this.exhibitionAddress != null) {
            object.addProperty("exhibitionAddress", exhibitionAddress);
        }
        if(this.exhibitionLocationMap != null) {
            object.addProperty("exhibitionLocationMap", exhibitionLocationMap);
        }
        if(this.serviceTxt != null) {
            object.addProperty("serviceTxt", serviceTxt);
        }
        if(this.serviceImage != null) {
            object.addProperty("serviceImage", serviceImage);
        }
        if(this.backgroundImage != null) {
            object.addProperty("backgroundImage", backgroundImage);
        }
        if(this.openTimeTxt != null) {
            object.addProperty("openTimeTxt", openTimeTxt);
        }

        if (this.artisanUserInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo item : this.artisanUserInfoList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            object.add("artisanUserInfoList", jsonArray);
        }


        // Unlike the object lists, null strings are kept as JSON null so positions are preserved:
        // ["open late", null] is written as ["open late", null], and deserialize reads it back
        // with the same two slots.
        if (this.exhibitionWorthyPoints != null) {
            JsonArray jsonArray = new JsonArray();
            for (String item : this.exhibitionWorthyPoints) {
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("exhibitionWorthyPoints", jsonArray);
        }

        // Prices and spuId are plain ints written unconditionally, so a missing price and a price
        // of 0 look the same to a reader of this JSON.
        object.addProperty("minPrice", minPrice);
        object.addProperty("maxPrice", maxPrice);
        object.addProperty("spuId", spuId);
        if(this.bottomInfo != null) {
            object.add("bottomInfo", this.bottomInfo.serialize());
        }
        if(this.supportDescriptionUrl != null) {
            object.addProperty("supportDescriptionUrl", supportDescriptionUrl);
        }
        // Same omission rules as the other object lists: no key for a null list, null items
        // skipped.
        if (this.recommendList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtExhibitionInfo item : this.recommendList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            object.add("recommendList", jsonArray);
        }
        if(this._vid != null) {
            object.addProperty("_vid", _vid);
        }
        // The returned tree is not cached; changing a field after this call does not affect it.
        return object;
    }

    /**
     * 反序列化Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
     *
     * @param object json对象
     * @return Api_NodeSOCIAL_GetArtExhibitionsDetailResponse对象
     */
    public static Api_NodeSOCIAL_GetArtExhibitionsDetailResponse deserialize(JsonObject object) {
        // An empty object is treated like null, so callers must handle a null result for "{}" as
        // well as for missing input.
        if (object == null || object.isJsonNull() || object.size()  == 0) {
            return null;
        }
        // Every field not found in the JSON keeps its Java default: 0, false or null.
        Api_NodeSOCIAL_GetArtExhibitionsDetailResponse model = new Api_NodeSOCIAL_GetArtExhibitionsDetailResponse();

        JsonElement postIdElement = object.get("postId");


        // Each scalar key is read only when present and not JSON null. An object or array where a
        // primitive is expected makes the getAs call throw, and the whole deserialize fails.
        if(postIdElement != null && !postIdElement.isJsonNull()) {
            model.postId = postIdElement.getAsInt();
        }

        JsonElement typeElement = object.get("type");


        if(typeElement != null && !typeElement.isJsonNull()) {
            model.type = typeElement.getAsString();
        }

        JsonElement titleElement = object.get("title");


        if(titleElement != null && !titleElement.isJsonNull()) {
            model.title = titleElement.getAsString();
        }

        JsonElement subTitleElement = object.get("subTitle");


        if(subTitleElement != null && !subTitleElement.isJsonNull()) {
            model.subTitle = subTitleElement.getAsString();
        }

        JsonElement userInfoElement = object.get("userInfo");


        if(userInfoElement != null && !userInfoElement.isJsonNull()) {
            // getAsJsonObject throws if "userInfo" is a primitive or array, and the nested
            // deserialize may itself return null for an empty object.
            model.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(userInfoElement.getAsJsonObject());
        }

        JsonElement linkUrlElement = object.get("linkUrl");


        if(linkUrlElement != null && !linkUrlElement.isJsonNull()) {
            model.linkUrl = linkUrlElement.getAsString();
        }

        JsonElement homePageBannerElement = object.get("homePageBanner");


        if(homePageBannerElement != null && !homePageBannerElement.isJsonNull()) {
            model.homePageBanner = Api_NodeSOCIAL_ImageInfo.deserialize(homePageBannerElement.getAsJsonObject());
        }

        JsonElement horizontalThumbElement = object.get("horizontalThumb");


        if(horizontalThumbElement != null && !horizontalThumbElement.isJsonNull()) {
            model.horizontalThumb = Api_NodeSOCIAL_ImageInfo.deserialize(horizontalThumbElement.getAsJsonObject());
        }

        JsonElement hasVideoElement = object.get("hasVideo");


        if(hasVideoElement != null && !hasVideoElement.isJsonNull()) {
            // A missing or null "hasVideo" leaves the field false, which is also what serialize
            // then writes out.
            model.hasVideo = hasVideoElement.getAsBoolean();
        }

        JsonElement coverImageElement = object.get("coverImage");


        if(coverImageElement != null && !coverImageElement.isJsonNull()) {
            model.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImageElement.getAsJsonObject());
        }

        JsonElement artisanNameElement = object.get("artisanName");


        if(artisanNameElement != null && !artisanNameElement.isJsonNull()) {
            model.artisanName = artisanNameElement.getAsString();
        }

        JsonElement readCountElement = object.get("readCount");


        if(readCountElement != null && !readCountElement.isJsonNull()) {
            // readCount is the only long field; the other numeric fields are read as int.
            model.readCount = readCountElement.getAsLong();
        }

        JsonElement mainBodyElement = object.get("mainBody");


        if(mainBodyElement != null && !mainBodyElement.isJsonNull()) {
            model.mainBody = mainBodyElement.getAsString();
        }




        JsonElement livePostsElement = object.get("livePosts");
        if (livePostsElement != null && !livePostsElement.isJsonNull()) {
            // Throws if "livePosts" is not an array; a JSON null was already filtered out by the
            // check above.
            JsonArray arr = livePostsElement.getAsJsonArray();
            int size = arr.size();
            // The capacity is the raw array size, but the final list can be shorter because null
            // entries are skipped.
            model.livePosts = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // JSON null entries are dropped rather than stored, so indices shift: [x, null, y]
                // yields a list of two items. Any entry that is not an object throws.
                JsonObject _item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) {
                    continue;
                }
                Api_NodeSOCIALConfig_LiveVideoSimpleInfo item = Api_NodeSOCIALConfig_LiveVideoSimpleInfo.deserialize(
                    _item);
                model.livePosts.add(item);
            }
        }

        JsonElement relatedPostsElement = object.get("relatedPosts");
        if (relatedPostsElement != null && !relatedPostsElement.isJsonNull()) {
            JsonArray arr = relatedPostsElement.getAsJsonArray();
            int size = arr.size();
            model.relatedPosts = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Same skipping rule as livePosts: null entries vanish and non-object entries
                // throw.
                JsonObject _item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) {
                    continue;
                }
                Api_NodeSOCIALPOST_SimplePost item = Api_NodeSOCIALPOST_SimplePost.deserialize(_item);
                model.relatedPosts.add(item);
            }
        }

        JsonElement dynamicEntityListElement = object.get("dynamicEntityList");
        if (dynamicEntityListElement != null && !dynamicEntityListElement.isJsonNull()) {
            JsonArray arr = dynamicEntityListElement.getAsJsonArray();
            int size = arr.size();
            // Entries here can be dropped for two reasons, a JSON null entry or an entry without
            // an entity, so the list may end up shorter than the array.
            model.dynamicEntityList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                // The shared fields, including typeName, are filled first by Api_DynamicEntity,
                // and the concrete entity is chosen afterwards from that typeName.
                Api_DynamicEntity dynamicEntity = Api_DynamicEntity.deserialize(item);
                JsonElement entityElement = item.getAsJsonObject().get("entity");
                // An entry whose "entity" key is missing or JSON null is discarded, even though
                // its other fields were already parsed.
                if (entityElement == null || entityElement.isJsonNull()) {
                    continue;
                }
                // Matching is exact and case-sensitive on typeName, and a null typeName simply
                // falls through every branch. For example, typeName "VideoInfo" parses the entity
                // with Api_NodeSOCIALPOST_VideoInfo, while "ImageInfo" uses
                // Api_NodeSOCIAL_ImageInfo rather than the POST variant used by coverImage.
                if ("TextBlockInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeSOCIALPOST_TextBlockInfo.deserialize(entityElement.getAsJsonObject());
                } else if ("SegmentInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeSOCIALPOST_SegmentInfo.deserialize(entityElement.getAsJsonObject());
                } else if ("TextInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeSOCIALPOST_TextInfo.deserialize(entityElement.getAsJsonObject());
                } else if ("VideoInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeSOCIALPOST_VideoInfo.deserialize(entityElement.getAsJsonObject());
                } else if ("ImageInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeSOCIAL_ImageInfo.deserialize(entityElement.getAsJsonObject());
                } else if ("SpuInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeProduct_SpuInfo.deserialize(entityElement.getAsJsonObject());
                } else if ("ArtProductInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeSOCIAL_ArtProductInfo.deserialize(entityElement.getAsJsonObject());
                } else if ("ArtNewProductInfo".equals(dynamicEntity.typeName)) {
                    dynamicEntity.entity =
                        Api_NodeSOCIAL_ArtNewProductInfo.deserialize(entityElement.getAsJsonObject());
                }
                // An entry with an unlisted typeName is still added, and its entity stays whatever
                // Api_DynamicEntity.deserialize left in it.
                model.dynamicEntityList.add(dynamicEntity);
            }
        }

        JsonElement summaryElement = object.get("summary");


        if(summaryElement != null && !summaryElement.isJsonNull()) {
            model.summary = summaryElement.getAsString();
        }

        JsonElement timeDescElement = object.get("timeDesc");


        if(timeDescElement != null && !timeDescElement.isJsonNull()) {
            model.timeDesc = timeDescElement.getAsString();
        }

        JsonElement exhibitionStateElement = object.get("exhibitionState");


        if(exhibitionStateElement != null && !exhibitionStateElement.isJsonNull()) {
            model.exhibitionState = exhibitionStateElement.getAsString();
        }

        JsonElement exhibitionAddressElement = object.get("exhibitionAddress");


        if(exhibitionAddressElement != null && !exhibitionAddressElement.isJsonNull()) {
            model.exhibitionAddress = exhibitionAddressElement.getAsString();
        }

        JsonElement exhibitionLocationMapElement = object.get("exhibitionLocationMap");


        if(exhibitionLocationMapElement != null && !exhibitionLocationMapElement.isJsonNull()) {
            model.exhibitionLocationMap = exhibitionLocationMapElement.getAsString();
        }

        JsonElement serviceTxtElement = object.get("serviceTxt");


        if(serviceTxtElement != null && !serviceTxtElement.isJsonNull()) {
            model.serviceTxt = serviceTxtElement.getAsString();
        }

        JsonElement serviceImageElement = object.get("serviceImage");


        if(serviceImageElement != null && !serviceImageElement.isJsonNull()) {
            model.serviceImage = serviceImageElement.getAsString();
        }

        JsonElement backgroundImageElement = object.get("backgroundImage");


        if(backgroundImageElement != null && !backgroundImageElement.isJsonNull()) {
            model.backgroundImage = backgroundImageElement.getAsString();
        }

        JsonElement openTimeTxtElement = object.get("openTimeTxt");


        if(openTimeTxtElement != null && !openTimeTxtElement.isJsonNull()) {
            model.openTimeTxt = openTimeTxtElement.getAsString();
        }



        JsonElement artisanUserInfoListElement = object.get("artisanUserInfoList");
        if (artisanUserInfoListElement != null && !artisanUserInfoListElement.isJsonNull()) {
            // Throws when the key holds something other than an array.
            JsonArray arr = artisanUserInfoListElement.getAsJsonArray();
            int size = arr.size();
            model.artisanUserInfoList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Null entries are skipped and non-object entries throw, as in the other object
                // lists.
                JsonObject _item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) {
                    continue;
                }
                Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo item = Api_NodeSOCIAL_ArtExhibitionsDetailUserInfo.deserialize(
                    _item);
                model.artisanUserInfoList.add(item);
            }
        }

        JsonElement exhibitionWorthyPointsElement = object.get("exhibitionWorthyPoints");
        if (exhibitionWorthyPointsElement != null && !exhibitionWorthyPointsElement.isJsonNull()) {
            // This string list keeps one slot per array entry, unlike the object lists above.
            JsonArray arr = exhibitionWorthyPointsElement.getAsJsonArray();
            int size = arr.size();
            model.exhibitionWorthyPoints = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                String item;
                if (!arr.get(i).isJsonNull()) {
                    // A number entry is accepted here and stored as its text form, since
                    // getAsString converts numbers.
                    item = arr.get(i).getAsString();
                    model.exhibitionWorthyPoints.add(item);
                } else {
                    // No entry is ever skipped in this loop, so the list size equals i at this
                    // point and add(i, null) appends. For example, ["a", null] puts null at index
                    // 1, matching serialize, which writes it back as JSON null.
                    model.exhibitionWorthyPoints.add(i, null);
                }
            }
        }


        JsonElement minPriceElement = object.get("minPrice");


        if(minPriceElement != null && !minPriceElement.isJsonNull()) {
            // A missing or null price leaves 0, so a price of 0 cannot be told apart from an
            // absent one.
            model.minPrice = minPriceElement.getAsInt();
        }

        JsonElement maxPriceElement = object.get("maxPrice");


        if(maxPriceElement != null && !maxPriceElement.isJsonNull()) {
            model.maxPrice = maxPriceElement.getAsInt();
        }

        JsonElement spuIdElement = object.get("spuId");


        if(spuIdElement != null && !spuIdElement.isJsonNull()) {
            model.spuId = spuIdElement.getAsInt();
        }

        JsonElement bottomInfoElement = object.get("bottomInfo");


        if(bottomInfoElement != null && !bottomInfoElement.isJsonNull()) {
            // A missing bottomInfo leaves the field null, and serialize then omits the key.
            model.bottomInfo = Api_NodeSOCIAL_ProductBottomInfo.deserialize(bottomInfoElement.getAsJsonObject());
        }

        JsonElement supportDescriptionUrlElement = object.get("supportDescriptionUrl");


        if(supportDescriptionUrlElement != null && !supportDescriptionUrlElement.isJsonNull()) {
            model.supportDescriptionUrl = supportDescriptionUrlElement.getAsString();
        }



        JsonElement recommendListElement = object.get("recommendList");
        if (recommendListElement != null && !recommendListElement.isJsonNull()) {
            JsonArray arr = recommendListElement.getAsJsonArray();
            int size = arr.size();
            // Presized to the raw array length; the result may be shorter because null entries are
            // skipped.
            model.recommendList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Non-object entries make getAsJsonObject throw, and the whole deserialize fails.
                JsonObject _item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) {
                    continue;
                }
                Api_NodeSOCIAL_ArtExhibitionInfo item = Api_NodeSOCIAL_ArtExhibitionInfo.deserialize(
                    _item);
                model.recommendList.add(item);
            }
        }

        JsonElement _vidElement = object.get("_vid");


        if(_vidElement != null && !_vidElement.isJsonNull()) {
            // Stored as a string; a number in this key is accepted and converted to its text.
            model._vid = _vidElement.getAsString();
        }

        // The model is returned even if every key was absent or null, as long as the object had at
        // least one key.
        return model;
    }
}
