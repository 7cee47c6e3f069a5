/*
 * Sets the sub text to a fixed dp size and shifts its baseline to line up with a main text
 * measured with a separate paint. An alignType of 1 aligns bottoms, 2 centres the sub text on the
 * main text, and 3 leaves the baseline alone. The shift is computed while drawing and reused when
 * measuring.
 */
package com.milania.common.utils.simplifyspan.customspan;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;

/**
 * 自定义AbsoluteSizeSpan
 */
public class CustomAbsoluteSizeSpan extends AbsoluteSizeSpan {

    private int alignType;
    private TextPaint paint;
    private String subText;
    private String mainText;
    /**
     * Shift from the last updateDrawState call; 0 until then and reused by updateMeasureState.
     */
    private int baselineOffset;
    private Rect mainBounds = new Rect();
    private Rect subBounds = new Rect();

    public CustomAbsoluteSizeSpan(String mainText, String subText, int size, TextPaint paint, int alignType) {
        super(size, true);
        this.subText = subText;
        this.paint = paint;
        this.alignType = alignType;
        this.mainText = mainText;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // 类型3不做偏移
        if (alignType == 3) {
            return;
        }

        // 主文案对齐
        paint.getTextBounds(mainText, 0, mainText.length(), mainBounds);
        // Measured after super has applied the new size, so these bounds are those of the resized
        // sub text.
        ds.getTextBounds(subText, 0, subText.length(), subBounds);

        // 主文案高度
        int mainHeight = mainBounds.height();
        // 主文案字体底部距离
        int mainBottomAlignOffset = mainBounds.bottom - subBounds.bottom;

        switch (alignType) {
            // 底部对齐
            case 1:
                // Example: main height 35 with bottom 5 and sub height 18 with bottom 3 give an
                // offset of 2, so 35 - 18 - 2 = 15.
                baselineOffset = mainHeight - subBounds.height() - mainBottomAlignOffset;
                break;

            // 居中对齐
            case 2:
                // With the same numbers: 35/2 - 18/2 - 2 = 17 - 9 - 2 = 6, using integer halves.
                baselineOffset = mainHeight / 2 - subBounds.height() / 2 - mainBottomAlignOffset;
                break;

            default:
                break;
        }
        // Subtracted from the shift already set by earlier spans, so the shifts stack.
        ds.baselineShift -= baselineOffset;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        // Applies the same shift during measurement so layout spacing matches what is drawn.
        paint.baselineShift -= baselineOffset;
    }
}
