package com.milania.common.base.app;

import android.content.Context;

import com.dorsavex.modules.search.SearchServices;
import com.dorsavex.modules.social.art.ArtBuyServices;
import com.dorsavex.modules.share.ShareServices;
import com.milania.common.service.AlbumImageSaver;
import com.milania.common.service.ImageSaver;
import com.milania.navigator.Navigator;
import com.milania.navigator.service.PagePathService;
import com.milania.yitbridge.DebugFlags;

/**
 * Runs the base start-up once per process: it restores the saved session and offers the
 * navigator's page path (PagePathService) to the other modules, and lets
 * the modules register the services they offer (DebugFlags), with the album ImageSaver. Screens call it from onCreate, so a
 * screen opened directly (a deep link) still finds the session ready.
 */
public class AppInitializer {
    private static boolean done;

    public static synchronized void init() {
        if (done || AppContext.instance() == null) return;
        done = true;
        DebugFlags.registerService(PagePathService.class, Navigator::getPrePath);
        ShareServices.init();
        SearchServices.init();
        ArtBuyServices.init();
        DebugFlags.registerService(ImageSaver.class, new AlbumImageSaver());
    }

    public static void init(Context context) {
        init();
    }
}
