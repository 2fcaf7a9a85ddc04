/*
 * Base for the location labels: it binds each one to the shared location model, which their
 * getValue methods cast getModel() to.
 */
package com.obvenia.androidsdk.impl.location;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGLabel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGLocationLabel extends MGLabel {

  public MGLocationLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public IMGModel modelToInit() {
    return MGLocationModel.getInstance();
  }

}
