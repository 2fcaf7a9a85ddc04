package com.obvenia.androidsdk.impl.path;

import com.obvenia.androidsdk.type.MG3DCoordinate;

/**
 * This class represents a point that contains information about the path
 */
public class MGRoutePoint extends MG3DCoordinate {

    /**
     * A GPS point is simply a point coming from an imported or a current recording from the GPS
     */
    public static final int MG_ROUTE_POINT_TYPE_GPS = 0;

    /**
     * An intermediate point is a point added between other points
     */
    public static final int MG_ROUTE_POINT_TYPE_INTERMEDIATE = 1;

    /**
     * A leg is a point that simply tells the beginning and the end of one track
     */
    public static final int MG_ROUTE_POINT_TYPE_LEG = 2;

    /**
     * Points with type user are points we create by hand
     */
    public static final int MG_ROUTE_POINT_TYPE_USER = 3;

    /**
     * The time in milliseconds
     */
    public double timeInMs;

    /**
     * The distance between this, and the previous point
     */
    public double distanceFromPrevious;

    /**
     * The direction of movement at this point
     */
    public double movingDirection;

    /**
     * The speed at this point
     */
    public double speed;

    /**
     * One of the MG_ROUTE_POINT_TYPE_* constants; removeLastPoint uses it to find where to stop.
     */
    public int type;

    public MGRoutePoint(double latitude, double longitude, double altitude, double timeInMs, double distanceFromPrevious, double movingDirection, double speed, int type) {
        super(latitude, longitude, altitude);
        this.timeInMs = timeInMs;
        this.distanceFromPrevious = distanceFromPrevious;
        this.movingDirection = movingDirection;
        this.speed = speed;
        this.type = type;
    }

    /**
     * Creates a new RoutePoint from another route point
     * 
     * @param routePoint
     */
    public MGRoutePoint(MGRoutePoint routePoint) {

        // Copies the field values only; changes to the new point do not affect the source point.
        this(routePoint.latitude, routePoint.longitude, routePoint.altitude, routePoint.timeInMs, routePoint.distanceFromPrevious,
                routePoint.movingDirection, routePoint.speed, routePoint.type);
    }
}
