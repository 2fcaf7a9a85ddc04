/*
 * Holds a polyline's points, copied from an IMGPolyline data model, in an array that grows in
 * blocks, keeps their bounding rect, and draws them as stroked paths with an optional highlighted
 * index range. initWithData resets the storage to an empty block. update compares the model's
 * point count with its own, appends or truncates to match, updates the bounds and the last update
 * rect, then notifies listeners. drawRect builds one path for the whole line without the
 * highlighted part and a second one for the highlight. Both are built by newPathForPoints, which
 * projects points to view pixels and keeps only segments that cross the view.
 */
package com.obvenia.androidsdk.impl.maps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.obvenia.androidsdk.impl.base.MGMaths;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.interfaces.graph.IMGPolyline;
import com.obvenia.androidsdk.interfaces.maps.IMGMapProjection;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlay;
import com.obvenia.androidsdk.interfaces.maps.IMGOverlayLayerView;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DCoordinate;
import com.obvenia.androidsdk.type.MG2DPoint;
import com.obvenia.androidsdk.type.MG2DRect;
import com.obvenia.androidsdk.type.MG2DSize;

import java.util.List;

/**
 * Overlay for displaying polyline.
 */
public class MGPolylineOverlay extends MGOverlay {

    /**
     * Capacity grows to the model's point count plus this block size.
     */
    private static final int MG_NUMBER_POINTS_IN_BLOCK = 1000;

    private MG2DRect bounds;
    /**
     * Only indices 0 to count-1 hold points; maxPointCount is the array's capacity.
     */
    private MG2DCoordinate[] coordinates;
    private int count, maxPointCount;
    private Paint paint = new Paint();

    @Override
    public IMGOverlay initWithData(IMGModel model) {
        // first allocate some memory for points
        bounds = null;
        count = 0;
        maxPointCount = MG_NUMBER_POINTS_IN_BLOCK;
        coordinates = new MG2DCoordinate[maxPointCount];

        return (MGPolylineOverlay) super.initWithData(model);
    }

    @Override
    public MG2DRect getBounds() {
        return bounds;
    }

    /**
     * Return map rect of part of the polyline in scope of range
     */
    @Override
    public MG2DRect getHighlightMapRect(int start, int end)
    {
        // The rect's x axis is latitude and its y axis is longitude. For example, points (1,5),
        // (3,2) and (2,4) with start 0 and end 10 clamp end to 2 and give origin (1,2) and size
        // (2,3). The result is null when start is not below count.
        MG2DRect rect;

        if (count > start) {
            MG2DCoordinate newPoint = coordinates[start];
            double x2 = newPoint.latitude;
            double x1 = x2;
            double y2 = newPoint.longitude;
            double y1 = y2;

            int min = Math.min(end, count - 1);
            if (start < min) {
                for (int index = start + 1; index <= min; ++index) {
                    newPoint = coordinates[index];
                    if (newPoint.latitude < x1) {
                        x1 = newPoint.latitude;
                    } else if (newPoint.latitude > x2) {
                        x2 = newPoint.latitude;
                    }
                    if (newPoint.longitude < y1) {
                        y1 = newPoint.longitude;
                    } else if (newPoint.longitude > y2) {
                        y2 = newPoint.longitude;
                    }
                }
            }

            MG2DPoint origin = new MG2DPoint().init(x1, y1);
            MG2DSize size = new MG2DSize().init(x2-x1, y2-y1);
            rect = new MG2DRect().init(origin, size);
        } else {
            rect = null;
        }

        return rect;
    }
    protected void updateRect(int fromPoint) {
        if (count > fromPoint) {
            // Points from fromPoint to the end are added. fromPoint is already inside the old
            // bounds, so the added rect joins onto them; for example, growing from 5 to 8 points
            // unions the rect of indices 4 to 7.
            if (fromPoint > 0) {
                // fromPoint is the last point for which the rect was updated
                MG2DRect addMapRect = getHighlightMapRect(fromPoint, count - 1);
                // add this rect to bounds
                if (bounds != null) {
                    bounds.unionWith(addMapRect);
                } else {
                    bounds = addMapRect;
                }
                this.setLastUpdateRect(addMapRect);
            } else {
                // Starting from index 0, the bounds are rebuilt from scratch and the whole line
                // counts as updated.
                bounds = this.getHighlightMapRect(0, count - 1);
                this.setLastUpdateRect(bounds);
            }
        } else {
            // With no points from fromPoint on, the last update rect is cleared.
            this.setLastUpdateRect(null);
        }
    }

