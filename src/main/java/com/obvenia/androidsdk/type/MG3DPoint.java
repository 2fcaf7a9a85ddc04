/*
 * Adds a z value to the 2D point, with its own chainable init.
 */
package com.obvenia.androidsdk.type;

public class MG3DPoint extends MG2DPoint {
    public double z;

    public MG3DPoint() {
    }

    public MG3DPoint init(double x_, double y_, double z_) {
        super.init(x_, y_);
        z = z_;
        return this;
    }
}
