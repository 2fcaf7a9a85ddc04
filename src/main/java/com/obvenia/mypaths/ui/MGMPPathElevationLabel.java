/*
 * Label that shows the path's total elevation, with no unit conversion, padded to four characters
 * with no decimals, so 123.6 prints as " 124".
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.mypaths.model.MGMPPathModel;

public class MGMPPathElevationLabel extends MGMPPathElementLabel
{

	public MGMPPathElevationLabel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public String getValue()
	{
		MGMPPathModel pathModel = (MGMPPathModel)getModel();
		
		String value = String.format("%4.0f", pathModel.getTotalElevation());

		return value;
	}

}
