/*
 * Drives path editing through the app's own buttons and map taps, each test on a fresh AppDriver
 * whose stub servers answer the directions, elevation and upload requests. The editing and twoTaps
 * helpers put the app into EDITING mode over a fixed camera, so the tapped coordinates fall at
 * known screen points, and selectedPath reads the result from the selection singleton that the app
 * updates. The tests cover how the route smoothing setting shapes the added points, undo and
 * clear, import from a file, from HTTP and from a broken download, saving to KML, and upload on
 * save.
 */
package com.obvenia.mypaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.obvenia.androidsdk.impl.path.MGRoutePoint;
import com.obvenia.mypaths.model.MGMPPathModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;
import com.obvenia.stubs.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

/**
 * Fixes the screen at 360 by 640 dp, the size that the taps and pixel checks are made against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditingTest extends AppTest {

    /**
     * Reads the selection singleton on each call, so after a restart or a clear it returns
     * whatever path the app has selected now.
     */
    static MGMPPathModel selectedPath() {
        return MGMPPathsSelectionModel.getInstance().getSelectedPathModel();
    }

    /**
     * An index past the end of the selected path's points throws, which fails the test.
     */
    static MGRoutePoint point(int index) {
        return (MGRoutePoint) selectedPath().getPoints().get(index);
    }

    /** The edit panel open in EDITING mode, the map on the Alps at zoom 14. */
    static AppDriver editing() throws Exception {
        AppDriver app = new AppDriver();
        // The camera is set before the panel opens, so the coordinates the tests tap fall at known
        // points of the map.
        app.map().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.5, 7.25), 14));
        app.click(R.id.edit_view_button);
        // The mode button turns EDITING on; the first test presses it a second time to turn it
        // off.
        app.click(R.id.edit_mode_button);
        return app;
    }

    /** Chooses the route smoothing in the settings panel, then taps twice on the map in EDITING mode. */
    static AppDriver twoTaps(AppDriver app, int smoothingButton) throws Exception {
        // The smoothing is chosen in the settings panel, which is closed again before the edit
        // panel opens.
        app.click(R.id.settings_view_button);
        app.click(smoothingButton);
        app.click(R.id.close_settings_view_button);
        app.map().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.5, 7.25), 14));
        app.click(R.id.edit_view_button);
        app.click(R.id.edit_mode_button);
        // Clears the log after setup, so that request assertions see only what the two taps asked
        // for.
        AppDriver.servers.requests.clear();
        // Each tapMap waits until every download is answered and handled, so the second tap comes
        // only after the first one's requests are done.
        app.tapMap(45.49, 7.24);
        app.tapMap(45.4875, 7.26);
        return app;
    }

    static AppDriver twoTaps(int smoothingButton) throws Exception {
        return twoTaps(new AppDriver(), smoothingButton);
    }

    @Test
    public void inEditingATapAddsAPointAndTheNextTapsFollowTheRoute() throws Exception {
        AppDriver app = twoTaps(R.id.path_edit_smooth_button);
        assertTrue(app.view(R.id.edit_mode_button).isSelected());
        // A pixel half way across and a tenth of the way down the edit button (fractions, since
        // both are below 1) must show this colour while EDITING is on.
        assertEquals(Color.rgb(255, 138, 128), AppDriver.pixel(app.view(R.id.edit_view_button), 0.5, 0.1));
        List<MGRoutePoint> points = selectedPath().getPoints();
        // the tapped point, then each polyline point and step end of the two legs, then the tapped point
        assertEquals(9, points.size());
        // The first point is the first tap and index 8 the second, each within 0.0005 degrees of
        // where the tap landed.
        assertEquals(45.49, points.get(0).latitude, 0.0005);
        assertEquals(45.4875, points.get(8).latitude, 0.0005);
        assertEquals(7.26, points.get(8).longitude, 0.0005);
        // A point inside the route must carry the altitude that the stub elevation service gives
        // for its own coordinates, within 0.1 m.
        assertEquals(StubServers.elevationAt(points.get(4).latitude, points.get(4).longitude), points.get(4).altitude, 0.1);
        // The request log is the failure message; the directions request must start at the first
        // tap's latitude and ask for walking, since no mode was chosen.
        assertTrue(AppDriver.servers.requests.toString(), AppDriver.servers.requests.toString().contains("/maps/api/directions/xml?origin=45.49"));
        assertTrue(AppDriver.servers.requests.toString().contains("&mode=walking"));
        // With the mode button pressed again EDITING is off, so a further tap leaves the nine
        // points.
        app.click(R.id.edit_mode_button);
        app.tapMap(45.486, 7.245);
        assertEquals(9, selectedPath().getPoints().size());
    }

    @Test
    public void fineSmoothingKeepsEachStepsEndAndDirectNeedsNoDirections() throws Exception {
        // Fine smoothing gives three points for the same two taps where smooth gave nine.
        AppDriver app = twoTaps(R.id.path_edit_fine_button);
        assertEquals(3, selectedPath().getPoints().size());
        // Clearing, leaving EDITING and closing the panel return the app to the state that twoTaps
        // starts from.
        app.click(R.id.edit_clear_button);
        app.click(R.id.edit_mode_button);
        app.click(R.id.close_edit_view_button);
        twoTaps(app, R.id.path_edit_direct_button);
        assertEquals(2, selectedPath().getPoints().size());
        // twoTaps cleared the log, so this checks only the direct round, which must not ask for
        // directions.
        assertFalse(AppDriver.servers.requests.toString().contains("directions"));
        assertEquals(StubServers.elevationAt(45.4875, 7.26), point(1).altitude, 1);
    }

    @Test
    public void undoGoesBackToTheLastTappedPointAndClearEmptiesThePath() throws Exception {
        AppDriver app = twoTaps(R.id.path_edit_smooth_button);
        app.tapMap(45.486, 7.245);
        // A third tap adds a second leg: 17 is the 9 points of the first leg plus 8 more.
        assertEquals(17, selectedPath().getPoints().size());
        // Undo goes back to the last tapped point, index 8 at the second tap; a second undo leaves
        // only the first tap.
        app.click(R.id.edit_undo_button);
        assertEquals(9, selectedPath().getPoints().size());
        assertEquals(45.4875, point(8).latitude, 0.0005);
        app.click(R.id.edit_undo_button);
        assertEquals(1, selectedPath().getPoints().size());
        app.tapMap(45.486, 7.245);
        app.click(R.id.edit_clear_button);
        assertEquals(0, selectedPath().getPoints().size());
    }

    static String importFile(String name) throws Exception {
        // The fixture name is the temp file's suffix, so the file keeps its .gpx or .kml
        // extension.
        File file = File.createTempFile("import", name);
        Files.write(file.toPath(), SearchTest.kml(name));
        return file.getPath();
    }

    @Test
    public void importReadsALocalGpxTrackAndRecalculateFillsTheMissingElevation() throws Exception {
        AppDriver app = editing();
        app.type(R.id.editor_url, importFile("track.gpx"));
        app.click(R.id.edit_path_import_button);
        app.settle();
        List<MGRoutePoint> points = selectedPath().getPoints();
        assertEquals(3, points.size());
        // The second track point keeps 2010 m from the file; the third has no elevation and reads
        // as 0.
        assertEquals(2010.0, points.get(1).altitude, 0.01);
        assertEquals(0.0, points.get(2).altitude, 0.01);
        assertEquals(45.501, app.camera().target.latitude, 0.001);
        String before = app.text(R.id.system_elevation_label);
        // Recalculate fills only the missing altitude: the third point gets the stub value while
        // the second keeps 2010 m, and the elevation figure changes.
        app.click(R.id.edit_recalculate_elevation_button);
        app.settle();
        assertEquals(StubServers.elevationAt(45.502, 7.253), point(2).altitude, 0.1);
        assertEquals(2010.0, point(1).altitude, 0.01);
        assertFalse(before.equals(app.text(R.id.system_elevation_label)));
    }

    @Test
    public void importDownloadsAKmlOfTheAppsOwnFormFromAnHttpUrl() throws Exception {
        AppDriver app = editing();
        // Stores the fixture on the stub server through the same upload query that the app sends,
        // so it can be downloaded under paths/ as the id plus .kml.
        AppDriver.upload("pathid=" + SearchTest.LAC_BLANC + "&name=Lac&keywords=&distance=328&level=1&center=&usename=x&activity=walking&elevation=30", SearchTest.kml("lac-blanc.kml"));
        app.type(R.id.editor_url, AppDriver.servers.getUrl() + "mypaths/applications/paths/" + SearchTest.LAC_BLANC + ".kml");
        app.click(R.id.edit_path_import_button);
        app.settle();
        List<MGRoutePoint> points = selectedPath().getPoints();
        assertEquals(3, points.size());
        // The downloaded KML gives three points, the first at 2000 m, and the camera moves to
        // them.
        assertEquals(2000.0, points.get(0).altitude, 0.01);
        assertEquals(45.501, app.camera().target.latitude, 0.001);
    }

    @Test
    public void aDownloadThatBreaksOffImportsNothing() throws Exception {
        AppDriver app = editing();
        byte[] kml = SearchTest.kml("lac-blanc.kml");
        // cut is the offset of the closing Document tag, so the bytes sent stop just before it.
        int cut = new String(kml).indexOf("</Document>");
        // Port 0 takes any free port; the socket listens on loopback only, with a backlog of one.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            app.type(R.id.editor_url, "http://127.0.0.1:" + server.getLocalPort() + "/lac-blanc.kml");
            app.click(R.id.edit_path_import_button);
            try (Socket request = server.accept()) {
                InputStream in = request.getInputStream();
                // Reads the request up to the blank line that ends its headers: ends counts how
                // many characters of CR LF CR LF have matched in a row and drops to 0 on any other
                // byte.
                for (int ends = 0; ends < 4; ) {
                    ends = in.read() == "\r\n\r\n".charAt(ends) ? ends + 1 : 0;
                }
                // the first chunk holds the whole path, then the connection drops
                OutputStream out = request.getOutputStream();
                // One chunk of cut bytes is announced (its size in hex) and written, but no
                // zero-length last chunk follows, so closing the socket at the end of this block
                // breaks the body off.
                out.write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n" + Integer.toHexString(cut) + "\r\n").getBytes());
                out.write(kml, 0, cut);
                out.write("\r\n".getBytes());
                out.flush();
            }
            // Waits for the app to handle the failed download before the path is checked.
            app.settle();
        }
        assertEquals(0, selectedPath().getPoints().size());
    }

    @Test
    public void saveWritesTheRenamedPathAndAddsItToTheList() throws Exception {
        AppDriver app = twoTaps(R.id.path_edit_direct_button);
        app.type(R.id.editor_path_name, "Plan");
        app.click(R.id.edtior_save_button);
        String uid = selectedPath().getUid();
        // Saving writes the path to a file named by its uid plus .kml in the app's resource
        // folder.
        assertTrue(new String(Files.readAllBytes(AppDriver.appFile(uid + ".kml").toPath())).contains("<name>Plan</name>"));
        // A save clears the modified flag and a rename sets it again, so the second save rewrites
        // the file.
        assertFalse(selectedPath().isModified());
        app.type(R.id.editor_path_name, "Plan B");
        assertTrue(selectedPath().isModified());
        app.click(R.id.edtior_save_button);
        assertTrue(new String(Files.readAllBytes(AppDriver.appFile(uid + ".kml").toPath())).contains("<name>Plan B</name>"));
        app.click(R.id.search_view_button);
        assertTrue(SearchTest.names(app).contains("Plan B"));

        // saved where numbers take a decimal comma, a name with an ampersand reads back as it was
        app.click(R.id.edit_view_button);
        app.type(R.id.editor_path_name, "Plan & Co");
        Locale locale = Locale.getDefault();
        // The German locale formats numbers with a decimal comma; finally restores the default so
        // that later code runs under the usual locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            app.click(R.id.edtior_save_button);
        } finally {
            Locale.setDefault(locale);
        }
        assertTrue(new String(Files.readAllBytes(AppDriver.appFile(uid + ".kml").toPath())).contains("<lat1>45.48"));
        // A fresh model reads the file back: the ampersand returns as typed, with both points and
        // the second point's longitude.
        MGMPPathModel read = (MGMPPathModel) new MGMPPathModel().init();
        read.readFile(AppDriver.appFile(uid + ".kml").getPath());
        assertEquals("Plan & Co", read.getName());
        assertEquals(2, read.getPoints().size());
        assertEquals(7.26, ((MGRoutePoint) read.getPoints().get(1)).longitude, 0.0005);
    }

    @Test
    public void saveSkipsAnUnmodifiedOrEmptyPath() throws Exception {
        AppDriver app = twoTaps(R.id.path_edit_direct_button);
        app.click(R.id.edtior_save_button);
        File saved = AppDriver.appFile(selectedPath().getUid() + ".kml");
        // The first save wrote the file; deleting it shows whether the later saves write again.
        assertTrue(saved.delete());
        // Unmodified since that save, the path is not written.
        app.click(R.id.edtior_save_button);
        assertFalse("unmodified", saved.exists());
        app.click(R.id.edit_clear_button);
        // After clear the path is empty and is not written either.
        app.click(R.id.edtior_save_button);
        assertFalse("empty", saved.exists());
    }

    @Test
    public void withAutoShareSaveAlsoUploadsThePath() throws Exception {
        AppDriver app = new AppDriver();
        app.click(R.id.settings_view_button);
        // The auto-share control is reached by its position: child 5 of the walking button's
        // grandparent, then that row's child 1.
        View autoShare = (View) ((ViewGroup) app.view(R.id.path_edit_walking_button).getParent().getParent()).getChildAt(5);
        autoShare = ((ViewGroup) autoShare).getChildAt(1);
        // Clicked directly and idled, since click needs an id for its shown check.
        autoShare.performClick();
        AppDriver.idle();
        assertTrue(autoShare.isSelected());
        app.click(R.id.close_settings_view_button);
        twoTaps(app, R.id.path_edit_direct_button);
        app.type(R.id.editor_path_name, "Plan & Co");
        app.click(R.id.edtior_save_button);
        String uid = selectedPath().getUid();
        // The upload runs on a background thread, so waitFor polls the request log; the name is
        // sent URL-encoded, the spaces as %20 and the ampersand as %26.
        AppDriver.waitFor(() -> AppDriver.servers.requests.toString().contains("POST /mypaths/applications/upload.php?pathid=" + uid + "&name=Plan%20%26%20Co&"));
    }
}
