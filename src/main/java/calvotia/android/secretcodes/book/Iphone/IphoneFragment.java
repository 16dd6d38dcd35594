/*
 * Shows a fixed list of iPhone dial codes with their descriptions, plus two Facebook Audience
 * Network ads. onCreateView inflates the shared list layout and fills a SamsungAdapter from
 * getData. It then calls justifyListViewHeightBasedOnChildren so the list is tall enough for every
 * row, and adds and loads a rectangle ad and a banner ad. Both ad views are kept in fields so
 * onDestroyView can destroy them when the fragment's view is torn down.
 */
package calvotia.android.secretcodes.book.Iphone;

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

public class IphoneFragment extends Fragment{

    SamsungAdapter samsungAdapter;
    ListView iListView;
    MainActivity mMainActivity;
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;


    public static IphoneFragment newInstance(){
        return new IphoneFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The shared fragment_black_berry layout must contain the listViewSamSung,
        // rectanguler_container and banner_container ids looked up below. attachToRoot is false
        // because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        mMainActivity = (MainActivity) getActivity();
        iListView = view.findViewById(R.id.listViewSamSung);

        samsungAdapter = new SamsungAdapter(mMainActivity,R.layout.samsung_adapter,getData());
        iListView.setAdapter(samsungAdapter);
        getActivity().setTitle("iPhone");

        // This must come after setAdapter, because the helper reads the adapter back and returns
        // without resizing when none is set.
        justifyListViewHeightBasedOnChildren(iListView);

        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainerRectanguler = view.findViewById(R.id.rectanguler_container);
        adContainerRectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both calls assume onCreateView has already assigned these fields. They release the ad
        // views before the superclass tears down the view hierarchy.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }

    private ArrayList<SamsungDataProvider> getData() {

        // Rows are shown in insertion order. A code may appear on several rows with different
        // descriptions, as *#43# does here, and each occurrence becomes its own row.
        ArrayList<SamsungDataProvider> versionHistoryProviderList = new ArrayList<>();
        versionHistoryProviderList.add(new SamsungDataProvider("*3001#12345#*","Field test mode."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#5005*7672#","SMS center number."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#33#","Find out what mobile services are disabled."));
        versionHistoryProviderList.add(new SamsungDataProvider("*3370#","Turn off or on EFR."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#31#","Hide your number on call option."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#43#","Check if call waiting is on or off."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#43#","Turn on call waiting."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#43#","Turn off call waiting."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#646#","Check minutes left on contract."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#225#","Find out your current mobile account balance."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#777#","Find out prepaid mobile account balance."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#61#","Number of missed calls."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#21#","Call fowarding status."));
        versionHistoryProviderList.add(new SamsungDataProvider("*#67#","Call fowarding number."));

        return versionHistoryProviderList;
    }

    /**
     * Fixes the list view's height to the sum of all row heights plus dividers, so it has room for
     * every row without scrolling inside itself. Each row is built with a null convertView and
     * measured on its own. For example, 15 rows of 100 px with a 2 px divider give 1500 + 2 × 14 =
     * 1528 px.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // An UNSPECIFIED spec sets no size, so each row reports its natural height with
            // no width limit.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // The divider count is one less than the row count, because dividers sit between rows and
        // not after the last one.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }
}
