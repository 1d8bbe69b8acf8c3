/*
 * Shows the gold chart menu: it sets the action bar title, inflates five cards and wires a click
 * handler to each. Cards 1 to 4 open bundled HTML pages under assets/lordevel through
 * Methods.openLink. Card 5 swaps in SuperContentFragment through
 * Methods.displaySelectedFragmentofCards.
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

public class ChartFragment extends Fragment {

    CardView card_1,card_2,card_3, card_4, card_5;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The title is set on every view creation, so coming back to this fragment resets the
        // action bar text.
        Methods.getActionBar(getContext()).setTitle("Gold Live Chart");

        View view = inflater.inflate(R.layout.fragment_chart, container, false);

        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        card_3 = view.findViewById(R.id.card_3);
        card_4 = view.findViewById(R.id.card_4);
        card_5 = view.findViewById(R.id.card_5);

        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths point at files under assets/lordevel, so renaming an asset means
                // updating this string as well.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/live_us_gold.html", "no");
            }
        });

        card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/live_mcx_gold.html", "no");
            }
        });

        card_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/eod_us_gold_mobile_enc.html", "no");
            }
        });

        card_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This card is the only one that passes "yes" as the third openLink argument; the
                // others pass "no".
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/gold-pivot-chart_enc.html", "yes");
            }
        });




        card_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new SuperContentFragment is built on every tap, so no state carries over
                // between visits.
                Methods.displaySelectedFragmentofCards(new SuperContentFragment());
            }
        });

        return view;
    }
}
