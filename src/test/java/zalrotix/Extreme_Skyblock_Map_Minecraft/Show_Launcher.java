/*
 * Reads the launcher activity's class from the manifest's launch intent rather than naming it,
 * builds it with that intent, and runs the main looper long enough for Picasso. It then prints the
 * app and activity names, the title, both button labels, and each card's title, type and whether
 * its image arrived.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, and prints what the launcher shows; not a test
 * (Surefire's default includes skip it). Run with: mvn test -Dtest=Show_Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Show_Launcher {

    @Test
    @SuppressWarnings("unchecked")
    public void show() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName gives Class<?>, hence the unchecked cast; a class that cannot be found
        // throws out of show().
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main looper for a second, clock included, so that Picasso delivers the images.
        for (int i = 0; i < 50; i++) {
            // A fixed 50 rounds of 20 ms with no early exit; an image that takes longer prints as
            // no image.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName()
                + " (" + activity.getTitle() + ")");
        System.out.println("[" + ((Button) activity.findViewById(R.id.extremeButton)).getText() + "]");
        System.out.println("[" + ((Button) activity.findViewById(R.id.betterButton)).getText() + "]");
        RecyclerView cards = activity.findViewById(R.id.recyclerView);
        // getChildCount counts only the card views laid out, not every item in maps.json.
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView title = cards.getChildAt(i).findViewById(R.id.judule);
            TextView type = cards.getChildAt(i).findViewById(R.id.typeMCPE);
            ImageView image = cards.getChildAt(i).findViewById(R.id.iv);
            System.out.println("Card: " + title.getText() + " | " + type.getText()
                    + (image.getDrawable() != null ? " | image shown" : " | no image"));
        }
    }
}
