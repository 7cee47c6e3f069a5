// Stand-in for the app's API gateway (tests and the local start only): one gateway method.
package stubs.server;

import com.google.gson.JsonObject;

/** Does one gateway method's work and returns its content (the response class's JSON object). */
public interface GatewayMethod {
    JsonObject call(GatewayCall call) throws Exception;
}
