// Stand-in for the Baidu map SDK (com.baidu.mapapi): the real SDK is a native map renderer with a
// map server behind it and is not rebuilt here. Only what this app calls, done plainly.
package com.baidu.mapapi.map;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView: keeps its overlays, info window, location layer and status (centre and
 * zoom, projected with plain Web Mercator on the view's size). A status change is reported to the
 * status listener once, on the main thread, after the caller's current work (as the real map does
 * when it settles). Taps on the view reach the click listeners; runs can also call the perform*
 * methods, which take the same paths.
 */
public class BaiduMap {
    /** The real SDK's default centre and zoom, used until the app sets its own. */
    private static final LatLng DEFAULT_CENTER = new LatLng(39.915, 116.404);
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 21f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng center = DEFAULT_CENTER;
    private float zoom = 12f;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private boolean statusPending;
    private int pendingReason;
    private boolean destroyed;

    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMyLocationClickListener myLocationClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public final void clear() {
        overlays.clear();
        infoWindow = null;
        redraw();
    }

    /** Stand-in addition for runs: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker) markers.add((Marker) o);
        }
        return markers;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        redraw();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        redraw();
    }

    /** Stand-in addition for runs: the info window shown, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** No animation here: the status is set at once and reported like setMapStatus. */
    public final void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        if (update.target != null) center = update.target;
        if (!Float.isNaN(update.zoom)) zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        statusChanged(OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public final MapStatus getMapStatus() {
        int w = viewWidth(), h = viewHeight();
        return new MapStatus(center, zoom, new LatLngBounds(fromScreen(w, 0), fromScreen(0, h)));
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        redraw();
    }

    public final MyLocationData getLocationData() {
        return myLocationData;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
        myLocationClickListener = listener;
    }

    /** A tap on a marker: hands it to the marker click listener; false when none is set. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map away from markers and windows. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** A tap on the shown info window. */
    public void performInfoWindowClick() {
        if (infoWindow != null && infoWindow.listener != null) infoWindow.listener.onInfoWindowClick();
    }

    /** A tap on the location dot. */
    public boolean performMyLocationClick() {
        return myLocationClickListener != null && myLocationClickListener.onMyLocationClick();
    }

    // ---- used by MapView ----

    List<Overlay> overlays() {
        return overlays;
    }

    MyLocationData shownLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    void moveBy(float dx, float dy) {
        center = fromScreen(viewWidth() / 2f - dx, viewHeight() / 2f - dy);
        redraw();
    }

    void zoomBy(float delta) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + delta));
        statusChanged(OnMapStatusChangeListener.REASON_GESTURE);
    }

    void gestureFinished() {
        statusChanged(OnMapStatusChangeListener.REASON_GESTURE);
    }

    void destroy() {
        destroyed = true;
    }

    void redraw() {
        view.redraw();
    }

    private void statusChanged(int reason) {
        redraw();
        pendingReason = reason;
        if (statusPending || destroyed) return;
        statusPending = true;
        handler.post(() -> {
            statusPending = false;
            OnMapStatusChangeListener l = statusListener;
            if (destroyed || l == null) return;
            MapStatus status = getMapStatus();
            l.onMapStatusChangeStart(status, pendingReason);
            l.onMapStatusChange(status);
            l.onMapStatusChangeFinish(status);
        });
    }

    // ---- Web Mercator projection on the view ----

    private double worldSize() {
        return 256 * Math.pow(2, zoom);
    }

    private static double mercX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercY(double lat) {
        double r = Math.toRadians(Math.max(-85, Math.min(85, lat)));
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2;
    }

    PointF toScreen(LatLng p) {
        double s = worldSize();
        return new PointF((float) ((mercX(p.longitude) - mercX(center.longitude)) * s + viewWidth() / 2.0),
                (float) ((mercY(p.latitude) - mercY(center.latitude)) * s + viewHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        double s = worldSize();
        double mx = mercX(center.longitude) + (x - viewWidth() / 2.0) / s;
        double my = mercY(center.latitude) + (y - viewHeight() / 2.0) / s;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360 - 180);
    }

    private int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClick();
    }
}
