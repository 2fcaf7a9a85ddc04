/*
 * Checks the map screen through the same driver: the map panel's type buttons and address search,
 * pans and pinches with the path overlay following, the location status, the profile panel and its
 * path highlight, units and line thickness, and settings kept across a restart. withTrack imports
 * a fixture path through the edit panel and closes it, so most tests start with a three-point path
 * on the map. pinch and AppDriver.touch build raw MotionEvents and send them through the activity,
 * and painted measures the drawn path by counting overlay pixels.
 */
package com.obvenia.mypaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obvenia.androidsdk.impl.model.MGViewSettingsModel;
import com.obvenia.androidsdk.impl.utility.MGViewUtility;
import com.obvenia.mypaths.model.MGMPActivePathPortionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * Uses the same fixed 360 by 640 dp screen as the editing tests, so gesture distances and pixel
 * counts stay comparable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MapTest extends AppTest {

    /** A KML path imported as the selected path, the panels closed. */
    static AppDriver withTrack() throws Exception {
        AppDriver app = new AppDriver();
        app.click(R.id.edit_view_button);
        // The fixture is written to a temp file and imported like any local file.
        app.type(R.id.editor_url, EditingTest.importFile("lac-blanc.kml"));
        app.click(R.id.edit_path_import_button);
        // Waits until the import has been handled before the panel closes.
        app.settle();
        app.click(R.id.close_edit_view_button);
        return app;
    }

    @Test
    public void theMapPanelButtonsSetTheMapType() throws Exception {
        AppDriver app = new AppDriver();
        app.click(R.id.google_map_view_button);
        app.click(R.id.satellite_button);
        // Each type button sets the map type and becomes selected, while the button chosen before
        // is deselected.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, app.map().getMapType());
        assertTrue(app.view(R.id.satellite_button).isSelected());
        assertFalse(app.view(R.id.plan_button).isSelected());
        app.click(R.id.terrain_button);
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, app.map().getMapType());
        app.click(R.id.hybrid_button);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, app.map().getMapType());
        app.click(R.id.plan_button);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, app.map().getMapType());
        assertTrue(app.view(R.id.plan_button).isSelected());
        assertFalse(app.view(R.id.satellite_button).isSelected());
    }

    @Test
    public void anAddressTypedInTheMapPanelMovesTheMapToThePlace() throws Exception {
        AppDriver app = new AppDriver();
        app.click(R.id.google_map_view_button);
        // The stub geocoder answers the typed place; settle waits for it, then the camera is
        // centred there within 0.01 degrees.
        app.type(R.id.google_search_text, "Chamonix");
        app.settle();
        assertEquals(45.925, app.camera().target.latitude, 0.01);
        assertEquals(6.9, app.camera().target.longitude, 0.01);
        float zoom = app.camera().zoom;
        // A second search that moves nothing must leave both the target and the zoom as they were.
        app.type(R.id.google_search_text, "Atlantis");
        app.settle();
        assertEquals(45.925, app.camera().target.latitude, 0.01);
        assertEquals(zoom, app.camera().zoom, 0.001);
    }

    @Test
    public void aDragPansTheMapAndAPinchZoomsItAndThePathFollows() throws Exception {
        AppDriver app = withTrack();
        // Centring the path's area at zoom 15 and idling lays out the projection before the
        // gesture.
        app.map().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.501, 7.2515), 15));
        app.idle();
        Point start = app.onScreen(45.501, 7.2515);
        // Down at start, two moves of 30 px each, and up repeated at the last point, so the
        // gesture ends without further movement.
        app.touch(start, new Point(start.x + 30, start.y + 30), new Point(start.x + 60, start.y + 60), new Point(start.x + 60, start.y + 60));
        Point moved = app.onScreen(45.501, 7.2515);
        // The same coordinate must now be drawn 60 px right and down, within 2 px, so the map
        // followed the finger.
        assertEquals(start.x + 60, moved.x, 2);
        assertEquals(start.y + 60, moved.y, 2);
        Point pathPoint = app.onScreen(45.5, 7.25);
        // The overlay must still paint at a path point's new screen position.
        assertTrue(AppDriver.pixel(app.view(R.id.map_overlay_view), pathPoint.x, pathPoint.y) != Color.TRANSPARENT);

        app.map().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(45.501, 7.251)));
        float zoom = app.camera().zoom;
        pathPoint = app.onScreen(45.501, 7.251);
        // Spreads the fingers from 40 to 160 px apart, four times as far, which must raise the
        // zoom by more than half a level.
        pinch(app, pathPoint, 40, 160);
        assertTrue(app.camera().zoom > zoom + 0.5);
        pathPoint = app.onScreen(45.501, 7.251);
        assertTrue(AppDriver.pixel(app.view(R.id.map_overlay_view), pathPoint.x, pathPoint.y) != Color.TRANSPARENT);
    }

    /** Two fingers around the centre, from the given distance apart to the other. */
    static void pinch(AppDriver app, Point center, int from, int to) {
        // All events share one down time and are spaced 20 ms apart.
        long time = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The two fingers carry pointer ids 0 and 1.
        properties[1].id = 1;
        // First finger down, second finger down (pointer index 1 shifted into the action), two
        // moves, second finger up, first finger up.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_UP};
        // Finger spacing for each event; for 40 to 160 it is 40, 40, 100, 160, 160, 160, the
        // midpoint taken by integer division.
        int[] distances = {from, from, (from + to) / 2, to, to, to};
        for (int i = 0; i < actions.length; i++) {
            // The first DOWN and the last UP carry only pointer 0, since just one finger touches
            // then.
            int count = i == 0 || i == actions.length - 1 ? 1 : 2;
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
            for (int p = 0; p < count; p++) {
                coords[p] = new MotionEvent.PointerCoords();
                // Pointer 0 sits half the spacing left of the centre and pointer 1 half right, on
                // the centre's row; 160 apart puts them at x minus 80 and x plus 80.
                coords[p].x = center.x + (p == 0 ? -1 : 1) * distances[i] / 2f;
                coords[p].y = center.y;
            }
            // Meta and button state 0, precision 1 on both axes, then device, edge flags, source
            // and flags all 0.
            app.activity.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, actions[i], count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        AppDriver.idle();
    }

    @Test
    public void theUserLocationShowsInTheStatusBarAndThePositionButtonMovesTheMapToIt() throws Exception {
        AppDriver app = new AppDriver();
        // A location fix at 45.5, 7.25 with altitude 2003 is fed in through RecordingTest.fix.
        RecordingTest.fix(app, 45.5, 7.25, 2003);
        assertEquals("2003", app.text(R.id.location_altitude_label));
        assertEquals("180.0", app.text(R.id.user_speed_label));
        // The latitude and longitude labels show degrees with a hemisphere letter, the longitude
        // padded to three digits.
        assertTrue(app.text(R.id.location_latitude_label), app.text(R.id.location_latitude_label).startsWith("45N"));
        assertTrue(app.text(R.id.location_longitude_label), app.text(R.id.location_longitude_label).startsWith("007E"));
        // Moving far away first shows that the position button, not the fix, brings the camera to
        // the user.
        app.map().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(10, 10)));
        app.click(R.id.user_position_button);
        assertEquals(45.5, app.camera().target.latitude, 0.0001);
        assertEquals(7.25, app.camera().target.longitude, 0.0001);
    }

    @Test
    public void theProfilePanelShowsTheProfilesAndHighlightsTheirPartOfThePath() throws Exception {
        AppDriver app = withTrack();
        // No portion is active until the profile panel opens; opening it selects the whole path,
        // points 0 to 2.
        assertFalse(MGMPActivePathPortionModel.getInstance().hasActivePortion());
        app.click(R.id.profile_view_button);
        assertEquals(View.VISIBLE, app.view(R.id.profile_view_layout).getVisibility());
        assertTrue(MGMPActivePathPortionModel.getInstance().hasActivePortion());
        assertEquals(0, (int) MGMPActivePathPortionModel.getInstance().getStartIndex());
        assertEquals(2, (int) MGMPActivePathPortionModel.getInstance().getEndIndex());
        View elevation = app.view(R.id.profile_view_elevation);
        int[] origin = new int[2];
        elevation.getLocationInWindow(origin);
        // The centre of the elevation profile in window coordinates, where both gestures are made.
        Point center = new Point(origin[0] + elevation.getWidth() / 2, origin[1] + elevation.getHeight() / 2);
        // A pinch zooms the profile in, then a 120 px drag to the left shifts its viewport.
        pinch(app, center, 40, 120);
        app.touch(center, new Point(center.x - 60, center.y), new Point(center.x - 120, center.y), new Point(center.x - 120, center.y));
        MGViewSettingsModel elevationSettings = (MGViewSettingsModel) MGViewUtility.getViewSettingsModel("ELEVATION_PROFILE_VIEW");
        // The speed and time profiles must have the same viewport origin and horizontal zoom as
        // the elevation profile.
        for (String name : new String[] {"SPEED_PROFILE_VIEW", "TIME_PROFILE_VIEW"}) {
            MGViewSettingsModel settings = (MGViewSettingsModel) MGViewUtility.getViewSettingsModel(name);
            assertEquals(elevationSettings.getViewport().origin.x, settings.getViewport().origin.x, 1e-9);
            assertEquals(elevationSettings.getZoomX(), settings.getZoomX(), 1e-9);
        }
        // A positive origin shows the drag moved the view, and the highlight must have shrunk from
        // 0 to 2 at one end or both.
        assertTrue(elevationSettings.getViewport().origin.x > 0);
        assertTrue((int) MGMPActivePathPortionModel.getInstance().getStartIndex() > 0 || (int) MGMPActivePathPortionModel.getInstance().getEndIndex() < 2);
        app.click(R.id.close_profile_view_button);
        // Closing the panel drops the highlight.
        assertFalse(MGMPActivePathPortionModel.getInstance().hasActivePortion());
    }

    @Test
    public void theUnitButtonsSwitchEveryFigureAndTheChoiceOutlivesARestart() throws Exception {
        AppDriver app = withTrack();
        assertEquals("km", app.text(R.id.distance_unit_label));
        // Figures are padded to four characters, as in this metric distance and the imperial
        // figures below.
        assertEquals(" 0.3", app.text(R.id.system_distance_label));
        app.click(R.id.settings_view_button);
        app.click(R.id.units_imperial_button);
        assertTrue(app.view(R.id.units_imperial_button).isSelected());
        app.click(R.id.close_settings_view_button);
        assertEquals("ml", app.text(R.id.distance_unit_label));
        assertEquals("ft", app.text(R.id.elevation_unit_label));
        // In imperial units the same path reads 0.2 miles and 98 ft.
        assertEquals(" 0.2", app.text(R.id.system_distance_label));
        assertEquals("  98", app.text(R.id.system_elevation_label));
        // even when the settings file holds an element that this version does not know
        File settings = AppDriver.appFile("MGUnitSettingsModel.xml");
        String xml = new String(Files.readAllBytes(settings.toPath()));
        int firstSetting = xml.indexOf("<MGStringModel");
        Files.write(settings.toPath(), (xml.substring(0, firstSetting) + "<MGLaterModel NAME=\"LATER\"><MGStringModel NAME=\"A\" value=\"1\"></MGStringModel></MGLaterModel>\n"
                + xml.substring(firstSetting)).getBytes());
        // Restart destroys the activity and starts it again, so the choice has to come back from
        // the settings file.
        app.restart();
        assertEquals("ml", app.text(R.id.distance_unit_label));
        app.click(R.id.settings_view_button);
        assertTrue(app.view(R.id.units_imperial_button).isSelected());
        assertFalse(app.view(R.id.units_metric_button).isSelected());
    }

    @Test
    public void theThicknessButtonsSetTheWidthOfTheDrawnPaths() throws Exception {
        AppDriver app = withTrack();
        // Zoom 16 on the path gives it enough length on screen for both pixel counts.
        app.map().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.501, 7.2515), 16));
        app.click(R.id.settings_view_button);
        app.click(R.id.path_thickness_1_button);
        app.click(R.id.close_settings_view_button);
        // The overlay is counted after the panel closes, once with the thinnest and once with the
        // thickest setting.
        int thin = painted(app);
        app.click(R.id.settings_view_button);
        app.click(R.id.path_thickness_4_button);
        assertTrue(app.view(R.id.path_thickness_4_button).isSelected());
        app.click(R.id.close_settings_view_button);
        int thick = painted(app);
        // Thickness 4 must paint more than twice the pixels of thickness 1; the message shows both
        // counts.
        assertTrue(thin + " " + thick, thick > 2 * thin);
    }

    /**
     * Draws the overlay into a new bitmap of its size and counts every pixel that is not fully
     * transparent, column by column.
     */
    static int painted(AppDriver app) {
        View overlay = app.view(R.id.map_overlay_view);
        Bitmap bitmap = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                count += bitmap.getPixel(x, y) != Color.TRANSPARENT ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void theRouteSettingsOutliveARestartAndLeadTheEditPanel() throws Exception {
        AppDriver app = new AppDriver();
        app.click(R.id.settings_view_button);
        // Fine smoothing and bicycle mode are chosen, then the app restarts and must read both
        // back from its files.
        app.click(R.id.path_edit_fine_button);
        app.click(R.id.path_edit_bicycle_button);
        app.restart();
        app.click(R.id.settings_view_button);
        assertTrue(app.view(R.id.path_edit_fine_button).isSelected());
        assertTrue(app.view(R.id.path_edit_bicycle_button).isSelected());
        // Choosing fine deselects smooth.
        assertFalse(app.view(R.id.path_edit_smooth_button).isSelected());
        app.click(R.id.close_settings_view_button);
        // twoTaps presses fine again and taps, giving three points, and the directions request
        // asks for bicycling from the restored mode.
        EditingTest.twoTaps(app, R.id.path_edit_fine_button);
        assertEquals(3, EditingTest.selectedPath().getPoints().size());
        assertTrue(AppDriver.servers.requests.toString().contains("&mode=bicycling"));
    }
}
