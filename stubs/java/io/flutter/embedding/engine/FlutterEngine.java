// Stand-in for the Flutter engine (not served by any registry): a plain handle with no Dart runtime.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {
    public FlutterEngine(Context context) {
    }
}
