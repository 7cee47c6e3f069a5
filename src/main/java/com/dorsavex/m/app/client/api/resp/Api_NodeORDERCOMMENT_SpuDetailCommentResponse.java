/*
 * Models a product's comment summary (counts, rating strings, a list of comment labels, one nested
 * comment and a link) and converts it to and from a Gson JsonObject. Nested parts are handed off:
 * each label goes through the label class's own serialize and deserialize, and the comment goes
 * through the comment class's. Changes to those keys therefore belong in those classes.
 * deserialize(String) parses text and passes it to deserialize(JsonObject), which returns null for
 * null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
*商品评论
*/
public class Api_NodeORDERCOMMENT_SpuDetailCommentResponse implements JsonSerializable {
    public int spuId;//商品id
    public int totalCount;//评价总数
    /**
     * The rating and the good-review rate are kept as strings exactly as sent, so no number
     * parsing or rounding happens here.
     */
    public String spuRating;//商品评分
    public String imgUrl;//地址
    public String veryGoodRating;//好评率
    public java.util.List<Api_NodeORDERCOMMENT_CommentLabel> labelList;//评价标签
    public Api_NodeORDERCOMMENT_SpuCommentInfoVO spuCommentInfoVO;
    public String pageLink;//页面跳转
    public static Api_NodeORDERCOMMENT_SpuDetailCommentResponse deserialize(String json) {
        if (null == json || 0 == json.length())
        {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        output.addProperty("spuId", this.spuId);
        output.addProperty("totalCount", this.totalCount);
        if(null != this.spuRating)
            output.addProperty("spuRating", this.spuRating);
        if(null != this.imgUrl)
            output.addProperty("imgUrl", this.imgUrl);
        if(null != this.veryGoodRating)
            output.addProperty("veryGoodRating", this.veryGoodRating);
        if(null != this.labelList) {
            JsonArray del = new JsonArray();
            for (Api_NodeORDERCOMMENT_CommentLabel item : this.labelList) {
                // Null list entries are skipped, so the JSON array can be shorter than the list;
                // for example, a list [label, null] writes a one-element array.
                if (null != item) {
                    del.add(item.serialize());
                }
            }
            output.add("labelList", del);
        }

        // A null nested comment leaves out the key entirely rather than writing a JSON null.
        if(null != this.spuCommentInfoVO)
            output.add("spuCommentInfoVO",this.spuCommentInfoVO.serialize());
        if(null != this.pageLink)
            output.addProperty("pageLink", this.pageLink);
        return output;
    }

    public static Api_NodeORDERCOMMENT_SpuDetailCommentResponse deserialize(JsonObject source) {
        if (null == source || source.isJsonNull() || 0 == source.size())
        {
            return null;
        }

        Api_NodeORDERCOMMENT_SpuDetailCommentResponse target = new Api_NodeORDERCOMMENT_SpuDetailCommentResponse();
        JsonElement _spuId = source.get("spuId");
        if(null != _spuId && !_spuId.isJsonNull())
            target.spuId = _spuId.getAsInt();
        JsonElement _totalCount = source.get("totalCount");
        if(null != _totalCount && !_totalCount.isJsonNull())
            target.totalCount = _totalCount.getAsInt();
        JsonElement _spuRating = source.get("spuRating");
        if(null != _spuRating && !_spuRating.isJsonNull())
            target.spuRating = _spuRating.getAsString();
        JsonElement _imgUrl = source.get("imgUrl");
        if(null != _imgUrl && !_imgUrl.isJsonNull())
            target.imgUrl = _imgUrl.getAsString();
        JsonElement _veryGoodRating = source.get("veryGoodRating");
        if(null != _veryGoodRating && !_veryGoodRating.isJsonNull())
            target.veryGoodRating = _veryGoodRating.getAsString();
        JsonElement _labelList = source.get("labelList");
        if(null != _labelList && !_labelList.isJsonNull()) {
            JsonArray del = _labelList.getAsJsonArray();
            target.labelList = new java.util.ArrayList<Api_NodeORDERCOMMENT_CommentLabel>(del.size());
            for(int __idx=0;__idx<del.size();__idx++){
                // A JSON null element sets item to null and is skipped; any other element that is
                // not an object makes getAsJsonObject throw.
                JsonObject item = del.get(__idx).isJsonNull() ? null : del.get(__idx).getAsJsonObject();
                if (null != item && !item.isJsonNull()) {
                    // The label parser returns null for an empty object, and that null is still
                    // added. So [{"name":"a"}, null, {}] becomes a two-entry list [label a, null],
                    // and serializing it again writes only [{"name":"a"}].
                    target.labelList.add(Api_NodeORDERCOMMENT_CommentLabel.deserialize(item));
                }
            }
        }

        JsonElement _spuCommentInfoVO = source.get("spuCommentInfoVO");
        if(null != _spuCommentInfoVO && !_spuCommentInfoVO.isJsonNull())
            target.spuCommentInfoVO = Api_NodeORDERCOMMENT_SpuCommentInfoVO.deserialize(_spuCommentInfoVO.getAsJsonObject());
        JsonElement _pageLink = source.get("pageLink");
        if(null != _pageLink && !_pageLink.isJsonNull())
            target.pageLink = _pageLink.getAsString();

        return target;
    }

}
