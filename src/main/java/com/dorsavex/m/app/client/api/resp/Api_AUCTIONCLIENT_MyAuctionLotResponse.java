/*
 * Holds a list of lot records plus three counts and a paging cursor, converted to and from Gson
 * JSON. serialize() writes each non-null record through its own serialize() into an array and
 * always writes the four ints. deserialize(JsonObject) rebuilds the list by passing each array
 * entry to Api_AUCTIONCLIENT_AuctionLotRecord.deserialize. Null records are dropped in both
 * directions, so record positions can shift after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONCLIENT_MyAuctionLotResponse implements JsonSerializable {
    /**
     * When null, the "auctionLotRecords" key is omitted, while an empty list is written as [] and
     * read back as an empty list.
     */
    public List<Api_AUCTIONCLIENT_AuctionLotRecord> auctionLotRecords;
    /**
     * 未付款数
     */
    public int notPaidLotCount;
    /**
     * 领先数
     */
    public int biddingLotCount;
    /**
     * 已经缴纳的保证金
     */
    public int totalPayActiveDeposit;
    /**
     * 分页游标
     */
    public int cursor;

    public static Api_AUCTIONCLIENT_MyAuctionLotResponse deserialize(String jsonString) {
        if (null != jsonString && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (null != auctionLotRecords) {
            JsonArray jsonArray = new JsonArray();
            for (Api_AUCTIONCLIENT_AuctionLotRecord auctionLotRecordsItem : auctionLotRecords) {
                // Null items are skipped, so a list a, null, b is written as a two-element array.
                if (null != auctionLotRecordsItem) {
                    jsonArray.add(auctionLotRecordsItem.serialize());
                }
            }
            json.add("auctionLotRecords", jsonArray);
        }
        // The four ints are always written, so the output is never {} and reads back as a non-null
        // instance.
        json.addProperty("notPaidLotCount", notPaidLotCount);
        json.addProperty("biddingLotCount", biddingLotCount);
        json.addProperty("totalPayActiveDeposit", totalPayActiveDeposit);
        // cursor is written even when 0. After deserialize, an absent cursor cannot be told apart
        // from 0.
        json.addProperty("cursor", cursor);
        return json;
    }

    public static Api_AUCTIONCLIENT_MyAuctionLotResponse deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_MyAuctionLotResponse ret = new Api_AUCTIONCLIENT_MyAuctionLotResponse();
        JsonElement auctionLotRecordsElement = json.get("auctionLotRecords");
        if (null != auctionLotRecordsElement && !auctionLotRecordsElement.isJsonNull()) {
            JsonArray jsonArray = auctionLotRecordsElement.getAsJsonArray();
            final int size = jsonArray.size();
            // Capacity matches the array length, but the list can end up shorter because null
            // entries are skipped below. For example, [{...}, null, {...}] gives two records.
            ret.auctionLotRecords = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonObject jsonObject = null;
                if (!(jsonArray.get(i).isJsonNull())) {
                    // A non-null entry that is not an object, such as a number, makes
                    // getAsJsonObject throw IllegalStateException and aborts the whole call.
                    jsonObject = jsonArray.get(i).getAsJsonObject();
                }
                if (null == jsonObject || jsonObject.isJsonNull()) {
                    continue;
                }
                // Whatever the record deserializer returns is added as is, and the order of the
                // non-null entries is kept.
                ret.auctionLotRecords.add(Api_AUCTIONCLIENT_AuctionLotRecord.deserialize(jsonObject));
            }
        }
        JsonElement notPaidLotCountElement = json.get("notPaidLotCount");
        if (null != notPaidLotCountElement && !notPaidLotCountElement.isJsonNull()) {
            ret.notPaidLotCount = notPaidLotCountElement.getAsInt();
        }
        JsonElement biddingLotCountElement = json.get("biddingLotCount");
        if (null != biddingLotCountElement && !biddingLotCountElement.isJsonNull()) {
            ret.biddingLotCount = biddingLotCountElement.getAsInt();
        }
        JsonElement totalPayActiveDepositElement = json.get("totalPayActiveDeposit");
        if (null != totalPayActiveDepositElement && !totalPayActiveDepositElement.isJsonNull()) {
            ret.totalPayActiveDeposit = totalPayActiveDepositElement.getAsInt();
        }
        JsonElement cursorElement = json.get("cursor");
        if (null != cursorElement && !cursorElement.isJsonNull()) {
            ret.cursor = cursorElement.getAsInt();
        }
        return ret;
    }
}
