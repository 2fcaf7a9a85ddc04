/*
 * Checks the start state on a 360 by 640 dp screen: the map, its overlay, the tool bar and the
 * status bar are visible, while every panel and the exit question are gone. Tapping the settings
 * button in the tool bar shows that panel and hides the status bar.
 */
package com.obvenia.mypaths;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyPathsTest extends AppTest {

    @Test
    public void startsWithMapToolBarAndStatusBarAndOpensAPanelFromTheToolBar() throws Exception {
        AppDriver app = new AppDriver();
        MyPaths activity = app.activity;
        for (int id : new int[] {R.id.map_view, R.id.map_overlay_view, R.id.button_layout, R.id.statusbar_view_layout}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        int[] panels = {R.id.profile_view_layout, R.id.google_map_view_layout, R.id.go_view_layout, R.id.edit_view_layout,
                R.id.search_view_layout, R.id.settings_view_layout, R.id.help_view_layout, R.id.application_exit_question_view};
        for (int id : panels) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        // A panel opened from the tool bar takes the status bar's place, so one click changes both
        // visibilities.
        app.click(R.id.settings_view_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_view_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.statusbar_view_layout).getVisibility());
    }
}
