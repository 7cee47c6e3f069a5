/*
 * Runs inside ApiClient's async task. execute turns each page map into a PageRequest, sends them
 * all in one ApiClient.execute batch, then checks them in list order and collects their parsed
 * JSON contents. A nonzero return code is thrown out of the task as a LocalException carrying that
 * call's message and code.
 */
package com.dorsavex.module.weex.network;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends the gateway calls that a Weex page describes: each map names the "method" (or "_mt"),
 * optionally its "securityType" (or "_st", default 1) and its "params". The callback gets the
 * content of a single call, or a JSON array of the contents of several, as text; the first call
 * that fails fails them all.
 */
public class RequestSender {

    private final List<Map<Object, Object>> requests;

    private RequestSender(List<Map<Object, Object>> requests) {
        this.requests = requests;
    }

    public static RequestSender send(List<Map<Object, Object>> requests) {
        return new RequestSender(requests);
    }

    public void execute(ApiCallback<String> callback) {
        ApiClient.executeAsync(new ApiTask<String>() {
            @Override
            public String execute() throws Exception {
                // The PageRequests are built inside the task, so a bad map (for example a
                // securityType that is not a number) fails in the background task, not in the
                // caller.
                List<PageRequest> calls = new ArrayList<>();
                for (Map<Object, Object> request : requests) {
                    calls.add(new PageRequest(request));
                }
                ApiClient.execute(calls.toArray(new ApiRequest<?>[0]));
                JsonArray contents = new JsonArray();
                for (PageRequest call : calls) {
                    // Return codes are checked only after the whole batch has run; a nonzero code
                    // on any call discards the contents already collected.
                    if (call.getReturnCode() != 0) {
                        throw new LocalException(call.getReturnMessage(), call.getReturnCode());
                    }
                    // A null response becomes {}, so the array keeps one slot per call, in request
                    // order.
                    contents.add(call.getResponse() == null ? new JsonObject() : JsonParser.parseString(call.getResponse()));
                }
                // One call gives its object as text, e.g. {"a":1}; two give [{"a":1},{}]; an empty
                // request list gives [].
                return contents.size() == 1 ? contents.get(0).toString() : contents.toString();
            }
        }, callback);
    }

    /**
     * The key wins whenever it is present, even when it maps to null; only an absent key falls
     * back to the alias.
     */
    private static Object pick(Map<Object, Object> map, String key, String alias) {
        return map.containsKey(key) ? map.get(key) : map.get(alias);
    }

    static class PageRequest extends ApiRequest<String> {

        PageRequest(Map<Object, Object> request) {
            // A method missing under both names becomes the text "null", since String.valueOf is
            // applied to null.
            super(String.valueOf(pick(request, "method", "_mt")), securityType(request));
            Object params = request.get("params");
            if (params instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                    Object v = e.getValue();
                    // String and null values go in as they are; anything else, such as a nested
                    // map or the number 2.0, is written as JSON text by Gson.
                    this.params.put(String.valueOf(e.getKey()), v instanceof String || v == null ? (String) v : new Gson().toJson(v));
                }
            }
        }

        private static int securityType(Map<Object, Object> request) {
            Object type = pick(request, "securityType", "_st");
            // Accepts numbers or numeric text and truncates, so "2", 2.0 and 2.7 all give 2; text
            // that is not a number throws NumberFormatException.
            return type == null ? SECURITY_USER : (int) Double.parseDouble(type.toString());
        }

        @Override
        protected String getResult(JsonObject content) {
            // Keeps the content object as JSON text, or null when there is no content.
            return content == null ? null : content.toString();
        }
    }
}
