/*
 * Converts a response holding three nested parts to and from Gson JSON, with one key per field
 * under the field's own name. The string entry point parses the text and hands the resulting
 * object to the JsonObject overload, which fills each field by calling that nested type's own
 * deserialize. Serialize walks the same fields the other way, calling each part's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GetCommentsListV2Res implements JsonSerializable {
    
    public Api_NodePRODUCT_CommentListStatistic commentStatistic;
    public Api_NodePRODUCTORDERS_Comments allComments;
    public Api_NodePRODUCTORDERS_TrialCommentsTips trialTips;
    
    /**
     * Null or empty text returns null before parsing; text that is malformed, or whose top level
     * is not a JSON object, makes Gson throw instead of returning null.
     */
    public static Api_NodePRODUCT_GetCommentsListV2Res deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        // Null fields are left out rather than written as JSON null, so a model with nothing set
        // becomes {}.
        JsonObject json = new JsonObject();
        
        if (commentStatistic != null) {
            json.add("commentStatistic", commentStatistic.serialize());
            }
        if (allComments != null) {
            json.add("allComments", allComments.serialize());
            }
        if (trialTips != null) {
            json.add("trialTips", trialTips.serialize());
            }
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetCommentsListV2Res deserialize(JsonObject json) {
        // An empty object also returns null, so the {} produced by serializing a blank model reads
        // back as null, not as an empty model.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetCommentsListV2Res model = new Api_NodePRODUCT_GetCommentsListV2Res();
        
        JsonElement commentStatisticElement = json.get("commentStatistic");
        if (commentStatisticElement != null && !commentStatisticElement.isJsonNull()) {
            model.commentStatistic = Api_NodePRODUCT_CommentListStatistic.deserialize(commentStatisticElement.getAsJsonObject());
            }
        JsonElement allCommentsElement = json.get("allComments");
        if (allCommentsElement != null && !allCommentsElement.isJsonNull()) {
            model.allComments = Api_NodePRODUCTORDERS_Comments.deserialize(allCommentsElement.getAsJsonObject());
            }
        JsonElement trialTipsElement = json.get("trialTips");
        if (trialTipsElement != null && !trialTipsElement.isJsonNull()) {
            model.trialTips = Api_NodePRODUCTORDERS_TrialCommentsTips.deserialize(trialTipsElement.getAsJsonObject());
            }
        
        return model;
    }
    
    }
