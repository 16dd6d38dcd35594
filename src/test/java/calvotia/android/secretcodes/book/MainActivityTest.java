/*
 * Checks that the launch intent opens MainActivity with the dashboard in R.id.container. It also
 * checks that back from the Sony screen returns to a dashboard whose Sony button works again.
 * shown() returns the fragment currently in that container, and DashBoardTest uses it too.
 */
package calvotia.android.secretcodes.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calvotia.android.secretcodes.book.Sony.SonyFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentStartsTheDashboard() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest's launcher entry is MainActivity before building the activity
        // with that same intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(shown(activity) instanceof DashBoard);
        assertEquals("Samsung", ((Button) activity.findViewById(R.id.bt_frag_dashboard_samsung)).getText());
    }

    @Test
    public void backFromABrandReturnsToTheDashboard() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.sonny).performClick();
        // The click's posted work must run before shown() can see the Sony screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof SonyFragment);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(activity) instanceof DashBoard);
        // The dashboard's view is made anew, so its buttons work again.
        activity.findViewById(R.id.sonny).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof SonyFragment);
    }

    /**
     * findFragmentById returns null when the container holds no fragment, so a caller that calls
     * getView() on the result would throw.
     */
    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
