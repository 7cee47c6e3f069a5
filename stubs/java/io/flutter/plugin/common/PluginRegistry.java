// Stand-in for the Flutter engine's plugin registry (the engine is not served by any
// registry). Nothing registers plugins here.
package io.flutter.plugin.common;

public interface PluginRegistry {
}
