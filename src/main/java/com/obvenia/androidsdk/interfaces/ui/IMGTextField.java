/*
 * Declares a label that is told of entered text through textEntered.
 */
package com.obvenia.androidsdk.interfaces.ui;

public interface IMGTextField extends IMGLabel{
	public void textEntered(String text);
}
