/*
 * Shows a heading arrow bound to the location model. initView sets a yellow stroke, which
 * MGGraphObject.getColor then reads for the arrow's outline. On each model change the view drops
 * all graph objects, adds a new arrow built from the current moving direction, and invalidates to
 * redraw.
 */
package com.obvenia.androidsdk.impl.location;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.graph.MGGraphObject;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.impl.ui.MGView;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;

public class MGHeadingView extends MGView {

  /**
   * Two screen units rounded to the nearest pixel, passed to the arrow as the tip's offset from
   * the view edge.
   */
  private int padding = (int)(2.0 * MGViewSettingsModel.SCREEN_COEFFICIENT + 0.5);
  
  public MGHeadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MGHeadingView(Context context) {
    super(context);
  }

  public MGHeadingView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void initView() {
    super.initView();
    
    IMGViewSettingsModel settingsModel = getSettingsModel();
    settingsModel.setStrokeColor(Color.YELLOW);
  }

  public IMGModel modelToInit() {
    return MGLocationModel.getInstance();
  }

  public void modelChanged(IMGModel model, IMGModel subModel) {
    removeAllGraphObjects();

    // 9999.0 makes the arrow read the moving direction from the location model instead of using a
    // given angle.
    MGGraphObject grapObj = new MGHeadingGraphObject(padding, this, 9999.0);
    addGraphObject(grapObj);
    
    invalidate();
  }
}
