/*
 * Starts the app the way a launcher does: it resolves the package's launch intent to its activity
 * class and builds that activity with the intent. It then prints the title, every button label and
 * every list row it finds. If the brand property names a button, the first button whose text
 * matches it, ignoring case, is clicked and the new screen is printed. Otherwise it reports that
 * no button has that label. views() walks the view tree depth first, so print() sees views in
 * layout order.
 */
package calvotia.android.secretcodes.book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a test: starts the app in Robolectric as a user would, and prints what it shows. Run it with
 * mvn -q test -Dtest=Launch [-Dbrand=Sony]; the plain test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName throws if the launcher class cannot be found, and asSubclass throws if
        // that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        print(activity);

        // With no brand property set, only the launch screen is printed.
        String brand = System.getProperty("brand", "");
        if (!brand.isEmpty()) {
            for (View view : views(activity.getWindow().getDecorView())) {
                if (view instanceof Button && ((Button) view).getText().toString().equalsIgnoreCase(brand)) {
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    System.out.println();
                    print(activity);
                    // Returning after the first match means only one button is clicked and the "No
                    // dashboard button" line is skipped.
                    return;
                }
            }
            System.out.println("No dashboard button is labelled " + brand);
        }
    }

    private static void print(Activity activity) {
        System.out.println("Title: " + activity.getTitle());
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof ListView) {
                ListView list = (ListView) view;
                // Rows are built through the adapter rather than read from the list's children, so
                // rows that are not laid out are printed too. A row's text views are joined with
                // two spaces.
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    List<String> texts = new ArrayList<>();
                    for (View part : views(list.getAdapter().getView(i, null, list))) {
                        if (part instanceof TextView) {
                            texts.add(((TextView) part).getText().toString());
                        }
                    }
                    System.out.println("  " + String.join("  ", texts));
                }
            } else if (view instanceof Button) {
                System.out.println("  " + ((Button) view).getText());
            }
        }
    }

    /** The view and all views below it, in layout order. */
    private static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        // A ListView's children are skipped because print() reads its rows from the adapter;
        // walking them as well would print laid-out rows twice.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }
}
