/*
 * Tests the search panel against the replacement servers: three paths are uploaded with their
 * metadata, and opening the panel runs an online search. The tests then check the list rows, the
 * selected path, the downloaded KML and paths.xml. Helpers read the list two ways: rows from the
 * laid-out child views' two text lines, and names from the adapter items; open taps a row found by
 * name. Online mode is on after opening, so the offline test first turns it off and clears the
 * request log.
 */
package com.obvenia.mypaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obvenia.mypaths.search.MGMPSearchResultItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchTest extends AppTest {

    /**
     * Loads a resource from /paths on the test classpath; an unknown name leaves in null, so
     * readAllBytes throws a NullPointerException.
     */
    static byte[] kml(String name) throws Exception {
        try (InputStream in = SearchTest.class.getResourceAsStream("/paths/" + name)) {
            return in.readAllBytes();
        }
    }

    /**
     * Reads the laid-out child views, not the adapter, so only rows on screen count; each row
     * gives line one, a bar, line two and a newline.
     */
    static String rows(AppDriver app) {
        ListView list = app.view(R.id.search_results);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            text.append(((TextView) list.getChildAt(i).findViewById(R.id.list_item_line1)).getText()).append('|');
            text.append(((TextView) list.getChildAt(i).findViewById(R.id.list_item_line2)).getText()).append('\n');
        }
        return text.toString();
    }

    /**
     * Path id of the first upload, used to find its downloaded KML and its entries in paths.xml.
     */
    static final String LAC_BLANC = "45N3000007E1500140512143015";

    /** Three paths on the server, found by the search that opening the panel runs. */
    static AppDriver searchPanelWithThreePaths() throws Exception {
        AppDriver app = new AppDriver();
        // The three uploads share one KML body and differ only in their query. Distance is in
        // metres, and the rows show it in whole kilometres, so 12345 appears as 12km.
        AppDriver.upload("pathid=" + LAC_BLANC + "&name=Lac%20Blanc%20loop&keywords=lake%20alps&distance=12345&level=2&center=&usename=x&activity=walking&elevation=830", kml("lac-blanc.kml"));
        AppDriver.upload("pathid=48N5130002E2106140601091500&name=Paris%20quays&keywords=city%20river&distance=8200&level=1&center=&usename=x&activity=bicycling&elevation=40", kml("lac-blanc.kml"));
        AppDriver.upload("pathid=46N0000006E5000140601091500&name=Col%20de%20Balme&keywords=col%20%C3%A9t%C3%A9&distance=25000&level=7&center=&usename=x&activity=walking&elevation=1500", kml("lac-blanc.kml"));
        app.click(R.id.search_view_button);
        app.settle();
        return app;
    }

    @Test
    public void openingThePanelSearchesOnlineAndTheListShowsWhatTheServerFound() throws Exception {
        AppDriver app = searchPanelWithThreePaths();
        // The search run on opening sends empty keywords, lengths 0-9999 and level 11.
        assertTrue(AppDriver.servers.requests.toString().contains("search.php?keywords=&distance=0-9999&level=11"));
        // Rows come in name order, not in upload order.
        assertEquals("Col de Balme|  25km, elevation 1500m, level 7\n  46N0000006E5000140601091500\n"
                + "Lac Blanc loop|  12km, elevation 830m, level 2\n  45N3000007E1500140512143015\n"
                + "Paris quays|  8km, elevation 40m, level 1\n  48N5130002E2106140601091500\n", rows(app));
        // The fetched list is also stored in paths.xml, with PATH_SHARED set to 1.
        assertTrue(new String(Files.readAllBytes(AppDriver.appFile("paths.xml").toPath())).contains("<MGStringModel NAME=\"PATH_SHARED\" value=\"1\">"));
    }

    @Test
    public void tappingARowDownloadsOpensAndShowsThePathAndTheShowButtonReturnsToIt() throws Exception {
        AppDriver app = searchPanelWithThreePaths();
        open(app, "Lac Blanc loop");
        // Opening a row closes the panel and downloads the KML under its path id.
        assertEquals(View.GONE, app.view(R.id.search_view_layout).getVisibility());
        assertTrue(AppDriver.appFile(LAC_BLANC + ".kml").exists());
        assertEquals(" 0.3", app.text(R.id.system_distance_label));
        assertEquals("  30", app.text(R.id.system_elevation_label));
        CameraPosition camera = app.camera();
        assertEquals(45.501, camera.target.latitude, 0.0005);
        assertEquals(7.2515, camera.target.longitude, 0.0005);
        assertTrue(camera.zoom > 15);

        // Moving far away first, to 10, 10 at zoom 5, makes the return to the path observable.
        app.map().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(10, 10), 5));
        app.click(R.id.show_selected_path_button);
        assertEquals(45.501, app.camera().target.latitude, 0.0005);
    }

    @Test
    public void theRemoveButtonMarksAndRemovesARowAndItsFile() throws Exception {
        AppDriver app = searchPanelWithThreePaths();
        open(app, "Lac Blanc loop");
        app.click(R.id.search_view_button);
        ListView list = app.view(R.id.search_results);
        app.click(R.id.remove_paths_button);
        assertTrue(app.view(R.id.remove_paths_button).isSelected());
        // Row 1 is Lac Blanc loop in name order. Its set-remove button marks the row and shows its
        // remove button, which the next click uses.
        View row = list.getChildAt(1);
        row.findViewById(R.id.list_set_remove_item_button).performClick();
        AppDriver.idle();
        list.getChildAt(1).findViewById(R.id.list_remove_item_button).performClick();
        app.settle();
        assertFalse(rows(app).contains("Lac Blanc"));
        // getCount counts adapter items, so the row is gone from the list's data, not just from
        // the screen.
        assertEquals(2, list.getCount());
        assertFalse(AppDriver.appFile(LAC_BLANC + ".kml").exists());
        assertFalse(new String(Files.readAllBytes(AppDriver.appFile("paths.xml").toPath())).contains(LAC_BLANC));
        // Tapping the remove button again leaves remove mode and hides the set-remove buttons.
        app.click(R.id.remove_paths_button);
        assertFalse(app.view(R.id.remove_paths_button).isSelected());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.list_set_remove_item_button).getVisibility());
    }

    @Test
    public void theShareButtonOpensTheChooserAndUploadsThePath() throws Exception {
        AppDriver app = searchPanelWithThreePaths();
        open(app, "Lac Blanc loop");
        app.click(R.id.search_view_button);
        ListView list = app.view(R.id.search_results);
        // Clearing the request log first means the wait below can only see the share's own upload.
        AppDriver.servers.requests.clear();
        list.getChildAt(1).findViewById(R.id.list_share_item_button).performClick();
        app.settle();
        // The share is expected as a chooser wrapping a send intent whose text names the path.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("Lac Blanc loop"));
        // The upload is awaited by polling the log, since it may arrive after settle has returned.
        AppDriver.waitFor(() -> AppDriver.servers.requests.toString().contains("POST /mypaths/applications/upload.php?pathid=" + LAC_BLANC));
    }

    /** The offline search refilters the stored list. */
    @Test
    public void offlineSearchFiltersByKeywordLengthAndLevel() throws Exception {
        AppDriver app = searchPanelWithThreePaths();
        // Online search is on after the panel opens, and this click turns it off; the log is
        // cleared so the last assertion can show no search went to the server.
        app.click(R.id.online_paths_button);
        assertFalse(app.view(R.id.online_paths_button).isSelected());
        AppDriver.servers.requests.clear();

        // Any one keyword is enough: ETE finds Col de Balme and river finds Paris quays.
        app.type(R.id.search_paths_keywords, "ETE river");
        app.click(R.id.search_paths_button);
        assertEquals("Col de Balme,Paris quays", names(app));

        app.type(R.id.search_paths_keywords, "");
        // Bounds are in kilometres: 10 to 20 keeps only the 12 km loop and drops the 8 km and 25
        // km paths.
        app.type(R.id.length_from_text, "10");
        app.type(R.id.length_to_text, "20");
        app.click(R.id.search_paths_button);
        assertEquals("Lac Blanc loop", names(app));

        app.type(R.id.length_from_text, "");
        // An upper bound of x is not a number, and with level 2 only Lac Blanc loop is expected.
        app.type(R.id.length_to_text, "x");
        app.type(R.id.level_text, "2");
        app.click(R.id.search_paths_button);
        assertEquals("Lac Blanc loop", names(app));

        app.type(R.id.length_to_text, "");
        app.type(R.id.level_text, "7");
        app.click(R.id.search_paths_button);
        assertEquals("Col de Balme", names(app));

        // Levels 2 and 7 each kept only the path of that level, while 11 keeps all three.
        app.type(R.id.level_text, "11");
        app.click(R.id.search_paths_button);
        assertEquals("Col de Balme,Lac Blanc loop,Paris quays", names(app));
        assertFalse(AppDriver.servers.requests.toString().contains("search.php"));
    }

    @Test
    public void onlineSearchSendsTheCriteriaAndMergesTheAnswer() throws Exception {
        AppDriver app = searchPanelWithThreePaths();
        AppDriver.servers.requests.clear();
        // Sent in the request as lake%20%26%20alps, so the ampersand stays inside the keywords
        // value.
        app.type(R.id.search_paths_keywords, "lake & alps");
        app.type(R.id.level_text, "2");
        app.click(R.id.search_paths_button);
        app.settle();
        assertTrue(AppDriver.servers.requests.toString(), AppDriver.servers.requests.toString().contains("search.php?keywords=lake%20%26%20alps&distance=0-9999&level=2"));
        // Only Lac Blanc loop remains, the path with level 2 and the keywords lake and alps.
        assertEquals("Lac Blanc loop", names(app));
    }

    /** Taps the row of the path with that name. */
    static void open(AppDriver app, String name) {
        ListView list = app.view(R.id.search_results);
        // The index comes from adapter order but is also used as a child index, which matches only
        // while the list shows its first row at the top.
        int row = Arrays.asList(names(app).split(",")).indexOf(name);
        list.performItemClick(list.getChildAt(row), row, row);
        app.settle();
    }

    static String names(AppDriver app) {
        ListView list = app.view(R.id.search_results);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Names come from the adapter items, covering every row whether laid out or not,
            // joined by commas.
            names.append(i == 0 ? "" : ",").append(((MGMPSearchResultItemModel) list.getItemAtPosition(i)).getName());
        }
        return names.toString();
    }
}
