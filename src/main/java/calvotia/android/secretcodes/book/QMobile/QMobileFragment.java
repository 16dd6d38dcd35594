/*
 * Shows a fixed list of QMobile dial codes with short descriptions and hosts two ad views.
 * onCreateView builds the rows with getData and hands them to a SamsungAdapter. It then calls
 * justifyListViewHeightBasedOnChildren so the list is exactly as tall as its rows. onDestroyView
 * destroys the two ad views that onCreateView created, so it relies on onCreateView having run
 * first for the same view.
 */
package calvotia.android.secretcodes.book.QMobile;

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

public class QMobileFragment extends Fragment{
    ListView qListView;
    /**
     * Host activity, cast on each view creation and used as the Context for the adapter and both
     * ad views.
     */
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;

    private AdView adView;
    private AdView adView_rectanguler;

    private InterstitialAd interstitialAd;
    /**
     * Fragments need a public no-argument constructor so the system can recreate them; newInstance
     * calls it and sets no arguments.
     */
    public QMobileFragment()
    {

    }


    public static QMobileFragment newInstance()
    {
        return new QMobileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)  {
        // Inflate the layout for this fragment
        View rootview= inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MainActivity.
        mMainActivity=(MainActivity)getActivity();
        qListView=rootview.findViewById(R.id.listViewSamSung);
        // getData builds a new list on every call, so each recreated view gets its own fresh set
        // of 12 rows.
        samsungAdapter=new SamsungAdapter(mMainActivity,R.layout.samsung_adapter,getData());
        qListView.setAdapter(samsungAdapter);
        getActivity().setTitle("QMobile");
        // Adjusting the height of list view according to the length of the data

        justifyListViewHeightBasedOnChildren(qListView);


        // Each ad view goes into its own container from the inflated layout, so both container ids
        // must exist in that layout, or findViewById returns null and addView throws.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerRectanguler = rootview.findViewById(R.id.rectanguler_container);
        adContainerRectanguler.addView(adView_rectanguler);
        // Initiate a request to load an ad.
        adView_rectanguler.loadAd();

        // Instantiate an AdView view
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = rootview.findViewById(R.id.banner_container);
        // Add the ad view to the fragment layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
        return rootview;
    }

    @Override
    public void onDestroyView() {
        // Both ad views are released before super.onDestroyView, while this fragment still holds
        // them; the next onCreateView builds a new pair.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }
    /**
     * Each entry pairs a code string with a description string, and ArrayList keeps them in the
     * order they are added here.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> dataProviderArrayList=new ArrayList<>();

        dataProviderArrayList.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#07#","IMEI and SW (Q Mobile 510)."));
        dataProviderArrayList.add(new SamsungDataProvider("*8375#","Software version (Q Mobile B1200)."));
        dataProviderArrayList.add(new SamsungDataProvider("277634#*#","Test menu 8110,8120."));
        dataProviderArrayList.add(new SamsungDataProvider("49857465454#","Test menu 8180 V10a."));
        dataProviderArrayList.add(new SamsungDataProvider("492662464663#","Test menu 8180 V11a."));
        dataProviderArrayList.add(new SamsungDataProvider("47328545454#","Test menu 8130,8138."));
        dataProviderArrayList.add(new SamsungDataProvider("*6861#","Recount checksum (Q Mobile B1200)."));
        dataProviderArrayList.add(new SamsungDataProvider("#PWR 668","Factory test (Q Mobile B1200)."));
        dataProviderArrayList.add(new SamsungDataProvider("1845#*501#","Simlock menu (Q Mobile B1200)."));
        dataProviderArrayList.add(new SamsungDataProvider("2945#*51013","Simlock menu (Q Mobile 510W,5200)."));
        dataProviderArrayList.add(new SamsungDataProvider("637664#*#","Test menu 8310."));

        return dataProviderArrayList;
    }
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built with a null convertView, so the adapter creates a new view per row
        // only to measure it; these views are never attached.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // UNSPECIFIED specs let each row report its natural height, unconstrained
            // by the list width.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Height is the sum of row heights plus one divider between each adjacent pair, hence
        // count - 1. With the 12 rows here at 100 px each and a 2 px divider, the height is 1200 +
        // 2 * 11 = 1222 px.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
