/*
 * Shows a Flutter route as a full screen: onCreate builds a FlutterView from the render mode and
 * route read from the intent and makes it the content view. IntentBuilder writes those same two
 * extras, so intents it makes match what onCreate reads. The view is held in flutterView from
 * onCreate to onDestroy.
 */
package com.milania.module.flutterlib.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.milania.common.base.BaseActivity;

import io.flutter.embedding.android.FlutterView;

/**
 * A screen drawn by Flutter: it shows a FlutterView that runs the route it was started with (the
 * "arg_flutter_route" extra its IntentBuilder sets). A subclass that is a FlutterPageCallback hears
 * when the view is made and goes.
 */
public class HybridFlutterActivity extends BaseActivity {

    protected static final String ARG_ROUTE_PATH = "arg_flutter_route";
    protected static final String ARG_RENDER_MODE = "arg_flutterview_render_mode";

    protected FlutterView flutterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing render-mode extra means surface; a present one must be a RenderMode constant's
        // name, since valueOf throws on any other text.
        String renderModeName = getIntent() == null ? null : getIntent().getStringExtra(ARG_RENDER_MODE);
        flutterView = new FlutterView(this, renderModeName == null
                ? FlutterView.RenderMode.surface : FlutterView.RenderMode.valueOf(renderModeName));
        FlutterRouteOptions options = getStartRouteOptions();
        // With no start route, the screen's navigator path is run instead.
        flutterView.setRoute(options == null ? getNavigatorPath() : options.path);
        setContentView(flutterView);
        if (this instanceof FlutterPageCallback) {
            ((FlutterPageCallback) this).onFlutterViewCreated(flutterView);
        }
    }

    @Override
    public void onDestroy() {
        // The callback runs before super.onDestroy(), so it sees the screen before the base
        // class's teardown.
        if (this instanceof FlutterPageCallback) {
            ((FlutterPageCallback) this).onFlutterViewDestroyed(flutterView);
        }
        super.onDestroy();
    }

    /** The route the screen was started with, or null. */
    public FlutterRouteOptions getStartRouteOptions() {
        String path = getIntent() == null ? null : getIntent().getStringExtra(ARG_ROUTE_PATH);
        // An empty path counts as no route: an IntentBuilder without routeOptions writes "", which
        // is read back here as null.
        return TextUtils.isEmpty(path) ? null : new FlutterRouteOptions.Builder(path).build();
    }

    /** Makes the intent that opens a hybrid screen on a route. */
    public static class IntentBuilder<B extends IntentBuilder<B>> {
        private final Class<? extends HybridFlutterActivity> activityClass;
        private FlutterRouteOptions routeOptions;
        /**
         * Must not be set to null, because build() calls name() on it.
         */
        private FlutterView.RenderMode renderMode = FlutterView.RenderMode.surface;

        public IntentBuilder(@NonNull Class<? extends HybridFlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        /**
         * The cast to B lets a subclass builder keep chaining its own methods; it holds when each
         * subclass names itself as B.
         */
        @SuppressWarnings("unchecked")
        public B routeOptions(FlutterRouteOptions routeOptions) {
            this.routeOptions = routeOptions;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return (B) this;
        }

        public Intent build(@NonNull Context context) {
            return new Intent(context, activityClass)
                    .putExtra(ARG_ROUTE_PATH, routeOptions == null ? "" : routeOptions.path)
                    .putExtra(ARG_RENDER_MODE, renderMode.name());
        }
    }
}
