/*
 * Runs the stub list server on a loopback port, points gma.url at it, opens the more-apps screen
 * and waits for the rows to load, then checks both rows' names, the first icon, and that tapping
 * the second starts a store intent for it; finally stops the server even on failure.
 */
package funny.vn.iamsurethiswillwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnonex.wallpict.wallpaperpubghd.MainActivity;
import com.sun.net.httpserver.HttpServer;

import fcmserver.GmaController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetMoreAppsFragmentTest {
    @Test
    public void listsTheServersAppsAndOpensTheTappedOne() throws Exception {
        // Port 0 lets the system choose a free port, read back from getAddress to build the URL.
        HttpServer server = GmaController.start(0, Paths.get("stubs/fcmserver/apps.json"));
        System.setProperty("gma.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/FCMServer/gma_controller.php");
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            activity.findViewById(R.id.btn_more).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup recycler = activity.findViewById(R.id.gma_recycler);
            // Polls up to 100 times, about 10 s, until row 1's icon shows the expected colour: the
            // request and image load finish on other threads in real time, so it sleeps, then runs
            // what they posted to the main looper.
            for (int i = 0; i < 100 && iconColour(recycler, 1) != 0xFF1E88E5; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }

            assertEquals(2, recycler.getChildCount());
            assertEquals("Red App", ((TextView) recycler.getChildAt(0).findViewById(R.id.gma_name)).getText());
            assertEquals(0xFFE53935, iconColour(recycler, 0));
            assertEquals("Blue App", ((TextView) recycler.getChildAt(1).findViewById(R.id.gma_name)).getText());

            recycler.getChildAt(1).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=com.example.blue", intent.getDataString());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Returns 0 while the row is missing or its icon has no bitmap yet, so the poll keeps waiting
     * instead of throwing.
     */
    private static int iconColour(ViewGroup recycler, int position) {
        if (recycler.getChildCount() <= position) {
            return 0;
        }
        ImageView icon = recycler.getChildAt(position).findViewById(R.id.gma_icon);
        return icon.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }
}
