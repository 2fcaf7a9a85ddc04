package com.obvenia.mypaths;

public final class R {
    public static final class attr {
        /**  Zoom level to use when centering the map. Valid values range
 from 2.0 to 21.0 inclusive. Lower values (such as 2.0) result
 in a map that is zoomed out farther, and higher values (such
 as 21.0) result in a map zoomed in closer. Default value is 0.0.
 <p>May be a floating point value, such as "<code>1.2</code>".
        */
        public static final int cameraZoom=0x7f010005;
        /**  Enables compass in the map. 
        */
        public static final int uiCompass=0x7f010006;
        /**  Enables rotate gestures. 
        */
        public static final int uiRotateGestures=0x7f010007;
        /**  Enables scroll gestures (panning in the map).
        */
        public static final int uiScrollGestures=0x7f010008;
        /**  Enables tilt gestures.
        */
        public static final int uiTiltGestures=0x7f010009;
        /**  Enables zoom controls (+/- buttons in the map).
        */
        public static final int uiZoomControls=0x7f01000a;
        /**  Enables zoom gestures.
        */
        public static final int uiZoomGestures=0x7f01000b;
        /**  Specifies whether to use this {@code MapFragment's} {@code View}
 lifecycle when managing this map. If {@code false}
 (the default), this map will render while the
 {@code Activity} containing this fragment is resumed and
 not render while it is paused. If {@code true}, this
 map will render while this fragment's {@code View} exists and
 not render when its {@code View} is detached from the view hierarchy.
        */
        public static final int useViewLifecycle=0x7f01000c;
        /**  Sets whether this {@code MapView} allows the Google Maps SDK
 for Android to place the map's surface on top of its
 window.
        */
        public static final int zOrderOnTop=0x7f01000d;
        /**  Camera bearing in degrees. Zero means the map is oriented
 with north at the top. Value must be greater than or equal
 to 0.0, but may be greater than 360.0.
 <p>May be a floating point value, such as "<code>1.2</code>".
        */
        public static final int cameraBearing=0x7f010001;
        /**  Camera target latitude, in degrees.
 Must be between -90.0 and +90.0, inclusive.
 <p>May be a floating point value, such as "<code>1.2</code>".
        */
        public static final int cameraTargetLat=0x7f010002;
        /**  Camera target longitude, in degrees.
 Must be between -180.0 and 180.0, inclusive.
 <p>May be a floating point value, such as "<code>1.2</code>".
        */
        public static final int cameraTargetLng=0x7f010003;
        /**  Camera tilt angle in degrees. Suitable values are between
 0 degrees (directly facing the ground) and 90 degrees (parallel to
 the ground). However, values greater than 90 degrees are also
 accepted by this method; this feature can be used to create a
 "bird's eye view" of a map., Values less than zero are also
 accepted; this feature can be used to look away from the ground
 looking towards the sky.
 <p>May be a floating point value, such as "<code>1.2</code>".
        */
        public static final int cameraTilt=0x7f010004;
        /**  Type of map tiles to be rendered.
        */
        public static final int mapType=0x7f010000;
        public static final int actionArguments=0x7f010013;
        public static final int actionName=0x7f010012;
        public static final int alwaysOnView=0x7f010011;
        public static final int autoLayoutTo=0x7f010018;
        public static final int autoShowCondition=0x7f010017;
        public static final int defaultView=0x7f010010;
        public static final int extraImage1=0x7f010015;
        public static final int extraImage2=0x7f010016;
        public static final int gridTypeH=0x7f01001c;
        public static final int gridTypeV=0x7f01001e;
        /**  ImageView Attrubute
        */
        public static final int selectedImage=0x7f010014;
        public static final int numberGridLinesH=0x7f01001d;
        public static final int numberGridLinesV=0x7f01001f;
        public static final int pathName=0x7f010021;
        public static final int processTouch=0x7f010019;
        public static final int settingsModelName=0x7f01001a;
        public static final int urlString=0x7f010020;
        public static final int value=0x7f01001b;
        public static final int viewGroup=0x7f01000f;
        public static final int viewName=0x7f01000e;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f090000;
        public static final int ga_reportUncaughtExceptions=0x7f090001;
    }
    public static final class color {
        public static final int BLACK_25_PERCENTS=0x7f060003;
        public static final int BLACK_50_PERCENTS=0x7f060000;
        public static final int BLACK_75_PERCENTS=0x7f060004;
        public static final int COLOR_WHITE=0x7f060001;
        public static final int EMPTY_COLOR=0x7f060002;
        public static final int INFORMATION_ELEMENT_COLOR=0x7f06000d;
        public static final int PROFILE_DISTANCE_COLOR=0x7f060007;
        public static final int PROFILE_ELEVATION_COLOR=0x7f060008;
        public static final int PROFILE_SPEED_COLOR=0x7f060009;
        public static final int PROFILE_TIME_COLOR=0x7f06000a;
        public static final int RED_COLOR=0x7f06000e;
        public static final int SYSTEM_ELEMENT_COLOR=0x7f06000c;
        public static final int TEXT_COLOR=0x7f060006;
        public static final int TEXT_FIELD_BACKGROUND=0x7f060005;
        public static final int USER_ELEMENT_COLOR=0x7f06000b;
        public static final int YELLOW_COLOR=0x7f06000f;
    }
    public static final class dimen {
        public static final int BIG_BUTTON_HEIGHT=0x7f070005;
        public static final int BIG_BUTTON_WIDTH=0x7f070004;
        public static final int CHECKBOX_HEIGHT=0x7f070003;
        public static final int CHECKBOX_WIDTH=0x7f070002;
        public static final int CLOSE_BUTTON_HEIGHT=0x7f070007;
        public static final int CLOSE_BUTTON_WIDTH=0x7f070006;
        public static final int DISTANCE_0=0x7f070013;
        public static final int DISTANCE_10=0x7f070010;
        public static final int DISTANCE_2=0x7f070012;
        public static final int DISTANCE_20=0x7f07000f;
        public static final int DISTANCE_25=0x7f07000e;
        public static final int DISTANCE_30=0x7f07000d;
        public static final int DISTANCE_40=0x7f07000c;
        public static final int DISTANCE_5=0x7f070011;
        public static final int DISTANCE_50=0x7f07000b;
        public static final int DISTANCE_60=0x7f07000a;
        public static final int DISTANCE_70=0x7f070009;
        public static final int DISTANCE_80=0x7f070008;
        public static final int LIST_ITEM_LEFT_ELEMENT_WIDTH=0x7f070000;
        public static final int LIST_ITEM_RIGHT_ELEMENT_WIDTH=0x7f070001;
        /**  Default screen margins, per the Android Design guidelines.
        */
        public static final int activity_horizontal_margin=0x7f070014;
        public static final int activity_vertical_margin=0x7f070015;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bicycle=0x7f020001;
        public static final int browser_back=0x7f020002;
        public static final int browser_forward=0x7f020003;
        public static final int browser_home=0x7f020004;
        public static final int button_checked=0x7f020005;
        public static final int button_unchecked=0x7f020006;
        public static final int close_window=0x7f020007;
        public static final int compass=0x7f020008;
        public static final int delete=0x7f020009;
        public static final int direct=0x7f02000a;
        public static final int edit=0x7f02000b;
        public static final int edit_editing=0x7f02000c;
        public static final int edit_editing_selected=0x7f02000d;
        public static final int edit_selected=0x7f02000e;
        public static final int erase=0x7f02000f;
        public static final int exit=0x7f020010;
        public static final int facebook=0x7f020011;
        public static final int fine=0x7f020012;
        public static final int go=0x7f020013;
        public static final int go_recording=0x7f020014;
        public static final int go_recording_selected=0x7f020015;
        public static final int go_selected=0x7f020016;
        public static final int google=0x7f020017;
        public static final int google_selected=0x7f020018;
        public static final int gps=0x7f020019;
        public static final int gps_selected=0x7f02001a;
        public static final int help=0x7f02001b;
        public static final int help_selected=0x7f02001c;
        public static final int hybrid=0x7f02001d;
        public static final int hybrid_selected=0x7f02001e;
        public static final int import_path=0x7f02001f;
        public static final int linewidth_1=0x7f020020;
        public static final int linewidth_1_selected=0x7f020021;
        public static final int linewidth_2=0x7f020022;
        public static final int linewidth_2_selected=0x7f020023;
        public static final int linewidth_3=0x7f020024;
        public static final int linewidth_3_selected=0x7f020025;
        public static final int linewidth_4=0x7f020026;
        public static final int linewidth_4_selected=0x7f020027;
        public static final int list_remove_item=0x7f020028;
        public static final int list_set_remove_item=0x7f020029;
        public static final int logo=0x7f02002a;
        public static final int logo_selected=0x7f02002b;
        public static final int pause=0x7f02002c;
        public static final int pause_selected=0x7f02002d;
        public static final int plan=0x7f02002e;
        public static final int plan_selected=0x7f02002f;
        public static final int profil=0x7f020030;
        public static final int profil_selected=0x7f020031;
        public static final int recalculate_elevation=0x7f020032;
        public static final int record=0x7f020033;
        public static final int record_selected=0x7f020034;
        public static final int satellite=0x7f020035;
        public static final int satellite_selected=0x7f020036;
        public static final int save=0x7f020037;
        public static final int save_question=0x7f020038;
        public static final int search=0x7f020039;
        public static final int search_selected=0x7f02003a;
        public static final int setting=0x7f02003b;
        public static final int setting_selected=0x7f02003c;
        public static final int share=0x7f02003d;
        public static final int show=0x7f02003e;
        public static final int show_selected=0x7f02003f;
        public static final int smooth=0x7f020040;
        public static final int stoprecord=0x7f020041;
        public static final int terrain=0x7f020042;
        public static final int terrain_selected=0x7f020043;
        public static final int trash=0x7f020044;
        public static final int twitter=0x7f020045;
        public static final int undo=0x7f020046;
        public static final int walking=0x7f020047;
    }
    public static final class id {
        public static final int action_inprogress=0x7f04008b;
        public static final int action_layout=0x7f04000a;
        public static final int action_settings=0x7f04009a;
        public static final int altitude_unit_label=0x7f040066;
        public static final int application_exit_question_content_view=0x7f040087;
        public static final int application_exit_question_exit=0x7f040089;
        public static final int application_exit_question_save=0x7f04008a;
        public static final int application_exit_question_text=0x7f040086;
        public static final int application_exit_question_view=0x7f040085;
        public static final int button_layout=0x7f04000b;
        public static final int close_application_exit_question=0x7f040088;
        public static final int close_edit_view_button=0x7f040039;
        public static final int close_go_view_button=0x7f04002e;
        public static final int close_google_view_button=0x7f040027;
        public static final int close_help_view_button=0x7f040079;
        public static final int close_profile_view_button=0x7f040017;
        public static final int close_search_view_button=0x7f040049;
        public static final int close_settings_view_button=0x7f04006a;
        public static final int distance_unit_label=0x7f04005c;
        public static final int edit_clear_button=0x7f040040;
        public static final int edit_mode_button=0x7f04003f;
        public static final int edit_path_import_button=0x7f040043;
        public static final int edit_recalculate_elevation_button=0x7f040042;
        public static final int edit_undo_button=0x7f040041;
        public static final int edit_view_button=0x7f040011;
        public static final int edit_view_layout=0x7f040038;
        public static final int editor_path_activity=0x7f04003e;
        public static final int editor_path_id_label=0x7f04003b;
        public static final int editor_path_keywords=0x7f04003d;
        public static final int editor_path_name=0x7f04003c;
        public static final int editor_url=0x7f040045;
        public static final int edtior_save_button=0x7f040044;
        public static final int elevation_unit_label=0x7f04005f;
        public static final int extimated_time_label=0x7f040063;
        public static final int go_view_button=0x7f040010;
        public static final int go_view_layout=0x7f04002d;
        public static final int google_map_buttons_layout=0x7f040026;
        public static final int google_map_view_button=0x7f040012;
        public static final int google_map_view_layout=0x7f040025;
        public static final int google_search_text=0x7f04002c;
        public static final int help_help_content_view=0x7f040080;
        public static final int help_view_about_button=0x7f04007e;
        public static final int help_view_about_layout=0x7f040081;
        public static final int help_view_about_maps_name_label=0x7f040084;
        public static final int help_view_about_name_label=0x7f040083;
        public static final int help_view_app_name_version_label=0x7f040082;
        public static final int help_view_back_button=0x7f04007a;
        public static final int help_view_button=0x7f040014;
        public static final int help_view_button_layout=0x7f040078;
        public static final int help_view_forward_button=0x7f04007c;
        public static final int help_view_help_button=0x7f04007d;
        public static final int help_view_help_layout=0x7f04007f;
        public static final int help_view_home_button=0x7f04007b;
        public static final int help_view_layout=0x7f040077;
        public static final int hybrid=0x7f040004;
        public static final int hybrid_button=0x7f040029;
        public static final int length_from_label=0x7f04004b;
        public static final int length_from_text=0x7f04004c;
        public static final int length_to_text=0x7f04004e;
        public static final int length_unit=0x7f04004f;
        public static final int level_label=0x7f040050;
        public static final int level_text=0x7f040051;
        public static final int list_2lines_item_layout=0x7f04008f;
        public static final int list_item_content_area=0x7f040097;
        public static final int list_item_left_area=0x7f040090;
        public static final int list_item_left_view=0x7f040091;
        public static final int list_item_line1=0x7f040098;
        public static final int list_item_line2=0x7f040099;
        public static final int list_item_right_area=0x7f040093;
        public static final int list_item_right_view=0x7f040094;
        public static final int list_remove_item_button=0x7f040095;
        public static final int list_set_remove_item_button=0x7f040092;
        public static final int list_share_item_button=0x7f040096;
        public static final int location_altitude_label=0x7f040065;
        public static final int location_latitude_label=0x7f040067;
        public static final int location_longitude_label=0x7f040068;
        public static final int main_layout=0x7f040005;
        public static final int map_layout=0x7f040006;
        public static final int map_overlay_view=0x7f040008;
        public static final int map_view=0x7f040007;
        public static final int none=0x7f040000;
        public static final int normal=0x7f040001;
        public static final int online_paths_button=0x7f040052;
        public static final int online_paths_text=0x7f040053;
        public static final int path_edit_bicycle_button=0x7f040076;
        public static final int path_edit_direct_button=0x7f040074;
        public static final int path_edit_fine_button=0x7f040073;
        public static final int path_edit_smooth_button=0x7f040072;
        public static final int path_edit_walking_button=0x7f040075;
        public static final int path_thickness_1_button=0x7f04006e;
        public static final int path_thickness_2_button=0x7f04006f;
        public static final int path_thickness_3_button=0x7f040070;
        public static final int path_thickness_4_button=0x7f040071;
        public static final int pause_button=0x7f040035;
        public static final int plan_button=0x7f04002b;
        public static final int profile_distance_text_label=0x7f040023;
        public static final int profile_distance_unit_text_label=0x7f040024;
        public static final int profile_elevation_text_label=0x7f040018;
        public static final int profile_elevation_unit_text_label=0x7f040019;
        public static final int profile_speed_text_label=0x7f04001a;
        public static final int profile_speed_unit_text_label=0x7f04001b;
        public static final int profile_time_text_label=0x7f04001c;
        public static final int profile_time_unit_text_label=0x7f04001d;
        public static final int profile_view_button=0x7f04000f;
        public static final int profile_view_elevation=0x7f040020;
        public static final int profile_view_graph_layout=0x7f04001e;
        public static final int profile_view_grid=0x7f04001f;
        public static final int profile_view_layout=0x7f040015;
        public static final int profile_view_speed=0x7f040021;
        public static final int profile_view_text_layout=0x7f040016;
        public static final int profile_view_time=0x7f040022;
        public static final int progressBar1=0x7f04008c;
        public static final int record_button=0x7f040034;
        public static final int remove_paths_button=0x7f040055;
        public static final int satellite=0x7f040002;
        public static final int satellite_button=0x7f040028;
        public static final int search_criteria_area_layout=0x7f040048;
        public static final int search_paths_button=0x7f040054;
        public static final int search_paths_keywords=0x7f04004a;
        public static final int search_results=0x7f040056;
        public static final int search_view_button=0x7f04000e;
        public static final int search_view_content_layout=0x7f040047;
        public static final int search_view_layout=0x7f040046;
        public static final int settings_view_button=0x7f040013;
        public static final int settings_view_layout=0x7f040069;
        public static final int show_selected_path_button=0x7f04000d;
        public static final int speed_unit_label=0x7f040061;
        public static final int status_compass_image_view=0x7f040058;
        public static final int status_heading_view=0x7f040059;
        public static final int statusbar_view_layout=0x7f040057;
        public static final int stop_button=0x7f040036;
        public static final int system_distance_label=0x7f04005b;
        public static final int system_elevation_label=0x7f04005e;
        public static final int terrain=0x7f040003;
        public static final int terrain_button=0x7f04002a;
        public static final int time_mn_unit_label=0x7f040064;
        public static final int to_label=0x7f04004d;
        public static final int tracker_path_activity=0x7f040033;
        public static final int tracker_path_id_label=0x7f040030;
        public static final int tracker_path_keywords=0x7f040032;
        public static final int tracker_path_name=0x7f040031;
        public static final int tracker_save_button=0x7f040037;
        public static final int units_imperial_button=0x7f04006d;
        public static final int units_metric_button=0x7f04006c;
        public static final int user_distance_label=0x7f04005a;
        public static final int user_elevation_label=0x7f04005d;
        public static final int user_position_button=0x7f04000c;
        public static final int user_speed_label=0x7f040060;
        public static final int user_time_label=0x7f040062;
        public static final int version_control=0x7f04008d;
        public static final int version_control_label=0x7f04008e;
        public static final int window_editor_name_label=0x7f04003a;
        public static final int window_layout=0x7f040009;
        public static final int window_settings_name_label=0x7f04006b;
        public static final int window_tracker_name_label=0x7f04002f;
    }
    public static final class integer {
        public static final int ga_dispatchPeriod=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_my_paths=0x7f030000;
        public static final int list_1line_item_layout=0x7f030001;
        public static final int list_2lines_item_layout=0x7f030002;
    }
    public static final class menu {
        public static final int my_paths=0x7f0b0000;
    }
    public static final class string {
        public static final int ACTION_ARGUMENT_WEB_ACTION=0x7f05004e;
        public static final int ACTION_ARGUMENT_WEB_ACTION_BACK=0x7f05004f;
        public static final int ACTION_ARGUMENT_WEB_ACTION_FORWARD=0x7f050050;
        public static final int ACTION_ARGUMENT_WEB_ACTION_HOME=0x7f050051;
        public static final int ACTION_NAME_EXIT_APPLICATION=0x7f050022;
        public static final int ACTION_NAME_LIST_REMOVE_ITEM=0x7f050021;
        public static final int ACTION_NAME_LIST_SET_ITEM_INDEX=0x7f050020;
        public static final int ACTION_NAME_SET_SUBMODEL_VALUE=0x7f050018;
        public static final int ACTION_NAME_SET_SUBMODEL_VALUE_BOOL=0x7f050019;
        public static final int ACTION_NAME_SET_SYSTEM_MODE=0x7f05001a;
        public static final int ACTION_NAME_SHOW_HIDE_VIEW=0x7f05001d;
        public static final int ACTION_NAME_SHOW_MAP_RECT_ACTION=0x7f05001c;
        public static final int ACTION_NAME_SHOW_USER_LOCATION=0x7f05001f;
        public static final int ACTION_NAME_SHOW_USER_LOCATION_ACTION=0x7f05001b;
        public static final int ACTION_NAME_SOCIAL_NETWORK_SHARE=0x7f050015;
        public static final int ACTION_NAME_TIMER=0x7f050016;
        public static final int ACTION_NAME_TIMER_STOP=0x7f050017;
        public static final int ACTION_NAME_UNIT_SYSTEM_CHANGE=0x7f05001e;
        public static final int ACTION_NAME_WEB_VIEW_ACTION=0x7f050023;
        public static final int CURRENT_APPLICATION_MODEL=0x7f05002a;
        public static final int CURRENT_MODEL=0x7f050028;
        public static final int CURRENT_SETTINGS_MODEL=0x7f050027;
        public static final int CURRENT_SYSTEM_MODE_MODEL=0x7f050029;
        public static final int CURRENT_UNIT_MODEL=0x7f05002b;
        public static final int ELEMENT_CURRENT_APPLICATION_MODE=0x7f05004b;
        public static final int ELEMENT_CURRENT_MODEL=0x7f050049;
        public static final int ELEMENT_CURRENT_SYSTEM_MODE=0x7f05004a;
        public static final int ELEMENT_MAP_SEARCH_ADDRESS=0x7f05004d;
        public static final int ELEMENT_NAME=0x7f050048;
        public static final int GOOGLE_API_SETTINGS_MODEL=0x7f05002c;
        public static final int GOOGLE_ELEMENT_ROUTE_SMOOTH_TYPE=0x7f050041;
        public static final int GOOGLE_ELEMENT_ROUTE_TRAVEL_MODE=0x7f050045;
        public static final int GOOGLE_ROUTE_SMOOTH_DIRECT=0x7f050044;
        public static final int GOOGLE_ROUTE_SMOOTH_FINE=0x7f050043;
        public static final int GOOGLE_ROUTE_SMOOTH_SMOOTH=0x7f050042;
        public static final int GOOGLE_ROUTE_TRAVEL_MODE_BICYCLING=0x7f050047;
        public static final int GOOGLE_ROUTE_TRAVEL_MODE_WALKING=0x7f050046;
        public static final int LIST_MODE_NORMAL=0x7f050024;
        public static final int LIST_MODE_REMOVING=0x7f050025;
        public static final int LIST_MODE_SHARING=0x7f050026;
        public static final int MAP_SEARCH_MODEL=0x7f05004c;
        public static final int MGMP_ACTION_NAME_PATH_CLEAR=0x7f050094;
        public static final int MGMP_ACTION_NAME_PATH_IMPORT=0x7f050099;
        public static final int MGMP_ACTION_NAME_PATH_SAVE=0x7f050093;
        public static final int MGMP_ACTION_NAME_PATH_SEARCH=0x7f050091;
        public static final int MGMP_ACTION_NAME_PATH_SELECTION=0x7f050092;
        public static final int MGMP_ACTION_NAME_PATH_SHOW=0x7f050096;
        public static final int MGMP_ACTION_NAME_PATH_UNDO=0x7f050095;
        public static final int MGMP_ACTION_NAME_RECALCULATE_PATH_ELEVATION=0x7f050098;
        public static final int MGMP_ACTION_NAME_SET_SEARCH_MODE=0x7f050097;
        public static final int MGMP_ACTION_SYSTEM_MODE=0x7f0500b1;
        public static final int MGMP_PATH_IMPORT_MODEL=0x7f0500b9;
        public static final int MGMP_PATH_IMPORT_MODEL_URL=0x7f0500ba;
        public static final int MGMP_PATH_VIEW_SETTINGS_MODEL=0x7f05009e;
        public static final int MGMP_RECORD_MODEL=0x7f0500b6;
        public static final int MGMP_RECORD_MODEL_PAUSETIME=0x7f0500b8;
        public static final int MGMP_RECORD_MODEL_TOTALTIME=0x7f0500b7;
        public static final int MGMP_SEARCH_DISTANCE=0x7f0500ab;
        public static final int MGMP_SEARCH_DISTANCE_MAX=0x7f0500ac;
        public static final int MGMP_SEARCH_KEYWORDS=0x7f0500aa;
        public static final int MGMP_SEARCH_LEVEL=0x7f0500ad;
        public static final int MGMP_SEARCH_MODE=0x7f0500ae;
        public static final int MGMP_SEARCH_MODEL=0x7f05009a;
        public static final int MGMP_SEARCH_MODE_OFFLINE=0x7f0500b0;
        public static final int MGMP_SEARCH_MODE_ONLINE=0x7f0500af;
        public static final int MGMP_SEARCH_RESULT_LIST_MODE=0x7f05009b;
        public static final int MGMP_SELECTED_PATH_MODEL=0x7f05009c;
        public static final int MGMP_SYSTEM_MODE_EDITING=0x7f0500b5;
        public static final int MGMP_SYSTEM_MODE_NORMAL=0x7f0500b2;
        public static final int MGMP_SYSTEM_MODE_PAUSING=0x7f0500b4;
        public static final int MGMP_SYSTEM_MODE_RECORDING=0x7f0500b3;
        public static final int MGMP_USER_PATH_MODEL=0x7f05009d;
        public static final int MG_FALSE=0x7f050014;
        public static final int MG_TRUE=0x7f050013;
        public static final int PATH_ELEMENT_ACTIVITY=0x7f0500a2;
        public static final int PATH_ELEMENT_ELEVATION=0x7f0500a4;
        public static final int PATH_ELEMENT_KEYWORDS=0x7f0500a1;
        public static final int PATH_ELEMENT_LENGTH=0x7f0500a3;
        public static final int PATH_ELEMENT_NAME=0x7f0500a0;
        public static final int PATH_ELEMENT_TIME=0x7f0500a5;
        public static final int PATH_ELEMENT_TIME_ESTIMATED=0x7f0500a6;
        public static final int PATH_ELEMENT_UID=0x7f05009f;
        public static final int UNIT_DISTANCE=0x7f05003a;
        public static final int UNIT_DISTANCE_METER_EQUIVALENT=0x7f05003b;
        public static final int UNIT_ELEVATION=0x7f05003c;
        public static final int UNIT_IMPERIAL=0x7f050040;
        public static final int UNIT_METRIC=0x7f05003f;
        public static final int UNIT_SPEED=0x7f05003d;
        public static final int UNIT_SYSTEM=0x7f05003e;
        public static final int USER_AUTOSHARED_OFF=0x7f0500a9;
        public static final int USER_AUTOSHARED_ON=0x7f0500a8;
        public static final int USER_ELEMENT_AUTOSHARED=0x7f0500a7;
        public static final int USER_PREFERENCE_SETTINGS_MODEL=0x7f05002d;
        public static final int VIEW_APPLICATION_EXIT_QUESTION=0x7f050012;
        public static final int VIEW_SETTINGS_COLOR=0x7f05002f;
        public static final int VIEW_SETTINGS_GRIDX=0x7f050033;
        public static final int VIEW_SETTINGS_GRIDY=0x7f050034;
        public static final int VIEW_SETTINGS_HIGHLIGHT_COLOR=0x7f050037;
        public static final int VIEW_SETTINGS_HIGHLIGHT_END=0x7f050039;
        public static final int VIEW_SETTINGS_HIGHLIGHT_START=0x7f050038;
        public static final int VIEW_SETTINGS_LINE_WIDTH=0x7f05002e;
        public static final int VIEW_SETTINGS_NUMBER_GRIDX=0x7f050035;
        public static final int VIEW_SETTINGS_NUMBER_GRIDY=0x7f050036;
        public static final int VIEW_SETTINGS_RATIOWH=0x7f050031;
        public static final int VIEW_SETTINGS_VIEWPORT=0x7f050032;
        public static final int VIEW_SETTINGS_ZOOM=0x7f050030;
        public static final int WEB_SITE_HELP=0x7f050052;
        public static final int about_google_maps=0x7f05008e;
        public static final int about_myptahs=0x7f05008d;
        public static final int action_settings=0x7f050055;
        public static final int app_name=0x7f050011;
        public static final int app_version=0x7f050054;
        public static final int application_exit_question=0x7f050090;
        public static final int auth_client_availability_notification_title=0x7f05000e;
        public static final int auth_client_play_services_err_notification_msg=0x7f05000f;
        public static final int auth_client_requested_by_msg=0x7f050010;
        public static final int common_google_play_services_enable_button=0x7f050006;
        public static final int common_google_play_services_enable_text=0x7f050005;
        public static final int common_google_play_services_enable_title=0x7f050004;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text_phone=0x7f050001;
        public static final int common_google_play_services_install_text_tablet=0x7f050002;
        public static final int common_google_play_services_install_title=0x7f050000;
        public static final int common_google_play_services_unknown_issue=0x7f050009;
        public static final int common_google_play_services_unsupported_text=0x7f05000b;
        public static final int common_google_play_services_unsupported_title=0x7f05000a;
        public static final int common_google_play_services_update_button=0x7f05000c;
        public static final int common_google_play_services_update_text=0x7f050008;
        public static final int common_google_play_services_update_title=0x7f050007;
        public static final int common_signin_button_text_long=0x7f05000d;
        public static final int distance_in=0x7f05007b;
        public static final int edit_view_name=0x7f050061;
        public static final int element_2d_path_thickness=0x7f050086;
        public static final int element_activity=0x7f050084;
        public static final int element_auto_share=0x7f050088;
        public static final int element_id=0x7f050080;
        public static final int element_keywords=0x7f050082;
        public static final int element_map_type=0x7f050089;
        public static final int element_name=0x7f050083;
        public static final int element_path_edit_mode=0x7f050087;
        public static final int element_units=0x7f050085;
        public static final int element_url=0x7f050081;
        public static final int elevation_in=0x7f05007c;
        public static final int ga_trackingId=0x7f050053;
        public static final int go_view_name=0x7f050060;
        public static final int google_map_view_name=0x7f050063;
        public static final int help_about_view_name=0x7f050066;
        public static final int help_help_content_view_name=0x7f050068;
        public static final int help_help_view_back=0x7f050069;
        public static final int help_help_view_forward=0x7f05006b;
        public static final int help_help_view_home=0x7f05006a;
        public static final int help_help_view_name=0x7f050067;
        public static final int help_view_name=0x7f050065;
        public static final int length=0x7f050070;
        public static final int level=0x7f050071;
        public static final int map_overlay_view_name=0x7f050057;
        public static final int no_auto_show=0x7f05006f;
        public static final int online_paths=0x7f050073;
        public static final int profile_view_elevation_name=0x7f05005d;
        public static final int profile_view_grid_name=0x7f05005c;
        public static final int profile_view_name=0x7f05005b;
        public static final int profile_view_speed_name=0x7f05005f;
        public static final int profile_view_time_name=0x7f05005e;
        public static final int search_path_button_name=0x7f05005a;
        public static final int search_result_list_name=0x7f050059;
        public static final int search_view_name=0x7f050058;
        public static final int settings_view_name=0x7f050064;
        public static final int show_selected_path_button_name=0x7f050062;
        public static final int speed_in=0x7f05007d;
        public static final int statusbar_view_name=0x7f05006c;
        public static final int statusbar_view_show_condition=0x7f05006e;
        public static final int statusheading_view_name=0x7f05006d;
        public static final int time_in=0x7f05007e;
        public static final int unit_imperial=0x7f05007a;
        public static final int unit_km=0x7f050074;
        public static final int unit_kmh=0x7f050075;
        public static final int unit_m=0x7f050076;
        public static final int unit_metric=0x7f050079;
        public static final int unit_minute=0x7f050077;
        public static final int unit_mn=0x7f050078;
        public static final int user_position_button_name=0x7f050056;
        public static final int version_control=0x7f05008f;
        public static final int window_editor=0x7f05008b;
        public static final int window_settings=0x7f05008c;
        public static final int window_tracker=0x7f05008a;
        public static final int word_slash=0x7f05007f;
        public static final int word_to=0x7f050072;
    }
    public static final class style {
        /**  Base application theme. 

        Theme customizations available in newer API levels can go in
        res/values-vXX/styles.xml, while customizations related to
        backward-compatibility can go here.
    
        
            Base application theme for API 11+. This theme completely replaces
            AppBaseTheme from res/values/styles.xml on API 11+ devices.
    
 API 11 theme customizations can go here.
 
        */
        public static final int AppBaseTheme=0x7f080000;
        /**  Application theme.
        */
        public static final int AppTheme=0x7f080001;
    }
    public static final class styleable {
        /**  Attributes that can be used with a MGMPPathElement
 <p>Includes the following attributes:</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Attribute</th><th>Description</th></tr>
<tr><td><code>{@link #MGMPPathElement_pathName com.obvenia.mypaths:pathName}</code></td><td></td></tr>
</table>
@see #MGMPPathElement_pathName
         */
        public static final int[] MGMPPathElement={
            0x7f010021
        };
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#pathName}
          attribute's value can be found in the {@link #MGMPPathElement} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr name com.obvenia.mypaths:pathName
        */
        public static final int MGMPPathElement_pathName=0;
        public static final int[] MGView={
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
            0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
            0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
            0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020
        };
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#actionArguments}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:actionArguments
        */
        public static final int MGView_actionArguments=5;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#actionName}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:actionName
        */
        public static final int MGView_actionName=4;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#alwaysOnView}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:alwaysOnView
        */
        public static final int MGView_alwaysOnView=3;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#autoLayoutTo}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:autoLayoutTo
        */
        public static final int MGView_autoLayoutTo=10;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#autoShowCondition}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:autoShowCondition
        */
        public static final int MGView_autoShowCondition=9;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#defaultView}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:defaultView
        */
        public static final int MGView_defaultView=2;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#extraImage1}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:extraImage1
        */
        public static final int MGView_extraImage1=7;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#extraImage2}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:extraImage2
        */
        public static final int MGView_extraImage2=8;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#gridTypeH}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0</td><td></td></tr>
<tr><td><code>nonegative</code></td><td>1</td><td></td></tr>
<tr><td><code>noninteger</code></td><td>2</td><td></td></tr>
<tr><td><code>all</code></td><td>3</td><td></td></tr>
<tr><td><code>extreme</code></td><td>4</td><td></td></tr>
</table>
          @attr description
          @attr name com.obvenia.mypaths:gridTypeH
        */
        public static final int MGView_gridTypeH=14;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#gridTypeV}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0</td><td></td></tr>
<tr><td><code>nonegative</code></td><td>1</td><td></td></tr>
<tr><td><code>noninteger</code></td><td>2</td><td></td></tr>
<tr><td><code>all</code></td><td>3</td><td></td></tr>
<tr><td><code>extreme</code></td><td>4</td><td></td></tr>
</table>
          @attr description
          @attr name com.obvenia.mypaths:gridTypeV
        */
        public static final int MGView_gridTypeV=16;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#numberGridLinesH}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:numberGridLinesH
        */
        public static final int MGView_numberGridLinesH=15;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#numberGridLinesV}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be an integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:numberGridLinesV
        */
        public static final int MGView_numberGridLinesV=17;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#processTouch}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:processTouch
        */
        public static final int MGView_processTouch=11;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#selectedImage}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a integer value, such as "<code>100</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:selectedImage
        */
        public static final int MGView_selectedImage=6;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#settingsModelName}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:settingsModelName
        */
        public static final int MGView_settingsModelName=12;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#urlString}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:urlString
        */
        public static final int MGView_urlString=18;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#value}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:value
        */
        public static final int MGView_value=13;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#viewGroup}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:viewGroup
        */
        public static final int MGView_viewGroup=1;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#viewName}
          attribute's value can be found in the {@link #MGView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          @attr name com.obvenia.mypaths:viewName
        */
        public static final int MGView_viewName=0;
        /**  Attributes that can be used with a MapAttrs
 <p>Includes the following attributes:</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Attribute</th><th>Description</th></tr>
<tr><td><code>{@link #MapAttrs_cameraBearing com.obvenia.mypaths:cameraBearing}</code></td><td> Camera bearing in degrees.</td></tr>
<tr><td><code>{@link #MapAttrs_cameraTargetLat com.obvenia.mypaths:cameraTargetLat}</code></td><td> Camera target latitude, in degrees.</td></tr>
<tr><td><code>{@link #MapAttrs_cameraTargetLng com.obvenia.mypaths:cameraTargetLng}</code></td><td> Camera target longitude, in degrees.</td></tr>
<tr><td><code>{@link #MapAttrs_cameraTilt com.obvenia.mypaths:cameraTilt}</code></td><td> Camera tilt angle in degrees.</td></tr>
<tr><td><code>{@link #MapAttrs_cameraZoom com.obvenia.mypaths:cameraZoom}</code></td><td> Zoom level to use when centering the map.</td></tr>
<tr><td><code>{@link #MapAttrs_mapType com.obvenia.mypaths:mapType}</code></td><td> Type of map tiles to be rendered.</td></tr>
<tr><td><code>{@link #MapAttrs_uiCompass com.obvenia.mypaths:uiCompass}</code></td><td> Enables compass in the map.</td></tr>
<tr><td><code>{@link #MapAttrs_uiRotateGestures com.obvenia.mypaths:uiRotateGestures}</code></td><td> Enables rotate gestures.</td></tr>
<tr><td><code>{@link #MapAttrs_uiScrollGestures com.obvenia.mypaths:uiScrollGestures}</code></td><td> Enables scroll gestures (panning in the map).</td></tr>
<tr><td><code>{@link #MapAttrs_uiTiltGestures com.obvenia.mypaths:uiTiltGestures}</code></td><td> Enables tilt gestures.</td></tr>
<tr><td><code>{@link #MapAttrs_uiZoomControls com.obvenia.mypaths:uiZoomControls}</code></td><td> Enables zoom controls (+/- buttons in the map).</td></tr>
<tr><td><code>{@link #MapAttrs_uiZoomGestures com.obvenia.mypaths:uiZoomGestures}</code></td><td> Enables zoom gestures.</td></tr>
<tr><td><code>{@link #MapAttrs_useViewLifecycle com.obvenia.mypaths:useViewLifecycle}</code></td><td> Specifies whether to use this {@code MapFragment's} {@code View}
 lifecycle when managing this map.</td></tr>
<tr><td><code>{@link #MapAttrs_zOrderOnTop com.obvenia.mypaths:zOrderOnTop}</code></td><td> Sets whether this {@code MapView} allows the Google Maps SDK
 for Android to place the map's surface on top of its
 window.</td></tr>
</table>
@see #MapAttrs_cameraBearing
@see #MapAttrs_cameraTargetLat
@see #MapAttrs_cameraTargetLng
@see #MapAttrs_cameraTilt
@see #MapAttrs_cameraZoom
@see #MapAttrs_mapType
@see #MapAttrs_uiCompass
@see #MapAttrs_uiRotateGestures
@see #MapAttrs_uiScrollGestures
@see #MapAttrs_uiTiltGestures
@see #MapAttrs_uiZoomControls
@see #MapAttrs_uiZoomGestures
@see #MapAttrs_useViewLifecycle
@see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          Camera bearing in degrees.
 Zero means the map is oriented with north at the top. Value must be greater
 than or equal to 0.0, but may be greater than 360.0.
          @attr name com.obvenia.mypaths:cameraBearing
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          Camera target latitude, in degrees.
 Must be between -90.0 and +90.0, inclusive.
          @attr name com.obvenia.mypaths:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          Camera target longitude, in degrees.
 Must be between -180.0 and 180.0, inclusive.
          @attr name com.obvenia.mypaths:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          Camera tilt angle in degrees.
 Suitable values are between 0 degrees (directly facing the ground) and
 90 degrees (parallel to the ground). However, values greater than 90 degrees
 are also accepted by this method; this feature can be used to create a
 "bird's eye view" of a map., Values less than zero are also accepted;
 this feature can be used to look away from the ground looking towards the
 sky.
          @attr name com.obvenia.mypaths:cameraTilt
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
          Zoom level to use when centering the map. Valid values range
 from 2.0 to 21.0 inclusive. Lower values (such as 2.0) result
 in a map that is zoomed out farther, and higher values (such
 as 21.0) result in a map zoomed in closer. Default value is 0.0.
          @attr name com.obvenia.mypaths:cameraZoom
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0</td><td></td></tr>
<tr><td><code>normal</code></td><td>1</td><td></td></tr>
<tr><td><code>satellite</code></td><td>2</td><td></td></tr>
<tr><td><code>terrain</code></td><td>3</td><td></td></tr>
<tr><td><code>hybrid</code></td><td>4</td><td></td></tr>
</table>
          @attr description
          Type of map tiles to be rendered.
          @attr name com.obvenia.mypaths:mapType
        */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Enables compass in the map.
          @attr name com.obvenia.mypaths:uiCompass
        */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Enables rotate gestures.
          @attr name com.obvenia.mypaths:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Enables scroll gestures (panning in the map).
          @attr name com.obvenia.mypaths:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Enables tilt gestures.
          @attr name com.obvenia.mypaths:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Enables zoom controls (+/- buttons in the map).
          @attr name com.obvenia.mypaths:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Enables zoom gestures.
          @attr name com.obvenia.mypaths:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Specifies whether to use this {@code MapFragment's} {@code View}
 lifecycle when managing this map. If {@code false}
 (the default), this map will render while the
 {@code Activity} containing this fragment is resumed and
 not render while it is paused. If {@code true}, this
 map will render while this fragment's {@code View} exists and
 not render when its {@code View} is detached from the view hierarchy.
          @attr name com.obvenia.mypaths:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link com.obvenia.mypaths.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
          @attr description
           Sets whether this {@code MapView} allows the Google Maps SDK
 for Android to place the map's surface on top of its
 window.
          @attr name com.obvenia.mypaths:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
