package com.obvenia.androidsdk.constants;

/**
 * Holds string and integer constants only; the class is final, so none of these values can be
 * shadowed or overridden through a subclass.
 */
public final class MGConstantsUi {
	
	/**
	 * Tag used to switch all views off.
	 */
	public static final String MG_ALL_VIEW_OFF = "ALLOFF";
	
	/**
	 * Image that represents the "checked" state.
	 */
	public static final String MG_IMAGE_NAME_CHECKED = "button_checked.png";
	
	/**
	 * Image that represents the "unchecked" state.
	 */
	public static final String MG_IMAGE_NAME_UNCHECKED = "button_unchecked.png";
	
	/**
	 * Default map overlay layer.
	 */
	public static final String MG_MAP_OVERLAY_LAYER_DEFAULT = "00";
	
	/**
	 * Action argument used for tracking the user location.
	 */
	public static final String MG_ACTION_ARGUMENT_TRACK_USER_LOCATION = "TRACK_USER_LOCATION";
	
	/**
	 * Map view tag for tracking the user location.
	 */
	public static final String MG_MAP_VIEW_TRACK_USER_LOCATION = "TRACK_USER_LOCATION";
	
	/**
	 * Default view name.
	 */
	public static final String MG_DEFAULT_VIEW_NAME = "";
	
	/**
	 * Name of the main view.
	 */
	public static final String MG_VIEW_MAIN_NAME = "MAIN";
	
	/**
	 * Name of the Map view.
	 */
	public static final String MG_VIEW_MAP_NAME = "MAP";
	
	/**
	 * View name (tag) for the "Application about" dialog.
	 */
	public static final String MG_VIEW_APP_ABOUT_NAME = "APP_ABOUT";
	
	/**
	 * View name (tag) for the "Google Maps about" dialog.
	 */
	public static final String MG_VIEW_GOOGLE_MAPS_ABOUT_NAME = "GOOGLE_MAPS_ABOUT";
	
	/**
	 * View name (tag) for the "Action in progress" dialog.
	 */
	public static final String MG_VIEW_ACTION_IN_PROGRESS_NAME = "ACTION_IN_PROGRESS";
	
	/**
	 * View name (tag) for the advert banner view.
	 */
	public static final String MG_VIEW_ADBANNER_NAME = "ADBANNER";
	
	/**
	 * Parent view tag for the overlay layer view.
	 */
	public static final String MG_VIEW_OVERLAY_LAYER_NAME = "OVERLAY_LAYER";
	
	/**
	 * Element name for the Map search view.
	 */
	public static final String MG_ELEMENT_MAP_SEARCH_ADDRESS = "ADDRESS";
	
	/**
	 * Layout "Left" direction tag.
	 */
	public static final String MG_VIEW_AUTO_LAYOUT_TO_LEFT = "LEFT";
	
	/**
	 * Layout "Right" direction tag
	 */
	public static final String MG_VIEW_AUTO_LAYOUT_TO_RIGHT = "RIGHT";
	
	/**
	 * Layout "Top" direction tag.
	 */
	public static final String MG_VIEW_AUTO_LAYOUT_TO_TOP = "TOP";
	
	/**
	 * Layout "Bottom" direction tag.
	 */
	public static final String MG_VIEW_AUTO_LAYOUT_TO_BOTTOM = "BOTTOM";
	
	/**
	 * Tag for the view that is called upon the exit application action.
	 */
	public static final String MG_VIEW_APPLICATION_EXIT_QUESTION = "APPLICATION_EXIT_QUESTION";
	
	/**
	 * Action name for tracking the user location.
	 */
	public static final String MG_ACTION_NAME_TRACK_USER_LOCATION = "TRACK_USER_LOCATION";
	
	/**
	 * Tag that represents horizontal grid lines of the axis in the AxisView.
	 */
	public static final int MG_GRIDX_TYPE_NONE   = 0;
	/**
	 * The grid X codes 0, 1 and 2 are distinct only within this group; they share the numbers 1
	 * and 2 with the grid Y codes, so an int alone does not tell which axis a value belongs to.
	 */
	public static final int MG_GRIDX_TYPE_TOP    = 1;
	public static final int MG_GRIDX_TYPE_BOTTOM = 2;
	
