/*
 * Lists trading and general calculator cards under a "Trading Calculator" title. Each tap opens a
 * bundled HTML page through Methods.openLink with "no", except one card, which opens the
 * developer's store listing. onCreateView does everything in one pass: it sets the title, inflates
 * fragment_premium_member_calculator, binds all thirteen CardView fields by id, attaches one click
 * listener to each, and returns the root view. Several ids and asset paths (rrrc, psc, sac,
 * disclaimer, privacy policy) are shared with PivotCalculatorFragment and
 * StockProfitCalculatorFragment, so those cards open the same pages on every screen.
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

public class PremiumMemberCalculatorFragment extends Fragment {

    /**
     * The numbers do not follow screen order. trend_10 to trend_13 are bound before trend_8 and
     * trend_9, which hold the disclaimer and privacy policy cards.
     */
    CardView trend_1, trend_2, trend_3, trend_4, trend_5, trend_6, trend_7, trend_8, trend_9, trend_10, trend_11, trend_12, trend_13;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on each view creation, this replaces whatever title the previously shown fragment
        // left on the action bar.
        Methods.getActionBar(getContext()).setTitle("Trading Calculator");
        View rootView = inflater.inflate(R.layout.fragment_premium_member_calculator, container, false);

        // A missing id leaves its field null, and the matching setOnClickListener then throws a
        // NullPointerException inside onCreateView.
        trend_1 = rootView.findViewById(R.id.sltc);
        trend_2 = rootView.findViewById(R.id.rrrc);
        trend_3 = rootView.findViewById(R.id.psc);
        trend_4 = rootView.findViewById(R.id.sac);
        // msac, spcf and spcp open different pages here than in StockProfitCalculatorFragment
        // (loss_rc, about_sl and about_rrr instead of pot_plc, bro_plc and sim_plc). The id alone
        // therefore does not fix the page; each fragment's listener does.
        trend_5 = rootView.findViewById(R.id.msac);
        trend_6 = rootView.findViewById(R.id.spcf);
        trend_7 = rootView.findViewById(R.id.spcp);
        trend_10 = rootView.findViewById(R.id.sim_pl);
        trend_11 = rootView.findViewById(R.id.ccc);
        trend_12 = rootView.findViewById(R.id.age);
        trend_13 = rootView.findViewById(R.id.more_app);
        trend_8 = rootView.findViewById(R.id.cal_disclaimer);
        trend_9 = rootView.findViewById(R.id.cal_privacy_policy);

        trend_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/sl_tgtc_2023_enc.html", "no");
            }
        });

        trend_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/rrrc_2023_enc.html", "no");
            }
        });

        trend_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/psc_2023_enc.html", "no");
            }
        });

        trend_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/sac_2023_enc.html", "no");
            }
        });

        trend_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/loss_rc_2023_enc.html", "no");
            }
        });
        trend_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/about_sl_enc.html", "no");
            }
        });

        trend_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/about_rrr_enc.html", "no");
            }
        });

        trend_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/about_sap_enc.html", "no");
            }
        });

        trend_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/cash_cur_cal_2023_enc.html", "no");
            }
        });

        trend_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/age_cal_2023_enc.html", "no");
            }
        });

        trend_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The developer id appears in both this market URI and the https fallback, so the
                // two must change together.
                Uri uri = Uri.parse("market://developer?id=ExampleDeveloper");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // With NO_HISTORY the store screen is dropped once left. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a new task on each tap.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                // Fall back to the web store page when no market app is installed
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Reached only when no app handles the market scheme. This intent adds no
                    // flags.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
            }

        });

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

        // The returned root becomes the fragment's view. The fields point into it until the next
        // onCreateView.
        return rootView;
    }
}
