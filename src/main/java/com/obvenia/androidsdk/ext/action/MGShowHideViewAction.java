/*
 * Toggles the view named by VIEW_NAME in the model picked by VIEW_GROUP, and falls back to the
 * system mode model when the group is null or empty.
 */
package com.obvenia.androidsdk.ext.action;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.ext.model.MGViewVisibilityControlModel;
import com.obvenia.androidsdk.impl.action.MGAction;

public class MGShowHideViewAction extends MGAction {

  @Override
  public void run() {

    String viewName = (String) getContext().getProperty("VIEW_NAME");
    String viewGroup = (String) getContext().getProperty("VIEW_GROUP");

    MGViewVisibilityControlModel visibilityControlModel = null;

    if((viewGroup != null) && (!viewGroup.isEmpty())) {
      visibilityControlModel = MGViewVisibilityControlModel.getInstance(viewGroup);
    } else {
      visibilityControlModel = MGSystemModeModel.getInstance();
    }

    Boolean isNotCurrentlyVisible = !visibilityControlModel.isViewVisible(viewName); 

    visibilityControlModel.setModelChangedFiring(false);

    // Showing a view first hides all others except the always-on one. With A shown, toggling B
    // hides A and shows B; toggling a shown view only hides it.
    if(isNotCurrentlyVisible) {
      visibilityControlModel.hideAllViews();
    }

    visibilityControlModel.setViewVisible(viewName, isNotCurrentlyVisible);

    visibilityControlModel.setModelChangedFiring(true);

  }

}