    @Override
    public void update() {
        // pull points from model
        List<MG2DCoordinate> points = ((IMGPolyline) this.getDataModel()).getPoints();

        // compare array lengths - has it changed since last update?
        if (count != points.size()) {
            // Only the point count is compared, so a model list whose size stays the same is
            // treated as unchanged.
            if (count < points.size()) {
                // new points have been added, so we may have to reallocate the points block and then copy all the new points into our overlay object
                if (maxPointCount <= points.size()) {
                    // allocate according to block size
                    maxPointCount = points.size() + MG_NUMBER_POINTS_IN_BLOCK;
                    MG2DCoordinate[] newc = new MG2DCoordinate[maxPointCount];
                    coordinates = (MG2DCoordinate[]) MGSdkUtility.realloc(coordinates, newc, maxPointCount);
                }

                // append the new points after the existing ones
                int updateStart = 0;
                if (count > 0) {
                    // Bounds are updated from the last old point so the segment that connects old
                    // and new points is covered.
                    updateStart = count - 1;
                }
                for (int index = count; index < points.size(); index++) {
                    // Point references from the model are stored as they are, and count advances
                    // with each one.
                    coordinates[count++] = points.get(index);
                }

                // update our bounds for the new extreme values
                this.updateRect(updateStart);
            } else {
                if (points.size() <= 0) {
                    // all points were removed
                    this.setLastUpdateRect(new MG2DRect().init(bounds));  // set last update rect first, because bounds will be set to null
                    bounds = null;
                    count = 0;
                } else {
                    // points were removed from the polyline.
                    MG2DRect removedMapRect = this.getHighlightMapRect(points.size(), count - 1);
                    this.setLastUpdateRect(removedMapRect);
                    count = points.size();
                    // recalc the bounds
                    bounds = this.getHighlightMapRect(0, count - 1);
                }
            }
            // Listeners are notified only when the count changed.
            this.notifyModelChanged(this);
        }
    }

