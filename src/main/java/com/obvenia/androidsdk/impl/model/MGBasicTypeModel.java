package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.interfaces.model.IMGBasicTypeModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

/**
 * Implementation for a model that just contains one value inside. See the sub classes.
 * Important: Must use the attribute value for storing the value in DOM!!!!
 *
 * @param <T> The type of the model.
 */
public class MGBasicTypeModel<T> extends MGModel implements IMGBasicTypeModel<T> {

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Instance Fields ----------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    /**
     * The value inside this model.
     */
    private T value;

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Interfaces ---------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    //---- IMGModel --------

    @Override
    public IMGModel initWithModel(IMGModel model) {
        // The base init resets state and deep-copies the source's sub models before the value is
        // taken over.
        super.initWithModel(model);

        // The source must be an IMGBasicTypeModel; any other model fails here with a
        // ClassCastException. The value itself is shared, not copied.
        this.value = (T) ((IMGBasicTypeModel) model).getBasicValue();

        return this;
    }

    //---- IMGBasicTypeModel --------

    @Override
    public T getBasicValue() {
        return this.value;
    }

    @Override
    public void setBasicValue(T withValue) {
        // The value is stored first so that listeners reading it during the notification see the
        // new one.
        this.setValue(withValue);
        this.notifyModelChanged(this);
    }

    /**
     * Stores without notifying; readers use this while loading so that no change events fire.
     */
    protected void setValue(T withValue) {
        this.value = withValue;
    }

    @Override
    public void setBasicValueFromDescription(String description) {
        // A null result leaves the current value untouched and sends no notification.
        T newValue = this.valueFromDescription(description);
        if (newValue != null) {
            this.setBasicValue(newValue);
        }
    }

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Implementation -----------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    /**
     * Must be overridden by subclasses for further processing of the basic description.
     * Default implementation simply returns the description.
     *
     * @param description The given description as string.
     * @return The parsed value.
     */
    protected T valueFromDescription(String description) {
        // Unchecked cast: for non-String T this only fails later, where the value is used as T.
        return (T) description;
    }

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Debug --------------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    @Override
    public StringBuffer writeAttributeToString(StringBuffer result) {
        StringBuffer subResult = super.writeAttributeToString(result);
        // The value always goes into a "value" attribute; a null value is written as the text
        // "null".
        subResult.append(" ").append("value").append("=\"").append(escapeXmlAttribute(this.getBasicValue())).append("\"");

        return subResult;
    }

}
