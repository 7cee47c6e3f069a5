package com.milania.module.flutterlib.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.milania.common.base.BaseFragment;
import com.milania.module.shell.R;

import io.flutter.embedding.android.FlutterView;

/**
 * A page drawn by Flutter inside a native screen: it hosts a FlutterView that runs the route of its
 * FlutterRouteOptions. Subclasses say how it sits in its host (standalone, transparent, with a
 * title bar) and set the status bar; the builder makes the fragment with its route and render mode.
 */
public class HybridFlutterFragment extends BaseFragment {

    protected static final String ARG_ROUTE_PATH = "arg_flutter_route";
    protected static final String ARG_RENDER_MODE = "arg_flutterview_render_mode";

    protected FlutterView flutterView;

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_flutter_fragment_hybrid;
    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        String mode = args == null ? null : args.getString(ARG_RENDER_MODE);
        FlutterView.RenderMode renderMode = mode == null ? FlutterView.RenderMode.surface : FlutterView.RenderMode.valueOf(mode);
        flutterView = new FlutterView(view.getContext(), renderMode);
        flutterView.setRoute(getRoutePath());
        ((ViewGroup) view).addView(flutterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        updateStatusBar(false);
    }

    /** The route's path, which is also this page's navigator path. */
    public String getRoutePath() {
        Bundle args = getArguments();
        return args == null ? "" : args.getString(ARG_ROUTE_PATH, "");
    }

    @Override
    public String getNavigatorPath() {
        String path = getRoutePath();
        return path.isEmpty() ? super.getNavigatorPath() : path;
    }

    /** Runs the page's route again (a tap on its tab while it is shown). */
    public void refreshPage(String pageId) {
        if (flutterView != null) {
            flutterView.setRoute(getRoutePath());
        }
    }

    public boolean isStandalone() {
        return true;
    }

    public boolean isStandalonePage() {
        return isStandalone();
    }

    public boolean isTransparent() {
        return false;
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean isNavigationHidden() {
        return true;
    }

    /** Sets the host's status bar for this page; isAddTab: the page is shown as a tab. */
    public void updateStatusBar(boolean isAddTab) {
    }

    /** Sets the status bar again when the page comes back into view. */
    public void refreshStatusBar() {
    }

    public static class Builder<B extends Builder<B>> {
        private final Class<? extends HybridFlutterFragment> fragmentClass;
        private FlutterView.RenderMode renderMode = FlutterView.RenderMode.surface;
        private FlutterRouteOptions routeOptions;

        public Builder(@NonNull Class<? extends HybridFlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        @SuppressWarnings("unchecked")
        public B renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return (B) this;
        }

        public B setRenderMode(FlutterView.RenderMode renderMode) {
            return renderMode(renderMode);
        }

        @SuppressWarnings("unchecked")
        public B routeOptions(FlutterRouteOptions routeOptions) {
            this.routeOptions = routeOptions;
            return (B) this;
        }

        public B setRouteOptions(FlutterRouteOptions routeOptions) {
            return routeOptions(routeOptions);
        }

        @SuppressWarnings("unchecked")
        public <T extends HybridFlutterFragment> T build() {
            try {
                HybridFlutterFragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_ROUTE_PATH, routeOptions == null ? "" : routeOptions.path);
                args.putString(ARG_RENDER_MODE, renderMode.name());
                args.putString("navigatorPath", routeOptions == null ? "" : routeOptions.path);
                fragment.setArguments(args);
                return (T) fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not create " + fragmentClass.getName(), e);
            }
        }
    }
}
