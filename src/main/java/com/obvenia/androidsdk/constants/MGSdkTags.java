package com.obvenia.androidsdk.constants;

/**
 * Class represents all non-changeable constant values (String literals, tags, default values) used in the application.
 */
public final class MGSdkTags {
	
	/**
	 * Default values.
	 */
	public static final double MG_DEFAULT_VALUE_DOUBLE = 0d;
	/**
	 * Zero and the empty string act as the fallback values, so a stored 0 cannot be told apart
	 * from a value that was never set.
	 */
	public static final int MG_DEFAULT_VALUE_INT = 0;
	public static final String MG_DEFAULT_VALUE_STRING = "";

	/**
	 * File extension tags.
	 */
	public final static String MG_FILE_EXTENSION_KML = "KML";
	/**
	 * File extensions are kept in upper case, so comparing them with real file names needs a
	 * comparison that ignores case.
	 */
	public final static String MG_FILE_EXTENSION_GPX = "GPX";
	
	/**
	 * Time constants (Milis, Seconds, Minute, Hour).
	 */
	public final static long MG_MILIS_IN_SECOND    = 1000;
	/**
	 * Time conversions: 7200000 milliseconds divided by 1000 is 7200 seconds, and 7200 divided by
	 * 3600 is 2 hours.
	 */
	public final static long MG_SECONDS_IN_HOUR    = 3600;
	public final static long MG_SECONDS_IN_MINUTE  = 60;
	public final static long MG_MINUTE_IN_HOUR     = 60;
	
	/**
	 * String tags used for components.
	 */
	public static final String MG_COMPONENT_CURRENT_APPLICATION_MODE = "CMODE";
	/**
	 * The current-model tag differs from the component tag CMODE, so it can be told apart from it.
	 */
	public static final String MG_COMPONENT_CURRENT_MODEL = "CMODEL";
	/**
	 * Has the same string as MG_COMPONENT_CURRENT_APPLICATION_MODE, so any lookup under either key
	 * returns the same entry.
	 */
	public static final String MG_COMPONENT_CURRENT_SYSTEM_MODE = "CMODE";
	public static final String MG_COMPONENT_NAME = "NAME";
	/**
	 * Lower case, unlike the other component tags, so any lookup using this key is case sensitive.
	 */
	public static final String MG_COMPONENT_WEB_HELP = "help";
	
	/**
	 * String tags used for xml elements.
	 */
	public static final String MG_ELEMENT_NAME = "NAME";
	/**
	 * Lower-case XML attribute name, while MG_ELEMENT_NAME is upper case; the letter case of each
	 * must match the XML it reads.
	 */
	public static final String MG_ELEMENT_CLASS = "class";
	public static final String MG_EVENT_TOUCH_ENDED = "TOUCH_ENDED";
	
	/**
	 * Background image size and logos tag.
	 */
	public static final long MG_BACK_GROUND_SIZE_WIDTH	= 640;
	/**
	 * A 640 by 960 background gives a width-to-height ratio of 2 to 3.
	 */
	public static final long MG_BACK_GROUND_SIZE_HEIGHT	= 960;
	/**
	 * A numeric tag for logos, kept large so it does not clash with small view ids.
	 */
	public static final long MG_LOGOS_TAG	= 9999;
	
	/**
	 * Application state: initializing.
	 */    
	public final static String MG_APPLICATION_INITIALIZING = "INIT";

	/**
	 * Application state: foreground.
	 */    
	public final static String MG_APPLICATION_FOREGROUND = "FOREGROUND";
	
	/**
	 * Application state: background.
	 */    
	public final static String MG_APPLICATION_BACKGROUND = "BACKGROUND";
	
	/**
	 * The empty string makes this default the same as MG_DEFAULT_VALUE_STRING, so an unset mode
	 * reads as the default mode.
	 */
	public static final String MG_SYSTEM_MODE_DEFAULT = "";
	
	public static final String MG_ACTION_NAME_SOCIAL_NETWORK_SHARE = "SOCIAL_NETWORK_SHARE";
	/**
	 * Action names and argument keys; each name picks a handler and each argument key reads the
	 * matching value from the message.
	 */
	public static final String MG_ACTION_ARGUMENT_SHARE_TYPE = "SHARE_TYPE";
	public static final String MG_ACTION_NAME_SHOW_USER_LOCATION_ACTION = "SHOW_USER_LOCATION";
	public static final String MG_ACTION_NAME_SHOW_MAP_RECT_ACTION = "SHOW_MAP_RECT";
	/**
	 * The two map points passed as arguments of the map-rectangle action.
	 */
	public static final String MG_ACTION_ARGUMENT_MAP_POINT1 = "MAP_POINT1";
	public static final String MG_ACTION_ARGUMENT_MAP_POINT2 = "MAP_POINT2";
	
