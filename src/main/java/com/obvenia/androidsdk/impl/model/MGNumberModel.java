package com.obvenia.androidsdk.impl.model;

import java.text.NumberFormat;
import java.util.Map;

/**
 * Basic number model implementation.
 */
public class MGNumberModel extends MGBasicTypeModel<Number> {

    @Override
    public boolean readFromAttributes(Map<String, String> attributes) {
        boolean success = super.readFromAttributes(attributes);

        //Read the object with the attribute parameter inside
        String valueString = attributes.get("value");
        if (valueString != null) {
            try {
                // The value is parsed with the device's default locale, so the decimal separator
                // depends on it.
                this.setValue(NumberFormat.getInstance().parse(valueString));
            } catch (Exception e) {
                e.printStackTrace();
                // A value that cannot be parsed keeps the old value and reports failure.
                success = false;
            }
        }

        return success;
    }

    @Override
    protected Number valueFromDescription(String description) {
        //super.valueFromDescription() simply returns description, thats a String but we need a Number
        //so send it to the specific Number value editor and let it parse the string.
        Number newValue = this.getBasicValue();
        try {

            // The string is parsed as the type of the current value; for example, with Integer 5
            // the text "7" gives Integer 7.
            if (newValue instanceof Integer) {
                return Integer.valueOf(description);
            } else if (newValue instanceof Long) {
                return Long.valueOf(description);
            } else if (newValue instanceof Double) {
                return Double.valueOf(description);
            } else if (newValue instanceof Float) {
                return Float.valueOf(description);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An unparsable string returns the current value, so setBasicValue still notifies
            // listeners.
            return newValue;
        }

        //just let super class do it as a last case
        return super.valueFromDescription(description);
    }
}
