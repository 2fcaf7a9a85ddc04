/*
 * An editable text field that shows one named submodel of its model and writes back only when
 * editing ends. After inflation, initView binds the model from modelToInit, which is null here so
 * that subclasses can supply it. It also registers for model changes and installs the
 * editor-action and focus listeners. Each model or submodel change rewrites the text from the
 * submodel's basic value. The editor action key or a loss of focus passes the text to textEntered,
 * which asks the model to set that submodel from the text. The view name is the submodel key for
 * both reads and writes, and detaching the view unregisters it from the model.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.interfaces.model.IMGBasicTypeModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGTextField;

/**
 * Base of TextField.
 *
 * Text boxes don't fire change feedback on every key input.
 * Instead, the editor action and the focus change events are captured,
 * and the model's set method is called from there.
 * The model then notifies the text field of the change.
 * 
 */
public class MGTextField extends EditText implements IMGTextField, TextView.OnEditorActionListener, View.OnFocusChangeListener
{
    /**
     * Submodel key, which is null when the attribute is absent. getViewName still reports it as an
     * empty string.
     */
    private String viewName = null;
    /**
     * Set only by init with a non-null model, and unregistered in remove.
     */
    private IMGModel dataModel = null;

    /**
     * Neither this constructor nor the three-argument one reads attributes, so viewName stays
     * null.
     */
    public MGTextField(Context context)
    {
        super(context);
    }
    public MGTextField(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.MGView);
        CharSequence identifier = attrArray.getString(R.styleable.MGView_viewName);
        if (identifier != null)
        {
            viewName = identifier.toString();
        }
        attrArray.recycle();
    }
    
    public MGTextField(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initView();
    }

    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops model notifications from reaching a view that is no longer attached.
        remove();
    }

    public String getViewName() {return ((viewName != null) ? viewName : "");}

    @Override
    public void init(IMGModel model)
    {
        // A null model is ignored, which leaves the field unbound and its text unchanged.
        if (model != null)
        {
            dataModel = model;
            dataModel.addModelListener(this);
            // Called once straight away so the text shows the current value without waiting for a
            // change.
            modelChanged(dataModel, dataModel);
        }
    }

    @Override
    public IMGModel modelToInit()
    {
        // Unbound by default; subclasses override this to supply the model.
        return null;
    }

    @Override
    public void initView()
    {
        init(modelToInit());
        setOnFocusChangeListener(this);
        setOnEditorActionListener(this);
        // label the IME action key as "OK"
        setImeActionLabel("OK", 66);
        setImeActionLabel("OK", 5);
    }

    @Override
    public void remove()
    {
        IMGModel model = getModel();
        if (model != null)
        {
            model.removeModelListener(this);
        }
    }

    @Override
    public IMGModel getModel() {return dataModel;}

    @Override
    public void modelChanged(IMGModel aFiringModel, IMGModel aChangedModel)
    {
        setText(getValue());
    }

    @Override
    public void subModelAdded(IMGModel firingModel, IMGModel subModel)
    {
        modelChanged(firingModel, subModel);
    }

    @Override
    public void subModelRemoved(IMGModel firingModel, IMGModel subModel)
    {
        modelChanged(firingModel, subModel);
    }
    @Override
    public void modelAdded(IMGModel aFiringModel)
    {
    }
    @Override
    public void modelRemoved(IMGModel aFiringModel)
    {
    }

    @Override
    public String stringFromValue(Object value)
    {
        String string = "";
        if (value != null)
        {
            string = value.toString();
        }
        return string;
    }

    @Override
    public String getValue()
    {
        // Text is empty unless the submodel exists and is a basic-type model. For example, a basic
        // value 42 shows as "42", and a null value shows as "".
        String value = "";
        IMGModel subModel = getSubModel();
        if ((subModel != null) && (subModel instanceof IMGBasicTypeModel) )
        {
            value = stringFromValue(((IMGBasicTypeModel)subModel).getBasicValue());
        }
        return value;
    }

    @Override
    public IMGModel getSubModel()
    {
        IMGModel subModel = null;
        IMGModel model = getModel();
        if (model != null)
        {
            // The view name selects the submodel; with no model bound the result is null.
            subModel = model.getSubModel(viewName);
        }
        return subModel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // got a finish event action
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
                      Context.INPUT_METHOD_SERVICE);
                // The soft keyboard is hidden before the text is handed over.
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
        textEntered(getText().toString());

        // Returning true marks every editor action as handled, whatever its id.
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Only losing focus commits the text; gaining focus does nothing.
        if (hasFocus == false)
        {
            textEntered(getText().toString());
        }
    }

    @Override
    public void textEntered(String text)
    {
        System.err.println("textEntered, text = " + text + ", viewName = " + viewName);
        IMGModel model = getModel();
        if (model != null)
        {
            // The model converts the text description into the submodel's value. With no model
            // bound, the text is dropped.
            model.setSubBasicValueFromDescription(text, viewName);
        }
    }
}
