/*
 * Reads a path from a KML stream into an MGPathModel, building one list of route points per
 * LineString and then joining those lists in a shortest-path order. The read method inherited from
 * MGAbstractXmlReader drives startElement, textElement and endElement, which share the fields
 * below to collect coordinate text. Any other element's text goes to the subclass through the
 * abstract endElement(name, text), with onPreRead and onPostRead called around the read.
 */
package com.obvenia.androidsdk.impl.path;

import com.obvenia.androidsdk.impl.base.MGGraph;
import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;
import com.obvenia.androidsdk.impl.xml.MGAbstractXmlReader;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class handles KML files that contain routes and tracks.
 */
public abstract class MGKmlParser extends MGAbstractXmlReader {

    /**
     * Diagonal weight in the distance graph, so that a leg from a segment back to itself costs far
     * more than a real leg.
     */
    private static final int MAX_SEGMENT_DISTANCE = 999999;

    private static final String MG_LINE_STRING = "LineString";

    private static final String MG_COORDINATES_ELEMENT = "coordinates";

    /**
     * Null outside a LineString; otherwise it holds all coordinate text gathered so far inside the
     * current LineString.
     */
    private String polylineCoordinates;

    /**
     * Non-null only while inside a coordinates element that sits in a LineString.
     */
    private String coordinatesString;

    private String currentString;

    /**
     * The model that was read last
     */
    private MGPathModel readModel;

    /**
     * Created fresh on each stream parse and set to null by freeSegments once its points have been
     * copied.
     */
    private List<List<MGRoutePoint>> segments;

    public boolean parseKml(String fileName, MGPathModel model) {
        LOGGER.log(MGLogger.LogType.DEBUG, "Loading file= " + fileName);
        boolean toReturn = true;
        try {
            InputStream inputStream = new FileInputStream(fileName);
            toReturn = parseKml(inputStream, model);
        } catch (Exception ex) {
            onError("Error while loading XML.", ex);
            toReturn = false;
        }

        return toReturn;
    }

    /**
     * This method loads a KML file and tries to read a path from it.
     * 
     * @param stream The stream containing the KML information.
     */
    public boolean parseKml(InputStream stream, MGPathModel model) {
        this.readModel = model;
        readModel.clearPoints();
        segments = new ArrayList<List<MGRoutePoint>>();
        // Firing stays off for the whole read, so the many addPoint calls below do not each notify
        // listeners.
        model.setModelChangedFiring(false);
        boolean toReturn = true;
        onPreRead();
        toReturn = read(stream);
        if (!segments.isEmpty()) {
            copySegmentsToPath(model);
            freeSegments();
        }
        onPostRead();
        // addPoint marks the model as modified, so the flag is reset here: a model just loaded
        // counts as unchanged.
        model.setModified(false);
        model.setModelChangedFiring(true);

        return toReturn;
    }

    @Override
    protected void startElement(String name, Map<String, String> attributes) {
        if (MG_LINE_STRING.equals(name)) {
            polylineCoordinates = "";
        } else if (MG_COORDINATES_ELEMENT.equals(name) && polylineCoordinates != null) {
            // A coordinates element counts only inside a LineString; elsewhere it falls to the
            // else branch like any other element.
            coordinatesString = "";
        } else {
            currentString = "";
        }
    }

    @Override
    protected void endElement(String name) {
        if (MG_LINE_STRING.equals(name)) {
            parseCoordinates(polylineCoordinates);
            polylineCoordinates = null;
        } else if (MG_COORDINATES_ELEMENT.equals(name) && coordinatesString != null && polylineCoordinates != null) {
            // Appending rather than parsing here lets a LineString hold several coordinates
            // elements, all parsed as one segment when the LineString closes.
            polylineCoordinates += coordinatesString;
            // Setting this to null sends any later text back to currentString.
            coordinatesString = null;
        } else {
            endElement(name, currentString);
        }

    }

