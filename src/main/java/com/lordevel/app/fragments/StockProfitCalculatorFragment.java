/*
 * Shows nine calculator and information cards under the app-name title. Each tap opens a bundled
 * HTML asset through Methods.openLink with "no" as the third argument. onCreateView sets the
 * title, inflates fragment_stock_profit_calculator, binds trend_1 to trend_9 by id, attaches one
 * listener to each card, and returns the root view.
 */
package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class StockProfitCalculatorFragment extends Fragment {

    CardView trend_1, trend_2, trend_3, trend_4, trend_5, trend_6, trend_7, trend_8, trend_9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This runs on every onCreateView, so the title is reset each time this fragment's view is
        // rebuilt.
        Methods.getActionBar(getContext()).setTitle(getString(R.string.app_name));
        View rootView = inflater.inflate(R.layout.fragment_stock_profit_calculator, container, false);

        // Every id must be present in fragment_stock_profit_calculator, or the null field makes
        // its setOnClickListener call throw.
        trend_1 = rootView.findViewById(R.id.sltc);
        trend_2 = rootView.findViewById(R.id.rrrc);
        trend_3 = rootView.findViewById(R.id.psc);
        trend_4 = rootView.findViewById(R.id.sac);
        trend_5 = rootView.findViewById(R.id.msac);
        trend_6 = rootView.findViewById(R.id.spcf);
        trend_7 = rootView.findViewById(R.id.spcp);
        trend_8 = rootView.findViewById(R.id.cal_disclaimer);
        trend_9 = rootView.findViewById(R.id.cal_privacy_policy);

        // Here the sltc id opens sltc_enc.html, while PremiumMemberCalculatorFragment maps the
        // same id to sl_tgtc_2023_enc.html. To change a page, edit the listener in the relevant
        // fragment, not the id.
        trend_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/sltc_enc.html", "no");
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

        // trend_5 to trend_7 open the pot_plc, bro_plc and sim_plc pages. bro_plc is also opened
        // by the plc card in PivotCalculatorFragment.
        trend_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/pot_plc_2023_enc.html", "no");
            }
        });

        trend_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/bro_plc_2023_enc.html", "no");
            }
        });

        trend_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/sim_plc_2023_enc.html", "no");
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

        // The fields keep referring to this view's cards until the next onCreateView rebinds them.
        return rootView;
    }
}
