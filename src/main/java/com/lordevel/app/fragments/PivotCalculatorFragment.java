/*
 * Builds a menu of cards where each tap opens a bundled HTML page from the app's assets through
 * Methods.openLink, or, for one card, the developer's store listing. All the work happens in
 * onCreateView: it sets the action bar title, inflates the layout, looks up every card by id,
 * attaches one anonymous click listener per card, and returns the inflated root for the fragment
 * to show. The CardView fields are filled only there, so they are usable only after onCreateView
 * has run. Every asset call passes "no" as the third argument.
 */
package com.lordevel.app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class PivotCalculatorFragment extends Fragment {

    /**
     * The field numbers follow neither the layout order nor the ids. The bindings below decide
     * which card opens which page, so to change a card's target, follow its id rather than its
     * number.
     */
    CardView trend_1, trend_2, trend_3, trend_4, trend_5, trend_6, trend_7, trend_8, trend_9, trend_10, trend_11, trend_12, trend_13, trend_14, trend_15, trend_16, trend_17;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every onCreateView, so the title is set again whenever this fragment's view
        // is rebuilt.
        Methods.getActionBar(getContext()).setTitle(getString(R.string.app_name));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the layout params from the XML root
        // apply.
        View rootView = inflater.inflate(R.layout.fragment_pivot_calculator, container, false);

        // Each id must exist in fragment_pivot_calculator. Otherwise the field stays null and its
        // setOnClickListener call below throws a NullPointerException.
        trend_1 = rootView.findViewById(R.id.spivot);
        trend_2 = rootView.findViewById(R.id.fpivot);
        trend_3 = rootView.findViewById(R.id.wpivot);
        trend_4 = rootView.findViewById(R.id.cpivot);
        trend_5 = rootView.findViewById(R.id.dpivot);
        trend_6 = rootView.findViewById(R.id.opivot);
        // trend_16 is bound here, but its listener is registered further down. The order of
        // registration does not matter because each listener is independent.
        trend_16 = rootView.findViewById(R.id.cprpivot);
        trend_7 = rootView.findViewById(R.id.sac);
        trend_10 = rootView.findViewById(R.id.rrrc);
        trend_11 = rootView.findViewById(R.id.psc);
        trend_12 = rootView.findViewById(R.id.plc);
        trend_13 = rootView.findViewById(R.id.how);
        trend_14 = rootView.findViewById(R.id.aboutpivot);
        trend_17 = rootView.findViewById(R.id.aboutcpr);
        trend_15 = rootView.findViewById(R.id.cal_more_app);
        trend_8 = rootView.findViewById(R.id.cal_disclaimer);
        trend_9 = rootView.findViewById(R.id.cal_privacy_policy);

        // getActivity() is evaluated when the card is tapped, not when the listener is created, so
        // the page opens from whichever activity hosts the fragment at that moment.
        trend_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_std_2023_enc.html", "no");
            }
        });

        trend_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_fib_2023_enc.html", "no");
            }
        });

        trend_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_wood_2023_enc.html", "no");
            }
        });

        trend_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_cam_2023_enc.html", "no");
            }
        });

        trend_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_demark_2023_enc.html", "no");
            }
        });

        trend_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_std_fib_2020_enc.html", "no");
            }
        });

        trend_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/sac_2023_enc.html", "no");
            }
        });

        trend_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/rrrc_2023_enc.html", "no");
            }
        });

        trend_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/psc_2023_enc.html", "no");
            }
        });

        trend_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/bro_plc_2023_enc.html", "no");
            }
        });
        trend_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_levels.html", "no");
            }
        });

        trend_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_help.html", "no");
            }
        });

        trend_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("market://developer?id=ExampleDeveloper");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
                // NEW_DOCUMENT combined with MULTIPLE_TASK starts it in a fresh task on every tap
                // instead of reusing an existing one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                // Fall back to the web store page when no market app is installed
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The fallback intent carries none of the flags above and opens the same
                    // developer listing over https, usually in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }

            }

        });

        trend_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pivot_std_cpr_2023_enc.html", "no");
            }
        });

        trend_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/cpr.html", "no");
            }
        });

        // The disclaimer and privacy policy ids and asset paths are also used by the other
        // calculator fragments, so editing those pages changes them on every screen that loads
        // them.
        trend_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/Disclaimer.html", "no");
            }
        });

        trend_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/privacy_policy.html", "no");
            }
        });

        // The fields keep references to this view's cards until the next onCreateView overwrites
        // them.
        return rootView;
    }
}
