/*
 * Creates an embedded Flutter search page: newInstance configures the builder for texture
 * rendering and a route built from the given page URL, and the builder is bound to this class so
 * the cast of build() holds; isStandalone returns false.
 */
package com.dorsavex.modules.search.fragment;

import com.milania.module.flutterlib.page.FlutterRouteOptions;
import com.milania.module.flutterlib.page.HybridFlutterFragment;

import io.flutter.embedding.android.FlutterView;

public class SearchFlutterFragment extends HybridFlutterFragment {
    public static SearchFlutterFragment newInstance(String pageUrl){
        SearchFlutterFragmentBuilder builder = new SearchFlutterFragmentBuilder();
        builder.renderMode(FlutterView.RenderMode.texture);
        builder.routeOptions(new FlutterRouteOptions.Builder(pageUrl).build());
        return (SearchFlutterFragment) builder.build();
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    public static class SearchFlutterFragmentBuilder
            extends HybridFlutterFragment.Builder<SearchFlutterFragmentBuilder> {
        public SearchFlutterFragmentBuilder() {
            super(SearchFlutterFragment.class);
        }
    }
}
