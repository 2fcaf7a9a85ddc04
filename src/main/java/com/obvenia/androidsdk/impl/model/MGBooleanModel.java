package com.obvenia.androidsdk.impl.model;

import java.util.Map;

/**
 * Simple boolean model getting loaded without an value CDATA fragement but with an
 * "value" attribute.
 */
public class MGBooleanModel extends MGBasicTypeModel<Boolean> {

    @Override
    public boolean readFromAttributes(Map<String, String> attributes) {
        boolean success = super.readFromAttributes(attributes);

        //Read the object with the attribute parameter inside
        String valueString = attributes.get("value");
        // Only the exact string "1" gives true; a missing attribute, "0" or "true" all give false.
        this.setValue(("1").equals(valueString));

        return success;
    }

    @Override
    protected Boolean valueFromDescription(String description) {
        // Unlike the attribute form, this accepts "true" case-insensitively and treats "1" as
        // false.
        return Boolean.valueOf(description);
    }

}
