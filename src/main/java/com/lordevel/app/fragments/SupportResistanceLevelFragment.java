/*
 * Shows the "Gold Support / Resistance" screen with five cards wired in onCreateView. Cards 1 and
 * 4 open bundled HTML pages from assets/lordevel with Methods.openLink. Cards 2, 3 and 5 replace
 * the screen with a new SuperComingsoonFragment, PremiumContentFragment or OneFragment through
 * Methods.displaySelectedFragmentofCards. The link handlers call getActivity() when the card is
 * tapped, not when the view is built.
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

public class SupportResistanceLevelFragment extends Fragment {

    CardView card_1, card_2, card_3, card_4, card_5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Methods.getActionBar(getContext()).setTitle("Gold Support / Resistance");

        View view = inflater.inflate(R.layout.fragment_support_resistance_level, container, false);

        // card_1 to card_5 must all be present in fragment_support_resistance_level, because each
        // one is used right away to set its listener.
        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        card_3 = view.findViewById(R.id.card_3);
        card_4 = view.findViewById(R.id.card_4);
        card_5 = view.findViewById(R.id.card_5);

        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The asset file name is only checked at runtime, so it must match the file in
                // assets/lordevel exactly, including case.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/powerpoint_table_gold_frt_enc.html", "no");
            }
        });

        card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new SuperComingsoonFragment());
            }
        });
        card_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new PremiumContentFragment());
            }
        });

        card_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same openLink call as card 1 with a different page; every asset link
                // in these screens passes "no" as the third argument.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/cs1.html", "no");
            }
        });

        card_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new OneFragment());
            }
        });


        return view;
    }
}
