package com.obvenia.androidsdk.impl.path;

import com.obvenia.androidsdk.impl.base.MGGraph;
import com.obvenia.androidsdk.impl.xml.MGTreeLoader;
import com.obvenia.androidsdk.type.MGTree;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

/**
 * In contrast to the KML stuff, this parser is a full read of the xml file. This is because there can be multiple
 * tracks in a GPX file.
 */
public class MGGpxParser {

    /**
     * Element and attribute names below are matched exactly as they appear in the GPX tree; a
     * mismatch in case skips the track, segment or point.
     */
    public static final String MG_GPX = "gpx";

    public static final String MG_GPX_TRK = "trk";

    public static final String MG_GPX_TRK_SEG = "trkseg";

    public static final String MG_GPX_TRK_SEG_PT = "trkpt";

    public static final String MG_GPX_TRK_SEG_PT_LAT = "lat";

    public static final String MG_GPX_TRK_SEG_PT_LON = "lon";

    public static final String MG_GPX_TRK_SEG_PT_ELE = "ele";

    /**
     * Weight given to the leg from a segment to itself, so that the shortest path algorithm avoids such legs.
     */
    private static final int MAX_SEGMENT_DISTANCE = 999999;

    /**
     * One entry per GPX track; all trkseg elements of a track are merged into a single list, and
     * empty tracks are never stored.
     */
    private List<List<MGRoutePoint>> segments;

    public MGGpxParser() {
        segments = new LinkedList<List<MGRoutePoint>>();
    }

    /**
     * Loads the GPX file given to this parser and parses it to find the segments in there.
     * 
     * @param fileToParse The file you want to parse.
     */
    public void load(String fileToParse) {
        try {
            InputStream inputStream = new FileInputStream(fileToParse);
            load(inputStream);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void load(InputStream inputStream) {
        MGTreeLoader treeLoader = new MGTreeLoader();
        MGTree tree = treeLoader.load(inputStream);
        if (tree != null) {
            load(tree);
        }
    }

    /**
     * Parses the tree given here.
     * 
     * @param tree
     */
    public void load(MGTree tree) {

        // Clearing first means a second load replaces rather than appends to the earlier result.
        getSegments().clear();
        // A tree without a gpx root gives no tracks.
        MGTree gpxSubTree = tree.firstChild(MG_GPX);
        List<MGTree> trackList = gpxSubTree != null ? gpxSubTree.children(MG_GPX_TRK) : null;
        if (trackList == null || trackList.isEmpty()) {
            return;
        }

        for (int trackIndex = 0; trackIndex < trackList.size(); trackIndex++) {

            // A fresh list per track, so segments from different tracks are never joined.
            List<MGRoutePoint> segment = new LinkedList<MGRoutePoint>();
            MGTree trackSubTree = trackList.get(trackIndex);
            List<MGTree> segmentList = trackSubTree.children(MG_GPX_TRK_SEG);
            if (segmentList == null || segmentList.isEmpty()) {
                continue;
            }

            for (int segmentIndex = 0; segmentIndex < segmentList.size(); segmentIndex++) {
                MGTree segmentSubTree = segmentList.get(segmentIndex);
                List<MGTree> pointList = segmentSubTree.children(MG_GPX_TRK_SEG_PT);
                if (pointList == null || pointList.isEmpty()) {
                    continue;
                }

                for (int pointIndex = 0; pointIndex < pointList.size(); pointIndex++) {
                    MGTree pointSubTree = pointList.get(pointIndex);
                    String latString = (String) pointSubTree.attributes().get(MG_GPX_TRK_SEG_PT_LAT);
                    String lonString = (String) pointSubTree.attributes().get(MG_GPX_TRK_SEG_PT_LON);
                    MGTree alt = pointSubTree.firstChild(MG_GPX_TRK_SEG_PT_ELE);
                    // Elevation is optional; a missing ele child gives altitude 0.0 below.
                    String altString = (String) (alt != null ? alt.value() : null);
                    // Points lacking lat or lon are skipped instead of failing the whole file, but
                    // a non-numeric value still throws NumberFormatException.
                    if (latString == null || lonString == null) {
                        continue;
                    }

                    // Time, distance, direction, speed and type are not read from GPX, so they
                    // start at zero.
                    MGRoutePoint routePoint = new MGRoutePoint(Double.parseDouble(latString),
                            Double.parseDouble(lonString),
                            altString != null ? Double.parseDouble(altString) : 0.0, 0.0, 0.0, 0.0, 0.0, MGRoutePoint.MG_ROUTE_POINT_TYPE_GPS);
                    segment.add(routePoint);
                }
            }

            if (!segment.isEmpty()) {
                getSegments().add(segment);
            }

        }
    }

    /**
     * Return a distance matrix with entries of all segments of this GPX file
     * 
     * @return
     */
    public MGGraph distanceMatrix() {

        // Weight (i, j) is the gap from the end of segment i to the start of segment j, so the
        // matrix is not symmetric.
        MGGraph graph = new MGGraph().init(segments.size());
        for (int index = 0; index < segments.size(); index++) {
            List<MGRoutePoint> startSegment = segments.get(index);
            // Each stored segment holds at least one point, so get(size - 1) cannot fail.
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
     * Orders the segments of this GpxParser using the shortest path and copies the result to the given path.
     * 
     * @param path The path where values should be copied
     */
    public void copySegmentsToPath(MGPathModel path) {
        MGGraph graph = distanceMatrix();
        // Segments are emitted in the order returned by the graph; a segment absent from that
        // order is dropped.
        List<Integer> shortestPath = graph.shortestPath();
        for (int index = 0; index < shortestPath.size(); index++) {
            List<MGRoutePoint> segment = segments.get(shortestPath.get(index));
            for (int index2 = 0; index2 < segment.size(); index2++) {
                path.addPoint(segment.get(index2));
            }
        }
    }

    public void freeSegments() {
        if (segments.isEmpty()) {
            return;
        }

        for (int index = 0; index < segments.size(); index++) {
            // Emptying each inner list also empties any list a caller obtained through
            // getSegments().
            segments.get(index).clear();
        }
        segments.clear();
    }

    public List<List<MGRoutePoint>> getSegments() {
        return segments;
    }
}
