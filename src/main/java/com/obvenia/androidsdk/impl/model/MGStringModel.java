package com.obvenia.androidsdk.impl.model;

import java.util.Map;

/**
 * Simple string model getting loaded from its "value" attribute.
 */
public class MGStringModel extends MGBasicTypeModel<String> {

    @Override
    public boolean readFromAttributes(Map<String, String> attributes) {
        boolean success = super.readFromAttributes(attributes);

        //Read the object with the attribute parameter inside
        this.setValue(attributes.get("value"));

        // The result comes only from the base read; a missing "value" attribute sets the value to
        // null.
        return success;
    }
}
