package com.obvenia.androidsdk.impl.path;

import com.obvenia.androidsdk.impl.base.MGObjectFactory;
import com.obvenia.androidsdk.impl.model.MGModel;
import com.obvenia.androidsdk.impl.unit.MGUnitSettingsModel;
import com.obvenia.androidsdk.interfaces.graph.IMGPolyline;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MGPathModel extends MGModel implements IMGPolyline {

    private List<MGRoutePoint> points;

    private boolean modified = false;

    public IMGModel init() {
        super.init();

        // The synchronized list makes each add and remove atomic; iterating over it still needs
        // outside locking.
        points = Collections.synchronizedList(new ArrayList<MGRoutePoint>());
        return this;
    }

    protected abstract void onClearPoints();

    protected abstract void onPreAddPoint(MGRoutePoint point);

    protected abstract void onPostAddPoint(MGRoutePoint point);

    public abstract void onRebuildGeographicInformation();

    /**
     * Clears the points from the Path Model. Classes that extend PathModel have to deal with the onClearPoints() method being called.
     */
    public void clearPoints() {
        // Firing is off so that clearing sends no change notification.
        setModelChangedFiring(false);
        points.clear();
        onClearPoints();
        setModified(false);
        setModelChangedFiring(true);
    }

    /**
     * This method reads a path file given into this model.
     * 
     * @param inputFile The path file that contains a route
     */
    public void readFile(String inputFile) {
        MGKmlParser parser = (MGKmlParser) MGObjectFactory.getFactory().create(MGKmlParser.class);
        setModelChangedFiring(false);
        // Listeners are notified once, after a successful parse, rather than for each added point.
        if (parser.parseKml(inputFile, this)) {
            notifyModelChanged(this);
        }
        setModelChangedFiring(true);
    }

    /**
     * This method reads a path file from the buffer given into the model.
     * 
     * @param inputStream The path file that contains a route.
     */
    public void readFile(InputStream inputStream) {
        MGKmlParser parser = (MGKmlParser) MGObjectFactory.getFactory().create(MGKmlParser.class);
        setModelChangedFiring(false);
        if (parser.parseKml(inputStream, this)) {
            notifyModelChanged(this);
        }
        setModelChangedFiring(true);
    }

    public List getPoints() {
        return points;
    }

    public void updateFirstPoint(MGRoutePoint point) {
        // This is just an update on the altitude
        MGRoutePoint firstPoint = points.get(0);
        firstPoint.altitude = point.altitude;
    }

    public void addPoint(MGRoutePoint point) {
        onPreAddPoint(point);
        points.add(point);
        onPostAddPoint(point);

        setModified(true);
        // Each add notifies listeners unless the caller has turned firing off, as parseKml does.
        notifyModelChanged(this);
    }

    void rebuildGeographicInformation() {
        setModelChangedFiring(false);
        onRebuildGeographicInformation();
        notifyModelChanged(this);
        setModelChangedFiring(true);
    }

    /**
     * This method will remove the last points we have in the model moving from the last point and back, until we reach a previous user
     * point.
     */
    public void removeLastUserPoint() {
        removeLastPoint(MGRoutePoint.MG_ROUTE_POINT_TYPE_USER);
    }

    public void removeLastPoint(int type) {
        if (points.size() > 0) {
            // Remove the last point
            boolean eraseMore = true;
            while (eraseMore) {
                // The last point is always removed, even if it is itself of the given type;
                // removal then continues back to the previous point of that type, or until the
                // list is empty.
                points.remove(points.size() - 1);
                // Keep erasing until no points are left or the last point is of the given type
                if (points.size() > 0) {
                    eraseMore = true;
                } else {
                    eraseMore = false;
                }
                if (eraseMore) {
                    MGRoutePoint point = points.get(points.size() - 1);
                    if (point.type != type) {
                        eraseMore = true;
                    } else {
                        eraseMore = false;
                    }
                }
            }

            // We need to calculate the values that are based in the current position
            setModified(true);
            rebuildGeographicInformation();
        }
    }

    /**
     * Rebuilds the geographic information when the unit settings change; other changes are handled by the base model.
     */
    public void modelChanged(IMGModel changedModel, IMGModel invokingSubModel) {
        if (changedModel instanceof MGUnitSettingsModel) {
            rebuildGeographicInformation();
        } else {
            super.modelChanged(changedModel, invokingSubModel);
        }
    }

    public void addSubComponent(Object subComponent, Object subModelUniqueKey) {
        super.addSubComponent(subComponent, subModelUniqueKey);
        setModified(true);
    }

    @Override
    public boolean setSubBasicValueFromDescription(String description, Object subModelKey) {
        Object oldValue = getSubComponent(subModelKey);
        boolean codeResult = super.setSubBasicValueFromDescription(description, subModelKey);
        // Only changed values of existing sub models mark here; new keys are marked by
        // addSubComponent.
        if (codeResult && !String.valueOf(oldValue).equals(String.valueOf(getSubComponent(subModelKey)))) {
            setModified(true);
        }
        return codeResult;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    /**
     * Recalculates the distance of each point from its previous point.
     */
    public void rebuildPointDistances() {
        List pathPoints = getPoints();
        if (pathPoints.size() > 1) {
            MGRoutePoint firstPoint = (MGRoutePoint) pathPoints.get(0);
            MGRoutePoint previousPoint = firstPoint;

            for (int index = 1; index < pathPoints.size(); index++) {
                MGRoutePoint currentPoint = (MGRoutePoint) pathPoints.get(index);
                // Each point's distance is measured from its predecessor; the first point's
                // distanceFromPrevious is left unchanged.
                currentPoint.distanceFromPrevious = currentPoint.distanceTo(previousPoint);
                previousPoint = currentPoint;
            }
        }
    }

    public void copyPoints(MGPathModel pathModel) {
        List points = pathModel.getPoints();
        for (int index = 0; index < points.size(); index++) {
            // The same point objects are shared, not copied, so editing a point changes it in both
            // models.
            addPoint((MGRoutePoint) points.get(index));
        }
    }
}
