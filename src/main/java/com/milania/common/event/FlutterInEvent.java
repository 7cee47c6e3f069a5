package com.milania.common.event;

/**
 * An event a Flutter page sends to the native side, its arguments as a JSON text.
 */
public class FlutterInEvent {

    private final String jsonArgs;

    public FlutterInEvent(String jsonArgs) {
        this.jsonArgs = jsonArgs;
    }

    public String getJsonArgs() {
        return jsonArgs;
    }
}
