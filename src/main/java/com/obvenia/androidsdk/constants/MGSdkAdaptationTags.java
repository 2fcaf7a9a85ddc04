package com.obvenia.androidsdk.constants;

/**
 * Class represents tags which are used for resource adaptation.
 */
public final class MGSdkAdaptationTags {
	
	/**
	 * Resource type name used in lookups.
	 */
	public static final String MG_RES_DRAWABLE = "drawable";	
}
