/*
 * Holds the route settings read by the Google requests as entries of a settings bundle. These are
 * the travel mode and how finely a route is sampled (DIRECT, FINE or SMOOTH). init() stores the
 * defaults, walking and SMOOTH.
 */
package com.obvenia.androidsdk.impl.google;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsBundleModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGGoogleServiceApiSettingsModel extends MGSettingsBundleModel{
    public static final String MG_ROUTE_TRAVEL_MODE_WALKING = "walking";
    public static final String MG_ROUTE_TRAVEL_MODE_BICYCLING = "bicycling";
    
    public static final String MG_ROUTE_SMOOTH_DIRECT = "DIRECT"; // straight line
    public static final String MG_ROUTE_SMOOTH_FINE = "FINE"; // end location of each step
    public static final String MG_ROUTE_SMOOTH_SMOOTH = "SMOOTH"; // decoded polyline of each step
    
    public static final String MG_ELEMENT_ROUTE_TRAVEL_MODE = "TRAVEL_MODE";
    public static final String MG_ELEMENT_ROUTE_SMOOTH_TYPE = "SMOOTH_TYPE";
    
    //global methods
    //*********************************************************************************************
    public static final MGGoogleServiceApiSettingsModel getInstance(){
        // The shared copy comes from the model manager named SETTINGS_MODEL_MANAGER under the key
        // GOOGLE_API, so that model must have been registered there before any request runs.
        MGModelManager modelManager = (MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
        return (MGGoogleServiceApiSettingsModel)modelManager.getModel("GOOGLE_API");
    }
    
    
    @Override
    public IMGModel init(){
        // The base setup runs first, and the defaults are written after it.
        super.init();
        setTravelMode(MG_ROUTE_TRAVEL_MODE_WALKING);
        setRouteSmooth(MG_ROUTE_SMOOTH_SMOOTH);
        return this;
    }
    
    public String getTravelMode(){
        // The stored value is cast to String, so anything else stored under this key throws
        // ClassCastException here.
        return (String)getSetting(MG_ELEMENT_ROUTE_TRAVEL_MODE);
    }
    
    public void setTravelMode(String travelMode){
        // setSetting takes the value first and the key second.
        setSetting(travelMode, MG_ELEMENT_ROUTE_TRAVEL_MODE);
    }
    
    public String getRouteSmooth(){
        return (String)getSetting(MG_ELEMENT_ROUTE_SMOOTH_TYPE);
    }
    
    public void setRouteSmooth(String smoothType){
        setSetting(smoothType, MG_ELEMENT_ROUTE_SMOOTH_TYPE);
    }
}
