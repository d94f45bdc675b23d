// Stand-in for the Baidu map SDK (com.baidu.mapapi): the real SDK is a native map renderer with a
// map server behind it and is not rebuilt here. Only what this app calls, done plainly.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map view: a plain background with the markers, the location dot and the info window drawn at
 * their projected positions. Drag pans, the +/- buttons zoom, a tap hits the info window, then the
 * topmost marker, then the map. Children: 0 the map surface, 1 the logo, 2 the zoom buttons.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Surface surface;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView logo = new TextView(context);
        logo.setText("地图");
        logo.setTextColor(Color.GRAY);
        logo.setPadding(12, 6, 12, 6);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        LinearLayout zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton(context, "+", 1f));
        zoomControls.addView(zoomButton(context, "−", -1f));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private TextView zoomButton(Context context, String text, float delta) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.DKGRAY);
        button.setBackgroundColor(Color.WHITE);
        button.setMinWidth(96);
        button.setMinHeight(96);
        button.setOnClickListener(v -> map.zoomBy(delta));
        return button;
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, while the real SDK's MapView resumes its map rendering here; onPause
     * below is likewise empty where the real one pauses rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /** After this the map reports no more status changes. */
    public void onDestroy() {
        map.destroy();
    }

    void redraw() {
        surface.invalidate();
    }

    private class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float touchSlop;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        Surface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /** The markers in drawing order: by z-index, then in the order they were added. */
        private List<Marker> markers() {
            List<Marker> list = new ArrayList<>();
            for (Overlay o : map.overlays()) {
                if (o instanceof Marker) list.add((Marker) o);
            }
            Collections.sort(list, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
            return list;
        }

        private RectF markerRect(Marker m, Bitmap b) {
            PointF p = map.toScreen(m.getPosition());
            return new RectF(p.x - b.getWidth() / 2f, p.y - b.getHeight(), p.x + b.getWidth() / 2f, p.y);
        }

        private RectF windowRect(InfoWindow w, Bitmap b) {
            PointF p = map.toScreen(w.position);
            float bottom = p.y + w.yOffset;
            return new RectF(p.x - b.getWidth() / 2f, bottom - b.getHeight(), p.x + b.getWidth() / 2f, bottom);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(0xEE, 0xEC, 0xE4));
            for (Marker m : markers()) {
                Bitmap b = m.getIcon().getBitmap(getContext());
                if (b != null) canvas.drawBitmap(b, null, markerRect(m, b), null);
            }
            MyLocationData loc = map.shownLocation();
            if (loc != null) {
                PointF p = map.toScreen(new com.baidu.mapapi.model.LatLng(loc.latitude, loc.longitude));
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(p.x, p.y, 14, paint);
            }
            InfoWindow w = map.getInfoWindow();
            if (w != null && w.bitmap != null) {
                Bitmap b = w.bitmap.getBitmap(getContext());
                if (b != null) canvas.drawBitmap(b, null, windowRect(w, b), null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float x = e.getX(), y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = x;
                    downY = lastY = y;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) dragging = true;
                    if (dragging) map.moveBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        map.gestureFinished();
                    } else {
                        performClick();
                        tap(x, y);
                    }
                    return true;
                default:
                    return super.onTouchEvent(e);
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        private void tap(float x, float y) {
            InfoWindow w = map.getInfoWindow();
            if (w != null && w.bitmap != null) {
                Bitmap b = w.bitmap.getBitmap(getContext());
                if (b != null && windowRect(w, b).contains(x, y)) {
                    map.performInfoWindowClick();
                    return;
                }
            }
            List<Marker> markers = markers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker m = markers.get(i);
                Bitmap b = m.getIcon().getBitmap(getContext());
                if (b != null && markerRect(m, b).contains(x, y)) {
                    map.performMarkerClick(m);
                    return;
                }
            }
            MyLocationData loc = map.shownLocation();
            if (loc != null) {
                PointF p = map.toScreen(new com.baidu.mapapi.model.LatLng(loc.latitude, loc.longitude));
                if (Math.hypot(x - p.x, y - p.y) <= 28) {
                    map.performMyLocationClick();
                    return;
                }
            }
            map.performMapClick(map.fromScreen(x, y));
        }
    }
}
