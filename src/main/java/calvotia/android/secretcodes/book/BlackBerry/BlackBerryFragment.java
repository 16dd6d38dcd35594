/*
 * Shows a fixed list of dial codes with short descriptions as a full-height list, then adds two ad
 * views to the same layout. onCreateView inflates the layout and feeds the rows from getData into
 * a SamsungAdapter. It sets the activity title and then stretches the list with
 * justifyListViewHeightBasedOnChildren so that every row shows. It then creates a rectangle ad
 * view and a banner ad view, puts each in its container and starts loading them. onDestroyView
 * releases both ad views.
 */
package calvotia.android.secretcodes.book.BlackBerry;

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

public class BlackBerryFragment extends Fragment {

    /**
     * Assigned only in onCreateView and released in onDestroyView, so it holds a live ad view just
     * while the fragment has a view.
     */
    private AdView adView;
    ListView blackberryView;
    SamsungAdapter samsungAdapter;
    private InterstitialAd interstitialAd;
    MainActivity mMainActivity;

    //placement_id_rectanguler
    private AdView adView_rectanguler;


    /**
     * Takes no arguments and sets no Bundle, so every instance shows the same list.
     */
    public static BlackBerryFragment newInstance() {
        return new BlackBerryFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_black_berry, container, false);

        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        mMainActivity = (MainActivity) getActivity();

        blackberryView = v.findViewById(R.id.listViewSamSung);
        // getData builds a new list on each call, so the rows are rebuilt whenever the view is
        // created again.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());

        blackberryView.setAdapter(samsungAdapter);
        getActivity().setTitle("BlackBerry");
        // This must follow setAdapter, because the helper reads the adapter back from the list and
        // returns unchanged when there is none.
        justifyListViewHeightBasedOnChildren(blackberryView);


        //facebook rectanguler
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout adContainerRect = v.findViewById(R.id.rectanguler_container);
        // Add the ad view to your activity layout
        adContainerRect.addView(adView_rectanguler);
        // Request an ad
        adView_rectanguler.loadAd();

        //banner
        // Instantiate an AdView view
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = v.findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();


        return v;
    }

    @Override
    public void onDestroyView() {
        // Both ad views come from onCreateView, and they are released here before the base class
        // tears down the view.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }


    /**
     * Rows appear in the order they are added, one row per entry, 14 in all.
     */
    private ArrayList<SamsungDataProvider> getData() {
        final ArrayList<SamsungDataProvider> dataProviderArrayList = new ArrayList<>();

        dataProviderArrayList.add(new SamsungDataProvider("*#0011#", "Show Network mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#9900#", "Sysdump screen."));
        dataProviderArrayList.add(new SamsungDataProvider("*2767*3855#", "Factory Data Wipe."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0*#", "Testing Mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#7465625#", "Engineering Mode."));

        dataProviderArrayList.add(new SamsungDataProvider("*#3214789650#", "GPS Service Menu."));
        dataProviderArrayList.add(new SamsungDataProvider("*#34971539#", "For Information about camera."));
        dataProviderArrayList.add(new SamsungDataProvider("*#1234#", "Display phones current firmware."));
        dataProviderArrayList.add(new SamsungDataProvider("*#8255#", "For G Talk service monitor."));
        dataProviderArrayList.add(new SamsungDataProvider("*#7780#", "For Factory data reset."));
        dataProviderArrayList.add(new SamsungDataProvider("*#7594#", "Change Power button option."));

        //service codes
        dataProviderArrayList.add(new SamsungDataProvider("*#197328640#", "Service Mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#4636#", "Show Battery and other general settings."));
        dataProviderArrayList.add(new SamsungDataProvider("*#1472365#", "GPS Test."));

        return dataProviderArrayList;
    }

    /**
     * Sets the list's layout height to the sum of its row heights plus the dividers between them,
     * so every row is laid out at once.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so no
            // recycled view is measured twice.
            View listItem = adapter.getView(i, null, listView);
            // UNSPECIFIED for both specs lets each row report its natural height
            // regardless of the parent's width.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence the count minus one. For example, three 48 px rows
        // with a 2 px divider give 144 + 2 * 2 = 148 px.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount()- 1 ));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
