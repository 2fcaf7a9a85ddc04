/*
 * Closed numeric range with in-place and copying intersection and union, where empty is marked by
 * hi falling below lo. The static helpers build a normalised copy of the first pair and then apply
 * the in-place operation with the second.
 */
package com.obvenia.androidsdk.type;

public class MGInterval {
    public double lo;
    public double hi;

    public MGInterval() {

    }

    /**
     * Orders the ends, so init(5, 2) gives [2, 5]; init itself never yields an empty interval.
     */
    public MGInterval init(double newLo, double newHi) {
        lo = Math.min(newLo, newHi);
        hi = Math.max(newLo, newHi);

        return this;
    }

    public Boolean empty() {
        return (hi < lo)?true:false;
    }

    public double size() {
        return hi - lo;
    }

    public void intersectWith(MGInterval interval) {
        intersectWith(interval.lo, interval.hi);
    }

    /**
     * An already empty interval or a reversed argument sets hi to lo - 1 to mark empty. Otherwise
     * the bounds are clamped, and disjoint ranges leave hi below lo, e.g. [0,10] with [20,30]
     * gives lo 20 and hi 10.
     */
    public void intersectWith(double newLo, double newHi) {
        if (empty() || newLo > newHi) {
            hi = lo - 1;
            return;
        }

        if (lo < newLo)
            lo = newLo;
        if (hi > newHi)
            hi = newHi;
    }

    public MGInterval intervalByIntersect(MGInterval interval) {
        return intervalByIntersect(interval.lo, interval.hi);
    }

    public MGInterval intervalByIntersect(double newLo, double newHi) {
        return MGInterval.intervalByIntersect(lo, hi, newLo, newHi);
    }

    /**
     * Only the first pair is normalised; a reversed second pair makes the result empty.
     */
    public static MGInterval intervalByIntersect(double lo1, double hi1, double lo2, double hi2) {
        MGInterval result = new MGInterval().init(lo1, hi1);
        result.intersectWith(lo2, hi2);
        return result;
    }


    public void unionWith(MGInterval interval) {
        unionWith(interval.lo, interval.hi);
    }

    /**
     * A reversed argument is ignored, and an empty interval is replaced outright. Otherwise the
     * bounds widen to cover both, including any gap, so [0,1] with [5,6] gives [0,6].
     */
    public void unionWith(double newLo, double newHi) {
        if (newLo > newHi)
            return;

        if (empty()) {
            lo = newLo;
            hi = newHi;
            return;
        }

        if (lo > newLo)
            lo = newLo;
        if (hi < newHi)
            hi = newHi;
    }

    public MGInterval intervalByUnion(MGInterval interval) {
        return intervalByUnion(interval.lo, interval.hi);
    }

    public MGInterval intervalByUnion(double newLo, double newHi) {
        return MGInterval.intervalByUnion(lo, hi, newLo, newHi);
    }

    public static MGInterval intervalByUnion(double lo1, double hi1, double lo2, double hi2) {
        MGInterval result = new MGInterval().init(lo1, hi1);
        result.unionWith(lo2, hi2);
        return result;
    }
}
