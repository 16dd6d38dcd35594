/*
 * Checks on the BlackBerry screen that the code list is laid out in full. With 14 rows, the list's
 * height must equal the sum of the row heights plus the 13 dividers between them. The last row,
 * with code "*#1472365#", must end exactly at the list's bottom.
 */
package calvotia.android.secretcodes.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrandScreenTest {

    @Test
    public void theListIsAsHighAsAllItsRowsAndTheDividersBetweenThem() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.bt_frag_dashboard_my_messages_blckbry).performClick();
        // idle() runs whatever the click posted to the main looper, so the brand screen is in
        // place before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.listViewSamSung);
        assertEquals(14, list.getAdapter().getCount());
        // Every row is laid out at once, the last one ending at the list's bottom edge.
        assertEquals(14, list.getChildCount());
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += list.getChildAt(i).getHeight();
        }
        // n rows have n - 1 dividers between them: 14 rows give 13 dividers.
        assertEquals(rows + 13 * list.getDividerHeight(), list.getHeight());
        View last = list.getChildAt(13);
        assertEquals(list.getHeight(), last.getBottom());
        assertEquals("*#1472365#", ((TextView) last.findViewById(R.id.textViewCode)).getText());
    }
}
