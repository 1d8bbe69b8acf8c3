/*
 * Shows the live market menu, made of a disclaimer card and three market watch cards. Each card
 * opens a bundled HTML page under assets/lordevel through Methods.openLink, always with "no" as
 * the third argument. The action bar title is set before the layout is inflated, and all the
 * wiring happens in onCreateView.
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

public class LiveFragment extends Fragment {

    CardView card_note, card_1,card_2,card_3;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Methods.getActionBar(getContext()).setTitle("Gold Live");

        View view = inflater.inflate(R.layout.fragment_live, container, false);

        card_note = view.findViewById(R.id.card_note);
        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        card_3 = view.findViewById(R.id.card_3);

        // The note card opens the disclaimer page rather than a market view.
        card_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/Disclaimer_Widget.html", "no");
            }
        });


        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asset paths must match file names under assets/lordevel exactly, so renaming a
                // file means updating this string.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/silver_market_watch.html", "no");

            }
        });

        // The mapping from card to page lives only in these handlers, so moving a page to another
        // card means editing these strings, not the layout.
        card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/gold_market_watch.html", "no");

            }
        });


        // Card 3 opens the page that combines several commodities, not a single metal.
        card_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/commodity_market_watch_2023.html", "no");
            }
        });



        return view;
    }
}
