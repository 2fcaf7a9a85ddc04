/*
 * A text field bound to one path sub-model. The pathName XML attribute, read once in the
 * constructor, decides which sub-model of MGMPPathsSelectionModel modelToInit returns. Unlike the
 * label, it registers no unit listener.
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGTextField;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.R;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPPathElementTextField extends MGTextField
{
	private String pathName;

	public MGMPPathElementTextField(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Get path field from xml description of entity (path property)
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MGMPPathElement);
		pathName = MGAndroidSdkUtility.getAttributeString(attributes, R.styleable.MGMPPathElement_pathName);
		// The TypedArray is recycled after reading, so later lookups rely on the stored pathName.
		attributes.recycle();
	}

	@Override
	public IMGModel modelToInit()
	{
		return MGMPPathsSelectionModel.getInstance().getSubModel(pathName);
	}
}
