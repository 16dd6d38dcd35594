/*
 * Builds the Microsoft screen. onCreateView inflates the shared list layout, binds the rows from
 * getData to the ListView with SamsungAdapter, sets the title, then adds and loads a rectangle ad
 * and a banner ad. Both AdView fields are created per view and destroyed in onDestroyView, so
 * returning through the back stack makes a new pair. getActivity is cast to MainActivity, so that
 * activity must be the host.
 */
package calvotia.android.secretcodes.book.Microsoft;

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
 * Shows the Microsoft code list in a ListView sized to fit every row, with a rectangle ad and a
 * banner ad below it.
 */
public class MicrosogtWindowsFragment extends Fragment {
    /**
     * Reassigned on each onCreateView to the list in the new view.
     */
    ListView microsoftListView;
    /**
     * The host from getActivity, used as the context for the adapter and for both AdView
     * constructors.
     */
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;

    /**
     * One pair per view: built in onCreateView and destroyed in onDestroyView.
     */
    private AdView adView;
    private AdView adView_rectanguler;

    public static MicrosogtWindowsFragment newInstance() {
        return new MicrosogtWindowsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        View rootview = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Hosting under any activity other than MainActivity makes this throw ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        microsoftListView = rootview.findViewById(R.id.listViewSamSung);
        // getData returns a new list each time, so rows are not carried over between views.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        microsoftListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Microsoft");
        // Placed after setAdapter, so the list it is handed holds all nine rows.
        QMobileFragment.justifyListViewHeightBasedOnChildren(microsoftListView);

        // Reads the placement ID from string resources, adds the ad to its container, then loads
        // it.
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
        // Destroys the ads created in onCreateView, ahead of the super call that ends the view.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * Nine rows, listed in the order added; the codes are shown and never dialed here.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> dataProviderArrayList = new ArrayList<>();
        dataProviderArrayList.add(new SamsungDataProvider("##634#", "Diagnostics tool."));
        dataProviderArrayList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0000#", "Software version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#21#", "Call forwarding status."));
        dataProviderArrayList.add(new SamsungDataProvider("*#30#", "Caller ID presentation status."));
        dataProviderArrayList.add(new SamsungDataProvider("*#31#", "Caller ID restriction status."));
        dataProviderArrayList.add(new SamsungDataProvider("*#43#", "Call waiting status."));
        dataProviderArrayList.add(new SamsungDataProvider("*#62#", "Call forwarding number when unreachable."));
        dataProviderArrayList.add(new SamsungDataProvider("*#67#", "Call forwarding number when busy."));
        return dataProviderArrayList;
    }
}
