// Stand-in for the mini-program host's native plug-in interface (not served by any registry).
package com.tencent.luggage.wxa.SaaA.plugin;

public interface NativePluginInterface {
    String getPluginID();
}
