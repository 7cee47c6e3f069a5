/*
 * Converts one shop content post between a Gson JsonObject and public fields. The static
 * deserialize methods build an instance from JSON text or from an already parsed object, and
 * serialize writes the fields back under the same keys. Nested values go through the deserialize
 * and serialize methods of their own types, so each nested type maps its own keys. Entries of
 * dynamicEntityList take an extra step: the generic wrapper is read first, then its entity object
 * is parsed again by a type chosen from the wrapper's typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node implements JsonSerializable {

    /**
     * Defaults to 0 when the key is absent or null, and serialize always writes it, so an absent
     * id comes back out as 0.
     */
    public int postId;

    public String type;

    public Api_YITSHOPCONTENTSERVICE_HeadImageInfo thumb;

    public Api_YITSHOPCONTENTSERVICE_HeadVideoInfo headVideoInfo;

    public List<Api_TAGBRIEF_TagBrief> tagBriefs;

    public String title;

    public Api_YITSHOPCONTENTSERVICE_UserBrief userBrief;

    public List<Api_DynamicEntity> dynamicEntityList;

    public long shareCount;

    public long commentCount;

    public long collectCount;

    public long likeCount;

    public boolean isTop;

    public String subTitle;

    /**
     * Parsed from and written as text in the pattern yyyy-MM-dd HH:mm:ss, in the JVM default time
     * zone; it stays null if the text does not match.
     */
    public Date postTime;

    public String postState;

    public boolean isCollect;

    public boolean isLike;

    public String xcxPath;

    public String linkUrl;

    // 反序列化方法
    public static Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node deserialize(String str)
    {
        // Null or empty text yields null instead of a parse error; any other text must parse to a
        // JSON object, since getAsJsonObject throws IllegalStateException for arrays, primitives
        // or a JSON null.
        if(str == null || str.length() == 0) return null;
        JsonElement el = new JsonParser().parse(str);
        return deserialize(el.getAsJsonObject());
    }

    public static Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node deserialize(JsonObject jsonObject)
    {
        if(jsonObject == null) return null;
        else if(jsonObject.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node instance = new Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node();
        JsonElement el;
        JsonObject tmpJsonObject;
        Api_DynamicEntity tmpEntityNode;
        // Every key follows the same pattern: a missing key (get returns null) or an explicit JSON
        // null leaves the field at its Java default, and a value of the wrong kind makes the
        // conversion throw.
        if( (el = jsonObject.get( "postId" )) != null && !el.isJsonNull()) {
            instance.postId = el.getAsInt();
        }
        if( (el = jsonObject.get( "type" )) != null && !el.isJsonNull()) {
            instance.type = el.getAsString();
        }
        if( (el = jsonObject.get( "thumb" )) != null && !el.isJsonNull()) {
            instance.thumb = Api_YITSHOPCONTENTSERVICE_HeadImageInfo.deserialize( el.getAsJsonObject() );
        }
        if( (el = jsonObject.get( "headVideoInfo" )) != null && !el.isJsonNull()) {
            instance.headVideoInfo = Api_YITSHOPCONTENTSERVICE_HeadVideoInfo.deserialize( el.getAsJsonObject() );
        }
        if( (el = jsonObject.get( "tagBriefs" )) != null && !el.isJsonNull()) {
            JsonArray tmpJsonArray = el.getAsJsonArray();
            int arrayLength = tmpJsonArray.size();
            // The array length is only an initial capacity; the list's size is the number of
            // elements actually added below.
            instance.tagBriefs = new ArrayList<Api_TAGBRIEF_TagBrief>(arrayLength);
            for(int i = 0; i < arrayLength; i++ ) {
                tmpJsonObject = tmpJsonArray.get(i).getAsJsonObject();
                if( tmpJsonObject != null && !tmpJsonObject.isJsonNull()) {
                    instance.tagBriefs.add( Api_TAGBRIEF_TagBrief.deserialize( tmpJsonObject ) );
                }

            }
        }
        if( (el = jsonObject.get( "title" )) != null && !el.isJsonNull()) {
            instance.title = el.getAsString();
        }
        if( (el = jsonObject.get( "userBrief" )) != null && !el.isJsonNull()) {
            instance.userBrief = Api_YITSHOPCONTENTSERVICE_UserBrief.deserialize( el.getAsJsonObject() );
        }

        // Unlike tagBriefs, this list can end up shorter than the JSON array, because entries
        // without an entity value are not added.
        if( (el = jsonObject.get("dynamicEntityList")) != null && !el.isJsonNull() )
        {
            JsonArray tmpJsonArray = el.getAsJsonArray();
            int arrayLength = tmpJsonArray.size();
            instance.dynamicEntityList = new ArrayList<Api_DynamicEntity>(arrayLength);
            for(int i = 0; i < arrayLength; i++)
            {
                tmpJsonObject = tmpJsonArray.get(i).getAsJsonObject();
                if( tmpJsonObject != null && !tmpJsonObject.isJsonNull() )
                {
                    // The generic wrapper is deserialized first so that its typeName is known
                    // before the nested entity object is parsed.
                    tmpEntityNode = Api_DynamicEntity.deserialize(tmpJsonObject);
                    JsonElement tmpElement = tmpJsonObject.getAsJsonObject().get("entity");
                    if( tmpElement != null && !tmpElement.isJsonNull() )
                    {
                        // The typeName picks the parser for the entity object; for example, a
                        // typeName of TextInfo sends it to Api_TEXT_TextInfo.deserialize. A
                        // typeName outside these five leaves entity as
                        // Api_DynamicEntity.deserialize set it, and the entry is still added.
                        if( "SegmentInfo".equals( tmpEntityNode.typeName ) )
                            tmpEntityNode.entity = Api_NodeSEGMENT_SegmentInfo.deserialize(tmpElement.getAsJsonObject());
                        else if( "TextInfo".equals(tmpEntityNode.typeName) )
                            tmpEntityNode.entity = Api_TEXT_TextInfo.deserialize(tmpElement.getAsJsonObject());
                        else if( "VideoInfo".equals(tmpEntityNode.typeName) )
                            tmpEntityNode.entity = Api_NodeVIDEO_VideoInfo.deserialize(tmpElement.getAsJsonObject());
                        else if( "ImageInfo".equals(tmpEntityNode.typeName) )
                            tmpEntityNode.entity = Api_Node_IMAGE_ImageInfo.deserialize(tmpElement.getAsJsonObject());
                        else if( "NodeSpuInfo".equals(tmpEntityNode.typeName) )
                            tmpEntityNode.entity = Api_SPU_NodeSpuInfo.deserialize(tmpElement.getAsJsonObject());

                        // Only entries whose entity key is present and not JSON null reach this
                        // add; the kept entries stay in JSON array order.
                        instance.dynamicEntityList.add(tmpEntityNode);
                    }
                }
            }
        }

        // The counts are read as long; absent keys leave 0, which serialize then writes out like a
        // real zero.
        if( (el = jsonObject.get( "shareCount" )) != null && !el.isJsonNull()) {
            instance.shareCount = el.getAsLong();
        }
        if( (el = jsonObject.get( "commentCount" )) != null && !el.isJsonNull()) {
            instance.commentCount = el.getAsLong();
        }
        if( (el = jsonObject.get( "collectCount" )) != null && !el.isJsonNull()) {
            instance.collectCount = el.getAsLong();
        }
        if( (el = jsonObject.get( "likeCount" )) != null && !el.isJsonNull()) {
            instance.likeCount = el.getAsLong();
        }
        if( (el = jsonObject.get( "isTop" )) != null && !el.isJsonNull()) {
            instance.isTop = el.getAsBoolean();
        }
        if( (el = jsonObject.get( "subTitle" )) != null && !el.isJsonNull()) {
            instance.subTitle = el.getAsString();
        }
        if( (el = jsonObject.get( "postTime" )) != null && !el.isJsonNull()) {
            try
            {
                // A new SimpleDateFormat on each call means no formatter state is shared between
                // calls or threads.
                instance.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(el.getAsString());
            }
            catch (ParseException e)
            {
                // A malformed postTime only prints the stack trace; postTime stays null and the
                // remaining keys are still read.
                e.printStackTrace();
            }
        }
        if( (el = jsonObject.get( "postState" )) != null && !el.isJsonNull()) {
            instance.postState = el.getAsString();
        }
        if( (el = jsonObject.get( "isCollect" )) != null && !el.isJsonNull()) {
            instance.isCollect = el.getAsBoolean();
        }
        if( (el = jsonObject.get( "isLike" )) != null && !el.isJsonNull()) {
            instance.isLike = el.getAsBoolean();
        }
        if( (el = jsonObject.get( "xcxPath" )) != null && !el.isJsonNull()) {
            instance.xcxPath = el.getAsString();
        }
        if( (el = jsonObject.get( "linkUrl" )) != null && !el.isJsonNull()) {
            instance.linkUrl = el.getAsString();
        }

        return instance;
    }

    // 序列化成JsonObject 方法
    @Override
    public JsonObject serialize()
    {
        Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node instance = this;
        JsonObject jsonObject = new JsonObject();
        // Primitive fields are written on every call, while object, string and list fields are
        // skipped when null, so a key is omitted only for a null reference.
        jsonObject.addProperty("postId" , instance.postId);
        if( instance.type != null )
        jsonObject.addProperty("type" , instance.type);
        if( instance.thumb != null )
        jsonObject.add("thumb" , instance.thumb.serialize());
        if( instance.headVideoInfo != null )
        jsonObject.add("headVideoInfo" , instance.headVideoInfo.serialize());
        // Null list elements are skipped, so the JSON array can be shorter than the list; an empty
        // list still yields an empty array under the key.
        if( instance.tagBriefs != null ) {
            JsonArray tmpJsonArray = new JsonArray();
            for( Api_TAGBRIEF_TagBrief tmpModel : instance.tagBriefs ) {
                if( tmpModel != null ) 
                tmpJsonArray.add( tmpModel.serialize() );
            }
            jsonObject.add("tagBriefs" , tmpJsonArray);
        }

        if( instance.title != null )
        jsonObject.addProperty("title" , instance.title);
        if( instance.userBrief != null )
        jsonObject.add("userBrief" , instance.userBrief.serialize());
        // Null entries are skipped as with tagBriefs, and an empty list gives an empty array
        // rather than no key.
        if( instance.dynamicEntityList != null )
        {
            JsonArray tmpJsonArray = new JsonArray();
            for ( Api_DynamicEntity tmpModel : instance.dynamicEntityList )
            {
                if( tmpModel != null )
                tmpJsonArray.add( tmpModel.serialize() );
            }
            jsonObject.add("dynamicEntityList" , tmpJsonArray);
        }
        jsonObject.addProperty("shareCount" , instance.shareCount);
        jsonObject.addProperty("commentCount" , instance.commentCount);
        jsonObject.addProperty("collectCount" , instance.collectCount);
        jsonObject.addProperty("likeCount" , instance.likeCount);
        jsonObject.addProperty("isTop" , instance.isTop);
        if( instance.subTitle != null )
        jsonObject.addProperty("subTitle" , instance.subTitle);
        // Formatted with the same pattern used for parsing, so a round trip keeps the seconds but
        // drops any milliseconds held in the Date.
        if( instance.postTime != null )
        jsonObject.addProperty("postTime" , new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(instance.postTime) );
        if( instance.postState != null )
        jsonObject.addProperty("postState" , instance.postState);
        jsonObject.addProperty("isCollect" , instance.isCollect);
        jsonObject.addProperty("isLike" , instance.isLike);
        if( instance.xcxPath != null )
        jsonObject.addProperty("xcxPath" , instance.xcxPath);
        if( instance.linkUrl != null )
        jsonObject.addProperty("linkUrl" , instance.linkUrl);

        return jsonObject;
    }
}
