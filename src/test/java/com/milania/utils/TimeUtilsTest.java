/*
 * Pins TimeUtils output for fixed millisecond inputs. The countdown shows hours:minutes:seconds,
 * lets hours pass 24, drops leftover milliseconds and shows negatives as zeros; the duration shows
 * minutes:seconds.
 */
package com.milania.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TimeUtilsTest {
    @Test
    public void countdownAndDuration() {
        // 3723999 = 3600000 + 120000 + 3000 + 999, so the 999 ms are cut off, not rounded up.
        assertEquals("01:02:03", TimeUtils.formatCountdown(3723999L));
        assertEquals("26:00:00", TimeUtils.formatCountdown(26L * 3600 * 1000));
        assertEquals("00:00:00", TimeUtils.formatCountdown(-5L));
        assertEquals("01:05", TimeUtils.formatDuration(65000L));
    }
}
