/*
 * Shows four cards under a fixed "Gold Premium Zone" title. Three of them open bundled HTML assets
 * through Methods.openLink with "yes" as the third argument, where the calculator fragments pass
 * "no". The fourth swaps in a SuperComingsoonFragment through
 * Methods.displaySelectedFragmentofCards. All setup is in onCreateView, which binds each card by
 * id and returns the inflated layout.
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

public class PremiumContentFragment extends Fragment {

    CardView card_1, card_2, card_3, card_4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Methods.getActionBar(getContext()).setTitle("Gold Premium Zone");
        View rootView = inflater.inflate(R.layout.fragment_premium_content, container, false);

        // Each of these ids must exist in fragment_premium_content, or the setOnClickListener call
        // on the null field throws.
        card_1 = rootView.findViewById(R.id.card_1);
        card_2 = rootView.findViewById(R.id.card_2);
        card_3 = rootView.findViewById(R.id.card_3);
        card_4 = rootView.findViewById(R.id.card_4);

        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/powerpoint_table_gold_pro_enc.html", "yes");
            }
        });

        card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/gold-pivot-chart_enc.html", "yes");
            }
        });

        card_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/cs.html", "yes");
            }
        });

        card_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new SuperComingsoonFragment is created on every tap, so nothing from a
                // previous visit is reused.
                Methods.displaySelectedFragmentofCards(new SuperComingsoonFragment());
            }
        });

        return rootView;
    }
}
