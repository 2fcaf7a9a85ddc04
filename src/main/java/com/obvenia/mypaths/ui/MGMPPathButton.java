/*
 * A button bound to one path sub-model, chosen by the pathName XML attribute. The constructor
 * reads that attribute once, and modelToInit uses it to pick the sub-model from
 * MGMPPathsSelectionModel. After the base preparation, prepareAction adds the view name and the
 * path name to the action's context.
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGButton;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.R;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPPathButton extends MGButton
{
	private String pathName;

	public MGMPPathButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Get path field from xml description of entity (path property)
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MGMPPathElement);
		pathName = MGAndroidSdkUtility.getAttributeString(attributes, R.styleable.MGMPPathElement_pathName);
		// The TypedArray is recycled right after the single read, so pathName stays fixed for the
		// life of the view.
		attributes.recycle();
	}

	@Override
	protected void prepareAction(IMGAction action) {
		super.prepareAction(action);
		action.getContext().setProperty(getViewName(), "SUBMODEL_NAME");
		action.getContext().setProperty(pathName, "MODEL_NAME");
	}
	
	@Override
	public IMGModel modelToInit()
	{
		return MGMPPathsSelectionModel.getInstance().getSubModel(pathName);
	}
}
