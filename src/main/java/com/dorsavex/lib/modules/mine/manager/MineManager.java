package com.dorsavex.lib.modules.mine.manager;

/**
 * The "mine" (user centre) state kept between screens. The mine page loads its data each time it
 * is shown, so nothing is held here yet that a refresh would renew; the welcome screen calls
 * refresh on a first launch.
 */
public class MineManager {

    /**
     * @param force  reload even if fresh
     * @param notify tell the mine page when done
     */
    public static void refresh(boolean force, boolean notify) {
    }
}
