/*
 * Draws a list of model points as a stroked polyline, with an optional highlighted sub-range drawn
 * on top in a second color. draw widens the dirty rectangle by the line width and builds two paths
 * with newPathForPoints: one for the whole list that jumps over the highlight range, and one for
 * the highlight range alone. That helper projects points to view coordinates through the view's
 * projection and settings model. It starts just left of the visible area, breaks the path where a
 * segment's vertical span misses the view, and stops once a point passes the right edge.
 */
package com.obvenia.androidsdk.impl.graph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.obvenia.androidsdk.impl.base.MGMaths;
import com.obvenia.androidsdk.interfaces.graph.IMGPolyLinesGraphObject;
import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;
import com.obvenia.androidsdk.interfaces.ui.IMGViewProjection;
import com.obvenia.androidsdk.interfaces.ui.IMGViewSettingsModel;
import com.obvenia.androidsdk.type.MG2DPoint;

import java.util.ArrayList;
import java.util.List;

public class MGPolyLinesGraphObject extends MGGraphObject implements IMGPolyLinesGraphObject {

  /**
   * Model-space points in drawing order; setPoints stores the caller's list by reference, so later
   * changes to that list show in the next draw.
   */
  private List<MG2DPoint> points = new ArrayList<MG2DPoint>();
  
  /**
   * One Paint is reused for every draw, with its color switched between the base and highlight
   * paths.
   */
  private Paint paint = new Paint();
  
  public MGPolyLinesGraphObject() {

  }

  public void removed() {
    // Because the list is held by reference, this also empties the list that was handed to
    // setPoints.
    points.clear();
    points = null;
    paint = null;
    
    super.removed();
  }

  public List<MG2DPoint> getPoints() {
    return points;
  }

  /**
   * Number of segments, one less than the number of points; draw paints nothing when this is 0 or
   * less, that is with fewer than two points.
   */
  public int numberPointsToDraw() {
    return points.size() - 1;
  }
  
  public void setPoints(List<MG2DPoint> myPoints) {
    points = myPoints;
  }

