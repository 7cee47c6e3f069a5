// Stand-in for the ExpandableTextView library (not served by any registry): only the members the app calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * A text that, where it may fold (setNeedExpend), shows its first lines with 展开 after them;
 * a tap shows it whole with 收起, and tells the listener which way it went.
 */
public class ExpandableTextView extends AppCompatTextView {
    /** Lines shown while folded. */
    static final int FOLDED_LINES = 4;
    static final String EXPAND = "展开";
    static final String CONTRACT = "收起";

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private CharSequence content = "";
    private boolean needExpend = true;
    private boolean expanded;
    private OnExpandOrContractClickListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> toggle());
    }

    /** true: the text starts folded; false: it starts whole. */
    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
        this.expanded = !needExpend;
        render();
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }

    private boolean foldable() {
        return content.length() > 0 && content.toString().split("\n", -1).length > FOLDED_LINES
                || content.length() > FOLDED_LINES * 20;
    }

    private void toggle() {
        if (!foldable()) {
            return;
        }
        expanded = !expanded;
        render();
        if (listener != null) {
            listener.onClick(expanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
        }
    }

    private void render() {
        if (!foldable()) {
            setMaxLines(Integer.MAX_VALUE);
            setText(content);
            return;
        }
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setText(content + (needExpend ? " " + CONTRACT : ""));
        } else {
            setMaxLines(FOLDED_LINES);
            String[] lines = content.toString().split("\n", -1);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < Math.min(lines.length, FOLDED_LINES); i++) {
                shown.append(i == 0 ? "" : "\n").append(lines[i]);
            }
            String text = shown.length() > FOLDED_LINES * 20 ? shown.substring(0, FOLDED_LINES * 20) : shown.toString();
            setText(text + "… " + EXPAND);
        }
    }
}
