/*
 * Creates a Flutter page fragment that opens the named route with texture rendering and reports
 * itself as not transparent.
 */
package com.dorsavex.modules.v3.fragment;

import com.milania.module.flutterlib.page.FlutterRouteOptions;
import com.milania.module.flutterlib.page.HybridFlutterFragment;

import io.flutter.embedding.android.FlutterView;

public class CMSFlutterFragment extends HybridFlutterFragment {
    public static CMSFlutterFragment newInstance(String pageName) {
        Builder builder = (Builder) new Builder()
                .renderMode(FlutterView.RenderMode.texture);
        builder.routeOptions(new FlutterRouteOptions.Builder(pageName).build());
        return (CMSFlutterFragment) builder.build();
    }

    @Override
    public boolean isTransparent() { return false; }

    public static class Builder extends HybridFlutterFragment.Builder<Builder> {

        public Builder() {
            // Passes this class to the parent builder; newInstance's cast of the built fragment to
            // CMSFlutterFragment relies on it.
            super(CMSFlutterFragment.class);
        }
    }
}
