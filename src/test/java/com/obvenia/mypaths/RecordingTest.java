/*
 * Drives GPS recording from the go panel by feeding fixes through Robolectric's shadow
 * LocationManager. The tests then check the user path from MGMPPathsSelectionModel, the panel's
 * labels, the overlay's pixels and the KML file written under the app's files. recordThreeFixes is
 * the common start: one fix before recording and two after, which the tests expect to become three
 * points. Where the tests would otherwise wait for minutes, private start-time fields are moved
 * back by reflection.
 */
package com.obvenia.mypaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.obvenia.androidsdk.impl.timer.MGTimerModel;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;
import com.obvenia.mypaths.model.MGMPUserPathModel;
import com.obvenia.mypaths.recording.MGMPRecordModelElementLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecordingTest extends AppTest {

    /** A GPS fix reported with a speed of 50 m/s, given a little later than the last one. */
    static void fix(AppDriver app, double latitude, double longitude, double altitude) throws InterruptedException {
        // The pause makes each fix's currentTimeMillis time later than the previous one, at least
        // 60 ms apart.
        Thread.sleep(60);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setSpeed(50);
        location.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners the app registered on the shadowed
        // manager; idle then runs the main-thread work that follows from it.
        shadowOf((LocationManager) app.activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        AppDriver.idle();
    }

    static MGMPPathModel userPath() {
        return MGMPPathsSelectionModel.getInstance().getUserPathModel();
    }

    static AppDriver recordThreeFixes() throws Exception {
        AppDriver app = new AppDriver();
        // the device's first fix, which the app takes at its start
        fix(app, 45.5, 7.25, 2000);
        app.click(R.id.go_view_button);
        app.click(R.id.record_button);
        for (int i = 1; i < 3; i++) {
            // Each step is 0.00005° of latitude, about 5.6 m, made at least 60 ms later, so at
            // most about 93 m/s. That is under three times the reported 50 m/s, so both fixes pass
            // the rule the speed test below checks.
            fix(app, 45.5 + i * 0.00005, 7.25, 2000 + i);
        }
        return app;
    }

    @Test
    public void recordingAddsTheFixesAsPointsAndStopKeepsTheSavedPath() throws Exception {
        AppDriver app = recordThreeFixes();
        assertTrue(app.view(R.id.record_button).isSelected());
        // The fix taken before recording counts as the first point.
        assertEquals(3, userPath().getPoints().size());
        String uid = userPath().getUid();
        app.click(R.id.stop_button);
        fix(app, 45.6, 7.25, 2000);
        assertEquals(3, userPath().getPoints().size());
        assertFalse(app.view(R.id.record_button).isSelected());
        assertTrue(AppDriver.appFile(uid + ".kml").exists());
        app.click(R.id.search_view_button);
        app.click(R.id.online_paths_button);
        app.click(R.id.search_paths_button);
        // The saved path shows up among the search rows, whose second line carries the uid.
        assertTrue(SearchTest.rows(app).contains(uid));
    }

    @Test
    public void whileRecordingTheMapTheStatusBarAndTheGoButtonShowThePath() throws Exception {
        AppDriver app = recordThreeFixes();
        app.click(R.id.close_go_view_button);
        assertEquals(View.VISIBLE, app.view(R.id.statusbar_view_layout).getVisibility());
        // About 11 m of path shows as 0.0 km with one decimal, and altitudes 2000 to 2002 give 2 m
        // of elevation; both labels are padded to four characters.
        assertEquals(" 0.0", app.text(R.id.user_distance_label));
        assertEquals("   2", app.text(R.id.user_elevation_label));
        // Sampled at mid width, a tenth of the way down the go button, which is expected to be
        // drawn in this red while recording.
        assertEquals(Color.rgb(198, 40, 40), AppDriver.pixel(app.view(R.id.go_view_button), 0.5, 0.1));
        // Zoom 18 on the middle point keeps the path in view, and the projection turns that point
        // into overlay pixels.
        app.map().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.50005, 7.25), 18));
        AppDriver.idle();
        Point onPath = app.map().getProjection().toScreenLocation(new LatLng(45.50005, 7.25));
        // A spot near the bottom left, off the path, stays transparent, so the drawn pixel at
        // onPath belongs to the path.
        assertEquals(Color.TRANSPARENT, AppDriver.pixel(app.view(R.id.map_overlay_view), 0.1, 0.9));
        assertTrue(AppDriver.pixel(app.view(R.id.map_overlay_view), onPath.x, onPath.y) != Color.TRANSPARENT);
    }

    @Test
    public void pausingStopsAddingPointsWhileTheClockRunsOn() throws Exception {
        AppDriver app = recordThreeFixes();
        MGTimerModel timer = MGTimerModel.getGenericTimerModel();
        // the recording has run 70 s: a pause mark taken from the seconds within the minute would be 60 s off
        Field start = MGTimerModel.class.getDeclaredField("startTime");
        start.setAccessible(true);
        // Field.get returns Object, hence the cast; subtracting 70000 ms makes the timer read 70 s
        // elapsed.
        start.set(timer, (Long) start.get(timer) - 70000);
        app.click(R.id.pause_button);
        fix(app, 45.6, 7.25, 2000);
        assertEquals(3, userPath().getPoints().size());
        // The labels are zero-padded hh:mm:ss, so string comparison orders them like times, and
        // the wait ends once paused time reaches two seconds.
        AppDriver.waitFor(() -> timeLabels(app).get(1).compareTo("00:00:02") >= 0);
        assertEquals("00:00:02", timeLabels(app).get(1));
        // Total time is 70 s plus the few seconds of the run, so it reads 00:01:1x; the label
        // itself is the failure message.
        assertTrue(timeLabels(app).get(0), timeLabels(app).get(0).startsWith("00:01:1"));
    }

    /** The go panel's total and paused time. */
    static List<String> timeLabels(AppDriver app) {
        List<String> texts = new ArrayList<>();
        // The labels are siblings of the save button and are taken in layout order, total time
        // first.
        ViewGroup row = (ViewGroup) app.view(R.id.tracker_save_button).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof MGMPRecordModelElementLabel) {
                texts.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void theGoPanelFieldsNameThePathAndSaveWritesIt() throws Exception {
        AppDriver app = recordThreeFixes();
        app.type(R.id.tracker_path_name, "Morning walk");
        app.type(R.id.tracker_path_keywords, "lake");
        app.type(R.id.tracker_path_activity, "bicycling");
        app.click(R.id.tracker_save_button);
        String kml = new String(Files.readAllBytes(AppDriver.appFile(userPath().getUid() + ".kml").toPath()));
        assertTrue(kml, kml.contains("<name>Morning walk</name>") && kml.contains("<keywords>lake</keywords>") && kml.contains("<activity>bicycling</activity>"));
        // Each point's coordinates end in a space and a newline, so the number of pieces minus
        // one, which is the count of that separator, is the number of points.
        assertEquals(3, kml.split(" \n").length - 1);
    }

    @Test
    public void recordingAgainTheSelectedUserPathResumesIt() throws Exception {
        AppDriver app = recordThreeFixes();
        String uid = userPath().getUid();
        app.click(R.id.tracker_save_button);
        app.click(R.id.stop_button);
        app.click(R.id.search_view_button);
        app.click(R.id.online_paths_button);
        app.click(R.id.search_paths_button);
        // The path was never named, so its row name is empty and indexOf finds it by the empty
        // string.
        SearchTest.open(app, "");
        assertEquals(uid, MGMPPathsSelectionModel.getInstance().getSelectedPathModel().getUid());
        app.click(R.id.go_view_button);
        app.click(R.id.record_button);
        assertEquals(uid, userPath().getUid());
        fix(app, 45.5002, 7.25, 2003);
        // A fix about 11 m past the last point becomes the fourth point of the resumed path.
        assertEquals(4, userPath().getPoints().size());
    }

    @Test
    public void aFixIsKeptOnlyOneMetreOrMoreAwayAndNoFasterThanThreeTimesItsSpeed() throws Exception {
        AppDriver app = recordThreeFixes();
        // 0.000005° past the last point is about 0.56 m, under the one-metre minimum.
        fix(app, 45.50010 + 0.000005, 7.25, 2002);
        assertEquals("half a metre away", 3, userPath().getPoints().size());
        Thread.sleep(60);
        Location slow = new Location(LocationManager.GPS_PROVIDER);
        slow.setLatitude(45.5002);
        slow.setLongitude(7.25);
        slow.setAltitude(2002);
        slow.setSpeed(1);
        shadowOf((LocationManager) app.activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(slow);
        AppDriver.idle();
        assertEquals("11 m in 60 ms, reported at 1 m/s", 3, userPath().getPoints().size());
        // The same place reported at 50 m/s is kept, so it was the speed, not the place, that
        // decided the earlier drop.
        fix(app, 45.5002, 7.25, 2000);
        assertEquals(4, userPath().getPoints().size());
    }

    @Test
    public void thePathIsSavedAtItsFirstPointThenEveryFiveMinutesOfPathTime() throws Exception {
        AppDriver app = recordThreeFixes();
        File saved = AppDriver.appFile(userPath().getUid() + ".kml");
        // Right after recording starts, the file holds only the first point.
        assertEquals(1, new String(Files.readAllBytes(saved.toPath())).split(" \n").length - 1);
        // the recording started five minutes ago
        Field start = MGMPUserPathModel.class.getDeclaredField("startingTime");
        start.setAccessible(true);
        // startingTime is a Double in milliseconds. Moving it 300000 ms back makes five minutes of
        // path time pass by the next kept fix, which then writes all four points.
        start.set(userPath(), (Double) start.get(userPath()) - 300000);
        fix(app, 45.5002, 7.25, 2000);
        assertEquals(4, new String(Files.readAllBytes(saved.toPath())).split(" \n").length - 1);
    }
}
