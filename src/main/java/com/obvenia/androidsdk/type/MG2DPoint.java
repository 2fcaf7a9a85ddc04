/*
 * Mutable double-precision screen point with chainable init methods and conversion to and from
 * android.graphics.Point.
 */
package com.obvenia.androidsdk.type;

import android.graphics.Point;

public class MG2DPoint {
    public double x;
    public double y;

    public MG2DPoint() {

    }

    public MG2DPoint init(double x_, double y_) {
        x = x_;
        y = y_;
        return this;
    }

    public MG2DPoint init(MG2DPoint pt) {
        return (init(pt.x, pt.y));
    }

    public MG2DPoint initWithPoint(Point p) {
        return (init(p.x, p.y));
    }

    /**
     * The int cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
     */
    public Point point()
    {
        return new Point((int)x, (int)y);
    }
}
