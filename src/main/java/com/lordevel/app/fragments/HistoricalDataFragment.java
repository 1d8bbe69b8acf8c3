/*
 * Shows the gold historical data menu with four cards. The first two open bundled HTML tables from
 * assets/lordevel through Methods.openLink. The last two swap in SupportResistanceLevelFragment or
 * PremiumMemberCalculatorFragment through Methods.displaySelectedFragmentofCards. The action bar
 * title is set before the layout is inflated.
 */
package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class HistoricalDataFragment extends Fragment {

    CardView card_1, card_2, card_3, card_4;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getContext is non-null here because onCreateView runs while the fragment is attached,
        // which Methods.getActionBar relies on.
        Methods.getActionBar(getContext()).setTitle("Gold Historical Data");

        View view = inflater.inflate(R.layout.fragment_historical_data, container, false);

        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        card_3 = view.findViewById(R.id.card_3);
        card_4 = view.findViewById(R.id.card_4);


        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asset paths must match file names under assets/lordevel exactly, including
                // case.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/Comex_Gold_Historical_Data.html", "no");
            }
        });

        // The MCX table sits next to the Comex one; both pass "no" as the third argument.
        card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/MCX_Gold_Historical_Data.html", "no");
            }
        });


        // Cards 3 and 4 navigate inside the app instead of opening a page, and each tap builds a
        // fresh fragment.
        card_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new SupportResistanceLevelFragment());
            }
        });

        card_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new PremiumMemberCalculatorFragment());
            }
        });

        return view;
    }
}
