/*
 * Builds a dashboard of phone-brand buttons, each of which opens a brand fragment through
 * MainActivity.addMainFragment, with full-screen ads placed before the navigation. Each click
 * stores a brand index in CHK. It then shows one of two interstitials (indices 0 to 9 use the
 * first, 10 to 17 the second), or adds the brand fragment at once if that ad is not loaded. When
 * an interstitial is dismissed, its listener waits 500 ms and maps the CHK value it reads at that
 * moment to the same fragment, so CHK is the only state carried from click to callback. A banner
 * ad is also loaded, and all three ad objects are created in onCreateView and destroyed in
 * onDestroyView.
 */
package calvotia.android.secretcodes.book;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import calvotia.android.secretcodes.book.BlackBerry.BlackBerryFragment;
import calvotia.android.secretcodes.book.China.ChinaFragment;
import calvotia.android.secretcodes.book.GENERIC.GenericFragment;
import calvotia.android.secretcodes.book.HTC.HtcFragment;
import calvotia.android.secretcodes.book.Huawei.HuaweiFragment;
import calvotia.android.secretcodes.book.Infinix.Infinix;
import calvotia.android.secretcodes.book.Iphone.IphoneFragment;
import calvotia.android.secretcodes.book.LG.LgFragment;
import calvotia.android.secretcodes.book.Lenovo.LenovoFragment;
import calvotia.android.secretcodes.book.Microsoft.MicrosogtWindowsFragment;
import calvotia.android.secretcodes.book.Motorolla.MotorolaFragment;
import calvotia.android.secretcodes.book.Oppo.OppoFragment;
import calvotia.android.secretcodes.book.QMobile.QMobileFragment;
import calvotia.android.secretcodes.book.Sony.SonyFragment;
import calvotia.android.secretcodes.book.Vivo.VivoFragment;
import calvotia.android.secretcodes.book.Xiaomi.XiamiFragment;

/**
 * Hosted only by MainActivity, because onCreateView casts the activity to that type and calls its
 * addMainFragment.
 */
public class DashBoard extends Fragment {


    Button samsung;

    Button nokia;
    /**
     * Set in onCreateView from getActivity(); every click handler and dismissal Runnable navigates
     * through it.
     */
    MainActivity mMainActivity;
    Button iPhone, htc, sonny, lenovo, motorola, blackbary, lg, oppo, qmobile, china, generic, microsoft, huawei, infinix, vivo, xiaomi;
    /**
     * Shown for brand indices 0 to 9; its dismissal listener maps only those values to fragments.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shown for brand indices 10 to 17; its dismissal listener maps only those values.
     */
    private InterstitialAd interstitialAd2;
    private AdView adView;
    private AdView adView_rectanguler;
    /**
     * Brand index of the last button tapped, from 0 to 17, written by each click handler and read
     * later by the dismissal Runnables; it starts at 0 until the first tap.
     */
    int CHK;

    /**
     * No-argument factory; the fragment needs no arguments bundle because everything is built in
     * onCreateView.
     */
    public static DashBoard newInstance() {
        return new DashBoard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);

        // Throws ClassCastException if the host activity is not a MainActivity.
        mMainActivity = (MainActivity) getActivity();


        // Each ID must exist in fragment_dash_board. findViewById returns null for a missing ID,
        // and the setOnClickListener calls below would then throw NullPointerException.
        samsung = view.findViewById(R.id.bt_frag_dashboard_samsung);
        nokia = view.findViewById(R.id.bt_frag_dashboard_nokia);
        iPhone = view.findViewById(R.id.bt_frag_dashboard_my_iphone);
        htc = view.findViewById(R.id.bt_frag_dashboard_my_property_htc);
        sonny = view.findViewById(R.id.sonny);
        lenovo = view.findViewById(R.id.bt_frag_dashboard_my_business_direc_lenovo);
        motorola = view.findViewById(R.id.bt_frag_dashboard_my_agency_motrola);
        blackbary = view.findViewById(R.id.bt_frag_dashboard_my_messages_blckbry);
        lg = view.findViewById(R.id.bt_frag_dashboard_my_property_assessment_lg);
        oppo = view.findViewById(R.id.bt_frag_dashboard_my_property_assessment_oppo);
        qmobile = view.findViewById(R.id.bt_frag_dashboard_my_property_assessment_qmobile);
        china = view.findViewById(R.id.bt_frag_dashboard_my_property_assessment_china);
        generic = view.findViewById(R.id.bt_frag_dashboard_my_property_assessment_generic);
        microsoft = view.findViewById(R.id.bt_frag_dashboard_my_property_assessment_microsoft);
        huawei = view.findViewById(R.id.bt_frag_dashboard_my_property_assessment_huawei);
        infinix = view.findViewById(R.id.infinix);
        vivo = view.findViewById(R.id.vivo);
        xiaomi = view.findViewById(R.id.xiaomi);



