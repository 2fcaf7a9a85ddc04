/*
 * Button tied to a view visibility model. Its viewGroup layout attribute picks the same model that
 * MGShowHideViewAction picks. It supplies that action, passes the group to it in prepareAction,
 * and marks itself selected whenever the model reports its view visible.
 */
package com.obvenia.androidsdk.ext.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.ext.action.MGShowHideViewAction;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.ext.model.MGViewVisibilityControlModel;
import com.obvenia.androidsdk.impl.ui.MGButton;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGViewVisibilityControlButton extends MGButton {

  private IMGAction privateAction;
  private String viewGroup; 
  
  public MGViewVisibilityControlButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    privateAction = (new MGShowHideViewAction()).init("VIEW_SHOW");
    
    // The group is read once from the MGView styleable, and the TypedArray is recycled right
    // after, as Android requires.
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MGView); 
    viewGroup = MGAndroidSdkUtility.getAttributeString(attributes, R.styleable.MGView_viewGroup);
    attributes.recycle(); 
  }
  
  @Override
  public IMGModel modelToInit() {
    // In the layout editor no model manager lookup is done, so the button has no model there.
    if(isInEditMode() == true) {
      return null; 
    }
    return 
        (viewGroup != null) && (!viewGroup.isEmpty()) ? 
        MGViewVisibilityControlModel.getInstance(viewGroup) : MGSystemModeModel.getInstance(); 
  }
  
  @Override
  public IMGAction getAction() {
    return privateAction;
  }
  
  @Override
  protected void prepareAction(IMGAction action) {
    super.prepareAction(action);
    action.getContext().setProperty(viewGroup, "VIEW_GROUP");
  }
  
  @Override
  public void modelChanged(IMGModel firingModel, IMGModel vpObject) {
    super.modelChanged(firingModel, vpObject);
    // The cast holds for both models that modelToInit can return, since MGSystemModeModel extends
    // MGViewVisibilityControlModel.
    setSelected( ((MGViewVisibilityControlModel)getModel()).isViewVisible(getViewName()) ); 
  }

}
