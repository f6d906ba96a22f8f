/*
 * Captures each screen as a PNG. It starts MainActivity under Robolectric with native graphics at
 * 400 by 800 dp, clicks each tab in turn, and draws the decor view into a bitmap. The names and
 * tabs arrays pair by index.
 */
package app.keno;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's host here: starts MainActivity under Robolectric, opens each screen with its tab and
 * writes what it shows to target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppHost {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String[] names = {"home", "draw", "saved"};
        int[] tabs = {R.id.home_tab, R.id.draw_tab, R.id.saved_tab};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, read before the long idle.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Lets the balls' and buttons' animations end, and draws the frame at that time.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; the target directory must already
            // exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + names[i] + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
