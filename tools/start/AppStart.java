import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import stub.server.StubServer;

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): starts the server stand-in, then runs the app as
 * Android does (the manifest's Application, the launcher activity, then each activity the app itself starts) and
 * writes what the screen shows under target/start/: screen.txt (texts per activity) and screen.png.
 * -Dstart.returning=true starts as a returning user (no guide).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.start();
        AppDriver.grantStartPermissions();
        // Boolean.getBoolean reads a system property, so only -Dstart.returning=true (in any
        // letter case) gives a returning user; a missing or other value starts fresh. The flag is
        // written before the launch activity is built, so it is in place when that activity
        // starts.
        if (Boolean.getBoolean("start.returning")) {
            // a returning user: the guide was seen on an earlier start
            new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        }
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        Activity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            // This records at most five activities. On the fifth pass the next activity is opened
            // but not written to screen.txt, yet it is the one drawn below.
            for (int screens = 0; screens < 5; screens++) {
                Intent next = AppDriver.nextActivity(8000);
                out.println("== " + current.getClass().getName());
                texts(current.getWindow().getDecorView(), out);
                // A null intent, or one with no component such as an implicit intent, ends the
                // walk. The current activity was already written above, so it is the last entry in
                // screen.txt and also the one drawn.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                current = AppDriver.open(next);
            }
        }
        View decor = current.getWindow().getDecorView();
        // A decor view that was never laid out has width or height 0, and createBitmap throws for
        // that, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("start: screen of " + current.getClass().getName() + " written to " + dir);
    }

    private static void texts(View view, PrintWriter out) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so texts
        // under a hidden parent stay out of screen.txt.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as a Button or EditText, counts. Empty texts are left out,
        // so no blank lines are printed. Children are visited depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
