// Stand-in for the Flutter engine's plugin registry, under the shrunk name the app uses (the
// engine is not served by any registry). Nothing registers plugins here.
package io.flutter.plugin.common;

public interface l {
}
