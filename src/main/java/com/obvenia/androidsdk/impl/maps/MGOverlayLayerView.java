/*
 * Draws a list of overlays on top of a map view and turns touch drags and pinches into map camera
 * moves. initView looks up the "MAP" entry among the system mode model's special views. If it is
 * there, init runs at once; otherwise the view listens to that model until the map appears, then
 * stops listening and runs init. init registers this layer with the map and caches the map's
 * projection, and onDraw draws nothing until both are set. onTouchBegin records the camera centre,
 * the zoom and the touch offset from the centre, which onDrag (panning) and onScale (zooming
 * around the first touch) then use through changeCamera.
 */
package com.obvenia.androidsdk.impl.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.ui.MGView;
import com.obvenia.androidsdk.interfaces.maps.IMGMapProjection;
import com.obvenia.androidsdk.interfaces.maps.IMGMapView;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlay;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlayLayerView;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DCoordinate;
import com.obvenia.androidsdk.type.MG2DRect;

import java.util.ArrayList;
import java.util.List;

public class MGOverlayLayerView extends MGView implements IMGOverlayLayerView {

    private IMGMapView mapView;
    private IMGMapProjection mapProjection;
    private List<IMGOverlay> overlays  = new ArrayList<IMGOverlay>();
    private LatLng camCenter;
    private double camZoom;
    /**
     * Null after onTouchBegin, true during a drag and false during a pinch; changeCamera unboxes
     * it, so onDrag and onScale set it before calling there.
     */
    private Boolean dragging;
    /**
     * Latitude and longitude offset of the first touch from the camera centre at touch start, used
     * by pinch zoom to shift the centre toward that point.
     */
    private double distanceLat, distanceLon;


    public MGOverlayLayerView(Context context) {
        super(context);
    }
    public MGOverlayLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MGOverlayLayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Returns this so it can be chained; the layer is added to the map before the projection is
     * read from it.
     */
    @Override
    public IMGOverlayLayerView init(IMGMapView mapViewNew) {
        //// Init with map view
        mapView = mapViewNew;

        //// Add overlay layer view into map
        mapView.addMgOverlayLayerView(this);

        //// Set project for overlay layer view
        this.setMapProjection(mapView.getProject());

        return this;
    }
    
    @Override
    public void initView() {
        //// Do default init
        super.initView();

        //// Check whether have map ready or not. If have to init overlay layer view. If not to wait map ready.
        MGSystemModeModel systemModel = MGSystemModeModel.getInstance();
        IMGMapView mapView = (IMGMapView) (systemModel.getSpecialViews().get("MAP"));
        // With the map already present, init runs now and no listener is added, so modelChanged
        // never inits for this view.
        if (mapView != null) {
            //// Already have map view. To init overlay.
            this.init(mapView);
        }
        else {
            //// To add system model listen waiting for map view ready or not.
            systemModel.addModelListener(this);
        }
        // Drawing of this view goes through a software layer instead of hardware acceleration.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
        if (firingModel instanceof MGSystemModeModel) {
            MGSystemModeModel systemModel = (MGSystemModeModel) firingModel;
            IMGMapView mapView = (IMGMapView) (systemModel.getSpecialViews().get("MAP"));
            // The listener is removed before init so that later system model changes do not
            // register the layer with the map a second time.
            if (mapView != null) {
                //// Remove listen and have map ready.
                systemModel.removeModelListener(this);
                this.init(mapView);
            }
        }
        else {
            //// Not system model
            super.modelChanged(firingModel, changeSource);
        }
    }


    @Override
    public IMGMapView getMapView() {
        return mapView;
    }

    @Override
    public IMGMapProjection getMapProjection() {
        // The projection is fetched lazily from the map view; before init has set mapView this
        // throws a NullPointerException.
        if (mapProjection == null) {
            this.setMapProjection(this.getMapView().getProject());
        }
        return mapProjection;
    }

    @Override
    public void setMapProjection(IMGMapProjection projection) {
        mapProjection = projection;
    }


    @Override
    public List<IMGOverlay> getOverlays(){
        // This is the live list, not a copy, so changes made by callers show up in the next
        // onDraw.
        return overlays;
    }

    @Override
    public void addOverlay(IMGOverlay overlay){
        //// Add listener
        overlay.addModelListener(this);

        //// Add into list
        this.getOverlays().add(overlay);

        //// Set need update rect and update draw
        this.setNeedsDisplayInMapRect(overlay.getBounds());
    }

