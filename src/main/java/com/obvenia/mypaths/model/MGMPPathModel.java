/*
 * Extends the base path model with text metadata kept as sub components (uid, reference uid, name,
 * keywords, activity). It also derives statistics incrementally as route points are added:
 * bounding box, length, up and down elevation, maximum speed, a difficulty level and three
 * per-point profiles. onPreAddPoint runs with the new point not yet stored and updates every
 * statistic from it and the last stored point. onRebuildGeographicInformation recomputes them all
 * from the stored points, and onClearPoints resets them. The speed and time profiles take their x
 * value from the elevation profile entry at the same index, so the three lists must stay the same
 * length.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.impl.google.MGGoogleServiceApiSettingsModel;
import com.obvenia.androidsdk.impl.path.MGPathModel;
import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.type.MG3DCoordinate;
import com.obvenia.androidsdk.type.MG3DPoint;
import com.obvenia.mypaths.MGMPTags;

import java.util.ArrayList;
import java.util.List;

public class MGMPPathModel extends MGPathModel {
    private static final String MGMP_PATH_ELEMENT_UID = "UID";
    private static final String MGMP_PATH_ELEMENT_REF_PATH = "REF_PATH";
    private static final String MGMP_PATH_ELEMENT_NAME = "NAME";
    private static final String MGMP_PATH_ELEMENT_KEYWORDS = "KEYWORDS";
    private static final String MGMP_PATH_ELEMENT_ACTIVITY = "ACTIVITY";

    /**
     * Divisors for the level: length in metres, as summed from distanceFromPrevious, and total
     * elevation in the current elevation unit.
     */
    private static final double MGMP_LEVEL_LENGTH = 5000;
    private static final double MGMP_LEVEL_ELEVATION = 200;

    private MG3DCoordinate leftBottomFrontPoint;
    // The left front lower corner point.
    private MG3DCoordinate rightTopRearPoint;
    // The right rear upper corner point.
    private double length;
    // The length of the route.
    private double downElevation;
    // The total descending altitude of the route.
    private double upElevation;
    // The total ascending altitude of the route.
    private double maximumSpeed;
    // The maximum speed of all route points.
    private int level;
    // The level rating of the route.
    private List<MG3DPoint> profile = new ArrayList<>();
    // An array of x=length, y=elevation, z=distance ElevationProfile points.
    private List<MG3DPoint> speedProfile;
    // An array of x=length, y=speed, z=acceleration SpeedProfile points.
    private List<MG3DPoint> timeProfile;
    // An array of x=length, y=time, z=difference TimeProfile points.

    public MGMPPathModel()
    {
        super();
        // The three profile lists are created once and afterwards only cleared and refilled, never
        // replaced.
        speedProfile = new ArrayList<MG3DPoint>();
        timeProfile = new ArrayList<MG3DPoint>();
    }

    @Override
    public IMGModel init() {
        super.init();
        // clearPoints runs onClearPoints, so a freshly initialized model has an empty uid, level 5
        // and the travel mode as its activity.
        clearPoints();

        MGUnitSettingsModel.getInstance().addModelListener(this);
        // Cleared last, so a new model starts unmodified whatever the calls above did to the flag.
        setModified(false);

        return this;
    }

    public void copy(MGMPPathModel aModel)
    {
        // The uid is set after copyPoints, so it ends as the source's uid even if adding points
        // generated a new one.
        setModelChangedFiring(false);
        copyPoints(aModel);
        setUid(aModel.getUid());
        setRefPathUid(aModel.getRefPathUid());
        setName(aModel.getName());
        setKeywords(aModel.getKeywords());
        setActivity(aModel.getActivity());
        setModelChangedFiring(true);
    }
    
    public String getUid() {
        return (String)getSubComponent(MGMP_PATH_ELEMENT_UID);
    }
    
    public void setUid(String aUid)
    {
        addSubComponent(aUid, MGMP_PATH_ELEMENT_UID);
    }
    
    public String getRefPathUid() {
        return (String)getSubComponent(MGMP_PATH_ELEMENT_REF_PATH);
    }
    
    public void setRefPathUid(String aRefPath)
    {
        addSubComponent(aRefPath, MGMP_PATH_ELEMENT_REF_PATH);
    }
    
    public String getName() {
        return (String)getSubComponent(MGMP_PATH_ELEMENT_NAME);
    }
    
    public void setName(String aName)
    {
        addSubComponent(aName, MGMP_PATH_ELEMENT_NAME);
    }
    
    /**
     * The uid plus ".kml", resolved through the SDK's path resource lookup. An empty uid gives
     * just ".kml".
     */
    public String getFileName() {
        return MGSdkUtility.getResourceNameForPath(getUid()+".kml");
    }

    public String getKeywords() {
        return (String)getSubComponent(MGMP_PATH_ELEMENT_KEYWORDS);
    }
    
    public void setKeywords(String aKeywords)
    {
        addSubComponent(aKeywords, MGMP_PATH_ELEMENT_KEYWORDS);
    }

    public String getActivity() {
        return (String)getSubComponent(MGMP_PATH_ELEMENT_ACTIVITY);
    }
    
    public void setActivity(String aActivity)
    {
        addSubComponent(aActivity, MGMP_PATH_ELEMENT_ACTIVITY);
    }

    @Override
    protected void onClearPoints()
    {
        // Firing stays off while the setters below run, then a single notice is sent before firing
        // is switched back on.
        setModelChangedFiring(false);

        setUid("");
        setRefPathUid("");
        setName("");
        setKeywords("");
        // The activity defaults to the travel mode from the Google service settings, not to an
        // empty string.
        setActivity(MGGoogleServiceApiSettingsModel.getInstance().getTravelMode());
        getPoints().clear();

        rightTopRearPoint = null;
        leftBottomFrontPoint = null;
        length = 0.0;
        downElevation = 0.0;
        upElevation = 0.0;
        maximumSpeed = 0.0;
        // Level 5 holds only for an empty path. The first added point already sets the level to a
        // value from 1 to MGMP_MAX_LEVEL.
        level = 5;
        profile.clear();
        speedProfile.clear();
        timeProfile.clear();

        notifyModelChanged(this);

        setModelChangedFiring(true);
    }

    private void recalculateBounds(MGRoutePoint newPoint)
    {
        // Latitude and longitude are kept as given, but altitude is converted. Points at 100 m and
        // 250 m give a low of 100 and a high of 250 when the elevation unit is metres.
        final double elevation = MGUnitUtility.metersToCurrentElevationUnit(newPoint.altitude);
        // The first point creates both corners as separate objects. Later points widen them in
        // place with min and max.
        if ( leftBottomFrontPoint != null )
        {
            leftBottomFrontPoint.latitude = Math.min(leftBottomFrontPoint.latitude, newPoint.latitude);
            leftBottomFrontPoint.longitude = Math.min(leftBottomFrontPoint.longitude, newPoint.longitude);
            leftBottomFrontPoint.altitude = Math.min(leftBottomFrontPoint.altitude, elevation);
        }
        else{
            leftBottomFrontPoint = new MG3DCoordinate(newPoint.latitude, newPoint.longitude, elevation);
        }

        if ( rightTopRearPoint != null )
        {
            rightTopRearPoint.latitude = Math.max(rightTopRearPoint.latitude, newPoint.latitude);
            rightTopRearPoint.longitude = Math.max(rightTopRearPoint.longitude, newPoint.longitude);
            rightTopRearPoint.altitude = Math.max(rightTopRearPoint.altitude, elevation);
        }
        else {
            rightTopRearPoint = new MG3DCoordinate(newPoint.latitude, newPoint.longitude, elevation);
        }
    }

    private void updateProfile(MGRoutePoint newPoint, MGRoutePoint previousPoint) {
        // The first entry sits at x 0 with no step distance. Each later entry adds the step to
        // length, which stays in metres, and stores x as that length converted to the distance
        // unit.
        if (profile.size() < 1)
        {
            profile.add(new MG3DPoint().init(
                0.0,
                MGUnitUtility.metersToCurrentElevationUnit(newPoint.altitude),
                0.0
            ));
        }
        else  {
            // A step of zero or less is treated as missing and computed from the previous point,
            // and the result is written back into the point. Two points 120 m apart with a step of
            // 0 therefore add 120 to length.
            if ( newPoint.distanceFromPrevious <= 0.0 )
                newPoint.distanceFromPrevious = newPoint.distanceTo(previousPoint);
            length += newPoint.distanceFromPrevious;
            profile.add(new MG3DPoint().init(
                MGUnitUtility.metersToUnit(
                    length,
                    MGUnitSettingsModel.getInstance().getDistanceUnitMeterEquivalent()
                ),
                MGUnitUtility.metersToCurrentElevationUnit(newPoint.altitude),
                newPoint.distanceFromPrevious
            ));
        }
    }

    private void updateSpeedProfile(MGRoutePoint newPoint, MGRoutePoint previousPoint) {
        if (speedProfile.size() < 1)
        {
            speedProfile.add(new MG3DPoint().init(
                0.0,
                MGUnitUtility.mpsToCurrentSpeedUint(newPoint.speed),
                0.0
            ));
        }
        else {
            // updateProfile has already added this point's entry, so profile holds one entry more
            // than speedProfile. profile.get(size) is therefore this point's entry; running the
            // updates in another order would misalign the lists or go out of range.
            final MG3DPoint elevationPoint = profile.get(speedProfile.size());
            // z is the change in speed between the two points, converted to the speed unit and not
            // divided by time. Going from 2 m/s to 5 m/s gives 3 m/s, converted.
            final double acceleration = MGUnitUtility.mpsToCurrentSpeedUint(newPoint.speed-previousPoint.speed);
            final double currentSpeed = MGUnitUtility.mpsToCurrentSpeedUint(newPoint.speed);
            speedProfile.add(new MG3DPoint().init(
                elevationPoint.x,
                currentSpeed,
                acceleration
            ));
            maximumSpeed = Math.max(maximumSpeed, currentSpeed);
        }
    }

    private void updateTimeProfile(MGRoutePoint newPoint, MGRoutePoint previousPoint) {
        if (timeProfile.size() < 1)
        {
            timeProfile.add(new MG3DPoint().init(
                0.0,
                0.0,
                0.0
            ));
        }
        else {
            final MG3DPoint elevationPoint = profile.get(timeProfile.size());
            // z is the time between this point and the previous one, and y is this point's own
            // time, both converted to minutes. The first entry is always (0, 0, 0).
            final double duration = MGUnitUtility.msToMinutes(newPoint.timeInMs-previousPoint.timeInMs);
            final double currentTime = MGUnitUtility.msToMinutes(newPoint.timeInMs);
            timeProfile.add(new MG3DPoint().init(
                elevationPoint.x,
                currentTime,
                duration
            ));
        }
    }

    private void updateTotalElevations(MGRoutePoint newPoint, MGRoutePoint previousPoint) {
        if ( previousPoint != null ) {
            // An equal altitude falls into the else branch and adds zero to downElevation.
            if ( newPoint.altitude > previousPoint.altitude )
                upElevation += MGUnitUtility.metersToCurrentElevationUnit(newPoint.altitude-previousPoint.altitude);
            else
                downElevation += MGUnitUtility.metersToCurrentElevationUnit(previousPoint.altitude-newPoint.altitude);
        }


        // The level is the smaller of the length and elevation levels, clamped to
        // 1..MGMP_MAX_LEVEL. Length 12000 with total elevation 900 gives min(2, 4) = 2, and a
        // short flat path still gets 1.
        int lengthLevel = (int)(getLength()/MGMP_LEVEL_LENGTH);
        int elevationLevel = (int)(getTotalElevation()/MGMP_LEVEL_ELEVATION);
        level = Math.max(Math.min( Math.min(lengthLevel, elevationLevel), MGMPTags.MGMP_MAX_LEVEL), 1);
    }

    public String generateUid()
    {
        String result = "";
        // Returns an empty string when there are no points. Otherwise it joins the first point's
        // coordinate text and the SDK's current date-time text, so the uid depends on both the
        // start position and the moment it is generated.
        if (getPoints().size() > 0)
        {
            final MGRoutePoint firstPoint = (MGRoutePoint)getPoints().get(0);
            result = MGUnitUtility.coordinateToString(firstPoint, "%s%s")+MGSdkUtility.getDateTime();
        }

        return result;
    }

    @Override
    public void updateFirstPoint(MGRoutePoint newPoint)
    {
        super.updateFirstPoint(newPoint);
        // Keeps the first elevation entry in step with the replaced first point. This requires the
        // profile to already hold an entry.
        profile.get(0).y = MGUnitUtility.metersToCurrentElevationUnit(newPoint.altitude);
    }

    @Override
    protected void onPreAddPoint(MGRoutePoint newPoint)
    {
        List points = getPoints();
        MGRoutePoint previousPoint = null;
        if ( !points.isEmpty() )
        {
            previousPoint = (MGRoutePoint)points.get(points.size()-1);
        }
        else
        {
            // The point object itself is modified here. Zeroing its speed makes the first speed
            // entry 0.
            newPoint.movingDirection = 0.0;
            newPoint.distanceFromPrevious = 0.0;
            newPoint.timeInMs = 0.0;
            newPoint.speed = 0.0;

        }

        recalculateBounds(newPoint);
        // Order matters. updateProfile must run first, because updateTotalElevations reads the
        // length it has just increased, and the speed and time updates read the profile entry at
        // their own index.
        updateProfile(newPoint, previousPoint);
        updateTotalElevations(newPoint, previousPoint);
        updateSpeedProfile(newPoint, previousPoint);
        updateTimeProfile(newPoint, previousPoint);
    }

    @Override
    protected void onPostAddPoint(MGRoutePoint newPoint)
    {
        // Only the first added point sets the uid, replacing the empty one from onClearPoints.
        // Later points leave it unchanged.
        if ( getPoints().size() == 1 )
        {
            setUid(generateUid());
        }
    }

    @Override
    public void onRebuildGeographicInformation()
    {
        setModelChangedFiring(false);
        rightTopRearPoint = null;
        leftBottomFrontPoint = null;
        length = 0.0;
        downElevation = 0.0;
        upElevation = 0.0;
        maximumSpeed = 0.0;
        profile.clear();
        speedProfile.clear();
        timeProfile.clear();
        
        MGRoutePoint previousPoint = null;

        // Recomputes from the stored points in order, using the unit settings current at the time
        // of the rebuild. Step distances filled in by earlier adds are reused, not recomputed.
        List<MGRoutePoint> allAddedPoints = getPoints();
        int totalPoints = allAddedPoints.size();
        if ( totalPoints > 0 )
        {
            for (int index = 0; index < totalPoints; index++) {
                final MGRoutePoint point = allAddedPoints.get(index);
                recalculateBounds(point);
                updateProfile(point, previousPoint);
                // The first point has no previous point to measure a climb or descent from.
                if (previousPoint != null)
                    updateTotalElevations(point, previousPoint);
                updateSpeedProfile(point, previousPoint);
                updateTimeProfile(point, previousPoint);
                previousPoint = point;
            }
        }

        notifyModelChanged(this);

        setModelChangedFiring(true);

    }

    public MG3DCoordinate getLeftBottomFrontPoint() {
        return leftBottomFrontPoint;
    }

    public MG3DCoordinate getRightTopRearPoint() {
        return rightTopRearPoint;
    }

    public double getMaximumSpeed() {
        return maximumSpeed;
    }

    public double getLength() {
        return length;
    }

    public int getLevel() {
        return level;
    }
    
    /**
     * Adds the climb to the descent, so an out-and-back path with 300 up and 300 down counts as
     * 600.
     */
    public double getTotalElevation() {
        return getTotalUpElevation() + getTotalDownElevation();
    }

    public double getTotalUpElevation() {
        return upElevation;
    }

    public double getTotalDownElevation() {
        return downElevation;
    }

    public List getAnnotation() {
        return null;
    }

    /**
     * These getters return the live lists, so callers see later additions and clears.
     */
    public List<MG3DPoint> getProfile() {
        return profile;
    }

    public List<MG3DPoint> getSpeedProfile() {
        return speedProfile;
    }

    public List<MG3DPoint> getTimeProfile() {
        return timeProfile;
    }
}
