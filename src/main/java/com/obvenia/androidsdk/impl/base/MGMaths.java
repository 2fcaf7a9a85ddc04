/*
 * Static helpers for closed-interval tests, a check of a segment's extent against a rectangle, and
 * integer powers computed by repeated multiplication.
 */
package com.obvenia.androidsdk.impl.base;

import com.obvenia.androidsdk.type.MGSegment;

public final class MGMaths
{
    public static Boolean isInside(double valueX, double valueL, double valueH)
    {
        return valueL <= valueX && valueX <= valueH;
    }

    public static Boolean isIntersect(double valueL1, double valueH1, double valueL2, double valueH2)
    {
        // Two closed intervals overlap when either one's low end lies inside the other, and
        // touching ends count: [0,1] and [1,2] give true. Both intervals must have low ≤ high.
        return MGMaths.isInside(valueL1, valueL2, valueH2) || MGMaths.isInside(valueL2, valueL1, valueH1);
    }

    public static Boolean isIntersectFirstIntervalNoOrder(double valueL1, double valueH1, double valueL2, double valueH2)
    {
        // Swaps the first interval's ends if they are reversed, so (5, 2) is treated as [2, 5];
        // the second interval must already be ordered.
        double valueL = Math.min(valueL1, valueH1);
        valueH1 = Math.max(valueL1, valueH1);
        valueL1 = valueL;
        return MGMaths.isIntersect(valueL1, valueH1, valueL2, valueH2);
    }

    public static Boolean lineIntersectsRect(double x1, double y1, double x2, double y2, double rectX1, double rectY1, double rectX2, double rectY2)
    {
        // Compares only the endpoints with the rectangle's bounds. It returns true whenever the
        // segment's x range and y range both overlap the rectangle, which assumes rectX1 ≤ rectX2
        // and rectY1 ≤ rectY2.
        return !(x1 < rectX1 && x2 < rectX1 || (x1 > rectX2 && x2 > rectX2))
                && !(y1 < rectY1 && y2 < rectY1 || (y1 > rectY2 && y2 > rectY2));
    }

    public static void calculateLineIntersectsRect(MGSegment line, double x1, double y1, double x2, double y2, double rectX1, double rectY1, double rectX2, double rectY2)
    {
        
    }
    
    public static double power2(double number)
    {
        return MGMaths.power(number, 2);
    }
    
    public static double power(double number, int exponent)
    {
        double powerDouble = 1.0;
        // A zero or negative exponent gives 1.0 because the loop never runs; power(3, 2)
        // multiplies twice to get 9.0.
        while(exponent-- > 0)
        {
            powerDouble *= number;
        }
        
        return powerDouble;
    }
}