    /**
     * The bounds are read before removal so the area the overlay covered can still be redrawn.
     */
    @Override
    public void removeOverlay(IMGOverlay overlay){
        //// Remember the area that needs update after removing the overlay.
        MG2DRect rect = overlay.getBounds();

        //// Remove listener and from list
        overlay.removeModelListener(this);
        this.getOverlays().remove(overlay);

        //// Set need update rect and update draw
        this.setNeedsDisplayInMapRect(rect);
    }


    @Override
    public void setNeedsDisplayInMapRect(MG2DRect rect){
        // The rect is not read: the whole view is invalidated, so onDraw redraws every overlay.
        invalidate();
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if ((mapView != null) && (mapProjection != null)) {

            // Each overlay gets the full view area in view pixels, starting at the origin.
            Rect rect = new Rect(0, 0, this.getWidth(), this.getHeight());

            //// Setting model.
            IMGViewSettingsModel viewSettingsModel = this.getSettingsModel();

            //// Draw for overlay one by one
            for (IMGOverlay overlay : this.getOverlays()) {
                overlay.drawRect(this, rect, canvas, viewSettingsModel);
            }
        }
    }


    @Override
    protected boolean isProcessTouch() { return true; }

    @Override
    protected boolean onTouchBegin(MGTouch initialTouch) {
        //// Remember the camera and the touch offset from its center
        CameraPosition cam = ((MapView)mapView).getMap().getCameraPosition();
        camCenter = new LatLng(cam.target.latitude, cam.target.longitude);
        MG2DCoordinate initGeo = this.getMapProjection().viewToMap(initialTouch.center);
        camZoom = cam.zoom;
        // Cleared here; the following drag or pinch callback decides between pan and zoom.
        dragging = null;
        // For example, a touch at latitude 10.5 with the camera centred at 10.0 gives distanceLat
        // 0.5.
        distanceLat = initGeo.latitude - camCenter.latitude;
        distanceLon = initGeo.longitude - camCenter.longitude;
        return true;
    }

    @Override
    protected boolean onDrag(MGTouch initialTouch, MGTouch lastTouch, MGTouch currentTouch) {
        dragging = true;
        this.changeCamera(initialTouch, lastTouch, currentTouch, 1);
        return true;
    }

    @Override
    protected boolean onScale(MGTouch initialTouch, MGTouch lastTouch, MGTouch currentTouch, double scale) {
        dragging = false;
        this.changeCamera(initialTouch, lastTouch, currentTouch, scale);
        return true;
    }

    private void changeCamera(MGTouch initialTouch, MGTouch lastTouch, MGTouch currentTouch, double scale) {
        // Pan: the last and current touch centres are converted to map coordinates, and the camera
        // moves by the opposite delta at the same zoom. For example, if the point under the finger
        // changes by +0.01 latitude, the camera target moves by -0.01, so the same place stays
        // under the finger.
        if (dragging) {
            MG2DCoordinate lastGeo = this.getMapProjection().viewToMap(lastTouch.center);
            MG2DCoordinate newGeo = this.getMapProjection().viewToMap(currentTouch.center);
            double deltaLat = newGeo.latitude - lastGeo.latitude;
            double deltaLon = newGeo.longitude - lastGeo.longitude;

            CameraPosition lastCam = ((MapView)mapView).getMap().getCameraPosition();
            mapView.moveTo((lastCam.target.latitude - deltaLat), (lastCam.target.longitude - deltaLon), lastCam.zoom);
        }
        else {
            //// Zoom factor from the pinch distance, damped by the zoom at touch start
            double zoomFactor = 1.0 + (currentTouch.distance / initialTouch.distance - 1.0) / camZoom;

            // The centre moves toward the first touch by (1 - 1/zoomFactor) of its offset; with
            // zoomFactor 1.1 and distanceLat 0.5 that is about 0.045 degrees.
            double centerLat = camCenter.latitude + (1.0 - 1.0 / zoomFactor) * distanceLat;
            double centerLon = camCenter.longitude + (1.0 - 1.0 / zoomFactor) * distanceLon;
            mapView.moveTo(centerLat, centerLon, camZoom * zoomFactor);
        }
    }

}
