/*
 * Stateless conversions used for display: angles, feet and meters, meters into a named distance
 * unit, meters per second into a named speed unit, coordinates into text, and milliseconds into
 * larger time units. The "current" variants read the chosen unit from the shared unit settings
 * model, so they follow any change of unit system made there.
 */
package com.obvenia.androidsdk.impl.unit;

import com.obvenia.androidsdk.constants.MGConstantsUnit;
import com.obvenia.androidsdk.constants.MGSdkTags;
import com.obvenia.androidsdk.type.MG2DCoordinate;

public final class MGUnitUtility {
	
	public final static double DEGREE_TO_RADIAN = 0.0174532925;
	
	public final static double RADIAN_TO_DEGREE = 57.2957795;
	
	public final static double FEET_TO_METER = 0.3048;

	public final static double METER_TO_FEET = 3.28084;

	
	public final static double radianToDegree(double pRadian) {
		return pRadian * RADIAN_TO_DEGREE;
	}

	public final static double degreeToRadian(double pDegree) {
		return pDegree * DEGREE_TO_RADIAN;
	}

	public final static double feetToMeters(double pFeet) {
		return pFeet * FEET_TO_METER;
	}

	public static double metersToKm(double pSource) {
		return pSource * 0.001;
	}
	
	public static double metersToFeet(double pSource) {
		return pSource  * 3.28084;
	}
	
	public static double metersToMile(double pSource) {
		return pSource * 0.000621371;
	}

	public static double metersToYard(double pSource) {
		return pSource * 1.09361;
	}
	
	/**
	 * Picks the conversion by unit code, and "ml" selects miles: for example, 1500 with "km" gives
	 * 1.5. A null or unknown code returns the input unchanged.
	 */
	public static double metersToUnit(double pSource, 
			                          String pUnit) {
		double result = pSource;
		
		if("km".equals(pUnit)) {
			result = metersToKm(pSource);
		} else if("ml".equals(pUnit)) {
			result = metersToMile(pSource);
		} else if("ft".equals(pUnit)) {
			result = metersToFeet(pSource);
		} else if("yd".equals(pUnit)) {
			result = metersToYard(pSource);
		}
		
		return result;
	}
	
	/**
	 * Reads the unit from the shared model on each call, so the same input gives a different
	 * result after the unit system changes.
	 */
	public static double metersToCurrentDistanceUnit(double pSource) {
		return metersToUnit(pSource,
				            MGUnitSettingsModel.getInstance().getDistanceUnit());
	}
	
	public static double metersToCurrentElevationUnit(double pSource) {
		return metersToUnit(pSource,
	            MGUnitSettingsModel.getInstance().getElevationUnit());
	}
	
	// Speed Unit

	public static double mpsToKmh(double pSource) {
		return metersToKm(pSource * MGSdkTags.MG_SECONDS_IN_HOUR);
	}
	
	public static double mpsToMph(double pSource) {
		return metersToMile(pSource * MGSdkTags.MG_SECONDS_IN_HOUR);
	}

	public static double mpsToFps(double pSource) {
		return metersToFeet(pSource);
	}
	
	/**
	 * "kmh" and "mph" scale by the seconds in an hour before the distance conversion; "fps" needs
	 * only meters to feet, because the time base stays seconds. Any other code returns the input
	 * unchanged.
	 */
	public static double mpsToUint(double pSource, 
			                       String pUnit) {
		double result = pSource;
		
		if("kmh".equals(pUnit)) {
			result = mpsToKmh(pSource);
		} else if("mph".equals(pUnit)) {
			result = mpsToMph(pSource);
		} else if("fps".equals(pUnit)) {
			result = mpsToFps(pSource);
		}
		
		return result;
	}
	
	public static double mpsToCurrentSpeedUint(double pSource) {
		return mpsToUint(pSource,
				         MGUnitSettingsModel.getInstance().getSpeedUnit());
	}

	// Coordinate
    public static String degreeToString(double pDecimalDegree, boolean isLatitude) {
    	String dir;
    	if(isLatitude) {
    		dir = (pDecimalDegree >= 0) ? "N" : "S";
    	} else {
    		dir = (pDecimalDegree >= 0) ? "E" : "W";
    	}
    	
    	// The hemisphere letter comes from the sign, so the remaining steps work on the magnitude.
    	double degree = Math.abs(pDecimalDegree);
    	int realDegree = (int)degree;
    	// The fractional degree is scaled by both constants and truncated, then split by
    	// MG_SECOND_PER_MINUTE into a quotient and a remainder; the int casts truncate rather than
    	// round.
    	int minus = (int)((degree - realDegree) * MGConstantsUnit.MG_MINUTE_PER_DEGREE * MGConstantsUnit.MG_SECOND_PER_MINUTE);
    	int realMinus = (int)(minus / MGConstantsUnit.MG_SECOND_PER_MINUTE);
    	int realSecond = (int)(minus % MGConstantsUnit.MG_SECOND_PER_MINUTE);
    	
        // Degrees are padded to two digits for latitude and three for longitude, followed by the
        // hemisphere letter and then two-digit minute and second fields, with no separators.
        return isLatitude ? 
        	   String.format("%02d%s%02d%02d", realDegree, dir, realMinus, realSecond) :
       	       String.format("%03d%s%02d%02d", realDegree, dir, realMinus, realSecond);
    }
    
    public static String coordinateToString(MG2DCoordinate pLocation) {
    	return coordinateToString(pLocation, "%s,%s");
    }
    
    /**
     * format receives the latitude string first and the longitude string second.
     */
    public static String coordinateToString(MG2DCoordinate pLocation, String format) {
        return String.format(format,
        		             degreeToString(pLocation.latitude, true),
        		             degreeToString(pLocation.longitude, false));
    }

    public static String coordinateToText(MG2DCoordinate pLocation) {
        // Decimal degrees to seven places, formatted with the default locale.
        return String.format("%2.7f,%3.7f",
        		             pLocation.latitude,
        		             pLocation.longitude);
    }
        
    // Time
    public static double msToSeconds(double pMs) {
    	return (pMs/MGSdkTags.MG_MILIS_IN_SECOND);
    }
    public static double msToMinutes(double pMs) {
    	return (msToSeconds(pMs)/MGSdkTags.MG_SECONDS_IN_MINUTE);
    }
    public static double msToHours(double pMs) {
    	return (msToSeconds(pMs)/MGSdkTags.MG_SECONDS_IN_HOUR);
    }

}
