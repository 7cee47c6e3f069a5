/*
 * Pins PriceFormatter's text for amounts given in cents, such as 1250 showing as 12.5 and 7 as
 * 0.07. It also covers grouping of thousands (1234550 gives 12,345.5) and a negative value below
 * one yuan.
 */
package com.milania.common.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PriceFormatterTest {
    @Test
    public void centsShowAsYuanWithoutTrailingZeros() {
        assertEquals("12.5", PriceFormatter.format(1250L));
        assertEquals("12", PriceFormatter.format(1200));
        assertEquals("0.07", PriceFormatter.formatPrice(7L));
        assertEquals("12.34", PriceFormatter.format(PriceFormatter.toYuan(1234L)));
        assertEquals("12,345.5", PriceFormatter.formatAmount(PriceFormatter.toYuan(1234550L)));
    }

    @Test
    public void aNegativeAmountUnderOneYuanKeepsItsSign() {
        // format is applied twice here, first to the cents and then to its own result, and the
        // text must still read -0.5.
        assertEquals("-0.5", PriceFormatter.format(PriceFormatter.format(-50L)));
    }
}
