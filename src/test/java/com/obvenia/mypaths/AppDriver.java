package com.obvenia.mypaths;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.obvenia.androidsdk.ext.version.MGVersionControl;
import com.obvenia.androidsdk.impl.base.MGSingletonManager;
import com.obvenia.androidsdk.impl.maps.MGMapView;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.stubs.StubServers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/** Drives MyPaths as a user would, against the replacement servers of stubs/server. */
class AppDriver {
    /**
     * These are started once per test process and shared by every test; each new driver only
     * empties their data.
     */
    static StubServers servers;
    static File serverData;
    private static final List<Object> PREVIOUS_RUNS = new ArrayList<Object>();
    MyPaths activity;
    private ActivityController<MyPaths> controller;

    AppDriver() throws IOException {
        if (servers == null) {
            serverData = Files.createTempDirectory("stub-data").toFile();
            servers = new StubServers(serverData).start();
        }
        // and the servers know nothing yet
        for (File file : serverData.listFiles()) {
            delete(file);
        }
        // The folder is recreated after the wipe, so each test starts with it present and empty.
        new File(serverData, "paths").mkdirs();
        // Only this test's requests are recorded, so assertions on them see nothing from earlier
        // tests.
        servers.requests.clear();
        // Each test is a new run of the app on a new device: its storage folder is new and the
        // process-wide cache of it, which outlives a test in Robolectric's sandbox, is cleared.
        delete(new File(Environment.getExternalStorageDirectory(), "MyPaths"));
        setStatic(MGSdkUtility.class, "mainResource", null);
        // and the version check, once per process, has not run yet
        setStatic(MGVersionControl.class, "needControl", true);
        setStatic(MGVersionControl.class, "controlling", false);
        setStatic(MGVersionControl.class, "forceControl", false);
        start();
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        // A renamed or removed field fails the test here, not silently.
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void start() {
        keepPreviousRun();
        // setup runs the activity through create, start and resume, as a launch would.
        controller = Robolectric.buildActivity(MyPaths.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * A new start of the app replaces its models, and MGModel.finalize removes a replaced model,
     * which notifies views of an earlier test whose resources Robolectric has already torn down:
     * the models of every earlier run are kept from the garbage collector.
     */
    private static void keepPreviousRun() {
        try {
            Field singletons = MGSingletonManager.class.getDeclaredField("allSingletons");
            singletons.setAccessible(true);
            // The values are copied into a new list, so these references survive after the
            // manager's map is replaced.
            PREVIOUS_RUNS.add(new ArrayList<Object>(((Map<?, ?>) singletons.get(MGSingletonManager.getManager())).values()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PREVIOUS_RUNS.add(MGAndroidSdkUtility.getMainActivity());
    }

    /** The user leaves the app and starts it again: what it keeps comes back from its files. */
    void restart() {
        // The full teardown comes first, so whatever the app saves on leaving is in its files
        // before the next start reads them.
        controller.pause().stop().destroy();
        start();
    }

    /** Runs what the main thread has to do, with one frame's layout and drawing. */
    static void idle() {
        // The paused main looper's clock moves 20 ms forward and runs every task that has come
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets downloads (on background threads) finish and their answers be handled. */
    static void waitFor(BooleanSupplier condition) {
        // The ten seconds are real time, because the work being waited for runs on real threads.
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Waits until every download so far has been answered and its answer handled. */
    static void settle() {
        // The cast depends on AsyncTask's pool being a ThreadPoolExecutor.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        // Five quiet checks in a row, each about 10 ms apart, are needed, so a task that queues
        // the next one during a gap still resets the count.
        while (quiet < 5) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            quiet = tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() ? quiet + 1 : 0;
        }
        idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        View view = view(id);
        // A click on a hidden view fails the test with the resource's name, so it never passes
        // silently.
        assertTrue(view.getResources().getResourceEntryName(id) + " is shown", view.isShown());
        view.performClick();
        idle();
    }

    void type(int id, String text) {
        TextView field = view(id);
        field.setText(text);
        // Done fires the field's editor-action listener, as the keyboard's Done key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    GoogleMap map() {
        return ((MGMapView) view(R.id.map_view)).getMap();
    }

    CameraPosition camera() {
        return map().getCameraPosition();
    }

    /** The colour that the view shows at (x, y): pixels, or fractions of its size when below 1. */
    static int pixel(View view, double x, double y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Fractions are scaled: x = 0.5 on a 200-pixel-wide view reads pixel 100. Because values
        // of 1 and above count as pixels, x = 1 reads pixel 1, not the right edge.
        return bitmap.getPixel((int) (x < 1 ? x * view.getWidth() : x), (int) (y < 1 ? y * view.getHeight() : y));
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }

    /** Where a coordinate shows in the window. */
    Point onScreen(double latitude, double longitude) {
        Point point = map().getProjection().toScreenLocation(new LatLng(latitude, longitude));
        int[] origin = new int[2];
        view(R.id.map_view).getLocationInWindow(origin);
        // toScreenLocation gives coordinates inside the map view; the view's window origin is
        // added, because dispatchTouchEvent on the activity takes window coordinates.
        return new Point(point.x + origin[0], point.y + origin[1]);
    }

    /** One finger's gesture through the window: down at the first point, moves, up at the last. */
    void touch(Point... points) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // Three points give DOWN, MOVE, UP; a single point gives only DOWN.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event comes 20 ms after the one before, all with the same down time.
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, points[i].x, points[i].y, 0));
        }
        idle();
    }

    void tapMap(double latitude, double longitude) {
        Point point = onScreen(latitude, longitude);
        // The same point twice, down then up, makes a tap.
        touch(point, point);
        // A tap may start downloads, so their answers are handled before returning.
        settle();
    }

    static File appFile(String name) {
        return new File(MGAndroidSdkUtility.getResourceFolder(), name);
    }

    /** Posts a path's KML to the server as the app's upload does. */
    static void upload(String query, byte[] kml) throws IOException {
        // The query is appended as given, so the caller must encode it.
        HttpURLConnection connection = (HttpURLConnection) new URL(servers.getUrl() + "mypaths/applications/upload.php?" + query).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(kml);
        }
        // Reading the response code completes the request.
        assertTrue(connection.getResponseCode() == 200);
    }
}
