/*
 * Stand-in for the maps library's MapView, which draws no map: a plain frame that keeps its
 * overlays and shows zoom buttons when built-in zoom controls are turned on.
 */
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final ZoomControls zoomControls;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomControls = new ZoomControls(context);
        zoomControls.setVisibility(View.GONE);
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setBuiltInZoomControls(boolean on) {
        zoomControls.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }
}
