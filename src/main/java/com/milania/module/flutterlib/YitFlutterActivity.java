/*
 * Flutter host activity that turns its launching Intent into a route string carrying query
 * parameters and passes it to the hybrid base class as the navigator path. buildNavigatorPath
 * picks the route from the intent extras or the start route options, then appends every other
 * extra as an encoded query parameter. getNavigatorPath reruns it on each call. A nested builder
 * creates intents for this class, and the page and engine hooks are left empty.
 */
package com.milania.module.flutterlib;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milania.common.utils.ImageUrlUtils;
import com.milania.module.flutterlib.page.FlutterPageCallback;
import com.milania.module.flutterlib.page.FlutterRouteOptions;
import com.milania.module.flutterlib.page.HybridFlutterActivity;
import com.milania.utils.JsonUtils;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.PluginRegistry;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class YitFlutterActivity extends HybridFlutterActivity implements FlutterPageCallback {

    /**
     * 拼接flutter页面路由，并将intent中的参数附加为query参数
     *
     * @return String navigatorPath
     */
    private String buildNavigatorPath(Intent intent) {
        StringBuilder sb = new StringBuilder();
        if (intent != null) {
            // The route is taken from target_url first, then navigatorPath, then the path in
            // getStartRouteOptions.
            String navigatorPath = intent.getStringExtra("target_url");
            if (TextUtils.isEmpty(navigatorPath)) {
                navigatorPath = intent.getStringExtra("navigatorPath");
                if (TextUtils.isEmpty(navigatorPath)) {
                    FlutterRouteOptions flutterRouteOptions = getStartRouteOptions();
                    if (flutterRouteOptions != null) {
                        navigatorPath = flutterRouteOptions.path;
                    }
                }
            }
            // Without a route, or without extras, the result is an empty string even when a route
            // was found.
            if (!TextUtils.isEmpty(navigatorPath) && intent.getExtras() != null && intent.getExtras().keySet() != null) {
                // One trailing '?' or '&' is trimmed so the loop adds exactly one separator. For
                // example, "/goods?" becomes "/goods", and an extra id=7 then yields
                // "/goods?id=7". A one-character route is kept as is.
                sb.append(navigatorPath.length() > 1 && (navigatorPath.endsWith("?") || navigatorPath.endsWith("&")) ?
                        navigatorPath.substring(0, navigatorPath.length() - 1) :
                        navigatorPath);
                Set<String> keys = intent.getExtras().keySet();
                // Every extra becomes a parameter, in the Bundle's key order, including target_url
                // and navigatorPath themselves. Only the Flutter launch keys below are skipped.
                for (String key : keys) {
                    // 过滤掉flutter启动参数的key
                    if (key.equals("arg_flutter_route") ||
                            key.equals("arg_initialization_args") ||
                            key.equals("arg_app_bundle_path") ||
                            key.equals("arg_dart_entrypoint") ||
                            key.equals("arg_flutterview_render_mode") ||
                            key.equals("arg_flutterview_transparency_mode")) {
                        continue;
                    }
                    Object value = intent.getExtras().get(key);
                    // Lists and maps are sent as JSON text. Null values and values whose string
                    // form is empty are left out.
                    if (value instanceof List || value instanceof Map) {
                        value = JsonUtils.toJson(value);
                    }
                    if (value != null && !TextUtils.isEmpty(value.toString())) {
                        // The separator is '&' once a '?' appears after position zero, so a route
                        // that already has a query continues it.
                        sb.append(sb.indexOf("?") > 0 ? "&" : "?");
                        sb.append(ImageUrlUtils.encode(key)).append("=").append(ImageUrlUtils.encode(value.toString()));
                    }
                }
            }
        }
        return sb.toString();
    }

    @Override
    public String getNavigatorPath() {

        // The route is rebuilt from the current intent on every call and written to the inherited
        // navigatorPath field before delegating to the parent.
        navigatorPath = buildNavigatorPath(getIntent());
        return super.getNavigatorPath();
    }

    public static class ActivityBuilder extends HybridFlutterActivity.IntentBuilder<ActivityBuilder> {
        protected ActivityBuilder() {
            super(YitFlutterActivity.class);
        }
    }

    public static ActivityBuilder createBuilder() {
        return new ActivityBuilder();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * These callback and engine overrides are empty, so this class adds no behavior to them.
     */
    @Override
    public void onFlutterViewDestroyed(FlutterView flutterView) {

    }

    @Override
    public void onFlutterViewCreated(@NonNull FlutterView flutterView) {

    }

    @Override
    public void onEngineAttached(@NonNull FlutterView flutterView, @NonNull FlutterEngine flutterEngine) {

    }

    @Override
    public void onEngineDetached(@NonNull FlutterView flutterView, @NonNull FlutterEngine flutterEngine) {

    }

    @Override
    public void cleanUpFlutterEngine(@NonNull FlutterEngine flutterEngine) {

    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {

    }

    @Override
    public void onRegisterPlugins(PluginRegistry pluginRegistry) {
    }

}
