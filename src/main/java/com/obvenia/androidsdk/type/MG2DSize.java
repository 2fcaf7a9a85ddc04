/*
 * Mutable width and height pair with chainable init methods that copy values in.
 */
package com.obvenia.androidsdk.type;

public class MG2DSize {
    public double width;
    public double height;

    public MG2DSize() {

    }

    public MG2DSize init(double _width, double _height) {
        width = _width;
        height = _height;
        return this;
    }

    public MG2DSize init(MG2DSize size) {
        return(init(size.width, size.height));
    }
}
