/*
 * Builds the Samsung screen. onCreateView inflates the shared list layout, binds getData to the
 * ListView with SamsungAdapter, sets the title, then places and loads a rectangle ad and a banner
 * ad. Both AdView fields are created for each view and destroyed in onDestroyView, so a view
 * rebuilt from the back stack gets a new pair. The view code casts getActivity, so MainActivity
 * must host this fragment.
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
 * Shows the Samsung code list in a ListView sized to fit every row, with a rectangle ad and a
 * banner ad below it.
 */
public class SamSungFragment extends Fragment {
    /**
     * Refers to the newest view's list; it is reset in every onCreateView.
     */
    ListView samsungListView;
    /**
     * The host cast from getActivity, used as the context for the adapter and both AdView
     * constructors.
     */
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;

    /**
     * Created in onCreateView and destroyed in onDestroyView, one pair per view.
     */
    private AdView adView;
    private AdView adView_rectanguler;

    public static SamSungFragment newInstance() {
        return new SamSungFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View rootview = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // ClassCastException results if any activity but MainActivity hosts this fragment.
        mMainActivity = (MainActivity) getActivity();
        samsungListView = rootview.findViewById(R.id.listViewSamSung);
        // getData makes a new twelve-row list on every call, so views never share rows.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        samsungListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Samsung");
        // Called after setAdapter, so the list it is handed already holds every row.
        QMobileFragment.justifyListViewHeightBasedOnChildren(samsungListView);

        // The placement ID is read from string resources; the ad is added to its container and
        // then loaded.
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
        // Destroys both ads from onCreateView before super tears down their view.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * Twelve rows shown in the order of the add calls; the codes are display text only.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> dataProviderArrayList = new ArrayList<>();
        dataProviderArrayList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0*#", "Hardware test menu."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0011#", "Service mode, network status."));
        dataProviderArrayList.add(new SamsungDataProvider("*#1234#", "Software version (AP, CP, CSC)."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0228#", "Battery status."));
        dataProviderArrayList.add(new SamsungDataProvider("*#9900#", "SysDump mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#7353#", "Quick test menu."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0283#", "Packet loopback test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0588#", "Proximity sensor test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#2663#", "Touch screen firmware version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#34971539#", "Camera firmware information."));
        dataProviderArrayList.add(new SamsungDataProvider("*#12580*369#", "Software and hardware information."));
        return dataProviderArrayList;
    }
}