	/**
	 * The GUID for the ActionManager component in the MGApplicationContext.
	 */    
	public final static String MG_ACTION_MANAGER = "MG_ACTION_MANAGER";
	
	/**
	 * Name of the timer action.
	 */
	public static final String MG_ACTION_NAME_TIMER = "TIMER";
	
	/**
	 * Timer stop action name.
	 */
	public static final String MG_ACTION_NAME_TIMER_STOP = "TIMER_STOP";
	
	/**
	 * Exit application action name.
	 */
	public static final String MG_ACTION_NAME_EXIT_APPLICATION_ACTION = "EXIT_APPLICATION";
	
	/**
	 * Defines the web view action msg argument key constants.
	 */
	public static final String MG_ACTION_ARGUMENT_WEB_ACTION = "WEB";
	/**
	 * The values allowed for the WEB argument of the web view action.
	 */
	public static final String MG_ACTION_ARGUMENT_WEB_ACTION_BACK = "BACK";
	public static final String MG_ACTION_ARGUMENT_WEB_ACTION_FORWARD = "FORWARD";
	public static final String MG_ACTION_ARGUMENT_WEB_ACTION_HOME = "HOME";
	
	/**
	 * The ID for the WebViewAction component in the ActionManager
	 */
	public static final String MG_ACTION_NAME_WEB_VIEW_ACTION = "WEB_VIEW";
	
	/**
	 * Arguments used in MGActionMessages.
	 */    
	public final static String MG_ACTION_ARGUMENT_SYSTEM_MODE = "SYSTEM_MODE";
	/**
	 * Argument keys read from action messages; MODEL_NAME and SUBMODEL_NAME are separate keys, so
	 * a submodel value needs both keys set.
	 */
	public final static String MG_ACTION_ARGUMENT_MODEL_NAME = "MODEL_NAME";
	public final static String MG_ACTION_ARGUMENT_SUB_MODEL_NAME = "SUBMODEL_NAME";
	public final static String MG_ACTION_ARGUMENT_VALUE = "VALUE";
	public final static String MG_ACTION_ARGUMENT_MODEL = "MODEL";
	public final static String MG_ACTION_ARGUMENT_VIEW = "VIEW";
	public final static String MG_ACTION_ARGUMENT_VIEW_NAME = "VIEW_NAME";
	public final static String MG_ACTION_ARGUMENT_USER_ACTION = "USER_ACTION";
	public final static String MG_ACTION_ARGUMENT_FILE_NAME = "FILE_NAME";
	
	/**
	 * Constant for the view tag used in the SHOW-HIDE view action.
	 */
	public static final String MG_SHOW_HIDE_VIEW_ACTION_VIEW_TAG = "VIEW_NAME";
	/**
	 * The show-hide action reads the view tag under VIEW_NAME, which has the same string as
	 * MG_ACTION_ARGUMENT_VIEW_NAME, so both constants address the same entry.
	 */
	public static final String MG_SHOW_HIDE_VIEW_ACTION_NAME = "VIEW_SHOW";
	/**
	 * Lets the show-hide action refer to a group of views instead of a single one.
	 */
	public static final String MG_SHOW_HIDE_VIEW_ACTION_VIEW_GROUP = "VIEW_GROUP";
	
	/**
	 * Key for the timer name argument in the timer action msg. 
	 */
	public static final String MG_TIMER_ACTION_TIMER_NAME = "TIMER";
	
	/**
	 * Action name for a unit system change.
	 * Units are: imperial or metric
	 */
	public final static String MG_ACTION_NAME_UNIT_SYSTEM_CHANGE = "UNIT_SYSTEM_CHANGE";
	
	/**
	 * Action message "unit system change" argument names.
	 */
	public final static String MG_ACTION_ARGUMENT_UNIT_SYSTEM = "UNIT_SYSTEM"; 
	/**
	 * Same strings as MG_UNIT_IMPERIAL and MG_UNIT_METRIC in MGConstantsUnit, so a value written
	 * through one class's constants matches the other's.
	 */
	public final static String MG_UNIT_SYSTEM_IMPERIAL = "IMPERIAL"; 
	public final static String MG_UNIT_SYSTEM_METRIC   = "METRIC";
	
	/**
	 * Action name for a system mode change and name of the current system mode model.
	 */
	public final static String MG_ACTION_NAME_SET_SYSTEM_MODE = "SYSTEM_MODE";
	/**
	 * The action name SYSTEM_MODE is also the string of MG_ACTION_ARGUMENT_SYSTEM_MODE; the name
	 * and the argument are read from different places, so they do not collide.
	 */
	public final static String MG_CURRENT_SYSTEM_MODE_MODEL = "CURRENT_MODE";
	
