/*
 * A button that stands for one fixed value of a settings model and shows itself as selected when
 * the model holds an equal value. Its layout attributes give the settings model name and a value
 * description, which the object factory turns into an object. The button's action is a settings
 * model action keyed on SUBMODEL_VALUE. Before the action is used, its context receives the view
 * name as the submodel, the settings model name and the value. On each model change the button
 * prepares the action again and reads the current value through it.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.impl.action.MGSettingsModelAction;
import com.obvenia.androidsdk.impl.base.MGObjectFactory;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGSettingsModel;
import com.obvenia.androidsdk.interfaces.ui.IMGSettingsValueButton;

/**
 * Button of Settings
 * Checks if value matches submodel value, if so then highlights
 *
 */
public class MGSettingsValueButton extends MGButton implements IMGSettingsValueButton
{
    /**
     * Key used both to look up the bound model in the settings model manager and as the MODEL_NAME
     * context property.
     */
    private String  settingsModelName   = null;
    /**
     * The object this button represents. It is compared with the model value to decide selection
     * and is passed to the action as VALUE.
     */
    private Object  value               = null;

    public MGSettingsValueButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.MGView);
        settingsModelName = MGAndroidSdkUtility.getAttributeString(attrArray, R.styleable.MGView_settingsModelName);
        // The attribute is a textual description that the shared factory turns into an object.
        // Selection therefore depends on that object's equals, not on comparing strings.
        value = MGObjectFactory.getFactory().createByDescription(MGAndroidSdkUtility.getAttributeString(attrArray, R.styleable.MGView_value));
        attrArray.recycle();
    }

    // Override mGButton's
    @Override
    protected void prepareAction(IMGAction action)
    {
        // Base preparation runs first, and the three properties below are then written into the
        // same context.
        super.prepareAction(action);
        IMGContext context = action.getContext();
        // set for settings submodel name, main model name, and value
        context.setProperty(getViewName(), "SUBMODEL_NAME");
        context.setProperty(settingsModelName, "MODEL_NAME");
        context.setProperty(value, "VALUE");
    }

    @Override
    public Object getModelValue()
    {
        Object modelValue = null;
        // The cast expects the action built by createAction. With no action yet, the model value
        // stays null.
        MGSettingsModelAction settingsModelAction = (MGSettingsModelAction)getAction();
        if (settingsModelAction != null)
        {
            modelValue = settingsModelAction.getModelValue();
        }

        return modelValue;
    }

    @Override
    public IMGModel modelToInit()
    {
        MGModelManager<IMGSettingsModel> modelManager = (MGModelManager) MGModelManager.getManager("SETTINGS_MODEL_MANAGER");
        return modelManager.getModel(settingsModelName);
    }

    @Override
    public IMGAction createAction()
    {
        return new MGSettingsModelAction().init("SUBMODEL_VALUE");
    }

    @Override
    public void modelChanged(IMGModel aFiringModel, IMGModel aChangeModel)
    {
        // The context must name the current submodel, model and value before getModelValue reads
        // through the action.
        prepareAction(getAction());
        // A null value never selects. When the model holds an equal object the button is selected,
        // and when it holds null it is not.
        setSelected((value != null) && value.equals(getModelValue()));
    }
}
