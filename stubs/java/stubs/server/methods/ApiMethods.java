// Stand-in for the app's API gateway (tests and the local start only): the methods that belong to
// no part's data (push binding, the privacy answer).
package stubs.server.methods;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.DataFile;
import stubs.server.GatewayCall;
import stubs.server.MethodSet;
import stubs.server.StubServer;

/**
 * Gateway methods on stubs/data/api.json: binding a device to its push registration id (a binding,
 * device and registration id, keeps its number; a new device or a changed registration id gets the
 * next one) and recording the user's answer to the privacy licence (each answer is kept, with the
 * signed-in user if any).
 */
public class ApiMethods implements MethodSet {

    private final DataFile data = new DataFile("api.json");

    @Override
    public void register(StubServer server) {
        server.register("notification.jiguangDeviceBinding", call -> {
            String deviceId = String.valueOf(call.number("deviceId"));
            String regId = call.string("jgRegId");
            synchronized (data) {
                JsonObject bindings = root().getAsJsonObject("pushBindings");
                JsonObject byDevice = bindings.getAsJsonObject("byDevice");
                JsonObject binding = byDevice.has(deviceId) ? byDevice.getAsJsonObject(deviceId) : null;
                if (binding == null || !regId.equals(binding.get("jgRegId").getAsString())) {
                    long id = bindings.get("nextBindingId").getAsLong();
                    bindings.addProperty("nextBindingId", id + 1);
                    binding = new JsonObject();
                    binding.addProperty("id", id);
                    binding.addProperty("jgRegId", regId);
                    byDevice.add(deviceId, binding);
                }
                String apnId = call.string("apnId", null);
                if (apnId != null) binding.addProperty("apnId", apnId);
                if (call.userId != null) binding.addProperty("userId", call.userId);
                return GatewayCall.value(binding.get("id").getAsLong());
            }
        });
        server.register("user.submitUserPrivacyProtectRecord", call -> {
            JsonObject record = new JsonObject();
            record.addProperty("license", call.string("license"));
            record.addProperty("licenseVersion", call.string("licenseVersion"));
            if (call.userId != null) record.addProperty("userId", call.userId);
            record.addProperty("time", System.currentTimeMillis());
            synchronized (data) {
                JsonArray records = root().getAsJsonArray("privacyRecords");
                records.add(record);
            }
            return GatewayCall.value(true);
        });
    }

    private JsonObject root() {
        return data.root().getAsJsonObject();
    }
}
