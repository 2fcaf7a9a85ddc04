/*
 * Draws a speed chart for the selected path and the path being recorded, both over one length
 * axis. initView sets the drawing settings and creates a settings listener. getDataRect builds the
 * chart extents once from both paths and stores them in the base view. getProfile and
 * createGraphObject tell the generic base view which point list to draw and which graph object
 * draws it. onSizeChanged uses the listener, so initView must run before the first size change or
 * the call on a null field fails.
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
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;
import com.obvenia.mypaths.model.MGMPUserPathModel;

import java.util.List;

public class MGMPSpeedProfileView extends MGMPGenericPathProfileView {

    private MGMPElevationProfileViewSettingsModelListener profileViewSettingsModelListener;

    public MGMPSpeedProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MGMPSpeedProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MGMPSpeedProfileView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        IMGViewSettingsModel viewSettingsModel = this.getSettingsModel();
        viewSettingsModel.setZoom(1.0);
        viewSettingsModel.setStrokeColor(0xff00ffff);
        viewSettingsModel.setLineWidth(1);
        viewSettingsModel.setRatioWH(0.3);
        viewSettingsModel.setDrawGridX(MGConstantsUi.MG_GRIDX_TYPE_NONE);
        viewSettingsModel.setNumberGridX(5);
        viewSettingsModel.setDrawGridY(MGConstantsUi.MG_GRIDY_TYPE_LEFT);
        viewSettingsModel.setNumberGridY(6);
        viewSettingsModel.getViewport().size.height = 10.0;

        // register for changes of settings models
        profileViewSettingsModelListener = new MGMPElevationProfileViewSettingsModelListener().init(this);

    }

    /**
     * Method to get the extents of the representation of the path.
     * @return the data Rect of the current path
     */
    @Override
    public MG2DRect getDataRect() {
        // A rectangle already held by the base view is returned as is; otherwise one is built only
        // when a profile exists, so null can still come back.
        MG2DRect dataRect = super.getDataRect();
        if (dataRect == null) {
            if (this.hasProfile()) {
                MGMPPathModel selectedPathModel = MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
                MGMPPathModel recordingPathModel = MGMPPathsSelectionModel.getInstance().getUserPathModel();
                // The height fits the faster path: maxima of 12.0 and 8.5 give a height of 12.0,
                // so neither curve is cut off at the top.
                double maximumSpeed = Math.max(selectedPathModel.getMaximumSpeed(), recordingPathModel.getMaximumSpeed());
                double length = this.getLengthInMeterEquivalent(selectedPathModel, recordingPathModel);
                dataRect = new MG2DRect().init(new MG2DPoint().init(0.0, 0.0), new MG2DSize().init(length, maximumSpeed));
                // The next call then gets this rectangle from super.getDataRect() and skips the
                // rebuild.
                this.setDataRect(dataRect);
            }
        }
        return dataRect;
    }

    @Override
    protected MGPolyLinesGraphObject createGraphObject(MGMPPathModel currentPathModel) {
        // The recorded user path gets the graph object with the user line colour and width; every
        // other model gets the plain speed graph object.
        return currentPathModel instanceof MGMPUserPathModel ? new MGMPUserSpeedProfileGraphObject()
                : new MGMPSpeedProfileGraphObject();
    }

    @Override
    protected List getProfile(MGMPPathModel pathModel) {
        return pathModel.getSpeedProfile();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        IMGViewSettingsModel viewSettingsModel = MGViewUtility
                .getViewSettingsModel("ELEVATION_PROFILE_VIEW");
        // Applies the shared elevation view settings to this view through the listener before the
        // base class handles the new size. The same model is passed as both firing model and
        // source.
        this.profileViewSettingsModelListener.modelChanged(viewSettingsModel, viewSettingsModel);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
