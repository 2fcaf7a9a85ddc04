/*
 * A label bound to a settings model chosen by the settingsModelName layout attribute. The name is
 * read once at construction, and modelToInit resolves it through the settings model manager.
 * Showing the value itself is left to the base label.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;

/**
 * Label of Settings value.  It takes a Settings model name and shows
 * the value of that settings model.
 *
 */

public class MGSettingsValueLabel extends MGLabel
{
    private String settingsModelName = null;

    public MGSettingsValueLabel(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.MGView);
        // Read once here, because modelToInit depends on it.
        settingsModelName =  MGAndroidSdkUtility.getAttributeString(attrArray, R.styleable.MGView_settingsModelName);
        attrArray.recycle();
    }

    @Override
    public IMGModel modelToInit()
    {
        // The manager is looked up on every call rather than cached, so the model registered under
        // this name at that moment is returned.
        MGModelManager<IMGSettingsModel> modelManager = (MGModelManager) MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
        return modelManager.getModel(settingsModelName);
    }
}
