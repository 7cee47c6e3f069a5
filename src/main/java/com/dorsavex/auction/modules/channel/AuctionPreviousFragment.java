/*
 * Shows a Flutter page inside a fragment. Render mode is set to texture and the route carries a
 * query asking the page to hide its own title. The native title bar is switched off as well.
 */
package com.dorsavex.auction.modules.channel;

import com.milania.module.flutterlib.page.FlutterRouteOptions;
import com.milania.module.flutterlib.page.HybridFlutterFragment;

import io.flutter.embedding.android.FlutterView;

public class AuctionPreviousFragment extends HybridFlutterFragment {
    /**
     * The builder is given this class, so `build()` yields an `AuctionPreviousFragment` and the
     * cast holds.
     */
    public static AuctionPreviousFragment newInstance() {
        HybridFlutterFragment.Builder<AuctionPreviousFragment.Builder> builder = new AuctionPreviousFragment.Builder();
        // Texture mode draws Flutter into a `TextureView`, which behaves like an ordinary view
        // when layered or animated with others.
        builder.renderMode(FlutterView.RenderMode.texture);
        builder.routeOptions(new FlutterRouteOptions.Builder("https://h5app.store.example/auction/previousList?hideTitle=true").build());
        return (AuctionPreviousFragment) builder.build();
    }

    /**
     * Exists only to pass this fragment class to the parent builder.
     */
    public static class Builder extends HybridFlutterFragment.Builder<AuctionPreviousFragment.Builder> {
        public Builder() {
            super(AuctionPreviousFragment.class);
        }
    }

    @Override
    public boolean isTitleBarEnabled() {
        // Title bar is off so the fragment shows no native header above the Flutter content.
        return false;
    }
}
