/*
 * Label that shows the y value of the path's last time-profile entry truncated to an int, so 42.9
 * prints as "42". A path with fewer than two points shows an empty string.
 */
package com.obvenia.mypaths.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.type.MG3DPoint;
import com.obvenia.mypaths.model.MGMPPathModel;

import java.util.List;

public class MGMPPathTimeLabel extends MGMPPathElementLabel
{

	public MGMPPathTimeLabel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public String getValue()
	{
		MGMPPathModel pathModel = (MGMPPathModel)getModel();
		String value = "";
		if (pathModel.getPoints().size() > 1) {
			List<MG3DPoint> timeProfile = pathModel.getTimeProfile();

			MG3DPoint lastTimeProfileElement = timeProfile.get(timeProfile
					.size() - 1);

			value = String.format("%d", (int)lastTimeProfileElement.y);
		}
		
		return value;
	}

}
