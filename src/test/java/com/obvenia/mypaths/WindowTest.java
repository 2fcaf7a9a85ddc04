/*
 * Checks window-level behaviour: the help panel's web view and its history buttons, and the order
 * in which Back closes panels, asks about unsaved changes and leaves. It also covers the exit that
 * ends the process, the server version check in settings, and the busy overlay during an import
 * from a local socket that answers only when the test writes. Back is sent as a down and up key
 * pair, and its result is the down event's handled flag.
 */
package com.obvenia.mypaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WindowTest extends AppTest {

    @Test
    public void theHelpPanelShowsTheHelpPagesAndTheAboutTab() throws Exception {
        AppDriver app = new AppDriver();
        app.click(R.id.help_view_button);
        WebView help = app.view(R.id.help_help_content_view);
        assertTrue(help.isShown());
        // The help view starts on the help home of the replacement servers.
        String home = AppDriver.servers.getUrl() + "mypaths/help/";
        assertEquals(home, shadowOf(help).getLastLoadedUrl());
        // the user follows the page's link (no page is rendered here: the history is kept by hand)
        shadowOf(help).pushEntryToHistory(home);
        help.loadUrl(home + "recording.html");
        shadowOf(help).pushEntryToHistory(home + "recording.html");
        // Back and forward move through the web view's history, switching the current URL between
        // home and recording.html.
        app.click(R.id.help_view_back_button);
        assertEquals(home, help.getUrl());
        app.click(R.id.help_view_forward_button);
        assertEquals(home + "recording.html", help.getUrl());
        app.click(R.id.help_view_home_button);
        assertEquals(home, shadowOf(help).getLastLoadedUrl());

        // The about tab hides the web view and shows the app's name, version 1.0 and description.
        app.click(R.id.help_view_about_button);
        assertFalse(help.isShown());
        assertTrue(app.view(R.id.help_view_about_layout).isShown());
        assertEquals("1.0", app.text(R.id.help_view_app_name_version_label));
        assertTrue(app.text(R.id.help_view_about_name_label).startsWith("MyPaths records"));
    }

    /** The Back key pressed and released; true when the app handled the press itself. */
    static boolean back(AppDriver app) {
        // Only the down event's result counts; the up event completes the key press, and its
        // result is dropped.
        boolean handled = app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.idle();
        return handled;
    }

    @Test
    public void backClosesThePanelsThenAsksAboutUnsavedChangesThenLeaves() throws Exception {
        // Starts from an editing session with the edit panel shown.
        AppDriver app = EditingTest.twoTaps(R.id.path_edit_direct_button);
        assertTrue(back(app));
        assertFalse(app.view(R.id.edit_view_layout).isShown());
        // With the edit panel closed, Back brings up the exit question.
        assertTrue(back(app));
        assertTrue(app.view(R.id.application_exit_question_view).isShown());
        app.click(R.id.close_application_exit_question);
        assertFalse(app.view(R.id.application_exit_question_view).isShown());
        assertTrue(back(app));
        // Saving from the question writes the selected path's KML; the next Back closes the
        // question, and the one after that leaves, finishing the activity.
        app.click(R.id.application_exit_question_save);
        assertTrue(AppDriver.appFile(EditingTest.selectedPath().getUid() + ".kml").exists());
        assertTrue(back(app));
        assertFalse(app.view(R.id.application_exit_question_view).isShown());
        assertFalse(app.activity.isFinishing());
        back(app);
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void theExitQuestionsExitEndsTheProcessWithStatusZero() throws Exception {
        AppDriver app = EditingTest.twoTaps(R.id.path_edit_direct_button);
        back(app);
        back(app);
        SecurityManager none = System.getSecurityManager();
        // Stays -1 if exit is never attempted, which fails the assertion.
        int[] status = {-1};
        // System.exit first asks the security manager's checkExit; this one records the code and
        // throws, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            // An empty checkPermission lets every other check pass, including putting the old
            // manager back in finally.
            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            app.click(R.id.application_exit_question_exit);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(none);
        }
        assertEquals(0, status[0]);
    }

    @Test
    public void aServerVersionTheAppDoesNotHaveBlocksIt() throws Exception {
        // Each answer is written as the server's version file, except the empty one, for which no
        // file is written.
        for (String answer : new String[] {"1.0", "0", "", "2.0"}) {
            AppDriver app = new AppDriver();
            if (!answer.isEmpty()) {
                Files.write(new File(AppDriver.serverData, "version").toPath(), (answer + "\n").getBytes());
            }
            app.click(R.id.settings_view_button);
            app.settle();
            // Only 2.0 is expected to show the version control and to keep Back handled with
            // settings still shown; the answer is the failure message.
            assertEquals(answer, answer.equals("2.0"), app.view(R.id.version_control).getVisibility() == View.VISIBLE);
            assertEquals(answer.equals("2.0"), back(app) && app.view(R.id.settings_view_layout).isShown());
        }
    }

    @Test
    public void theBusyOverlayShowsAndSwallowsTouchesWhileADownloadRuns() throws Exception {
        AppDriver app = new AppDriver();
        // A loopback socket on a free port with a backlog of 1; it answers only when the test
        // writes, so the import stays in progress until then.
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            app.click(R.id.edit_view_button);
            app.type(R.id.editor_url, "http://127.0.0.1:" + slow.getLocalPort() + "/track.gpx");
            app.click(R.id.edit_path_import_button);
            try (Socket request = slow.accept()) {
                AppDriver.idle();
                assertEquals(View.VISIBLE, app.view(R.id.action_inprogress).getVisibility());
                // While busy, Back is handled yet the edit panel stays, and a touch at the top
                // left corner leaves it shown too.
                assertTrue(back(app));
                assertTrue(app.view(R.id.edit_view_layout).isShown());
                app.touch(app.onScreen(0, 0), app.onScreen(0, 0));
                assertTrue(app.view(R.id.edit_view_layout).isShown());
                InputStream in = request.getInputStream();
                // Drains the request: waits while nothing is available, reads whatever is there,
                // and ends once a read leaves nothing pending.
                while (in.available() == 0 || in.read(new byte[in.available()]) > 0 && in.available() > 0) {
                    Thread.sleep(10);
                }
                byte[] gpx = SearchTest.kml("track.gpx");
                OutputStream out = request.getOutputStream();
                // HTTP/1.0 with a Content-Length tells the client exactly how many gpx bytes to
                // read.
                out.write(("HTTP/1.0 200 OK\r\nContent-Length: " + gpx.length + "\r\n\r\n").getBytes());
                out.write(gpx);
                out.flush();
                app.settle();
            }
        }
        // Once the import is done, the overlay is INVISIBLE rather than GONE, and the imported
        // track gives the selected path three points.
        assertEquals(View.INVISIBLE, app.view(R.id.action_inprogress).getVisibility());
        assertEquals(3, EditingTest.selectedPath().getPoints().size());
    }
}
