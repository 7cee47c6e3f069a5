/*
 * A text view that folds long text to a set number of lines ending in an ellipsis, and reports
 * whether the text is expanded, collapsed or too short to fold. All the work happens in onMeasure:
 * it lays out the full text at the content width, picks the text to show, calls the callback, and
 * sets its height from the line bounds. setContent must be called with a non-null callback before
 * the first measure. setChanged flips the state and triggers a new measure.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandTextView extends AppCompatTextView {
    boolean expanded;
    String text;
    private int maxLineCount = 5;

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    ExpandCallback callback;

    public interface ExpandCallback {
        void onExpanded();
        void onCollapsed();
        void onNotExpandable();
    }

    public void setContent(String text, boolean expanded, ExpandCallback callback) {
        this.text = text;
        this.expanded = expanded;
        this.callback = callback;
        setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        StaticLayout layout = new StaticLayout(text, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
        int lineCount = layout.getLineCount();
        // More lines than the limit means the text can fold; otherwise the full text shows and
        // onNotExpandable is called.
        if (lineCount > maxLineCount) {
            //可以收起
            if (expanded) {
                setText(text);
                callback.onExpanded();
            } else {
                float elSize = getPaint().measureText("...");
                int start = layout.getLineStart(maxLineCount - 1);
                int end = layout.getLineEnd(maxLineCount - 1);
                String substring = text.substring(start, end);
                String finalString = "";
                // Walks back from the end of the last kept line until the cut tail is at least as
                // wide as "...", so the ellipsis fits in the space that was freed.
                for (int i = substring.length() - 1; i >= 0; i--) {
                    String tempString = substring.substring(i);
                    float sz = getPaint().measureText(tempString);
                    if (sz >= elSize) {
                        finalString = substring.substring(0, i);
                        break;
                    }
                }
                finalString += "...";
                setText(text.substring(0, start) + finalString);
                callback.onCollapsed();
                // Capping lineCount makes the height loop below count only the kept lines.
                // Example: a limit of 5 with 8 laid-out lines gives the height of 5 lines plus the
                // padding.
                lineCount = maxLineCount;
            }
        } else {
            setText(text);
            callback.onNotExpandable();
        }
        int height = 0;
        for (int i = 0; i < lineCount; i++) {
            Rect bound = new Rect();
            layout.getLineBounds(i, bound);
            height += bound.height();
        }
        height += (getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setChanged (boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    /**
     * Takes effect on the next measure, because no relayout is requested here.
     */
    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }
}
