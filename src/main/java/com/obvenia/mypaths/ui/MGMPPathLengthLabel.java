/*
 * Label that shows the path length, converted from meters to the current distance unit, with one
 * decimal and a width of four, so 12.34 prints as "12.3".
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.mypaths.model.MGMPPathModel;

public class MGMPPathLengthLabel extends MGMPPathElementLabel
{

	public MGMPPathLengthLabel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public String getValue()
	{
		MGMPPathModel pathModel = (MGMPPathModel)getModel();
		
		double valueLengthToShow = MGUnitUtility.metersToCurrentDistanceUnit(pathModel.getLength());
		String value = String.format("%4.1f", valueLengthToShow);

		return value;
	}

}
