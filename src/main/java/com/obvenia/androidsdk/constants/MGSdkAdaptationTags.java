package com.obvenia.androidsdk.constants;

/**
 * Class represents tags which are used for resource adaptation.
 */
public final class MGSdkAdaptationTags {
	
	/**
	 * Resource type name used in lookups, so the string must stay exactly as written even though
	 * the constant name is spelled differently.
	 */
	public static final String MG_RES_DRWABLE = "drawable";	
}