	/**
	 * Tag that represents vertical grid lines of the axis in the AxisView.
	 */
	public static final int MG_GRIDY_TYPE_NONE  = 0;
	/**
	 * Uses the same numbers as the grid X group, so a value from one group passed where the other
	 * is expected is accepted as a valid code.
	 */
	public static final int MG_GRIDY_TYPE_LEFT  = 1;
	public static final int MG_GRIDY_TYPE_RIGHT = 2;
	
	/**
	 * Map view type, can be either satellite, hybrid, terrain or normal.
	 */
	public static final int MG_MAP_TYPE_SATELLITE = 1;
	/**
	 * The map type codes run from 1 to 4, and 0 is not one of them, so the int default of 0
	 * matches no map type.
	 */
	public static final int MG_MAP_TYPE_HYBRID    = 2;
	public static final int MG_MAP_TYPE_TERRAIN   = 3;
	public static final int MG_MAP_TYPE_NORMAL    = 4;
	
	/**
	 * Location heading tags.
	 */
	public static final String MG_LOCATION_HEADING_DOWN = "HEADING_DOWN";
	/**
	 * Heading tags are compared as strings, so a change to their spelling changes which tag a
	 * stored value matches.
	 */
	public static final String MG_LOCATION_HEADING_UP   = "HEADING_UP";
	
	/**
	 * Compass headings.
	 */
	public static final int MG_HEADING_NORTH    = 0;
	/**
	 * Degrees clockwise from north in steps of 90, so adding MG_HEADING_EST to MG_HEADING_WEST
	 * gives 360, which equals MG_HEADING_FULL_ROUND and is one full turn.
	 */
	public static final int MG_HEADING_EST      = 90;
	public static final int MG_HEADING_SOUTH    = 180;
	public static final int MG_HEADING_WEST     = 270;
	/**
	 * A full turn of 360 degrees, usable as the modulus that brings headings back into the range 0
	 * to 359, for example 450 mod 360 gives 90.
	 */
	public static final int MG_HEADING_FULL_ROUND = 360;
	
	/**
	 * Axis point drawing size.
	 */
	public static final int MG_AXIS_POINT_SIZE = 10;
	
	/**
	 * Name prefix for view settings models.
	 */
	public static final String MG_VIEW_SETTINGS_MODEL_NAME_PREFIX   = "VSM_";
	/**
	 * View settings constants.
	 */
	public static final String MG_MAP_VIEW_SETTINGS_MODEL = "MAP_VIEW_SETTINGS_MODEL";
	/**
	 * Key for the map type setting; the value stored under it is expected to be one of the
	 * MG_MAP_TYPE codes.
	 */
	public static final String MG_MAP_VIEW_TYPE		      = "MAP_VIEW_TYPE";
	public static final String MG_MAP_SEARCH_MODEL      = "MAP_SEARCH_MODEL";	
	
	/**
	 * Keys used to look up view settings; each key must stay distinct within a settings model so
	 * that no setting overwrites another.
	 */
	public static final String MG_VIEW_SETTINGS_GRIDX	           = "GRIDX";
	public static final String MG_VIEW_SETTINGS_GRIDY              = "GRIDY";
	public static final String MG_VIEW_SETTINGS_HIGHLIGHT_START    = "HIGHLIGHT_START";
	public static final String MG_VIEW_SETTINGS_HIGHLIGHT_END      = "HIGHLIGHT_END";
	public static final String MG_VIEW_SETTINGS_LINE_WIDTH         = "LINE_WIDTH";
	/**
	 * The string value differs from the constant name, so any stored settings that use this key
	 * depend on the string exactly as written here.
	 */
	public static final String MG_VIEW_SETTINGS_VIEWPORT           = "VIEWORT";
	public static final String MG_VIEW_SETTINGS_RATIOWH            = "RATIOWH";
	public static final String MG_VIEW_SETTINGS_COLOR              = "STROKE_COLOR";
	public static final String MG_VIEW_SETTINGS_HIGHLIGHT_COLOR    = "HIGHLIGHT_COLOR";	
	public static final String MG_VIEW_SETTINGS_ZOOM	           = "ZOOM";
	public static final String MG_VIEW_SETTINGS_NUMBER_GRIDX	   = "NGRIDX";
	/**
	 * Counts of grid lines, kept separate from the GRIDX and GRIDY keys, which hold the grid
	 * placement codes.
	 */
	public static final String MG_VIEW_SETTINGS_NUMBER_GRIDY	   = "NGRIDY";	
}
