package com.milania.common.utils.span.style;

import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.milania.common.utils.span.listener.OnClickStateChangeListener;

import java.util.List;

/**
 * A clickable piece of text that tells its listeners when it is pressed and released, so they can
 * tell a short press from a long one. The text view it is made for gets a movement method that
 * reports the presses; pressedColor (may be null) is the piece's background while pressed.
 */
public class ClickStateSpan extends ClickableSpan {

    private final Integer pressedColor;
    private List<OnClickStateChangeListener> listeners;
    private boolean pressed;

    public ClickStateSpan(TextView textView, Integer pressedColor) {
        this.pressedColor = pressedColor;
        if (textView != null && !(textView.getMovementMethod() instanceof PressMovementMethod)) {
            textView.setMovementMethod(PressMovementMethod.INSTANCE);
        }
    }

    public void setOnClickStateChangeListeners(List<OnClickStateChangeListener> listeners) {
        this.listeners = listeners;
    }

    void setPressed(boolean pressed, View view) {
        if (this.pressed == pressed) return;
        this.pressed = pressed;
        view.invalidate();
        if (listeners == null) return;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onStateChanged(pressed, i);
        }
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        if (pressed && pressedColor != null) {
            ds.bgColor = pressedColor;
        }
    }

    /** Presses on a ClickStateSpan: down presses it, up releases it, leaving the text cancels it. */
    static class PressMovementMethod extends LinkMovementMethod {
        static final PressMovementMethod INSTANCE = new PressMovementMethod();
        private ClickStateSpan current;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                current = spanAt(widget, buffer, event);
                if (current != null) current.setPressed(true, widget);
                return current != null || super.onTouchEvent(widget, buffer, event);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ClickStateSpan span = current;
                current = null;
                if (span != null) {
                    span.setPressed(false, widget);
                    return true;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        private static ClickStateSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) return null;
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickStateSpan[] spans = buffer.getSpans(offset, offset, ClickStateSpan.class);
            return spans.length == 0 ? null : spans[0];
        }
    }
}
