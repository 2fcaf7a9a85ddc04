/*
 * Draws elapsed time against path length for the selected path and the path being recorded. It
 * works like the speed view: initView sets the drawing settings and creates a listener.
 * getDataRect builds the extents once and stores them in the base view. onSizeChanged applies the
 * shared elevation view settings before the base class resizes. Unlike the speed view, the height
 * comes from the last point of each time profile, not from a maximum the path model holds.
 */
package com.obvenia.mypaths.profile;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.constants.MGConstantsUi;
import com.obvenia.androidsdk.impl.graph.MGPolyLinesGraphObject;
import com.obvenia.androidsdk.impl.utility.MGViewUtility;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;
import com.obvenia.androidsdk.type.MG3DPoint;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;
import com.obvenia.mypaths.model.MGMPUserPathModel;

import java.util.List;

public class MGMPTimeProfileView extends MGMPGenericPathProfileView {

    
    private MGMPElevationProfileViewSettingsModelListener profileViewSettingsModelListener;

    
    public MGMPTimeProfileView (Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }
    
    public MGMPTimeProfileView (Context context,AttributeSet attrs) {
        super(context,attrs);
    }
    
    public MGMPTimeProfileView (Context context) {
        super(context);
    }   
    
    @Override
    public void initView(){
        super.initView();
        IMGViewSettingsModel viewSettingsModel = this.getSettingsModel();
        viewSettingsModel.setZoom(1.0);
        viewSettingsModel.setStrokeColor(0xffff00ff);
        viewSettingsModel.setLineWidth(1);
        viewSettingsModel.setRatioWH(0.3);
        viewSettingsModel.setDrawGridX(MGConstantsUi.MG_GRIDX_TYPE_NONE);
        viewSettingsModel.setNumberGridX(5);
        viewSettingsModel.setDrawGridY(MGConstantsUi.MG_GRIDY_TYPE_RIGHT);
        viewSettingsModel.setNumberGridY(5);
        viewSettingsModel.getViewport().size.height = 100.0;
        
        // register for changes of settings models
        profileViewSettingsModelListener = new MGMPElevationProfileViewSettingsModelListener().init(this);

    }

    /**
     * Method to get the extents of the representation of the path.
     * @return the data Rect of the current path
     */
    @Override
    public MG2DRect getDataRect() {
        // A stored rectangle is reused; a new one is built only when a profile exists, so null can
        // still be returned.
        MG2DRect dataRect = super.getDataRect();
        if(dataRect == null) {
            if(this.hasProfile()){
                MGMPPathModel selectedPathModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
                MGMPPathModel recordingPathModel = MGMPPathsSelectionModel.getInstance().getUserPathModel();
                List selectedProfile = this.getProfile(selectedPathModel);
                double selectedPathTotalTime = 0.0;
                // An empty profile counts as zero time, so it cannot raise the height.
                if (selectedProfile.size() > 0) {
                    // Each entry is cast to MG3DPoint, and the last point's y is taken as the
                    // path's total time.
                    MG3DPoint endingPoint = (MG3DPoint) selectedProfile.get(selectedProfile.size() - 1);
                    selectedPathTotalTime = endingPoint.y;
                }
                List userProfile = this.getProfile(recordingPathModel);
                double userPathTotalTime = 0.0;
                if (userProfile.size() > 0) {
                    MG3DPoint endingPoint = (MG3DPoint) userProfile.get(userProfile.size() - 1);
                    userPathTotalTime = endingPoint.y;
                }

                // Totals of 3600 and 2400 give a height of 3600; if both profiles are empty, the
                // height is 0.
                double totalTime = Math.max(selectedPathTotalTime, userPathTotalTime);

                // The width comes from the same base helper the speed view uses, combining both
                // paths.
                double length = this.getLengthInMeterEquivalent(selectedPathModel, recordingPathModel);
                dataRect = new MG2DRect().init(new MG2DPoint().init(0.0, 0.0), new MG2DSize().init(length, totalTime));
                this.setDataRect(dataRect);
            }
        }
        return dataRect;
    }
    
    @Override
    protected MGPolyLinesGraphObject createGraphObject(MGMPPathModel currentPathModel) {
        // The recorded user path gets the user time graph object, with user line styling; every
        // other model gets the plain time graph object.
        return currentPathModel instanceof MGMPUserPathModel ? new MGMPUserTimeProfileGraphObject()
                : new MGMPTimeProfileGraphObject();

    }

    @Override
    protected List getProfile(MGMPPathModel pathModel) {
        return pathModel.getTimeProfile();
    }
    
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {        
        IMGViewSettingsModel viewSettingsModel = MGViewUtility
                .getViewSettingsModel("ELEVATION_PROFILE_VIEW");
        // Applies the shared elevation view settings through the listener before the base resize;
        // this needs initView to have created the listener.
        this.profileViewSettingsModelListener.modelChanged(viewSettingsModel, viewSettingsModel);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
