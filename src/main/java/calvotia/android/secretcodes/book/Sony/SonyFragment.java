/*
 * Lists Sony dial codes with descriptions in a ListView sized to fit all its rows, plus a
 * rectangle ad and a banner ad. Data flows one way: getData builds the entries, SamsungAdapter
 * turns them into rows, and justifyListViewHeightBasedOnChildren measures those rows to fix the
 * list height. The two AdView fields are the only state shared between calls. onCreateView creates
 * and loads both ads, and onDestroyView must follow it to destroy them.
 */
package calvotia.android.secretcodes.book.Sony;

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

public class SonyFragment extends Fragment{
    /**
     * Assigned in onCreateView and passed to the static height helper right after its adapter is
     * set; the helper returns early if no adapter is set.
     */
    ListView sonyListView;
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;
    /**
     * Kept as fields only so onDestroyView can reach the same instances that onCreateView created.
     */
    private AdView adView;
    private AdView adView_rectanguler;

    private InterstitialAd interstitialAd;
    public SonyFragment()
    {

    }


    /**
     * Creates the fragment with no arguments; all state is built later in onCreateView.
     */
    public static SonyFragment newInstance()
    {
        return new SonyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)  {
        // Inflate the layout for this fragment
        View rootview= inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Cast fails with ClassCastException if the host is not MainActivity; the result is the
        // Context for the adapter and ad views.
        mMainActivity=(MainActivity)getActivity();
        sonyListView=rootview.findViewById(R.id.listViewSamSung);
        // The adapter gets a new list from getData each time the view is created, so no rows carry
        // over between views.
        samsungAdapter=new SamsungAdapter(mMainActivity,R.layout.samsung_adapter,getData());
        sonyListView.setAdapter(samsungAdapter);
        // Sets the host activity's title each time the view is created, so coming back to this
        // fragment restores the title to "Sony".
        getActivity().setTitle("Sony");
        // Adjusting the height of list view according to the length of the data

        justifyListViewHeightBasedOnChildren(sonyListView);

        // Instantiate an AdView view
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        // The rectangle ad is added and loaded before the banner; a missing container id in the
        // layout would make findViewById return null and addView throw.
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
        // The root was inflated with attachToRoot false, so the fragment manager, not this method,
        // adds it to the container.
        return rootview;
    }

    @Override
    public void onDestroyView() {
        // Destroying both ad views before calling super releases them while the fragment still
        // holds them; a later onCreateView makes new ones.
        adView_rectanguler.destroy();
        adView.destroy();
        super.onDestroyView();
    }
    /**
     * Builds 58 entries in insertion order with no check for repeats, so a code added twice yields
     * two entries: *#06# is added here and again further down.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> dataProviderArrayList=new ArrayList<>();
        dataProviderArrayList.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        // Strings containing Code are stored exactly as written; nothing in this class puts a
        // value in place of that text.
        dataProviderArrayList.add(new SamsungDataProvider("#7465625*77*Code#","Disables SP lock" ));
        dataProviderArrayList.add(new SamsungDataProvider("*7465625*27*Code#","Enables CP lock" ));
        dataProviderArrayList.add(new SamsungDataProvider("#7465625*27*Code#","Disables CP lock " ));
        dataProviderArrayList.add(new SamsungDataProvider("#7465625*746*Code#","Disables SIM lock" ));
        dataProviderArrayList.add(new SamsungDataProvider("7465625*746*Code#","Enables SIM lock " ));
        dataProviderArrayList.add(new SamsungDataProvider("*7465625*228#","Activa lock ON " ));
        dataProviderArrayList.add(new SamsungDataProvider("#7465625*228#","Activa lock OFF" ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0283#*#*","Packet Loopback." ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0*#*#*","LCD display test " ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0673#*#*","Melody test " ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#2664#*#*","Touch screen test " ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0588#*#*","Proximity sensor test " ));
        dataProviderArrayList.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#225#*#*","Events calendar."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#426#*#*","Debug info for Google Play service"));
        dataProviderArrayList.add(new SamsungDataProvider("*#872564#","USB logging control"));
        dataProviderArrayList.add(new SamsungDataProvider("*#9900#","System dump mode Sony Xperia M"));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#97#*#*","Language and Keyboard settings"));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#46*#*#","Reset Sim in Sony Xperia M"));
        dataProviderArrayList.add(new SamsungDataProvider("*#7465625#","View phone lock status "));
        dataProviderArrayList.add(new SamsungDataProvider("*7465625*638*Code#","Enables Network lock"));
        dataProviderArrayList.add(new SamsungDataProvider("#7465625*638*Code#","Disables Network lock"));
        dataProviderArrayList.add(new SamsungDataProvider("*7465625*782*Code#","Enables Subset lock"));
        dataProviderArrayList.add(new SamsungDataProvider("#7465625*782*Code#","Disables Subset lock"));
        dataProviderArrayList.add(new SamsungDataProvider("*7465625*77*Code#","Enables SP lock "));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#*7378423#*#*","Service Test, Pressure Sensor."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#46360#*#*","Acess phone Information." ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232339#*#*","Wireless LAN Tests." ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#526#*#*","Wireless LAN Tests." ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#528#*#*","Wireless LAN Tests." ));
        dataProviderArrayList.add(new SamsungDataProvider("*2767*3855#","Factory reset on Xperia Z.." ));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#34971539#*#*","Information about the Camera."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#197328640#*#*","Test mode for Service Activity."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#273283*255*663282#*#*","Quick Backup to your Media Files."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232338#*#*","Used to Display Wi-Fi Mac-address."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#1472365#*#*","Used for a quick GPS Test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#1575#*#*","For another different type of GPS test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0283#*#*","Packet Loopback Test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0#*#*","LCD Display Test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0588#*#*","Proximity Sensor test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#3264#*#*","RAM Version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232331#*#*","Bluetooth Testing."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0673#*#*","To Test Audio of Xperia U."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#0289#*#*","To Test Audio of Xperia U."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#2663#*#*","Display Touch Screen Version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#7262626#*#*","Field Test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#232337#*#*","Display Bluetooth Device Address."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#8255#*#*","For Google Talk Service Monitoring."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#4986*2650468#*#*","Hardware, Phone,PDA & RF  info."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#1234#*#*","PDA and Phone Firmware Information."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#1111#*#*","FTA Software Version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#8350#*#*","Disable Voice Dialing Mode."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#05#*#*","Emergency dial Screen to unlock PUK code."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#7378423#*#*","Pressure Sensor, Service Test."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#2222#*#*","FTA Hardware Version."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#44336#*#*","Display Build Time and change list number."));
        dataProviderArrayList.add(new SamsungDataProvider("*#*#8351#*#*","Enable Voice Dialing Mode."));
        // Returns a new list on each call; nothing else keeps a reference to it.
        return dataProviderArrayList;
    }
    /**
     * Static and tied to no fragment state, so it works on any ListView whose adapter is already
     * set.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // With no adapter there are no rows to measure, so the layout params stay as they were.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a new view for each row; those views are
            // used only for measuring and are never attached.
            View listItem = adapter.getView(i, null, listView);
            // UNSPECIFIED specs let each row report its natural height, unconstrained
            // by the list width.
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Height is the sum of row heights plus count - 1 dividers, one between each adjacent
        // pair. With this fragment's 58 rows at 120 px each and a 1 px divider, the height is 6960
        // + 57 = 7017 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // Schedules a new layout pass so the parent picks up the new height.
        listView.requestLayout();
    }
}
