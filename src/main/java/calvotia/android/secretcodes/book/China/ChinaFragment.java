/*
 * Lists dial codes for a phone family with a description for each, in a list sized to show all of
 * its rows, and places a rectangle ad and a banner ad beside it in the layout. onCreateView
 * inflates the same fragment_black_berry layout and ids as the other list fragments and builds a
 * SamsungAdapter over the getData rows. It then sets the title and fixes the list height with the
 * static helper before it creates and loads the two ad views. The ad views live in fields so that
 * onDestroyView can destroy them when the view goes away.
 */
package calvotia.android.secretcodes.book.China;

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

public class ChinaFragment extends Fragment {

    /**
     * The banner ad view is kept in a field so that onDestroyView can reach the instance that
     * onCreateView created.
     */
    private AdView adView;
    ListView chinaListView;
    SamsungAdapter samsungAdapter;
    private InterstitialAd interstitialAd;
    MainActivity mMainActivity;

    private AdView adView_rectanguler;

    /**
     * This is a plain factory, and the fragment carries no arguments.
     */
    public static ChinaFragment newInstance() {
        return new ChinaFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view reuses the fragment_black_berry layout, so the list and ad container ids below
        // must exist in that file.
        View v = inflater.inflate(R.layout.fragment_black_berry, container, false);

        // This needs a MainActivity host; the adapter and both ad views are built with this
        // context.
        mMainActivity = (MainActivity) getActivity();

        chinaListView = v.findViewById(R.id.listViewSamSung);
        // Each view creation gets its own list from getData, and the adapter shows its entries in
        // order.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());

        chinaListView.setAdapter(samsungAdapter);
        getActivity().setTitle("China");
        // The height helper only works once the adapter is set, which is why it runs after
        // setAdapter.
        justifyListViewHeightBasedOnChildren(chinaListView);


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
        // The ad views are released before super.onDestroyView(), which assumes onCreateView ran
        // and assigned both fields.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    /**
     * Returns 21 rows in the order they are added. Entries with the same description stay as
     * separate rows, since nothing removes duplicates.
     */
    private ArrayList<SamsungDataProvider> getData() {
        final ArrayList<SamsungDataProvider> dataProviderArrayList = new ArrayList<>();

        dataProviderArrayList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#110*01#", "Enter into Engineering Mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0084#", "Set Language to Vietname."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0966#", "Set Language to Arabic."));
        dataProviderArrayList.add(new SamsungDataProvider("*#2634#", "Send For Unlock GPRS Settings."));
        dataProviderArrayList.add(new SamsungDataProvider("*73738#", "Send For Reset the Hardware parts."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0044#", "Set Language to English."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0049#", "Set Language to German."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0066#", "Set Language to Thai."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0000#", "Set Default Language."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0007#", "Set Language to Russian."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0033#", "Set Language to French."));
        dataProviderArrayList.add(new SamsungDataProvider("*#900#", "Check Software Version."));
        // This row has the same description as the one above with a different code, so both rows
        // appear.
        dataProviderArrayList.add(new SamsungDataProvider("*#800#", "Check Software Version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#4960#", "Send to view Info about Mobile phone."));
        dataProviderArrayList.add(new SamsungDataProvider("*#8140#", "Send Used for NET lock."));
        dataProviderArrayList.add(new SamsungDataProvider("*#1110#", "Send For Special NET lock."));

        dataProviderArrayList.add(new SamsungDataProvider("*#987#", "Enter into factory Mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#987*99#", "Restore factory Setting."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0034#", "Set Language to Spanish."));
        dataProviderArrayList.add(new SamsungDataProvider("*#0039#", "Set Language to Italian."));

        return dataProviderArrayList;
    }


    /**
     * Adds up the measured height of each row and the dividers between them, and writes the total
     * into the list's LayoutParams height.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // With no adapter there is nothing to measure, so the height is left as it is.
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null instead of a recycled view forces a new row, so each measurement starts
            // from a freshly inflated row.
            View listItem = adapter.getView(i, null, listView);
            // UNSPECIFIED asks each row for its unconstrained natural size.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With n rows there are n − 1 dividers. For example, 21 rows of 40 px with a 1 px divider
        // give 840 + 20 = 860 px.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount()- 1 ));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