    protected void parseCoordinates(String coordinates) {
        // Each line holds long,lat,alt followed by optional distance, time, direction, speed and type
        String[] coordinateTupleList = coordinates.split("\n");
        List<MGRoutePoint> segment = new ArrayList<MGRoutePoint>();

        for (int index = 0; index < coordinateTupleList.length; index++) {
            String coordinateTuple = coordinateTupleList[index].trim();
            if (coordinateTuple.length() > 0) {
                String[] tupleValues = coordinateTuple.split(",");
                int valueIndex = 0;

                double longitude = Double.parseDouble(tupleValues[valueIndex++]);
                double latitude = Double.parseDouble(tupleValues[valueIndex++]);
                // Only the first three values are required; a line with fewer throws, and a value
                // that is not a number throws NumberFormatException.
                double altitude = MGUnitUtility.feetToMeters(Double.parseDouble(tupleValues[valueIndex++]));
                double timeInMs = 0;
                double movingDirection = 0;
                double speed = 0;

                // The tuple gives distance before time, while the constructor takes time before
                // distance; for the line "8.5,47.3,100,12,5000" distance is 12 and time is 5000,
                // and direction, speed and type stay 0.
                double distanceFromPrevious = 0;

                if (valueIndex < tupleValues.length) {
                    distanceFromPrevious = Double.parseDouble(tupleValues[valueIndex++]);
                }

                if (valueIndex < tupleValues.length) {
                    timeInMs = Double.parseDouble(tupleValues[valueIndex++]);
                }

                if (valueIndex < tupleValues.length) {
                    movingDirection = Double.parseDouble(tupleValues[valueIndex++]);
                }

                if (valueIndex < tupleValues.length) {
                    speed = Double.parseDouble(tupleValues[valueIndex++]);
                }

                int type = 0;
                if (valueIndex < tupleValues.length) {
                    type = Integer.parseInt(tupleValues[valueIndex++]);
                }

                MGRoutePoint point = new MGRoutePoint(latitude, longitude, altitude, timeInMs, distanceFromPrevious, movingDirection,
                        speed, type);
                segment.add(point);
            }
        }

        // A LineString with no coordinate lines adds nothing, so every stored segment has at least
        // one point, as distanceMatrix needs.
        if (!segment.isEmpty()) {
            segments.add(segment);
        }
    }

    @Override
    protected void textElement(String element, String text) {

        // Text goes to coordinatesString only while inside coordinates within a LineString; all
        // other text feeds the subclass.
        if (polylineCoordinates == null || coordinatesString == null) {
            currentString = currentString + text;
        } else {
            coordinatesString = coordinatesString + text;
        }
    }

    protected MGPathModel getReadModel() {
        return readModel;
    }

    /**
     * Return a distance matrix with entries of all segments of this KML file
     * 
     * @return
     */
    protected MGGraph distanceMatrix() {

        MGGraph graph = new MGGraph().init(segments.size());
        for (int index = 0; index < segments.size(); index++) {
            List<MGRoutePoint> startSegment = segments.get(index);
            // With segments A and B, weight(A,B) is the distance from A's last point to B's first
            // and weight(B,A) the reverse, so the order of travel matters.
            MGRoutePoint lastPointOfSegment = startSegment.get(startSegment.size() - 1);
            for (int index2 = 0; index2 < segments.size(); index2++) {

                if (index == index2) {
                    graph.setWeight(MAX_SEGMENT_DISTANCE, index, index);
                    continue;
                }

                List<MGRoutePoint> endSegment = segments.get(index2);
                MGRoutePoint firstPointOfSegment = endSegment.get(0);

                double distance = lastPointOfSegment.distanceTo(firstPointOfSegment);
                graph.setWeight(distance, index, index2);
            }
        }

        return graph;
    }

    /**
     * Orders the segments of this parser using the shortest path and copies the result to the given path.
     * 
     * @param path The path where values should be copied
     */
    protected void copySegmentsToPath(MGPathModel path) {
        MGGraph graph = distanceMatrix();
        // The returned indices give the segment order; each segment's points are appended in their
        // own order and never reversed.
        List<Integer> shortestPath = graph.shortestPath();
        for (int index = 0; index < shortestPath.size(); index++) {
            List<MGRoutePoint> segment = segments.get(shortestPath.get(index));
            for (int index2 = 0; index2 < segment.size(); index2++) {
                path.addPoint(segment.get(index2));
            }
        }
    }

    protected void freeSegments() {
        if (segments.isEmpty()) {
            return;
        }

        for (int index = 0; index < segments.size(); index++) {
            segments.get(index).clear();
        }
        segments.clear();
        // The list is dropped after copying; the next stream parse makes a new one.
        segments = null;
    }

    /**
     * Receives the accumulated text of each element that is neither a LineString nor one of its
     * coordinates.
     */
    protected abstract void endElement(String name, String currentString);

    protected abstract void onPreRead();

    /**
     * Called after the points have been copied into the model and before it is marked unmodified.
     */
    protected abstract void onPostRead();
}
