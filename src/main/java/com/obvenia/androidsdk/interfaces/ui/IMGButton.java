/*
 * Declares a view that exposes an action and can create one.
 */
package com.obvenia.androidsdk.interfaces.ui;

import com.obvenia.androidsdk.interfaces.action.IMGAction;

public interface IMGButton extends IMGView{
	IMGAction getAction();
	IMGAction createAction();
}
