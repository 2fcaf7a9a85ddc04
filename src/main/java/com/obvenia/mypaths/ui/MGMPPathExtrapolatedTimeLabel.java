package com.obvenia.mypaths.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

import java.util.List;

public class MGMPPathExtrapolatedTimeLabel extends MGMPPathElementLabel
{

	public MGMPPathExtrapolatedTimeLabel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	//overwrite this method to change the label
	@Override
	public String getValue()
	{
		MGMPPathModel recordingPathModel = (MGMPPathModel)getModel();
		List<MGRoutePoint> points = recordingPathModel.getPoints();

		// Needs at least two points and a positive length, otherwise an empty string is shown.
		if(points.size()>1 && recordingPathModel.getLength()>0){
//			get last point's timeInMS
			MGRoutePoint lastPoint = points.get(points.size()-1);
			// The last point's time is taken as the elapsed recording time in seconds.
			double timeInSec = lastPoint.timeInMs/1000.0;

//			if the recorded path time is to small,then don't count
			if(timeInSec>60){
				double averageVelocity = recordingPathModel.getLength()/timeInSec;
				// Speeds of 0.1 or below give an empty string instead of a huge estimate.
				if(averageVelocity>0.1){
//					select path length
					double length = MGMPPathsSelectionModel.getInstance().getSelectedPathModel().getLength();
					// Example: 1000 recorded over 500 s is 2 per second, so a 6000 selected path
					// takes 3000 s, shown as 50 minutes.
					double timeInSecExtrapolated = length/averageVelocity;
//					time in min
					timeInSecExtrapolated = timeInSecExtrapolated/60;

					// Extrapolate the time estimate for the selected path from the average speed recorded so far
					String value = String.format("%d",(int) timeInSecExtrapolated);

					return value;
				}
			}
		}
    	return "";
	}

}
