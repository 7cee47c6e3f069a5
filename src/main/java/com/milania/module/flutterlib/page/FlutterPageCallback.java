/*
 * Callbacks a hybrid Flutter screen implements to hear about its FlutterView and engine.
 * HybridFlutterActivity, when it implements this, calls onFlutterViewCreated once the view is its
 * content and onFlutterViewDestroyed before its own teardown.
 */
package com.milania.module.flutterlib.page;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.PluginRegistry;

/**
 * What a hybrid Flutter page hears about its Flutter view and engine.
 */
public interface FlutterPageCallback {

    void onFlutterViewCreated(@NonNull FlutterView flutterView);

    void onFlutterViewDestroyed(FlutterView flutterView);

    void onEngineAttached(@NonNull FlutterView flutterView, @NonNull FlutterEngine flutterEngine);

    void onEngineDetached(@NonNull FlutterView flutterView, @NonNull FlutterEngine flutterEngine);

    void configureFlutterEngine(@NonNull FlutterEngine flutterEngine);

    void cleanUpFlutterEngine(@NonNull FlutterEngine flutterEngine);

    void onError(@NonNull Throwable throwable);

    void onRegisterPlugins(PluginRegistry pluginRegistry);
}
