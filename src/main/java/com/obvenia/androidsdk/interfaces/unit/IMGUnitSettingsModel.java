/*
 * Declares the unit settings a settings model carries: distance, its meter equivalent, speed and
 * elevation units as strings with getters and setters, plus calls that set all units at once.
 */
package com.obvenia.androidsdk.interfaces.unit;

import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

public interface IMGUnitSettingsModel extends IMGSettingsModel {
    String getDistanceUnit();
    void setDistanceUnit(String unit);
    String getDistanceUnitMeterEquivalent();
    void setDistanceUnitMeterEquivalent(String unit);
    String getSpeedUnit();
    void setSpeedUnit(String unit);
    String getElevationUnit();
    void setElevationUnit(String unit);
    /**
     * Takes the units as one string, unlike setMetricUnits and setImperialUnits, which take no
     * argument.
     */
    void setUnits(String units);
    void setMetricUnits();
    void setImperialUnits();
}
