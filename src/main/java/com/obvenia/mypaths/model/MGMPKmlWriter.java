/*
 * Extends the base KML writer with path-specific elements. pathAttributes appends uid, reference
 * uid, name, keywords, activity, length and total elevation after the base attributes, followed by
 * a geometry block holding the bounding box. writeKml(model) writes to the file name derived from
 * the model's uid, so the uid must be set before saving. MGMPKmlParser has branches for the five
 * text elements but none for length, elevation or geometry.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.impl.model.MGModel;
import com.obvenia.androidsdk.impl.path.MGKmlWriter;
import com.obvenia.androidsdk.impl.path.MGPathModel;
import com.obvenia.androidsdk.type.MG3DCoordinate;

import java.util.Locale;

public class MGMPKmlWriter extends MGKmlWriter {
    @Override
    protected String pathAttributes(MGPathModel aModel)
    {
        MGMPPathModel model = (MGMPPathModel)aModel;
        // Length and elevation are truncated to whole numbers; null strings are written as the
        // text "null". The texts are escaped, so that any name reads back as it was written.
        return super.pathAttributes(aModel) + String.format(
            "    <uid>%s</uid>\n" +
            "    <refuid>%s</refuid>\n" +
            "    <name>%s</name>\n" +
            "    <keywords>%s</keywords>\n" +
            "    <activity>%s</activity>\n" +
            "    <length>%d</length>\n" +
            "    <elevation>%d</elevation>\n",
            MGModel.escapeXmlAttribute(model.getUid()),
            MGModel.escapeXmlAttribute(model.getRefPathUid()),
            MGModel.escapeXmlAttribute(model.getName()),
            MGModel.escapeXmlAttribute(model.getKeywords()),
            MGModel.escapeXmlAttribute(model.getActivity()),
            (int)model.getLength(),
            (int)model.getTotalElevation()
        ) + pathGeometry(model);
    }

    protected String pathGeometry(MGMPPathModel model)
    {
        // Requires at least one point, because both bounds are null after clearPoints until a
        // point is added.
        MG3DCoordinate leftUp = model.getLeftBottomFrontPoint();
        MG3DCoordinate rightDown = model.getRightTopRearPoint();
        // Locale.US keeps a dot as the decimal separator whatever the device locale. %3.7f gives
        // seven decimals, as in 48.1234567. The altitudes are already in the current elevation
        // unit and are truncated to int.
        return String.format(Locale.US,
            "    <geometry>\n" +
            "        <lat1>%3.7f</lat1>\n" +
            "        <lat2>%3.7f</lat2>\n" +
            "        <lon1>%3.7f</lon1>\n" +
            "        <lon2>%3.7f</lon2>\n" +
            "        <low>%d</low>\n" +
            "        <high>%d</high>\n" +
            "    </geometry>\n",
            leftUp.latitude,
            rightDown.latitude,
            leftUp.longitude,
            rightDown.longitude,
            (int)leftUp.altitude,
            (int)rightDown.altitude
        );
    }

    public boolean writeKml(MGMPPathModel aModel)
    {
        return writeKml(aModel, aModel.getFileName());
    }

}
