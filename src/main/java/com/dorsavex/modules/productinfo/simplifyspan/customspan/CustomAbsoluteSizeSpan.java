/*
 * Draws a span at a fixed dip size and shifts its baseline so its glyphs line up with a reference
 * text measured with another paint. Mode 1 lines up the tops, mode 2 lines up the vertical
 * centres, and mode 3 leaves the baseline alone. updateMeasureState reapplies whatever offset the
 * last draw computed.
 */
package com.dorsavex.modules.productinfo.simplifyspan.customspan;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

public class CustomAbsoluteSizeSpan extends AbsoluteSizeSpan {
    // 对齐方式
    private int alignMode;
    // 参考的TextPaint
    private TextPaint referencePaint;
    // 基准框
    private Rect referenceBounds = new Rect();
    // 自身的spanBounds
    private Rect spanBounds = new Rect();
    // 偏移量
    private int baselineOffset;
    // spanText
    private String spanText;
    // referenceText
    private String referenceText;

    public CustomAbsoluteSizeSpan(String refernceText, String spanText, int size, TextPaint referencePaint, int alignMode) {
        super(size, true);
        this.spanText = spanText;
        this.referencePaint = referencePaint;
        this.alignMode = alignMode;
        this.referenceText = refernceText;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (alignMode == 3) {
            return;
        }
        //基准
        referencePaint.getTextBounds(referenceText,0,referenceText.length(),referenceBounds);
        //span
        ds.getTextBounds(spanText,0,spanText.length(),spanBounds);
        //计算偏移
        int h1 = referenceBounds.height();
        int bottom = referenceBounds.bottom;
        int h2 = spanBounds.height();
        int bottom1 = spanBounds.bottom;
        // Subtracting the offset from baselineShift raises the span so that its glyph box lands on
        // the reference box. For example, with a reference height of 30 and bottom of 6, and a
        // span height of 20 and bottom of 4, mode 1 gives 30-20-2=8 px and mode 2 gives 15-10-2=3
        // px. Any other mode keeps the previous offset, which starts at 0.
        switch (alignMode) {
            case 1:
                baselineOffset = h1 - h2 - (bottom - bottom1);
                break;
            case 2:
                baselineOffset = h1 / 2 - h2 / 2 - (bottom - bottom1);
                break;
        }
        ds.baselineShift -= baselineOffset;
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        super.updateMeasureState(ds);
        ds.baselineShift -= baselineOffset;
    }
}
