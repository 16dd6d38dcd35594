/*
 * Shows a fixed list of LG dial codes with their descriptions, plus two Facebook Audience Network
 * ads. onCreateView fills a SamsungAdapter from getData and attaches it to the list in the shared
 * layout. It then calls justifyListViewHeightBasedOnChildren to make the list as tall as all of
 * its rows, and adds and loads a rectangle ad and a banner ad. onDestroyView destroys the two ad
 * views kept in fields, which pairs each view creation with one cleanup.
 */
package calvotia.android.secretcodes.book.LG;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import calvotia.android.secretcodes.book.MainActivity;
import calvotia.android.secretcodes.book.R;
import calvotia.android.secretcodes.book.SamsungAdapter;
import calvotia.android.secretcodes.book.SamsungDataProvider;

import java.util.ArrayList;

public class LgFragment extends Fragment {

    /**
     * The adapter, the list view and the activity reference are assigned only in onCreateView and
     * are unset before it runs.
     */
    SamsungAdapter samsungAdapter;
    ListView lgListView;
    MainActivity mMainActivity;
    /**
     * A new pair of ad views is created on every onCreateView, so these fields hold the ads of the
     * most recently created view, which onDestroyView releases.
     */
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;
    /**
     * Returns a plain instance with no arguments bundle, since all content is built inside
     * onCreateView.
     */
    public static LgFragment newInstance(){
        return new LgFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is shared with the other brand fragments. It must provide the list and both
        // ad container ids used below, or the lookups return null and the later calls fail.
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);

        // Throws ClassCastException unless the hosting activity is a MainActivity.
        mMainActivity = (MainActivity) getActivity();
        lgListView = view.findViewById(R.id.listViewSamSung);

        samsungAdapter = new SamsungAdapter(mMainActivity,R.layout.samsung_adapter,getData());
        lgListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Lg");

        // This runs after the adapter is set, because the helper returns without resizing when the
        // list has no adapter.
        justifyListViewHeightBasedOnChildren(lgListView);

        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerRectanguler = view.findViewById(R.id.rectanguler_container);
        adContainerRectanguler.addView(adView_rectanguler);
        // The ad view is added to its container before loadAd, so the ad content, which arrives
        // asynchronously, has a place to be shown.
        adView_rectanguler.loadAd();

        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Destroying the ad views here, before super.onDestroyView, frees them together with the
        // view they were added to. A later onCreateView builds fresh ones.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    private ArrayList<SamsungDataProvider> getData() {

        // The list holds 36 entries in the order they are added. Several codes, such as
        // 47328545454#, appear on more than one row with a different description each, and nothing
        // removes the repeats.
        ArrayList<SamsungDataProvider> versionHistoryProviderList = new ArrayList<>();
        versionHistoryProviderList.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#07#","Displays the IMEI and Software Version"));
        versionHistoryProviderList.add(new SamsungDataProvider("*6*41*12##","Service menu code for U8360."));
        versionHistoryProviderList.add(new SamsungDataProvider("885508428679#*#","Service menu code for U8550."));
        versionHistoryProviderList.add(new SamsungDataProvider("142358#*#","Service menu code for U890 and U880."));
        versionHistoryProviderList.add(new SamsungDataProvider("082065#*#","Service menu code for U900."));
        versionHistoryProviderList.add(new SamsungDataProvider("1945#*5101#","Secret menu for older LG's."));
        versionHistoryProviderList.add(new SamsungDataProvider("2945#*5101#","Secret menu for older LG's."));
        versionHistoryProviderList.add(new SamsungDataProvider("1945#*70001#","Secret menu for older LG's."));
        versionHistoryProviderList.add(new SamsungDataProvider("2945#*70001#","Unlock 7020 & 7010 Models"));
        versionHistoryProviderList.add(new SamsungDataProvider("2947#*","Unlock 500 & 600 Models"));
        versionHistoryProviderList.add(new SamsungDataProvider("3845#*XXXX#","Secret menu Code for newer LG's."));
        versionHistoryProviderList.add(new SamsungDataProvider("2945#*#","Works on LG phones without Sim Card ."));
        versionHistoryProviderList.add(new SamsungDataProvider("47328545454#","Service menu code for U8130."));
        versionHistoryProviderList.add(new SamsungDataProvider("47328545454#","Service menu code for U8138."));
        versionHistoryProviderList.add(new SamsungDataProvider("47328545454#","Service menu code for U8180."));
        versionHistoryProviderList.add(new SamsungDataProvider("637664#*#","Service menu code for U8330."));
        versionHistoryProviderList.add(new SamsungDataProvider("1809#*#900#","Secret code for KM900."));
        versionHistoryProviderList.add(new SamsungDataProvider("277634#*#","Code for U8110, U8120 and KU800 etc."));
        versionHistoryProviderList.add(new SamsungDataProvider("9278#","Works on very old lG Phones."));
        versionHistoryProviderList.add(new SamsungDataProvider("1809#*Code#","Service menu code."));
        versionHistoryProviderList.add(new SamsungDataProvider("1809#*500#","Secret menu for K500, K501 and K502."));
        versionHistoryProviderList.add(new SamsungDataProvider("525252#*#","Service menu code for U8380."));
        versionHistoryProviderList.add(new SamsungDataProvider("2947#*","Secret menu for very old Lg's."));
        versionHistoryProviderList.add(new SamsungDataProvider("3845#*920#","Secret menu for LG P920 Optimus 3D."));
        versionHistoryProviderList.add(new SamsungDataProvider("2945#*88110#","Access the LG unlock menu"));
        versionHistoryProviderList.add(new SamsungDataProvider("#PWR 668","Initiates a Factory test of phone"));
        versionHistoryProviderList.add(new SamsungDataProvider("2945#*#","Enter the Test Screen"));
        versionHistoryProviderList.add(new SamsungDataProvider("2945*#01*#","Opens a secret menu"));
        versionHistoryProviderList.add(new SamsungDataProvider("1945#*5101#","Unlock B1200 Models"));
        versionHistoryProviderList.add(new SamsungDataProvider("2945#*5101#","Unlock 5200 & 510W Models"));
        versionHistoryProviderList.add(new SamsungDataProvider("*#07#","IMEI and Software number."));
        versionHistoryProviderList.add(new SamsungDataProvider("*8375#","Software version on B1200."));
        versionHistoryProviderList.add(new SamsungDataProvider("9270#","Works on very old lG Phones."));
        versionHistoryProviderList.add(new SamsungDataProvider("*6861#","Recount checksum on B1200."));
        versionHistoryProviderList.add(new SamsungDataProvider("8060#","Works on very old lG Phones."));

        return versionHistoryProviderList;
    }

    /**
     * Sets the list view's height to the total measured height of all rows plus the dividers
     * between them, so the list lays out every row at once. For example, 36 rows of 120 px with a
     * 1 px divider give 4320 + 1 × 35 = 4355 px. This relies on the list view already having
     * layout params from the inflated layout.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView means no existing row is offered for reuse, so each
            // position is built and measured fresh.
            View listItem = adapter.getView(i, null, listView);
            // Both specs are UNSPECIFIED, so each row is measured at its natural height
            // with no width limit.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Rows minus one gives the number of gaps between rows, which is where dividers are drawn.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // setLayoutParams stores the new height, and requestLayout makes it apply on the next
        // layout pass.
        listView.requestLayout();
    }
}
