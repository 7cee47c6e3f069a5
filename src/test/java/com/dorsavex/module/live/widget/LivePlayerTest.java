/*
 * Checks that a stream stopped with stopPlay asks for a restart, and that it does not while either
 * the system pause flag or the user pause flag is set.
 */
package com.dorsavex.module.live.widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {

    @Test
    public void aStoppedStreamRestartsOnlyWhenNobodyPausedIt() {
        LivePlayer player = new LivePlayer();
        player.prepare(RuntimeEnvironment.getApplication(), LivePlayer.TYPE_LIVE);
        player.setStreamUrls("STAND", "", "", "rtmp://flue");
        player.startPlay();
        assertTrue(player.isPlaying());

        player.stopPlay();
        assertTrue(player.needRestart());
        // The system flag is cleared before the user flag is set, so each false result comes from
        // one flag alone.
        player.setMIsPauseBySystem(true);
        assertFalse(player.needRestart());
        player.setMIsPauseBySystem(false);
        player.setMIsPauseByUser(true);
        assertFalse(player.needRestart());
    }
}
