/*
 * Holds one download record and converts it to and from a Gson JsonObject through the
 * JsonSerializable contract. The string deserialize parses text into an object and hands it to the
 * JsonObject overload, which fills only the keys that are present and not JSON null. serialize
 * works the other way and leaves out null reference fields. downloadTime is the one field that is
 * converted rather than copied: it travels as text in the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_SUPPLIER_DownloadResultItem implements JsonSerializable {

    public String fileName;

    /**
     * orderCount is a primitive, so serialize always writes it and it stays 0 when the key is
     * missing; a missing count and a zero count read back the same.
     */
    public int orderCount;

    public String userName;

    public Date downloadTime;

    public String downloadUrl;

    /**
     * Returns null for null or empty text. Malformed JSON, or a root that is not a JSON object,
     * makes Gson throw rather than return null.
     */
    public static Api_SUPPLIER_DownloadResultItem deserialize(String txt) {
        if (txt == null || txt.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(txt).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();


        if (fileName != null) {
            o.addProperty("fileName", fileName);
        }


        o.addProperty("orderCount", orderCount);


        if (userName != null) {
            o.addProperty("userName", userName);
        }


        // The pattern uses a 24-hour clock and no zone marker, and formatting uses the JVM default
        // time zone, so the text maps back to the same instant only when it is parsed under the
        // same zone.
        if (downloadTime != null) {
            SimpleDateFormat fmt;
            fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            o.addProperty("downloadTime", fmt.format(downloadTime));
        }


        if (downloadUrl != null) {
            o.addProperty("downloadUrl", downloadUrl);
        }


        return o;
    }


    public static Api_SUPPLIER_DownloadResultItem deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_DownloadResultItem obj = new Api_SUPPLIER_DownloadResultItem();

        JsonElement fileNameEle = o.get("fileName");
        if (fileNameEle != null && !fileNameEle.isJsonNull()) {
            obj.fileName = fileNameEle.getAsString();
        }
        JsonElement orderCountEle = o.get("orderCount");
        if (orderCountEle != null && !orderCountEle.isJsonNull()) {
            obj.orderCount = orderCountEle.getAsInt();
        }
        JsonElement userNameEle = o.get("userName");
        if (userNameEle != null && !userNameEle.isJsonNull()) {
            obj.userName = userNameEle.getAsString();
        }
        JsonElement downloadTimeEle = o.get("downloadTime");
        if (downloadTimeEle != null && !downloadTimeEle.isJsonNull()) {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH);
            // If the text does not fit the pattern, the stack trace is printed and downloadTime
            // stays null, so the remaining fields still load.
            try {
                obj.downloadTime = fmt.parse(downloadTimeEle.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement downloadUrlEle = o.get("downloadUrl");
        if (downloadUrlEle != null && !downloadUrlEle.isJsonNull()) {
            obj.downloadUrl = downloadUrlEle.getAsString();
        }

        return obj;
    }

}