  public void draw(IMGDrawableView drawableView, Canvas canvas, Rect dirtyRect) {
    int numberOfPoints = numberPointsToDraw();
    if (numberOfPoints > 0) {
      IMGViewSettingsModel settingsModel = drawableView.getSettingsModel();   
      int lineWidth = getLineWidth(drawableView);
      // Copies the dirty rect and grows it by the line width on every side, so a width of 3 turns
      // (10,10,20,20) into (7,7,23,23).
      Rect rect = new Rect(dirtyRect);
      rect.inset(-lineWidth, -lineWidth);
      
      // Negative highlight bounds mean no highlight, and then only the base path is built.
      int highlightS = settingsModel.getHighlightStart();
      int highlightE = settingsModel.getHighlightEnd();
      // The base path gets the highlight bounds so it skips from highlightS to highlightE; the
      // highlight path gets -1,-1 so it draws straight through its range.
      Path basePath = newPathForPoints(drawableView, rect, 0, points.size() - 1, highlightS, highlightE, settingsModel);
      Path highlightPath = null;
      if (highlightS >= 0 && highlightE >= 0) {
        highlightPath = newPathForPoints(drawableView, rect, highlightS, highlightE, -1, -1, settingsModel);
      }
      
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND); 
      paint.setStrokeWidth(lineWidth);
      paint.setStyle(Paint.Style.STROKE);
      // The base path is drawn first so the highlight paints over it.
      if(basePath != null) {
        paint.setColor(getColor(drawableView));
        canvas.drawPath(basePath, paint);
      }
      if(highlightPath != null) {
        paint.setColor(settingsModel.getHighlightColor());
        canvas.drawPath(highlightPath, paint);
      }
    }
  }

  /**
   * Returns null when no segment overlaps the view vertically, which draw treats as nothing to
   * paint.
   */
  private Path newPathForPoints(IMGDrawableView drawableView, Rect dirtyRect, int startPos, int endPos, int highlightS, int highlightE, IMGViewSettingsModel settingsModel) {
    Path path = null;
    
    int count = endPos - startPos + 1;
    if (count >= 1 && points.size() >= 1) {
      IMGViewSettingsModel vSettings = null;
      MG2DPoint vOffset = null;
      if (settingsModel != null) {
        vSettings = settingsModel;
        vOffset = settingsModel.getViewport().origin;
      } else {
        vOffset = new MG2DPoint().init(0, 0);
      }
      double zoomHeight = vSettings.getZoom();
      double zoomWidth = vSettings.getZoomX();

      IMGViewProjection projection = drawableView.getProjection();
      View view = (View)drawableView;
      int dx = view.getWidth();
      int dy = view.getHeight();
      Rect screenRect = new Rect(0, 0, dx, dy);

      // visible corners in model coordinates, to find the left edge
      MG2DPoint startP = projection.fromView(0.0, 0.0, zoomWidth, zoomHeight, vOffset, screenRect);
      MG2DPoint endP = projection.fromView(dx, dy, zoomWidth, zoomHeight, vOffset, screenRect);
      // Taking the smaller x of the two corners finds the left edge whichever way the projection
      // orients x.
      double minX = Math.min(startP.x, endP.x);
 
      // Advances past each point left of minX and stops one past the first point at or right of
      // it; with x values 0, 5, 12 and minX 10, i ends at startPos+3, giving basePos startPos+1,
      // the point at x=5.
      int i = startPos;
      boolean toContinue = true;
      while (toContinue && i <= endPos) {
        MG2DPoint point = points.get(i);
        toContinue = (point.x < minX);
        i++;
      }
      // Starts one point before that point, so the segment entering the view from the left is
      // kept. The value is clamped at startPos.
      int basePos = Math.max(startPos, i - 2);
      // Any start at or after highlightS is moved to highlightE, so the base path does not begin
      // inside the highlighted points.
      if(highlightS >= 0 && highlightE >= 0) {
        if(basePos >= highlightS) {
          basePos = highlightE;
        }
      }
      MG2DPoint mgPoint = points.get(basePos);
      Point curPoint = projection.toView(mgPoint.x, mgPoint.y, zoomWidth, zoomHeight, vOffset, screenRect);
      // moveTo is issued only before the first drawn segment and again after a skipped one, so the
      // path breaks instead of joining across parts outside the view.
      boolean needMoveTo = true;
      toContinue = true;
      for (int j = basePos; toContinue && j <= endPos; j++) {
        mgPoint = points.get(j);
        Point viewPoint = projection.toView(mgPoint.x, mgPoint.y, zoomWidth, zoomHeight, vOffset, screenRect);
        
        // A point projecting to the same pixel as curPoint is passed over without moving curPoint,
        // collapsing duplicate pixels.
        if (curPoint.x != viewPoint.x || curPoint.y != viewPoint.y) {
          // check the segment's vertical span overlaps the view height.
          int minY = Math.min(viewPoint.y, curPoint.y);
          int maxY = Math.max(viewPoint.y, curPoint.y);
          boolean res = MGMaths.isIntersect(minY, maxY, 0.0, dy);
          if (res) {
            if (path == null) {
              path = new Path();
            }
            if (needMoveTo) {
              path.moveTo(curPoint.x, curPoint.y);
            }
            path.lineTo(viewPoint.x, viewPoint.y);
            needMoveTo = false;
          } else {
            needMoveTo = true;
          }
          // On reaching highlightS, j jumps to highlightE and curPoint restarts there with a fresh
          // moveTo. With a highlight of 3..6, the segment into point 3 is drawn and the next one
          // runs from point 6 to point 7.
          if(j == highlightS) {
            j = highlightE;
            needMoveTo = true;
            mgPoint = points.get(j);
            curPoint = projection.toView(mgPoint.x, mgPoint.y, zoomWidth, zoomHeight, vOffset, screenRect);
          } else {
            curPoint = viewPoint;
          }
        }
        
        // The first point past the right edge still gets its segment, and the loop then ends.
        toContinue = (viewPoint.x <= dx);
      }
    }

    return path;
  }

}
