/*
 * Holds the current unit choices as named settings and keeps them in step: choosing a system
 * writes the system name together with the distance, meter-equivalent, elevation and speed units.
 * A write of "UNIT_SYSTEM" through setSetting is routed into the same path. Each bulk write turns
 * change firing off until all units are stored and turns it back on at the end.
 */
package com.obvenia.androidsdk.impl.unit;

import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsBundleModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.unit.IMGUnitSettingsModel;

public class MGUnitSettingsModel extends MGSettingsBundleModel implements IMGUnitSettingsModel {
	
	/**
	 * Guards against recursion while a "UNIT_SYSTEM" written from outside applies the unit set.
	 */
	private boolean unitSystemChanging = false;

	public static final MGUnitSettingsModel getInstance() {
		// The shared instance is the one registered under "CURRENT_UNIT_MODEL" with the settings
		// model manager.
		return (MGUnitSettingsModel)((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("CURRENT_UNIT_MODEL");
	}

	@Override
	public IMGModel init() {
		super.init();

		// Each init resets the units to metric after the base class has been set up.
		setMetricUnits();
		
		return this;
	}

	@Override
	public String getDistanceUnit() {
		return (String)(getSetting("UNIT_DISTANCE"));
	}

	@Override
	public void setDistanceUnit(String pUnit) {
		setSetting(pUnit, "UNIT_DISTANCE");
	}

	@Override
	public String getDistanceUnitMeterEquivalent() {
		return (String)(getSetting("METER_EQUIVALENT"));
	}

	@Override
	public void setDistanceUnitMeterEquivalent(String pUnit) {
		setSetting(pUnit, "METER_EQUIVALENT");
	}

	@Override
	public String getElevationUnit() {
		return (String)(getSetting("UNIT_ELEVATION"));
	}

	@Override
	public void setElevationUnit(String pUnit) {
		setSetting(pUnit, "UNIT_ELEVATION");
	}

	@Override
	public String getSpeedUnit() {
		return (String)(getSetting("UNIT_SPEED"));
	}

	@Override
	public void setSpeedUnit(String pUnit) {
		setSetting(pUnit, "UNIT_SPEED");
	}
	
	@Override
	public void setMetricUnits() {
		setModelChangedFiring(false);
		
		// super.setSetting skips the override here; calling the override would route "UNIT_SYSTEM"
		// back into setMetricUnits whenever the guard is unset, and the two calls would loop
		// without end.
		super.setSetting("METRIC", "UNIT_SYSTEM");
		
		setDistanceUnit("km");
		setDistanceUnitMeterEquivalent("m");
		setElevationUnit("m");
		
		setSpeedUnit("kmh");

		setModelChangedFiring(true);
	}

	@Override
	public void setImperialUnits() {
		setModelChangedFiring(false);
		
		// Bypasses the override for the same reason as in setMetricUnits.
		super.setSetting("IMPERIAL", "UNIT_SYSTEM");
		
		setDistanceUnit("ml");
		setDistanceUnitMeterEquivalent("yd");
		setElevationUnit("ft");

		setSpeedUnit("mph");
		
		setModelChangedFiring(true);
	}
	
	@Override
	public void setUnits(String pMetricImperial) {
		// Only "METRIC" selects metric; any other value, null included, selects imperial.
		if("METRIC".equals(pMetricImperial))
			setMetricUnits();
		else
			setImperialUnits();
	}
	
	@Override
	public void setSetting(Object pValue, String pSettingName) {
		// Writing "UNIT_SYSTEM" from outside applies the whole unit set, which stores the system
		// itself.
		if("UNIT_SYSTEM".equals(pSettingName) && 
		   !unitSystemChanging) {
			unitSystemChanging = true;

			if("METRIC".equals(pValue))
				setMetricUnits();
			else
				setImperialUnits();

			unitSystemChanging = false;
		} else 
			super.setSetting(pValue, pSettingName);
	}
	
}
