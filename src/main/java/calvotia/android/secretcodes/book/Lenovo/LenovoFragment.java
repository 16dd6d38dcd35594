/*
 * Shows a fixed list of Lenovo dial codes with their descriptions, plus two Facebook Audience
 * Network ads. onCreateView builds the rows from getData through a SamsungAdapter and sizes the
 * list with justifyListViewHeightBasedOnChildren so every row fits. It then places a rectangle ad
 * and a banner ad in their containers and starts loading them. The ad views live in fields so that
 * onDestroyView can destroy them, which ties their lifetime to the fragment's view.
 */
package calvotia.android.secretcodes.book.Lenovo;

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

public class LenovoFragment extends Fragment {

    /**
     * These three are set only in onCreateView, and nothing here reads them before it runs.
     */
    SamsungAdapter samsungAdapter;
    ListView lenovoListView;
    MainActivity mMainActivity;
    /**
     * Both ad views are created anew on each onCreateView and destroyed in onDestroyView, so each
     * fragment view owns exactly one pair.
     */
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;
    /**
     * Creates the fragment without arguments. Its content comes entirely from getData, so there is
     * no state to pass in.
     */
    public static LenovoFragment newInstance(){
        return new LenovoFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment_black_berry layout is reused here and must define listViewSamSung,
        // rectanguler_container and banner_container. The inflated view is not attached to the
        // container, because the fragment manager does that.
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);

        // A host other than MainActivity makes this cast throw ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        lenovoListView = view.findViewById(R.id.listViewSamSung);

        samsungAdapter = new SamsungAdapter(mMainActivity,R.layout.samsung_adapter,getData());
        lenovoListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Lenovo");

        // This is called only once the adapter is attached, since the helper does nothing for a
        // list without an adapter.
        justifyListViewHeightBasedOnChildren(lenovoListView);

        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerRectanguler = view.findViewById(R.id.rectanguler_container);
        adContainerRectanguler.addView(adView_rectanguler);
        // loadAd starts an asynchronous request. The ad view is already in its container, so it
        // can show the ad when the ad arrives.
        adView_rectanguler.loadAd();

        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        return view;
    }

    @Override
    public void onDestroyView() {
        // These fields are non-null only if onCreateView has run. The ad views are released before
        // super.onDestroyView tears down the hierarchy that holds them.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    private ArrayList<SamsungDataProvider> getData() {

        // The list holds 34 entries in the order they are added. *#06# is added twice, as the
        // first and a later entry, and each occurrence becomes its own row.
        ArrayList<SamsungDataProvider> versionHistoryProviderList = new ArrayList<>();
        versionHistoryProviderList.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        versionHistoryProviderList.add(new SamsungDataProvider("####1040#","Check Network status info."));
        versionHistoryProviderList.add(new SamsungDataProvider("####11#","Network time syuchronization."));
        versionHistoryProviderList.add(new SamsungDataProvider("####1001#","Unicom network lock feature."));
        versionHistoryProviderList.add(new SamsungDataProvider("*7465625*638*Code#","Enables Network lock"));
        versionHistoryProviderList.add(new SamsungDataProvider("#7465625*638*Code#","Disables Network lock"));
        versionHistoryProviderList.add(new SamsungDataProvider("*7465625*782*Code#","Enables Subset lock"));
        versionHistoryProviderList.add(new SamsungDataProvider("#7465625*782*Code#","Disables Subset lock"));
        versionHistoryProviderList.add(new SamsungDataProvider("*7465625*77*Code#","Enables SP lock "));
        versionHistoryProviderList.add(new SamsungDataProvider("####0000#","Check phone Software Version."));
        versionHistoryProviderList.add(new SamsungDataProvider("####2222#","lookup Cell Phone SN as 6162."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#0000#","Query Software version as AE23 AE06."));
        versionHistoryProviderList.add(new SamsungDataProvider("####10086#","Mobile Network Lock Feature."));
        versionHistoryProviderList.add(new SamsungDataProvider("####4444#","Phone automatically restart."));
        versionHistoryProviderList.add(new SamsungDataProvider("####88**#","Right Function MONTERNET."));
        versionHistoryProviderList.add(new SamsungDataProvider("####1111#","Screen Colors."));
        versionHistoryProviderList.add(new SamsungDataProvider("####7777#","Phone restore factory settings."));
        versionHistoryProviderList.add(new SamsungDataProvider("#7465625*77*Code#","Disables SP lock"));
        versionHistoryProviderList.add(new SamsungDataProvider("*7465625*27*Code#","Enables CP lock"));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#0*#*#*","LCD display test "));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#0673#*#*","Melody test "));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#2664#*#*","Touch screen test "));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#0588#*#*","Proximity sensor test "));
        versionHistoryProviderList.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#*7378423#*#*","Service Test, Pressure Sensor."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#46360#*#*","Acess phone Information."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#232339#*#*","Wireless LAN Tests."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#526#*#*","Wireless LAN Tests."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#*#528#*#*","Wireless LAN Tests."));
        versionHistoryProviderList.add(new SamsungDataProvider("#7465625*27*Code#","Disables CP lock "));
        versionHistoryProviderList.add(new SamsungDataProvider("#7465625*746*Code#","Disables SIM lock"));
        versionHistoryProviderList.add(new SamsungDataProvider("7465625*746*Code#","Enables SIM lock "));
        versionHistoryProviderList.add(new SamsungDataProvider("*7465625*228#","Activa lock ON "));
        versionHistoryProviderList.add(new SamsungDataProvider("#7465625*228#","Activa lock OFF"));

        return versionHistoryProviderList;
    }

    /**
     * Gives the list view a fixed height equal to all of its rows measured one by one plus the
     * dividers between them, so every row is laid out and none is hidden behind internal
     * scrolling. For example, 34 rows of 80 px with a 2 px divider give 2720 + 2 × 33 = 2786 px.
     * The adapter's row count is read on each loop pass and again for the divider total.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView asks the adapter for a newly built row, so each measurement
            // starts from a view with no leftover size.
            View listItem = adapter.getView(i, null, listView);
            // The spec is UNSPECIFIED in both dimensions, so the row reports its natural height
            // without a width constraint.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // The divider height is multiplied by the row count minus one, because the last row has no
        // divider after it.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // The height change is stored in the layout params, and requestLayout schedules a new
        // layout pass so the list is resized.
        listView.requestLayout();
    }
}
