/*
 * Builds the activity with Robolectric's setup(), then lets the main looper run for about a second
 * so that work posted after start-up has landed before anything is read. The decor view is drawn
 * into a bitmap of its laid-out size and written as PNG to the path in the mypaths.screenshot
 * system property, or else to target/mypaths-main.png. print then walks the same view tree.
 */
package com.obvenia.mypaths;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvenia.stubs.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: builds the real MyPaths activity on a phone-sized
 * screen against the replacement servers of stubs/server, saves a picture of the whole window and
 * prints what the main screen shows.
 * Run it with: mvn -q test -Dtest=MyPathsStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyPathsStart {

    @Test
    public void start() throws Exception {
        StubServers servers = new StubServers(new File("target/stub-data")).start();
        System.out.println("Replacement servers (stubs/server) run at " + servers.getUrl());
        MyPaths activity = Robolectric.buildActivity(MyPaths.class).setup().get();
        // Fifty rounds of a 20 ms sleep followed by a main-looper idle give results coming from
        // other threads about one second to be posted and run before the picture is taken.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup() having laid the
        // window out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("mypaths.screenshot", "target/mypaths-main.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MyPaths is running; its window is saved in " + png);
        System.out.println("The main screen shows:");
        print(decor, "  ");
    }

    /**
     * Walks depth-first, and a view that is not VISIBLE hides its whole subtree from the listing.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above 0x7f000000, the app package's resource range, are printed, so views with
        // no id or with a framework id are skipped and getResourceEntryName is asked only for app
        // ids.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are indented further only under a printed view, so unnamed wrappers add
                // no depth.
                print(((ViewGroup) view).getChildAt(i), indent + (view.getId() > 0x7f000000 ? "  " : ""));
            }
        }
    }
}
