/*
 * A button whose visibility follows a view-visibility model. The optional viewGroup layout
 * attribute selects that group's MGViewVisibilityControlModel; without it, the system mode model
 * is used. On every model change, the button is VISIBLE when the model reports its view name as
 * visible and GONE otherwise, so a hidden button takes no layout space.
 */
package com.obvenia.androidsdk.impl.network;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.ext.model.MGViewVisibilityControlModel;
import com.obvenia.androidsdk.impl.ui.MGButton;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGWebViewButton extends MGButton {
    // To show the control in the application.
    private String viewGroup;

    public MGWebViewButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MGView);
        viewGroup = MGAndroidSdkUtility.getAttributeString(a, R.styleable.MGView_viewGroup);
        a.recycle();
    }

    @Override
    public IMGModel modelToInit() {
        // Returning null in the layout editor's edit mode keeps the preview from reaching either
        // model's getInstance.
        if (isInEditMode()) return null;
        else
            return viewGroup != null && !viewGroup.isEmpty() ? MGViewVisibilityControlModel.getInstance(viewGroup) : MGSystemModeModel.getInstance();
    }

    @Override
    public void modelChanged(IMGModel firedModel, IMGModel source) {
        // The model is a visibility control model: the group's, or the system mode model, which
        // extends it.
        setVisibility(((MGViewVisibilityControlModel) (getModel())).isViewVisible(getViewName()) ? VISIBLE : GONE);
    }
}
