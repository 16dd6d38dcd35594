/*
 * Drives the dashboard through every button in BRANDS. For each one it checks the title, the first
 * row's code and caption, and that going back destroys the screen's two ad views. Every click is
 * followed by idling the main looper, so posted work runs before anything is read. The ad stub's
 * static serving flag makes interstitial loads fail unless a test turns it on. The last two tests
 * turn it on to time when the brand opens, and the @After method turns it off again so the flag
 * cannot leak into later tests.
 */
package calvotia.android.secretcodes.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import calvotia.android.secretcodes.book.Sony.SonyFragment;
import calvotia.android.secretcodes.book.Xiaomi.XiamiFragment;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    /**
     * InterstitialAd's serving flag is static and lasts for the whole run, so it is reset after
     * every test whether the test set it or not.
     */
    @After
    public void stopServingAds() {
        InterstitialAd.setServing(false);
    }

    /**
     * Each row holds a button id, the expected activity title, and the code and caption of the
     * list's first row. Rows are clicked in this order, with a return to the dashboard between
     * them.
     */
    private static final Object[][] BRANDS = {
            {R.id.bt_frag_dashboard_samsung, "Samsung", "*#06#", "Display IMEI number."},
            {R.id.sonny, "Sony", "*#06#", "Display IMEI number."},
            {R.id.bt_frag_dashboard_my_business_direc_lenovo, "Lenovo", "*#06#", "Display IMEI number."},
            {R.id.bt_frag_dashboard_my_agency_motrola, "Motorola", "*#*#2486#*#*", "CQA test menu."},
            {R.id.bt_frag_dashboard_my_messages_blckbry, "BlackBerry", "*#0011#", "Show Network mode."},
            {R.id.bt_frag_dashboard_my_property_assessment_china, "China", "*#06#", "Display IMEI number."},
            {R.id.bt_frag_dashboard_my_property_assessment_generic, "Generic", "*#06#", "Display IMEI number."},
            {R.id.bt_frag_dashboard_my_property_htc, "HTC", "*#*#3424#*#*", "HTC function test program."},
            {R.id.bt_frag_dashboard_my_property_assessment_lg, "Lg", "*#06#", "Display IMEI number."},
            {R.id.bt_frag_dashboard_my_property_assessment_microsoft, "Microsoft", "##634#", "Diagnostics tool."},
            {R.id.bt_frag_dashboard_my_property_assessment_oppo, "Oppo", "*#800#", "Feedback and log menu."},
            {R.id.bt_frag_dashboard_my_property_assessment_huawei, "Huawei", "*#*#2846579#*#*", "Project menu, background settings."},
            {R.id.bt_frag_dashboard_my_property_assessment_qmobile, "QMobile", "*#06#", "Display IMEI number."},
            {R.id.bt_frag_dashboard_my_iphone, "iPhone", "*3001#12345#*", "Field test mode."},
            {R.id.bt_frag_dashboard_nokia, "Nokia", "*#06#", "Display IMEI number."},
            {R.id.infinix, "Infinix", "*#*#3646633#*#*", "Engineer mode."},
            {R.id.vivo, "Vivo", "*#558#", "Engineering mode."},
            {R.id.xiaomi, "Xiaomi", "*#*#6484#*#*", "CIT hardware test menu."},
    };

    @Test
    public void everyButtonOpensItsOwnBrand() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (Object[] brand : BRANDS) {
            // The button is looked up again on each pass because going back makes the dashboard's
            // view anew.
            activity.findViewById((Integer) brand[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(brand[1], activity.getTitle());
            ListView list = MainActivityTest.shown(activity).getView().findViewById(R.id.listViewSamSung);
            // getView(0, null, list) asks the adapter to build the first row directly, so the
            // check does not depend on which rows the list has laid out.
            View firstRow = list.getAdapter().getView(0, null, list);
            assertEquals(brand[2], ((TextView) firstRow.findViewById(R.id.textViewCode)).getText());
            assertEquals(brand[3], ((TextView) firstRow.findViewById(R.id.textViewCaption)).getText());

            // Back removes the brand screen so that the next button is on screen, and the idle
            // lets that finish before the next click.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backFromEveryBrandDestroysItsTwoAds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (Object[] brand : BRANDS) {
            activity.findViewById((Integer) brand[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View screen = MainActivityTest.shown(activity).getView();
            // Each ad view is its container's first child, taken while the brand screen is still
            // shown so that it can be checked after going back.
            AdView rectangle = (AdView) ((ViewGroup) screen.findViewById(R.id.rectanguler_container)).getChildAt(0);
            AdView banner = (AdView) ((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0);

            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();

            // isDestroyed exists only on the stub AdView and records that destroy() was called,
            // here by onDestroyView.
            assertTrue(brand[1] + " rectangle", rectangle.isDestroyed());
            assertTrue(brand[1] + " banner", banner.isDestroyed());
        }
    }

    @Test
    public void firstInterstitialOpensTheBrandHalfASecondAfterItCloses() {
        assertOpensAfterTheAd(R.id.sonny, SonyFragment.class);
    }

    @Test
    public void secondInterstitialOpensTheBrandHalfASecondAfterItCloses() {
        assertOpensAfterTheAd(R.id.xiaomi, XiamiFragment.class);
    }

    /**
     * Turns serving on, so any interstitial the click loads succeeds and the stub closes it at
     * once. The dashboard must still be shown after 499 ms and the brand screen after 500 ms;
     * idleFor advances the looper clock by that much and runs whatever is due.
     */
    private static void assertOpensAfterTheAd(int button, Class<? extends Fragment> brand) {
        InterstitialAd.setServing(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment dashboard = MainActivityTest.shown(activity);

        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertSame(dashboard, MainActivityTest.shown(activity));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(brand.isInstance(MainActivityTest.shown(activity)));
    }
}
