/*
 * Wraps the Google Maps MapView as the app's IMGMapView. setupMapView must be called once after
 * construction. It initializes Maps and turns off the rotate, tilt, zoom-control and compass UI.
 * It also enables the my-location layer and registers this view as the camera and location
 * listener, as the MAP special view, and as a listener of the map settings and search models.
 * After that, a settings change sets the Google map type, and a non-empty search address starts a
 * network search whose result comes back through show. Camera changes mark every overlay layer for
 * a full redraw, and the first location fix moves the camera there at zoom 11.
 */
package com.obvenia.androidsdk.impl.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.util.AttributeSet;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.obvenia.androidsdk.constants.MGConstantsUi;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.base.MGSingletonManager;
import com.obvenia.androidsdk.impl.google.MGGoogleServiceApi;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.base.IMGExceptionHandler;
import com.obvenia.androidsdk.interfaces.maps.IMGMapProjection;
import com.obvenia.androidsdk.interfaces.maps.IMGMapView;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlay;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlayLayerView;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGModelListener;
import com.obvenia.androidsdk.type.MG2DCoordinate;
import com.obvenia.androidsdk.type.MG2DRect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A standard map view that shows map data. It contains several layers of overlay view. Each is used
 * to display a certain type of data
 * 
 *
 */
public class MGMapView extends MapView implements IMGMapView, IMGModelListener, GoogleMap.OnCameraChangeListener,
		GoogleMap.OnMapClickListener, GoogleMap.OnMyLocationChangeListener {
	/**
	 * Layers are keyed by getViewName(). Adding a layer under a name already present replaces the
	 * earlier layer, and overlays sent to a name with no layer are dropped.
	 */
	private Map<String, IMGOverlayLayerView> overlayLayers = Collections.synchronizedMap(new HashMap<String, IMGOverlayLayerView>());
	
	/**
	 * Created during field initialization, so it exists from construction on; its conversions call
	 * getMap() only when used.
	 */
	private IMGMapProjection mapProjection = new MGGoogleMapProjection().init(this);
	private Location previousLocation;
	/**
	 * Cleared by the first onMyLocationChange, so only that first fix recentres the camera.
	 */
	private boolean firstTime = true;
	
	public MGMapView(Context context) {
		super(context);
	}

	public MGMapView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public MGMapView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}

	public MGMapView(Context context, GoogleMapOptions googleMapOptions) {
		super(context, googleMapOptions);
	}

	public void setupMapView() {
		try {
			// Maps must be initialized before the map or its UI settings are used; a failure goes
			// to the exception handler, which ends the app.
			MapsInitializer.initialize(MGAndroidSdkUtility.getMainActivity());
		} catch (GooglePlayServicesNotAvailableException exception) {
			((IMGExceptionHandler)MGSingletonManager.getManager().getSingleton(IMGExceptionHandler.class)).uncaughtException(null, exception);
		}

		// Runs after MapsInitializer and before getMap() is touched; it registers this view as the
		// MAP special view that the map actions look up.
		initView();

		UiSettings uiSettings = this.getMap().getUiSettings();
		uiSettings.setRotateGesturesEnabled(false);
		uiSettings.setTiltGesturesEnabled(false);
		uiSettings.setZoomControlsEnabled(false);
		uiSettings.setCompassEnabled(false);

		this.getMap().setMyLocationEnabled(true);
		this.getMap().setOnCameraChangeListener(this);
		this.getMap().setOnMyLocationChangeListener(this);
		
		setupLocationManager();

		// Registered last, so an address change starts a search only once the map is configured.
		MGGoogleSearchModel.getInstance().addModelListener(this);
	}

	public void setupLocationManager() {
	}
	
	public void initView() {
		MGMapViewSettingsModel.getInstance().addModelListener(this);

		MGSystemModeModel systemModel = MGSystemModeModel.getInstance();
		systemModel.setSpecialView(this, "MAP");
	}

	/**
	 * Reads the Google map's current Projection on every call, so results follow the camera as it
	 * moves.
	 */
	private class MGGoogleMapProjection extends MGMapProjection {
		@Override
		public Point mapToView(double latitude, double longitude) {
			LatLng latLng = new LatLng(latitude, longitude);
			// Google's toScreenLocation returns pixel coordinates relative to this map view.
			return getMap().getProjection().toScreenLocation(latLng);
		}

		@Override
		public IMGMapView getMapView() {
			return MGMapView.this;
		}

		@Override
		public MG2DCoordinate viewToMap(Point point) {
			LatLng latLng = getMap().getProjection().fromScreenLocation(point);

			return new MG2DCoordinate(latLng);
		}

		@Override
		public Point getTopLeftScreenPoint() {
			Projection projection = getMap().getProjection();
			VisibleRegion visibleRect = projection.getVisibleRegion();
			// farLeft is the top-left corner of the visible region, so this is the screen pixel of
			// the view's visible top-left.
			Point upLeft = projection.toScreenLocation(visibleRect.farLeft);

			return upLeft;
		}
	}

	/**
	 * Treats origin as the centre, with x as latitude and y as longitude, and size width and
	 * height as the latitude and longitude spans. For example, origin (48, 11) with size (2, 4)
	 * gives southwest (47, 9) and northeast (49, 13). A padding of 0 fits the bounds to the view
	 * edges, which requires the map to have been laid out.
	 */
	public void show(MG2DRect mapRect) {
		LatLng sw = new LatLng(mapRect.origin.x - mapRect.size.width / 2, mapRect.origin.y - mapRect.size.height / 2);
		LatLng ne = new LatLng(mapRect.origin.x + mapRect.size.width / 2, mapRect.origin.y + mapRect.size.height / 2);
		
		LatLngBounds bounds = new LatLngBounds(sw, ne);
		getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
	}
	
	/**
	 * Animates while keeping the current zoom; the three-argument overload jumps without animation
	 * and also sets the zoom.
	 */
	public void moveTo(double centerLatitude, double centerLongitude) {
		getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(centerLatitude, centerLongitude)));
	}

	public void moveTo(double centerLatitude, double centerLongitude, double zoomLevel) {
		getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerLatitude, centerLongitude), (float) zoomLevel));
	}

	public IMGMapProjection getProject() {
		return mapProjection;
	}

	public void addMgOverlay(IMGOverlay overlay) {
		// Uses the layer named "00"; nothing happens if no layer of that name has been added.
		addMgOverlay(overlay, "00");
	}
	
	public void addMgOverlay(IMGOverlay overlay, String layerName) {
		IMGOverlayLayerView overlayLayerView = overlayLayers.get(layerName);
		
		if (overlayLayerView != null) {
			overlayLayerView.addOverlay(overlay);
		}
	}

	public void removeMgOverlay(IMGOverlay overlay) {
		removeMgOverlay(overlay, "00");
	}

	public void removeMgOverlay(IMGOverlay overlay, String layerName) {
		IMGOverlayLayerView overlayLayerView = overlayLayers.get(layerName);
		
		if (overlayLayerView != null) {
			overlayLayerView.removeOverlay(overlay);
		}
	}

	public void addMgOverlayLayerView(IMGOverlayLayerView overlayLayerView) {
		overlayLayers.put(overlayLayerView.getViewName(), overlayLayerView);
	}
	
	public void removeMgOverlayLayerView(IMGOverlayLayerView overlayLayerView) {
		overlayLayers.remove(overlayLayerView.getViewName());
	}

	/**
	 * A settings change is applied only when getMap() returns a map; for a search change the
	 * address is read from the singleton, not from firingModel.
	 */
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		if (firingModel instanceof MGMapViewSettingsModel) {
			if (getMap() != null) {
				getMap().setMapType(getGoogleMapType(((MGMapViewSettingsModel) firingModel).getMapType()));
			}
		}
		else if (firingModel instanceof MGGoogleSearchModel) {
			
			String address = MGGoogleSearchModel.getInstance().getAddress();
			if (address != null && !address.isEmpty()) {
				// A new delegate is created for each search and bound to this view, so its result
				// is shown here.
				MGNetworkMapSearch searchDelegate = new MGNetworkMapSearch().init(this);
				MGGoogleServiceApi.searchMap(address, searchDelegate);
			}
		}
	}

	/**
	 * Any value other than satellite, hybrid or terrain falls back to MAP_TYPE_NORMAL.
	 */
	protected int getGoogleMapType(int mgMapViewType) {
		int googleMapType;
		
		switch (mgMapViewType) {
		case MGConstantsUi.MG_MAP_TYPE_SATELLITE:
			googleMapType = GoogleMap.MAP_TYPE_SATELLITE;
			break;

		case MGConstantsUi.MG_MAP_TYPE_HYBRID:
			googleMapType = GoogleMap.MAP_TYPE_HYBRID;
			break;
		
		case MGConstantsUi.MG_MAP_TYPE_TERRAIN:
			googleMapType = GoogleMap.MAP_TYPE_TERRAIN;
			break;

		default:
			googleMapType = GoogleMap.MAP_TYPE_NORMAL;
			break;
		}
		
		return googleMapType;
	}

	public void subModelAdded(IMGModel firingModel, IMGModel addedModel) {
		// Adding a sub-model is handled like a change of the firing model.
		modelChanged(firingModel, addedModel);
	}

	public void subModelRemoved(IMGModel firingModel, IMGModel removedModel) {
	}

	public void modelAdded(IMGModel addedModel) {
	}

	public void modelRemoved(IMGModel removedModel) {
	}

	public void onCameraChange(CameraPosition cameraPosition) {
		// Any camera move or zoom repaints all overlay layers, because their screen positions
		// depend on the camera.
		drawOverlays();
	}

	protected void drawOverlays() {
		// Make every overlay layer completely redraw from scratch.
		for (IMGOverlayLayerView overlayLayerView : overlayLayers.values()) {
			overlayLayerView.setNeedsDisplayInMapRect(null);
		}
	}

	public void onMapClick(LatLng coord) {
	}

	/**
	 * Only the first fix moves the camera, jumping without animation to zoom 11; later fixes leave
	 * the camera where the user put it.
	 */
	public void onMyLocationChange(Location location) {
		if (firstTime) {
			firstTime = false;
			moveTo(location.getLatitude(), location.getLongitude(), 11);
		}
		
		previousLocation = location;
	}

}
