package com.obvenia.androidsdk;

public final class R {
    public static final class attr {
        
        public static final int actionArguments=0x7f010013;
        
        public static final int actionName=0x7f010012;
        
        public static final int alwaysOnView=0x7f010011;
        
        public static final int autoLayoutTo=0x7f010018;
        
        public static final int autoShowCondition=0x7f010017;
        
        public static final int cameraBearing=0x7f010001;
        
        public static final int cameraTargetLat=0x7f010002;
        
        public static final int cameraTargetLng=0x7f010003;
        
        public static final int cameraTilt=0x7f010004;
        
        public static final int cameraZoom=0x7f010005;
        
        public static final int defaultView=0x7f010010;
        
        public static final int extraImage1=0x7f010015;
        
        public static final int extraImage2=0x7f010016;
        
        public static final int gridTypeH=0x7f01001c;
        
        public static final int gridTypeV=0x7f01001e;
        
        public static final int mapType=0x7f010000;
        
        public static final int numberGridLinesH=0x7f01001d;
        
        public static final int numberGridLinesV=0x7f01001f;
        
        public static final int processTouch=0x7f010019;
        
        public static final int selectedImage=0x7f010014;
        
        public static final int settingsModelName=0x7f01001a;
        
        public static final int uiCompass=0x7f010006;
        
        public static final int uiRotateGestures=0x7f010007;
        
        public static final int uiScrollGestures=0x7f010008;
        
        public static final int uiTiltGestures=0x7f010009;
        
        public static final int uiZoomControls=0x7f01000a;
        
        public static final int uiZoomGestures=0x7f01000b;
        
        public static final int urlString=0x7f010020;
        
        public static final int useViewLifecycle=0x7f01000c;
        
        public static final int value=0x7f01001b;
        
        public static final int viewGroup=0x7f01000f;
        
        public static final int viewName=0x7f01000e;
        
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class color {
        
    		public static final int BLACK_50_PERCENTS=0x7f060000;
        
        public static final int COLOR_WHITE=0x7f060001;
          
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
    }
    
    
    public static final class drawable {
    		
    		public static final int browser_back=0x7f020002;
            
        public static final int browser_forward=0x7f020003;
        
        public static final int browser_home=0x7f020004;
       
        public static final int button_checked=0x7f020005;
        
        public static final int button_unchecked=0x7f020006;
        
        public static final int close_window=0x7f020007;
        
        public static final int list_remove_item=0x7f020028;
       
        public static final int list_set_remove_item=0x7f020029;
      
        public static final int share=0x7f02003d;
       
    }
    public static final class id {
    		
    		public static final int hybrid=0x7f040004;
       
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
       
        public static final int none=0x7f040000;
       
        public static final int normal=0x7f040001;
        
        public static final int satellite=0x7f040002;
       
        public static final int terrain=0x7f040003;

        
    }

    
    public static final class layout {
    	
    		public static final int list_1line_item_layout=0x7f030001;
        
        public static final int list_2lines_item_layout=0x7f030002;
        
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

        
        public static final int MG_FALSE=0x7f050014;
        
        public static final int MG_TRUE=0x7f050013;

        
        public static final int UNIT_DISTANCE=0x7f05003a;
       
        public static final int UNIT_DISTANCE_METER_EQUIVALENT=0x7f05003b;
        
        public static final int UNIT_ELEVATION=0x7f05003c;
       
        public static final int UNIT_IMPERIAL=0x7f050040;
      
        public static final int UNIT_METRIC=0x7f05003f;
       
        public static final int UNIT_SPEED=0x7f05003d;
      
        public static final int UNIT_SYSTEM=0x7f05003e;
        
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
        
        public static final int app_name=0x7f050011;
        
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
    }
    public static final class style {
        
	    	public static final int AppBaseTheme=0x7f080000;
	
	    
	        public static final int AppTheme=0x7f080001;
        
        
    }
    
    public static final class styleable {
        
    	public static final int[] MGView={
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f, 0x7f010020};
        public static final int MGView_actionArguments=5;
        public static final int MGView_actionName=4;
        public static final int MGView_alwaysOnView=3;
        public static final int MGView_autoLayoutTo=10;
        public static final int MGView_autoShowCondition=9;
        public static final int MGView_defaultView=2;
        public static final int MGView_extraImage1=7;
        public static final int MGView_extraImage2=8;
        public static final int MGView_gridTypeH=14;
        public static final int MGView_gridTypeV=16;
        public static final int MGView_numberGridLinesH=15;
        public static final int MGView_numberGridLinesV=17;
        public static final int MGView_processTouch=11;
        public static final int MGView_selectedImage=6;
        public static final int MGView_settingsModelName=12;
        public static final int MGView_urlString=18;
        public static final int MGView_value=13;
        public static final int MGView_viewGroup=1;
        public static final int MGView_viewName=0;

        public static final int[] MapAttrs={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d};
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
