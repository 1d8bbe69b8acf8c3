/*
 * Shows the "Gold Super Zone" screen with four cards, each wired in onCreateView to open another
 * fragment through Methods.displaySelectedFragmentofCards. Card 1 goes back to
 * SuperComingsoonFragment, the screen that links here, and cards 2 to 4 each open a new
 * ComingSoonFragment.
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

public class SuperContentFragment extends Fragment {

    CardView card_1, card_2, card_3, card_4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Methods.getActionBar(getContext()).setTitle("Gold Super Zone");

        View view = inflater.inflate(R.layout.fragment_super_content, container, false);

        // All four ids must exist in fragment_super_content; a missing one gives null, and the
        // matching setOnClickListener call then throws a NullPointerException.
        card_1 = view.findViewById(R.id.card_1);
        card_2 = view.findViewById(R.id.card_2);
        card_3 = view.findViewById(R.id.card_3);
        card_4 = view.findViewById(R.id.card_4);

        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new SuperComingsoonFragment());
            }
        });
        card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cards 2, 3 and 4 share this target, so giving one of them its own screen means
                // changing only that card's listener.
                Methods.displaySelectedFragmentofCards(new ComingSoonFragment());
            }
        });
        card_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new ComingSoonFragment());
            }
        });
        card_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.displaySelectedFragmentofCards(new ComingSoonFragment());
            }
        });

        return view;
    }
}