	/**
	 * Action names for setting a submodel value.
	 */
	public final static String MG_ACTION_NAME_SET_SUBMODEL_VALUE = "SUBMODEL_VALUE";
	/**
	 * A separate action name for boolean submodel values, which are stored as MG_TRUE and
	 * MG_FALSE.
	 */
	public final static String MG_ACTION_NAME_SET_SUBMODEL_VALUE_BOOL = "SUBMODEL_VALUE_BOOL";
	
	/**
	 * Various component tags handled by Managers, UI.
	 */
	public static final String MG_CURRENT_APPLICATION_MODEL = "APPLICATION_MODEL";
	/**
	 * Keys for the current-model components; each string must be unique among the registered
	 * component keys.
	 */
	public static final String MG_CURRENT_MODEL = "CURRENT_MODEL";
	public static final String MG_CURRENT_SETTINGS_MODEL = "CURRENT_SETTINGS_MODEL";
	public static final String MG_CURRENT_LOCATION_MODEL = "CURRENT_LOCATION_MODEL";
	public static final String MG_CURRENT_UNIT_MODEL = "CURRENT_UNIT_MODEL";
	public static final String MG_SELECTION_MODEL = "SELECTION_MODEL";

	/**
	 * Settings model names.
	 */
	public static final String MG_SETTINGS_MODEL = "SETTINGS_MODEL";
	/**
	 * Names of the settings models, each loaded and looked up by this exact string.
	 */
	public static final String MG_USER_PREFERENCE_SETTINGS_MODEL = "USER_PREFERENCE";
	public static final String MG_GOOGLE_API_SETTINGS_MODEL = "GOOGLE_API";

	/**
	 * The GUID for the SettingsModelManager instance.
	 */
	public static final String MG_SETTINGS_MODEL_MANAGER = "SETTINGS_MODEL_MANAGER";

	/**
	 * The GUID for the ViewManager instance.
	 */
	public static final String MG_VIEW_MANAGER = "VIEW_MANAGER";

	/**
	 * The GUID for the ImageManager instance.
	 */
	public static final String MG_IMAGE_MANAGER = "IMAGE_MANAGER";

	/**
	 * The GUID for the URL connection manager instance.
	 */
	public static final String MG_URL_CONNECTION_MANAGER = "URL_CONNECTION_MANAGER";

	/**
	 * The GUID for the RuleManager instance.
	 */
	public static final String MG_MY_SCORE_RULE_MANAGER = "RULE_MANAGER";

	/**
	 * The GUID for the LocationManager instance.
	 */
	public static final String MG_LOCATION_MANAGER = "LOCATION_MANAGER";

	/**
	 * The GUID for the TimerManager instance.
	 */
	public static final String MG_TIMER_MANAGER = "MG_TIMER_MANAGER";

	/**
	 * The GUID for the ModelFactoryManager instance.
	 */
	public static final String MG_MODEL_FACTORY_MANAGER = "MODEL_FACTORY_MANAGER";

	/**
	 * The GUID for the UID factory instance.
	 */
	public static final String MG_UID_FACTORY = "UID_FACTORY";

	/**
	 * The GUID for the ViewFactoryManager instance.
	 */
	public static final String MG_VIEW_FACTORY_MANAGER = "VIEW_FACTORY_MANAGER";

	/**
	 * Type used to identify the CurrentModelManager generic instance (representing any data model).
	 */
	public static final String MG_GENERIC_MODEL_MANAGER = "GENERIC_MODEL_MANAGER";

	/**
	 * Type used to identify the SettingsModelManager generic instance (representing any settings model).
	 */
	public static final String MG_GENERIC_SETTINGS_MANAGER = "GENERIC_SETTINGS_MANAGER";

	/**
	 * Type used to identify the GeometryManager generic instance (representing any intersection,rect or outline).
	 */
	public static final String MG_GEOMETRY_MANAGER = "GEOMETRY_MANAGER";
	
	//////////////////////////////////////////////////////XML FACTORY TAGS/////////////////////////////////////////////////////
	public static final String ATTRIBUTE_VALUE = "value";
	/**
	 * XML attribute names, in lower case.
	 */
	public static final String ATTRIBUTE_FILE_PATH = "file";
	
	/**
	 * Model types represented as String literals used for model fields, model values and attributes.
	 */
	public static final String MG_TRUE = "1";
	/**
	 * Booleans are stored as the strings "1" and "0", so any other text is neither true nor false.
	 */
	public static final String MG_FALSE = "0";
	public static final String MG_DOUBLE = "DOUBLE";
	public static final String MG_INT = "INT";
	public static final String MG_STRING = "STRING";
	/**
	 * Suffix added to a model name to form the name of its model manager; for example, the model X
	 * gives XMM.
	 */
	public static final String MG_MODEL_MANAGER_SUFFIX = "MM";
	
	/**
	 * Generic timer tag.	
	 */
	public static final String MG_GENERIC_TIMER = "TIMER";	
}
