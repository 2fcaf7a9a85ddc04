package com.obvenia.androidsdk.interfaces.model;

/**
 * Be used to store the basic type object, e.g. String, number, color, etc.
 */
public interface IMGBasicTypeModel<T> extends IMGModel{
	T getBasicValue();
	void setBasicValue(T value);
	/**
	 * Parses a text description into the typed value, the inverse of writing the value as text.
	 */
	void setBasicValueFromDescription(String string);
}