    protected Path newPathForPoints(IMGOverlayLayerView mapOverlayLayerView,
                                    Rect rect,
                                    int startIndex,
                                    int endIndex,
                                    int omitStartIndex,
                                    int omitEndIndex) {
        // The rect parameter is not read here; segments are tested against the view's own width
        // and height.
        int numPoints = endIndex - startIndex + 1;
        Path path = null;
        if ( (numPoints >= 1 ) &&
                (count >= 1) &&
                (startIndex >= 0) &&
                (startIndex < count) )
        {
            IMGMapProjection mapProjection = mapOverlayLayerView.getMapProjection();
            if (numPoints == 1) {
                // simplified path for one point is just a spot
                MG2DCoordinate point = coordinates[startIndex];
                Point pt = mapProjection.mapToView(point.latitude, point.longitude);
                path = new Path();
                // A single point is drawn as two circles around it, with radii 1 and 7 pixels.
                path.addCircle((float) pt.x, (float) pt.y, 1, Path.Direction.CW);
                path.addCircle((float) pt.x, (float) pt.y, 7, Path.Direction.CW);
            } else {
                // When the path starts at or after the omitted range, it starts at that range's
                // last point instead.
                if (omitStartIndex >= 0 && omitEndIndex >= 0 && startIndex >= omitStartIndex) {
                    // we have a part to be omitted in the drawing
                    startIndex = omitEndIndex;   // so the entire path will be from omitEndIndex on
                }

                // The view centre's map coordinate and the projection's calibration rect give a
                // linear mapping. x is (longitude - centre longitude) * width + left, so with
                // width 1000 and left 540, a point 0.01 east of the centre lands at x 550.
                MG2DCoordinate centerscreen = mapProjection.viewToMap(((View) mapOverlayLayerView).getWidth() / 2, ((View) mapOverlayLayerView).getHeight() / 2.0);
                double centerLat = centerscreen.latitude;
                double centerLon = centerscreen.longitude;
                Rect maprect = mapProjection.getCalibrationRect(centerLat, centerLon);
                double left = maprect.left;
                double top = maprect.top;
                double width = maprect.right-maprect.left;
                double height = maprect.bottom-maprect.top;

                MG2DCoordinate point = coordinates[startIndex];
                long x0 = (long) ((point.longitude-centerLon)*width+left);
                long y0 = (long) ((point.latitude-centerLat)*height+top);

                long destWidth = ((View) mapOverlayLayerView).getWidth();
                long destHeight = ((View) mapOverlayLayerView).getHeight();

                boolean useMoveTo = true;
                for (int index = startIndex + 1 ; index <= endIndex; ++index) {
                    point = coordinates[index];

                    long x = (long) ((point.longitude-centerLon)*width+left);
                    long y = (long) ((point.latitude-centerLat)*height+top);

                    // A point that projects to the same pixel as the previous one is skipped, and
                    // x0 and y0 are left as they are.
                    if ( (x0!=x) || (y0!=y) ) {
                        // A segment that misses the view is not added and breaks the path, so the
                        // next visible segment starts with moveTo.
                        if ( MGMaths.lineIntersectsRect(x0, y0, x, y,
                                0, 0, destWidth, destHeight) ) {
                            if (path==null) {
                                path = new Path();
                            }

                            if (useMoveTo) {
                                path.moveTo(x0, y0);
                            }
                            path.lineTo(x, y);

                            useMoveTo = false;
                        } else { // the segment lies outside the view
                            useMoveTo = true;
                        }
                        // After the segment that ends at omitStartIndex, the loop jumps to
                        // omitEndIndex and continues from there, so the range between them is left
                        // out of this path.
                        if (index == omitStartIndex) {
                            // skip the omitted part and continue from its last point
                            index = omitEndIndex;
                            useMoveTo = true;
                            point = coordinates[index];
                            x0 = (long) ((point.longitude-centerLon)*width+left);
                            y0 = (long) ((point.latitude-centerLat)*height+top);
                        } else {
                            x0 = x; y0 = y;
                        }
                    }
                }
            }
        }
        return path;
    }

    @Override
    public void drawRect(IMGOverlayLayerView mgOverlayLayerView, Rect rect, Canvas canvas, IMGViewSettingsModel viewSettingsModel) {
        // Settings come from this overlay's own lookup for the layer view; the viewSettingsModel
        // argument is not read.
        IMGViewSettingsModel vsm = this.getViewSettingsModel(mgOverlayLayerView);
        double lineWidthForScreen = vsm.getLineWidthForScreen().intValue();

        //// enlarge rect by the polyline width - as otherwise lines may not be drawn properly where they go across the view frame
        //// we expand the rect by negative rect insets
        Rect clipRect = new Rect(rect);
        // A negative inset grows the rect; a line width of 6 widens it by 6 pixels on each side.
        clipRect.inset((int)-lineWidthForScreen, (int)-lineWidthForScreen);

        int hlStart = vsm.getHighlightStart();
        int hlEnd = vsm.getHighlightEnd();

        Path path = this.newPathForPoints(mgOverlayLayerView, clipRect, 0, count-1, hlStart, hlEnd);
        Path hlPath = null;
        // The highlight is drawn only when both ends of its range are set to 0 or above.
        if (hlStart >= 0 && hlEnd >= 0) {
            hlPath = this.newPathForPoints(mgOverlayLayerView, clipRect, hlStart, hlEnd, -1, -1);
        }


        // The shared Paint keeps its stroke settings; only the colour changes between the two
        // paths.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth((float)lineWidthForScreen);
        paint.setStyle(Paint.Style.STROKE);

        if (path != null) {
            paint.setColor(vsm.getStrokeColor().intValue());
            canvas.drawPath(path, paint);
        }

        // The highlight is drawn after the main path, so it appears on top of it.
        if (hlPath!=null) {
            paint.setColor(vsm.getHighlightColor().intValue());
            canvas.drawPath(hlPath, paint);
        }
    }

}
