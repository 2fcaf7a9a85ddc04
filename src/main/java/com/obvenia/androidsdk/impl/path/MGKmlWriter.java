package com.obvenia.androidsdk.impl.path;

import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.unit.MGUnitUtility;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * This class writes a KML file with the tracks model.
 */
public class MGKmlWriter {

    protected String kmlHeader() {
        String output = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
        output += "<kml xmlns=\"http://earth.google.com/kml/2.2\">\n";
        output += "  <Document>\n";
        output += "    <description>Created by My-Paths</description>\n";
        return output;
    }

    protected String kmlFooter() {
        String output = "  </Document>\n";
        output += "</kml>\n";
        return output;
    }

    protected String pathAttributes(MGPathModel pathModel) {
        return "";
    }

    protected void pathCoordinates(MGPathModel pathModel, FileWriter file) throws IOException {
        // Every path is written as a single LineString, which MGKmlParser reads back as one
        // segment.
        file.write("    <Placemark>\n        <LineString>\n            <coordinates>\n");

        List<MGRoutePoint> points = pathModel.getPoints();
        if (points.size() > 0) {
            for (int index = 0; index < points.size(); index++) {
                MGRoutePoint p = points.get(index);
                // Field order must match what MGKmlParser.parseCoordinates expects: lon, lat, alt
                // in feet, distance, time, direction, speed, type. The numbers take a decimal point
                // whatever the device's locale, as the comma separates the fields.
                String pointLine = String.format(Locale.US, "                %.7f,%.7f,%.3f,%.3f,%.0f,%.3f,%.2f,%d \n", p.longitude,
                        p.latitude, MGUnitUtility.metersToFeet(p.altitude), p.distanceFromPrevious, p.timeInMs, p.movingDirection,
                        p.speed, p.type);
                file.write(pointLine);
            }
        }
        file.write("            </coordinates>\n        </LineString>\n    </Placemark>\n");
    }

    /**
     * This method writes a KML file based on the track model.
     * 
     * @param pathModel The model to use when writing the KML
     */
    public boolean writeKml(MGPathModel pathModel, String outputFile) {

        // Only non-empty paths with unsaved changes are written; an unchanged path returns false
        // without touching the file.
        if (!pathModel.getPoints().isEmpty() && pathModel.isModified()) {
            try {
                String string = String.format("%s%s", kmlHeader(), pathAttributes(pathModel));
                FileWriter file = new FileWriter(outputFile);
                try {
                    file.write(string);
                    pathCoordinates(pathModel, file);
                    file.write(kmlFooter());
                } finally {
                    file.close();
                }
                MGLogger.getLogger(this.getClass().getSimpleName()).log(MGLogger.LogType.INFO, "Wrote path to file: " + outputFile);
                // Clearing the flag prevents a repeat write until the model changes again.
                pathModel.setModified(false);
            } catch (Exception ex) {
                ex.printStackTrace();

                return false;
            }
        } else {
            return false;
        }

        return true;
    }

}
