/*
 * Shows a fixed set of dial codes and their descriptions, grouped by comments into dial, hardware,
 * wireless, network and Bluetooth entries, in a list tall enough to show every row. onCreateView
 * inflates the shared fragment_black_berry layout and binds a SamsungAdapter to the list over the
 * rows from getData. It titles the activity and then runs the height helper, which must come after
 * the adapter is set. Next it builds, attaches and loads a rectangle ad and a banner ad in their
 * containers. onDestroyView destroys those two ad views, so the two callbacks share them through
 * fields.
 */
package calvotia.android.secretcodes.book.GENERIC;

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

public class GenericFragment extends Fragment {

    /**
     * Set in onCreateView and destroyed in onDestroyView; outside that span it may be null or
     * already destroyed.
     */
    private AdView adView;
    ListView genericListView;
    SamsungAdapter samsungAdapter;
    private InterstitialAd interstitialAd;
    MainActivity mMainActivity;

    private AdView adView_rectanguler;


    /**
     * Takes no parameters; the list content is fixed in getData instead of passed in.
     */
    public static GenericFragment newInstance() {
        return new GenericFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false for attachToRoot leaves adding the view to container to the fragment framework.
        View v = inflater.inflate(R.layout.fragment_black_berry, container, false);

        // A host that is not a MainActivity fails this cast, and the failure happens before any
        // view is bound.
        mMainActivity = (MainActivity) getActivity();

        genericListView = v.findViewById(R.id.listViewSamSung);
        // The rows are rebuilt from getData each time the view is created and handed to a new
        // adapter.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());

        genericListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Generic");
        // This runs after setAdapter, because the helper finds no adapter and returns early when
        // called before it.
        justifyListViewHeightBasedOnChildren(genericListView);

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
        // Both ad views are destroyed before the base class call, and this relies on onCreateView
        // having assigned both fields.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }


    /**
     * Returns 31 rows in the order added, each a code string and a description. The grouping
     * comments do not change what the list shows.
     */
    private ArrayList<SamsungDataProvider> getData() {
        final ArrayList<SamsungDataProvider> dataProviderArrayList = new ArrayList<>();

        //dial codes
        dataProviderArrayList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));

        //hardware test
        dataProviderArrayList.add(new SamsungDataProvider("*#*#4636#*#*", "Info of Phone,Battery & Usage Statics."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0588#*#*", "Proximity Sensor Test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#3264#*#*", "RAM version."));

        //bluetooth test
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232331#*#*", "Bluetooth Test."));

        //wireless lan test
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232339#*#*", "Wireless Lan Tests."));

        // This description matches the previous row; both are kept as separate rows.
        dataProviderArrayList.add(new SamsungDataProvider("*#*#526#*#*", "Wireless Lan Tests."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#232338#*#*", "Display Wi-Fi mac-address."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#44336#*#*", "Displays Build time ."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#8351#*#*", "Enable voice logging mode."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#8350#*#*", "Disable voice logging mode."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#7594#*#*", "Changing the power button behaviour."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#273283*255*663282#*#*", "For a quick backup to your media."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#197328640#*#*", "Enabling test mode for service activity."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#8255#*#*", "For Google talk Service monitoring."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#4986*2650468#*#*", "Hardware,Phone,PDA & RF info."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#1234#*#*", "PDA and Phone firmware information."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#1111#*#*", "FTA Software version."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#2222#*#*", "FTA Hardware version."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#1472365#*#*", "For a quick GPS Test."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#1575#*#*", "A Different type GPS Test."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#7780#*#*", "Resetting your Phone to factory state."));

        // Code strings are stored exactly as written, so this one keeps its own format and shows
        // as given.
        dataProviderArrayList.add(new SamsungDataProvider("*2767*3855#", "Its a complete wiping of your mobile."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#34971539#*#*", "Shows completes info about the camera."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#0283#*#*", "Packet loopback Test."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#0#*#*", "LCD Display Test."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#0842#*#*", "Vibration and Backlight test."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#2663#*#*", "Display touch-screen version."));

        dataProviderArrayList.add(new SamsungDataProvider("*#*#2664#*#*", "Touch Screen Test."));

        //Network test
        dataProviderArrayList.add(new SamsungDataProvider("*#*#7262626#*#*", "Field Test."));

        //bluetooth
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232337#*#*", "Display Bluetooth device address."));

        return dataProviderArrayList;
    }


    /**
     * Fixes the list's height to the measured height of all rows plus the dividers between them,
     * so it lays out every row instead of a scrolling window.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // An unset adapter ends the method with the list's LayoutParams unchanged.
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // With a null convertView the adapter inflates a new row for each index.
            View listItem = adapter.getView(i, null, listView);
            // With UNSPECIFIED specs the row's natural height is used.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Counting one divider fewer than rows: 31 rows of 50 px with a 2 px divider give 1550 +
        // 30 * 2 = 1610 px.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount()- 1 ));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
