/*
 * Builds the Infinix screen. onCreateView inflates the shared list layout, fills the ListView from
 * getData through SamsungAdapter, sets the title, and adds and loads a rectangle ad and then a
 * banner ad. The two AdView fields are filled on each view creation and destroyed in
 * onDestroyView, so a return from the back stack gets a new pair. The cast of getActivity means
 * the host must be MainActivity.
 */
package calvotia.android.secretcodes.book.Infinix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import calvotia.android.secretcodes.book.MainActivity;
import calvotia.android.secretcodes.book.QMobile.QMobileFragment;
import calvotia.android.secretcodes.book.R;
import calvotia.android.secretcodes.book.SamsungAdapter;
import calvotia.android.secretcodes.book.SamsungDataProvider;

import java.util.ArrayList;

/**
 * Shows the Infinix code list in a ListView sized to fit every row, with a rectangle ad and a
 * banner ad below it.
 */
public class Infinix extends Fragment {
    /**
     * Set anew in each onCreateView and refers to the current view's list.
     */
    ListView infinixListView;
    /**
     * The host activity, cast in onCreateView; it is the context for the adapter and both ads.
     */
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;

    /**
     * Made in onCreateView and destroyed in onDestroyView, one pair per view lifetime.
     */
    private AdView adView;
    private AdView adView_rectanguler;

    public static Infinix newInstance() {
        return new Infinix();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters; attaching is left to the fragment
        // manager.
        View rootview = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Throws ClassCastException under any host other than MainActivity.
        mMainActivity = (MainActivity) getActivity();
        infinixListView = rootview.findViewById(R.id.listViewSamSung);
        // The list from getData is built fresh here, so each view creation gets its own eight
        // rows.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        infinixListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Infinix");
        // Comes after setAdapter, so the list it is handed already has every row.
        QMobileFragment.justifyListViewHeightBasedOnChildren(infinixListView);

        // The placement ID comes from string resources; the ad is added to the layout, then
        // loaded.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerRectanguler = rootview.findViewById(R.id.rectanguler_container);
        adContainerRectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = rootview.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        return rootview;
    }

    @Override
    public void onDestroyView() {
        // Releases both ads from onCreateView before super tears down the view.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * Eight rows, shown in the order added; the codes are display text only.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> dataProviderArrayList = new ArrayList<>();
        dataProviderArrayList.add(new SamsungDataProvider("*#*#3646633#*#*", "Engineer mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#4636#*#*", "Phone, battery and usage information."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0842#*#*", "Vibration and backlight test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#2663#*#*", "Touch screen version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232338#*#*", "Wi-Fi MAC address."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232337#*#*", "Bluetooth device address."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#7780#*#*", "Factory data reset."));
        return dataProviderArrayList;
    }
}
