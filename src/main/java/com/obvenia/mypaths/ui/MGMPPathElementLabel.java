/*
 * Base label for path values. It reads the pathName XML attribute once at construction and binds
 * to the matching sub-model of MGMPPathsSelectionModel. After initView it also listens to unit
 * settings, so subclasses that format values in the current units are notified when the units
 * change.
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGLabel;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.R;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPPathElementLabel extends MGLabel
{
	private String pathName;

	public MGMPPathElementLabel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Get path field from xml description of entity (path property)
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MGMPPathElement);
		pathName = MGAndroidSdkUtility.getAttributeString(attributes, R.styleable.MGMPPathElement_pathName);
		// The TypedArray is recycled after the single read, and pathName is not read again.
		attributes.recycle();
	}

	@Override
	public void initView()
	{
		super.initView();
		MGUnitSettingsModel.getInstance().addModelListener(this);
	}

	@Override
	public IMGModel modelToInit()
	{
		return MGMPPathsSelectionModel.getInstance().getSubModel(pathName);
	}
}
