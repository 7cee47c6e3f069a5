// Stand-in for the Flutter engine's FlutterView (the engine is not served by any registry). There
// is no Dart runtime here: the view is an empty frame that shows the route it was asked for.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FlutterView extends FrameLayout {

    public enum RenderMode { surface, texture, image }

    private final TextView routeView;

    public FlutterView(Context context) {
        this(context, (AttributeSet) null);
    }

    /** The render mode is taken and not used: with no engine, every mode shows the same frame. */
    public FlutterView(Context context, RenderMode renderMode) {
        this(context, (AttributeSet) null);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routeView = new TextView(context);
        routeView.setGravity(Gravity.CENTER);
        addView(routeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the Flutter route this view would run. */
    public void setRoute(String route) {
        routeView.setText(route);
    }
}