        //  BANNER SETUP

        // Instantiate an AdView
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        // banner_container must be a LinearLayout in the layout for this assignment to hold. The
        // banner is added to it before loadAd, so the ad fills a view that is already attached.
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // Instantiate an InterstitialAd objects

        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        // Only the dismissal callback has a body. The click handlers decide whether to show the ad
        // by calling isAdLoaded, not by tracking load or error events here.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // new Handler() binds to the looper of the thread delivering this callback, so the
                // posted Runnable runs on that same thread.
                // Waits 500 ms after dismissal before adding the fragment. The brand is read when
                // the Runnable runs, not when the ad closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        // The chain matches only indices 0 to 9, the ones whose buttons show this
                        // interstitial. For example, tapping LG sets CHK to 8, the ad shows, and
                        // 500 ms after it closes the branch for 8 adds LgFragment. Any other value
                        // adds nothing.
                        if (CHK == 0)
                        {
                            mMainActivity.addMainFragment(SamSungFragment.newInstance());
                        }
                        else if (CHK == 1)
                        {
                            mMainActivity.addMainFragment(SonyFragment.newInstance());
                        }
                        else if (CHK == 2)
                        {
                            mMainActivity.addMainFragment(LenovoFragment.newInstance());
                        }
                        else if (CHK == 3)
                        {
                            mMainActivity.addMainFragment(MotorolaFragment.newInstance());
                        }
                        else if (CHK == 4)
                        {
                            mMainActivity.addMainFragment(BlackBerryFragment.newInstance());
                        }
                        else if (CHK == 5)
                        {
                            mMainActivity.addMainFragment(ChinaFragment.newInstance());
                        }
                        else if (CHK == 6)
                        {
                            mMainActivity.addMainFragment(GenericFragment.newInstance());
                        }
                        else if (CHK == 7)
                        {
                            mMainActivity.addMainFragment(HtcFragment.newInstance());
                        }
                        else if (CHK == 8)
                        {
                            mMainActivity.addMainFragment(LgFragment.newInstance());
                        }
                        else if (CHK == 9)
                        {
                            mMainActivity.addMainFragment(MicrosogtWindowsFragment.newInstance());
                        }
                    }
                }, 500);

            }

            // Empty. After a load error nothing is retried here, and the click handlers use direct
            // navigation whenever isAdLoaded reports false.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        // Request an ad
        interstitialAd.loadAd();

        // Interstitial type 2

        // Instantiate an InterstitialAd objects

        interstitialAd2 = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial_2));
        // Listener for the second interstitial. It mirrors the first but covers indices 10 to 17.
        interstitialAd2.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Same 500 ms delayed Runnable as in the first listener. CHK is read when the
                // Runnable runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, tapping Nokia sets CHK to 14, this ad shows, and after
                        // dismissal and the delay the branch for 14 adds NokiaFragment. Values
                        // outside 10 to 17 add nothing.
                        if (CHK == 10)
                        {
                            mMainActivity.addMainFragment(OppoFragment.newInstance());
                        }
                        else if (CHK == 11)
                        {
                            mMainActivity.addMainFragment(HuaweiFragment.newInstance());
                        }
                        else if (CHK == 12)
                        {
                            mMainActivity.addMainFragment(QMobileFragment.newInstance());
                        }
                        else if (CHK == 13)
                        {
                            mMainActivity.addMainFragment(IphoneFragment.newInstance());
                        }
                        else if (CHK == 14)
                        {
                            mMainActivity.addMainFragment(NokiaFragment.newInstance());
                        }
                        else if (CHK == 15)
                        {
                            mMainActivity.addMainFragment(Infinix.newInstance());
                        }
                        else if (CHK == 16)
                        {
                            mMainActivity.addMainFragment(VivoFragment.newInstance());
                        }
                        else if (CHK == 17)
                        {
                            mMainActivity.addMainFragment(XiamiFragment.newInstance());
                        }
                    }
                }, 500);

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        // Request an ad
        interstitialAd2.loadAd();



    // Samsung uses index 0 with the first interstitial. Each brand's index, the ad its handler
    // shows, and the branch in that ad's listener must stay paired, or dismissing the ad opens a
    // different fragment or none.
    samsung.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // CHK is assigned before show() so that the dismissal Runnable reads this brand's
            // index.
            CHK = 0;


            // Navigation happens in exactly one place per tap: either here directly, or later in
            // the dismissal Runnable if the ad is shown.
            if (interstitialAd.isAdLoaded())
            {

                // The Samsung fragment is not added here; it is added by the first listener's
                // Runnable after the user closes the ad.
                interstitialAd.show();

            }
            else
            {
                mMainActivity.addMainFragment(SamSungFragment.newInstance());
            }


    }
    });


        // Index 1 (Sony) with the first interstitial, handled in the same way as Samsung.
        sonny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 1;


                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(SonyFragment.newInstance());
                }

            }
        });
        // Index 2 (Lenovo) with the first interstitial.
        lenovo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 2;

                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(LenovoFragment.newInstance());
                }


            }
        });
        // Index 3 (Motorola) with the first interstitial.
        motorola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 3;
                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(MotorolaFragment.newInstance());
                }

            }
        });
        // Index 4 (BlackBerry) with the first interstitial.
        blackbary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 4;
                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(BlackBerryFragment.newInstance());
                }


            }
        });
        // Index 5 (China) with the first interstitial.
        china.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 5;

                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(ChinaFragment.newInstance());
                }


            }
        });
        // Index 6 (Generic) with the first interstitial.
        generic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CHK = 6;
                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(GenericFragment.newInstance());
                }

            }
        });
        // Index 7 (HTC) with the first interstitial.
        htc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CHK = 7;
                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(HtcFragment.newInstance());
                }


            }
        });
        // Index 8 (LG) with the first interstitial.
        lg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 8;

                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(LgFragment.newInstance());
                }


            }
        });
        // Index 9 (Microsoft), the last index served by the first interstitial.
        microsoft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 9;
                if (interstitialAd.isAdLoaded())
                {

                    interstitialAd.show();

                }
                else
                {
                    mMainActivity.addMainFragment(MicrosogtWindowsFragment.newInstance());
                }


            }
        });



        // From index 10 (Oppo) onward, the handlers switch to interstitialAd2, because only its
        // listener has branches for 10 to 17.
        oppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CHK = 10;
                // Checks the second ad's loaded state, independent of the first. One ad can be
                // ready while the other falls back to direct navigation.
                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(OppoFragment.newInstance());
                }


            }
        });
        // Index 11 (Huawei) with the second interstitial.
        huawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 11;

                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(HuaweiFragment.newInstance());
                }


            }
        });
        // Index 12 (QMobile) with the second interstitial.
        qmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 12;
                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(QMobileFragment.newInstance());
                }


            }
        });

        // Index 13 (iPhone) with the second interstitial.
        iPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 13;
                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(IphoneFragment.newInstance());
                }


            }
        });

        // Index 14 (Nokia) with the second interstitial.
        nokia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 14;

                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(NokiaFragment.newInstance());
                }

            }
        });

        // Index 15 (Infinix) with the second interstitial.
        infinix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 15;

                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(Infinix.newInstance());
                }
            }
        });

        // Index 16 (Vivo) with the second interstitial.
        vivo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 16;

                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(VivoFragment.newInstance());
                }
            }
        });

        // Index 17 (Xiaomi), the highest index and the last one handled by the second listener.
        xiaomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 17;

                if (interstitialAd2.isAdLoaded())
                {

                    interstitialAd2.show();

                }
                else
                {
                    mMainActivity.addMainFragment(XiamiFragment.newInstance());
                }
            }
        });

        // All listeners hold references to this fragment's fields, so they read CHK and
        // mMainActivity from this same instance.
        return view;

    }

    /**
     * Releases the banner and both interstitials when the view is torn down. The next onCreateView
     * creates and loads fresh ones, so these objects live only as long as the view.
     */
    @Override
    public void onDestroyView() {
        adView.destroy();
        interstitialAd.destroy();
        interstitialAd2.destroy();
        // The ad objects are destroyed before the superclass tears down the view.
        super.onDestroyView();
    }

}
