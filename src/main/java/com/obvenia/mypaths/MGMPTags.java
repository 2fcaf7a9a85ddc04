/*
 * Collects the string and integer constants the application uses as names for models, views,
 * actions, modes and keys, so that registration and lookup use the same values.
 */
package com.obvenia.mypaths;

public final class MGMPTags {
    /**
     * Given to MGNetwork.setApplicationName during application init.
     */
    public static final String MGMP_WEB_APPLICATION_NAME = "mypaths";

    /**
     * Names under which MGMPApplicationInit adds models to the model managers.
     */
    public static final String MGMP_SEARCH_RESULT_MODEL = "MGMP_SEARCH_RESULT_MODEL";
    public static final String MGMP_SEARCH_MODEL = "MGMP_SEARCH_MODEL";
    public static final String MGMP_PATH_VIEW_SETTINGS_MODEL = "MGMP_PATH_VIEW_SETTINGS_MODEL";
    public static final String MGMP_RECORD_MODEL = "MGMP_RECORD_MODEL";

    /**
     * Key names for total time and pause time, paired with the record model name above.
     */
    public static final String MGMP_RECORD_MODEL_TOTALTIME = "TOTALTIME";
    public static final String MGMP_RECORD_MODEL_PAUSETIME = "PAUSETIME";

    public static final String MGMP_USER_CURRENT_USER_PATH = "CURRENT_USER_PATH";

    public static final String MGMP_USER_AUTOSHARED = "AUTOSHARED";
    /**
     * The autoshare setting is stored as the string "0" for off and "1" for on.
     */
    public static final String MGMP_USER_AUTOSHARED_OFF = "0";
    public static final String MGMP_USER_AUTOSHARED_ON = "1";

    /**
     * The import model's value is upper-case text without the MGMP_ prefix.
     */
    public static final String MGMP_PATH_IMPORT_MODEL = "PATH_IMPORT_MODEL";
    public static final String MGMP_PATH_IMPORT_MODEL_URL = "IMPORT_MODEL_URL";

    /**
     * Integer bounds: distance from 0 to 9999 and a maximum level of 10.
     */
    public static final int MGMP_MIN_DISTANCE = 0;
    public static final int MGMP_MAX_DISTANCE = 9999;
    public static final int MGMP_MAX_LEVEL = 10;

    /**
     * Values without the MGMP_ prefix naming the user, editing and selected path entries.
     */
    public static final String MGMP_PATH_SELECTION_MODEL_USER= "USER_PATH_MODEL";
    public static final String MGMP_PATH_SELECTION_MODEL_EDITING = "EDITING_PATH_MODEL";
    public static final String MGMP_PATH_SELECTION_MODEL_SELECTED = "SELECTED_PATH_MODEL";


    /**
     * View names; the editor and record views map to EDIT_VIEW and GO_VIEW.
     */
    public static final String MGMP_GOOGLE_MAP_VIEW = "GOOGLE_MAP_VIEW";
    public static final String MGMP_STATUS_VIEW = "STATUS_VIEW";
    public static final String MGMP_SEARCH_VIEW = "SEARCH_VIEW";
    public static final String MGMP_SETTINGS_VIEW = "SETTINGS_VIEW";

    public static final String MGMP_PATH_EDITOR_VIEW = "EDIT_VIEW";
    public static final String MGMP_PATH_RECORD_VIEW = "GO_VIEW";
    public static final String MGMP_PROFILE_VIEW_NAME = "PROFILE_VIEW";
    public static final String MGMP_ELEVATION_PROFILE_VIEW_NAME = "ELEVATION_PROFILE_VIEW";
    public static final String MGMP_TIME_PROFILE_VIEW_NAME = "TIME_PROFILE_VIEW";
    public static final String MGMP_SPEED_PROFILE_VIEW_NAME = "SPEED_PROFILE_VIEW";
    public static final String MGMP_ACTIVE_PATH_PORTION_MODEL = "MGMP_ACTIVE_PATH_PORTION_MODEL";


    /**
     * Values for the profile view zoom setting.
     */
    public static final String MGMP_PROFILE_VIEW_ZOOM_TYPE_FULL = "FULL";
    public static final String MGMP_PROFILE_VIEW_ZOOM_TYPE_PORTION = "PORTION";


    /**
     * MGMPApplicationInit registers the search action under MGMP_PATH_SEARCH_ACTION, not this
     * value.
     */
    public static final String MGMP_SEARCH_PATH_ACTION = "SEARCH_PATH";

    public static final String MGMP_SEARCH_MODE_ACTION = "SEARCH_MODE";
    public static final String MGMP_SEARCH_RESULT_MODE_ACTION = "SEARCH_RESULT_MODE";
    public static final String MGMP_SYSTEM_MODE_ACTION = "SYSTEM_MODE";

    /**
     * Values for the system mode, the action for which is registered under SYSTEM_MODE.
     */
    public static final String MGMP_SYSTEM_MODE_RECORDING = "RECORDING";
    public static final String MGMP_SYSTEM_MODE_PAUSING = "PAUSING";
    public static final String MGMP_SYSTEM_MODE_EDITING = "EDITING";
    public static final String MGMP_SYSTEM_MODE_NORMAL = "NORMAL";

    public static final String MGMP_SHOW_PATH_ACTION = "SHOW_PATH";
    public static final String MGMP_ACTION_NAME_SET_SEARCH_MODE = "SET_SEARCH_MODE";

    /**
     * Each value here matches its constant name; MGMP_PATH_IMPORT_ACTION below does not.
     */
    public static final String MGMP_PATH_SEARCH_ACTION = "MGMP_PATH_SEARCH_ACTION";
    public static final String MGMP_PATH_SELECTION_ACTION = "MGMP_PATH_SELECTION_ACTION";
    public static final String MGMP_PATH_CLEAR_ACTION = "MGMP_PATH_CLEAR_ACTION";
    public static final String MGMP_PATH_UNDO_ACTION = "MGMP_PATH_UNDO_ACTION";
    public static final String MGMP_PATH_SAVE_ACTION = "MGMP_PATH_SAVE_ACTION";

    public static final String MGMP_SAVE_ONE_PATH_ACTION = "MGMP_SAVE_ONE_PATH_ACTION";
    public static final String MGMP_RECALCULATE_PATH_ELEVATION_ACTION = "MGMP_RECALCULATE_PATH_ELEVATION_ACTION";
    public static final String MGMP_PATH_IMPORT_ACTION = "PATH_IMPORT_ACTION";
    public static final String MGMP_PATH_SELECTION_MODEL = "MGMP_PATH_SELECTION_MODEL";
    /**
     * Image file name used for sharing.
     */
    public static final String MGMP_IMAGE_NAME_SHARE = "share.png";

    /**
     * Argument key for passing the selected path.
     */
    public static final String MGMP_ARGUMENT_SELECTED_PATH = "MGMP_SELECTED_PATH";
}
