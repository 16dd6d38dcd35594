/*
 * Builds the Nokia screen. onCreateView inflates the shared list layout, binds getData to the
 * ListView with SamsungAdapter, sets the title, then adds and loads a rectangle ad and a banner
 * ad. Both AdView fields are created per view and destroyed in onDestroyView, so a view rebuilt
 * from the back stack gets a new pair. The cast of getActivity requires MainActivity as host.
 */
package calvotia.android.secretcodes.book;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import calvotia.android.secretcodes.book.QMobile.QMobileFragment;

import java.util.ArrayList;

/**
 * Shows the Nokia code list in a ListView sized to fit every row, with a rectangle ad and a
 * banner ad below it.
 */
public class NokiaFragment extends Fragment {
    /**
     * Reset in every onCreateView to the list of the new view.
     */
    ListView nokiaListView;
    /**
     * The host cast from getActivity; it is the context for the adapter and both ads.
     */
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;

    /**
     * One pair for each view lifetime: made in onCreateView, destroyed in onDestroyView.
     */
    private AdView adView;
    private AdView adView_rectanguler;

    public static NokiaFragment newInstance() {
        return new NokiaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false leaves attaching the view to the fragment manager.
        View rootview = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Any host other than MainActivity makes this cast fail with ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        nokiaListView = rootview.findViewById(R.id.listViewSamSung);
        // getData builds a fresh twelve-row list for each view creation.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        nokiaListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Nokia");
        // Runs after setAdapter, so every row is already in the list it receives.
        QMobileFragment.justifyListViewHeightBasedOnChildren(nokiaListView);

        // The placement ID comes from string resources; the ad goes into its container and then
        // loads.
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
        // Destroys the pair built in onCreateView before super tears down the view.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * Twelve rows in the order added, including several on and off pairs that differ only by the
     * leading star.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> dataProviderArrayList = new ArrayList<>();
        dataProviderArrayList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0000#", "Software version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#92702689#", "Life timer and warranty menu."));
        dataProviderArrayList.add(new SamsungDataProvider("*#7780#", "Restore factory settings."));
        dataProviderArrayList.add(new SamsungDataProvider("*#7370#", "Soft format, restore factory settings."));
        dataProviderArrayList.add(new SamsungDataProvider("*#7370925538#", "Reset the wallet code."));
        dataProviderArrayList.add(new SamsungDataProvider("*#2820#", "Bluetooth device address."));
        dataProviderArrayList.add(new SamsungDataProvider("*#62209526#", "WLAN MAC address."));
        dataProviderArrayList.add(new SamsungDataProvider("*#3370#", "Turn on EFR codec."));
        dataProviderArrayList.add(new SamsungDataProvider("#3370#", "Turn off EFR codec."));
        dataProviderArrayList.add(new SamsungDataProvider("*#4720#", "Turn on half rate codec."));
        dataProviderArrayList.add(new SamsungDataProvider("#4720#", "Turn off half rate codec."));
        return dataProviderArrayList;
    }
}
