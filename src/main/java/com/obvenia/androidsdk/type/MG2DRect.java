/*
 * Axis-aligned rectangle made of an origin point and a size, combined with other rectangles by
 * running MGInterval union or intersection on the x range and then the y range. The in-place
 * operations write into the origin and size objects, so rectangles built by init(origin, size)
 * that share those objects change together.
 */
package com.obvenia.androidsdk.type;

public class MG2DRect {
    public MG2DPoint origin;
    public MG2DSize size;

    public MG2DRect() {
    }

    public MG2DRect init(MG2DPoint _origin, MG2DSize _size) {
        origin = _origin;
        size = _size;
        return this;
    }

    /**
     * Builds fresh point and size objects, so the copy can be changed without altering rect.
     */
    public MG2DRect init(MG2DRect rect) {
        return init(new MG2DPoint().init(rect.origin),
                new MG2DSize().init(rect.size));
    }

    /**
     * Width or height of zero or less counts as empty, which is how a failed intersection shows
     * up.
     */
    public Boolean empty() {
        return (size.width <= 0 || size.height <= 0)?true:false;
    }

    public double getX2() {
        return origin.x + size.width;
    }

    public double getY2() {
        return origin.y + size.height;
    }

    /**
     * Example on x: this [0,10] and r [5,20] give origin.x 0 and width 20; a gap between the
     * rectangles is covered, not left out.
     */
    public void unionWith(MG2DRect r) {
        MGInterval int_x = MGInterval.intervalByUnion(origin.x, getX2(), r.origin.x, r.getX2());
        origin.x = int_x.lo;
        size.width = int_x.size();

        MGInterval int_y = MGInterval.intervalByUnion(origin.y, getY2(), r.origin.y, r.getY2());
        origin.y = int_y.lo;
        size.height = int_y.size();
    }

    /**
     * Works on a deep copy, so this rectangle is left unchanged.
     */
    public MG2DRect rectByUnion(MG2DRect r) {
        MG2DRect result = new MG2DRect().init(this);
        result.unionWith(r);
        return result;
    }
    
    /**
     * Disjoint ranges produce a negative size: x [0,10] and [20,30] leave lo 20 and hi 10, so
     * width is -10 and empty() returns true.
     */
    public void intersectionWith(MG2DRect r) {
        MGInterval int_x = MGInterval.intervalByIntersect(origin.x, getX2(), r.origin.x, r.getX2());
        origin.x = int_x.lo;
        size.width = int_x.size();

        MGInterval int_y = MGInterval.intervalByIntersect(origin.y, getY2(), r.origin.y, r.getY2());
        origin.y = int_y.lo;
        size.height = int_y.size();
    }

    public MG2DRect rectByIntersection(MG2DRect r) {
        MG2DRect result = new MG2DRect().init(this);
        result.intersectionWith(r);
        return result;
    }
}
