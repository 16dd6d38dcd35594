/*
 * Hosts every screen in one container. onCreate puts DashBoard there on a fresh start, and
 * addMainFragment swaps in another fragment and records the swap on the back stack.
 */
package calvotia.android.secretcodes.book;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * The start of the app and the host of every screen: the dashboard first, then the brand screens
 * that it opens, one at a time in the same container.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide R.id.container, which both transactions target.
        setContentView(R.layout.activity_main);
        // On a re-creation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, DashBoard.newInstance())
                    .commit();
        }
    }

    /**
     * Shows the fragment in place of the current one. It goes on the back stack, so Back returns
     * to the screen it replaced.
     */
    public void addMainFragment(Fragment fragment) {
        // commit runs asynchronously, so the new fragment's view is built after this method
        // returns, not during it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
