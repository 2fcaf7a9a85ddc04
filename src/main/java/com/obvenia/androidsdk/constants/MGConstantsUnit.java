/*
 * Holds the strings and numbers for unit handling: the imperial and metric system names, the keys
 * and abbreviations for speed, distance and elevation units, the degree-to-second conversion
 * factors, and printf-style patterns for showing coordinates, elevation, speed, time, heading and
 * distance.
 */
package com.obvenia.androidsdk.constants;

public final class MGConstantsUnit {
	
	/**
	 * Defines units types.
	 */
	public static final String MG_UNIT_IMPERIAL = "IMPERIAL";
	/**
	 * These two values match MGSdkTags.MG_UNIT_SYSTEM_IMPERIAL and MGSdkTags.MG_UNIT_SYSTEM_METRIC
	 * exactly, so the pairs compare equal.
	 */
	public static final String MG_UNIT_METRIC   = "METRIC";
	
	/**
	 * Defines unit system constants.
	 */
	public static final String MG_UNIT_SPEED		           = "UNIT_SPEED";
	public static final String MG_UNIT_DISTANCE	               = "UNIT_DISTANCE";
	public static final String MG_UNIT_SYSTEM	               = "UNIT_SYSTEM";
	public static final String MG_UNIT_ELEVATION               = "UNIT_ELEVATION";
	
	public static final String MG_UNIT_DISTANCE_KM             = "km";
	public static final String MG_UNIT_DISTANCE_MILE	       = "ml";
	public static final String MG_UNIT_DISTANCE_METER_EQUIVALENT = "METER_EQUIVALENT";
	public static final String MG_UNIT_DISTANCE_METER		   = "m";
	public static final String MG_UNIT_DISTANCE_FEET		   = "ft";	
	public static final String MG_UNIT_DISTANCE_YARD		   = "yd";

	public static final String MG_UNIT_SPEED_KMH		      = "kmh";
	public static final String MG_UNIT_SPEED_MPH		      = "mph";
	public static final String MG_UNIT_SPEED_MS               = "mps";
	public static final String MG_UNIT_SPEED_FS               = "fps";
	
	/**
	 * Defines angular unit constants
	 */
	public final static long MG_MINUTE_PER_DEGREE = 60;
	/**
	 * Multiplied together, these give 3600 seconds per degree; for example, 2.5 degrees is 9000
	 * seconds.
	 */
	public final static long MG_SECOND_PER_MINUTE = 60;  
	
	/**
	 * Format strings for the displayed values.
	 */
	public static final String MG_FORMATTER_LATITUDE           = "%02d%s%02d%02d";
	/**
	 * Longitude degrees are zero-padded to three digits (7 becomes "007"), latitude degrees to
	 * two; the %s sits between degrees and minutes.
	 */
	public static final String MG_FORMATTER_LONGITUDE          = "%03d%s%02d%02d";
	public static final String MG_FORMATTER_COORDINATE         = "%2.7f,%3.7f";
	/**
	 * Rounds to a whole number padded to width four, so 12.6 prints as "  13".
	 */
	public static final String MG_FORMATTER_ELEVATION          = "%4.0f";
	public static final String MG_FORMATTER_SPEED              = "%2.1f";
	public static final String MG_FORMATTER_TIME               = "%d";
	public static final String MG_FORMATTER_HEADING            = "%d";
	/**
	 * Keeps one decimal in width four, so 3.14159 prints as " 3.1".
	 */
	public static final String MG_FORMATTER_DISTANCE           = "%4.1f";

}
