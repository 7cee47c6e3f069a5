/*
 * Maps one product comment (author details, rating, time, three string lists and reply text)
 * between a Gson JsonObject and Java fields. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which fills a new instance one key at a time; serialize rebuilds an
 * object with the same keys. Ints and booleans are always written, while strings, the date and the
 * lists are written only when non-null. Default 0 and false values therefore come back from a
 * round trip as explicit values. The product-comment response nests it as spuCommentInfoVO.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
*单个商品评价详情
*/
public class Api_NodeORDERCOMMENT_SpuCommentInfoVO implements JsonSerializable {
    public int customerId;//用户id
    public String nickName;//昵称
    public String headImgUrl;//头像URL
    /**
     * A boolean whose key is missing or null stays false, so false cannot be told apart from an
     * absent key.
     */
    public boolean isVip;//是否是VIP
    public int commentId;
    public String content;//评论内容
    public int rating;//评论分数
    /**
     * Read and written with yyyy-MM-dd HH:mm:ss in the JVM default time zone, so any fraction of a
     * second is lost.
     */
    public java.util.Date commentTime;//评论时间
    /**
     * Null means the key was absent or JSON null, while an empty JSON array gives an empty list.
     * serialize keeps that difference by leaving out the key only for null.
     */
    public java.util.List<String> imgUrlList;//图片地址
    public java.util.List<String> attributeList;//sku属性值
    public String replyName;//回复对象的昵称
    public String replyContext;//回复内容
    public boolean isOwnComment;
    public java.util.List<String> labelList;//标签
    public boolean isDefault;//是否默认评论
    public static Api_NodeORDERCOMMENT_SpuCommentInfoVO deserialize(String json) {
        if (null == json || 0 == json.length())
        {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        output.addProperty("customerId", this.customerId);
        if(null != this.nickName)
            output.addProperty("nickName", this.nickName);
        if(null != this.headImgUrl)
            output.addProperty("headImgUrl", this.headImgUrl);
        output.addProperty("isVip", this.isVip);
        output.addProperty("commentId", this.commentId);
        if(null != this.content)
            output.addProperty("content", this.content);
        output.addProperty("rating", this.rating);
        if(null != this.commentTime)
            output.addProperty("commentTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(this.commentTime));
        if(null != this.imgUrlList) {
            // Elements are wrapped as JSON string primitives in list order; the same loop pattern
            // repeats for attributeList and labelList below.
            JsonArray del = new JsonArray();
            for (String item : this.imgUrlList) {
                del.add(new JsonPrimitive(item));
            }
            output.add("imgUrlList", del);
        }

        if(null != this.attributeList) {
            JsonArray del = new JsonArray();
            for (String item : this.attributeList) {
                del.add(new JsonPrimitive(item));
            }
            output.add("attributeList", del);
        }

        if(null != this.replyName)
            output.addProperty("replyName", this.replyName);
        if(null != this.replyContext)
            output.addProperty("replyContext", this.replyContext);
        output.addProperty("isOwnComment", this.isOwnComment);
        if(null != this.labelList) {
            JsonArray del = new JsonArray();
            for (String item : this.labelList) {
                del.add(new JsonPrimitive(item));
            }
            output.add("labelList", del);
        }

        output.addProperty("isDefault", this.isDefault);
        return output;
    }

    public static Api_NodeORDERCOMMENT_SpuCommentInfoVO deserialize(JsonObject source) {
        if (null == source || source.isJsonNull() || 0 == source.size())
        {
            return null;
        }

        Api_NodeORDERCOMMENT_SpuCommentInfoVO target = new Api_NodeORDERCOMMENT_SpuCommentInfoVO();
        // Each block below reads one key. A missing key and a JSON null are treated the same way
        // and leave the field at its default.
        JsonElement _customerId = source.get("customerId");
        if(null != _customerId && !_customerId.isJsonNull())
            target.customerId = _customerId.getAsInt();
        JsonElement _nickName = source.get("nickName");
        if(null != _nickName && !_nickName.isJsonNull())
            target.nickName = _nickName.getAsString();
        JsonElement _headImgUrl = source.get("headImgUrl");
        if(null != _headImgUrl && !_headImgUrl.isJsonNull())
            target.headImgUrl = _headImgUrl.getAsString();
        JsonElement _isVip = source.get("isVip");
        if(null != _isVip && !_isVip.isJsonNull())
            target.isVip = _isVip.getAsBoolean();
        JsonElement _commentId = source.get("commentId");
        if(null != _commentId && !_commentId.isJsonNull())
            target.commentId = _commentId.getAsInt();
        JsonElement _content = source.get("content");
        if(null != _content && !_content.isJsonNull())
            target.content = _content.getAsString();
        JsonElement _rating = source.get("rating");
        if(null != _rating && !_rating.isJsonNull())
            target.rating = _rating.getAsInt();
        JsonElement _commentTime = source.get("commentTime");
        if (null != _commentTime && !_commentTime.isJsonNull()) {
            try {
                // A time that cannot be parsed prints a stack trace and leaves commentTime null;
                // the remaining keys are still read.
                target.commentTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(_commentTime.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

        }
        JsonElement _imgUrlList = source.get("imgUrlList");
        if(null != _imgUrlList && !_imgUrlList.isJsonNull()) {
            // getAsJsonArray throws if the key holds something other than an array, which stops
            // the whole deserialize call.
            JsonArray del = _imgUrlList.getAsJsonArray();
            // The list is presized to the array length, and one element is added per index, so it
            // ends with exactly del.size() entries.
            target.imgUrlList = new java.util.ArrayList<String>(del.size());
            for(int __idx=0;__idx<del.size();__idx++){
                // JSON nulls are kept as null entries rather than dropped, so positions match the
                // array. add(__idx, null) lands at the end because the list already holds __idx
                // items; for example, ["a",null,"b"] gives [a, null, b].
                if(!del.get(__idx).isJsonNull())
                    target.imgUrlList.add(del.get(__idx).getAsString());
                else
                    target.imgUrlList.add(__idx, null);

            }
        }

        JsonElement _attributeList = source.get("attributeList");
        if(null != _attributeList && !_attributeList.isJsonNull()) {
            JsonArray del = _attributeList.getAsJsonArray();
            target.attributeList = new java.util.ArrayList<String>(del.size());
            for(int __idx=0;__idx<del.size();__idx++){
                // A numeric element such as 3 is stored as the text "3" through getAsString.
                if(!del.get(__idx).isJsonNull())
                    target.attributeList.add(del.get(__idx).getAsString());
                else
                    target.attributeList.add(__idx, null);

            }
        }

        JsonElement _replyName = source.get("replyName");
        if(null != _replyName && !_replyName.isJsonNull())
            target.replyName = _replyName.getAsString();
        JsonElement _replyContext = source.get("replyContext");
        if(null != _replyContext && !_replyContext.isJsonNull())
            target.replyContext = _replyContext.getAsString();
        JsonElement _isOwnComment = source.get("isOwnComment");
        if(null != _isOwnComment && !_isOwnComment.isJsonNull())
            target.isOwnComment = _isOwnComment.getAsBoolean();
        JsonElement _labelList = source.get("labelList");
        if(null != _labelList && !_labelList.isJsonNull()) {
            // This labelList holds plain strings, unlike the response's labelList, which holds
            // label objects.
            JsonArray del = _labelList.getAsJsonArray();
            target.labelList = new java.util.ArrayList<String>(del.size());
            for(int __idx=0;__idx<del.size();__idx++){
                if(!del.get(__idx).isJsonNull())
                    target.labelList.add(del.get(__idx).getAsString());
                else
                    target.labelList.add(__idx, null);

            }
        }

        JsonElement _isDefault = source.get("isDefault");
        if(null != _isDefault && !_isDefault.isJsonNull())
            target.isDefault = _isDefault.getAsBoolean();

        return target;
    }

}
