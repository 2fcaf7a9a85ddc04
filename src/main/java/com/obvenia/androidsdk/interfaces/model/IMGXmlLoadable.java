package com.obvenia.androidsdk.interfaces.model;

import java.util.Map;

public interface IMGXmlLoadable {
	/**
	 * Reads state from XML attribute name-value pairs; the boolean reports success.
	 */
	public boolean readFromAttributes(Map<String, String> attributes);

	void writeToFile(String xmlContent, String xmlFileName);

	/**
	 * The attrStr must includes the =""
	 */
	public StringBuffer writeAttributeToString(StringBuffer srcStr);

	/**
	 * even a simple model may have some sub simple-models or parameter-lists. Write them also.
	 */
	public StringBuffer writeSubModelsToString(StringBuffer srcStr);
	/**
	 * hasEndTag chooses whether a closing tag for elementName is written.
	 */
	public StringBuffer writeToString(StringBuffer xmlStr, String elementName, Boolean hasEndTag);
	
	/**
	 * Called for each loaded child, together with the key it was loaded under.
	 */
	boolean processLoadableRead(IMGXmlLoadable loadedModel, Object loadedKey);
	boolean buildAfterReadFromXml();
	public Boolean load();
}
