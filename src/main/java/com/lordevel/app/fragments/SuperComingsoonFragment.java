/*
 * Shows a single-card screen titled "Gold Super Levels". On view creation it inflates its layout,
 * finds the card and makes it open SuperContentFragment, whose first card opens this fragment
 * again, so each of the two screens can be reached from the other.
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

public class SuperComingsoonFragment extends Fragment {

    CardView card_1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Methods.getActionBar(getContext()).setTitle("Gold Super Levels");

        View view = inflater.inflate(R.layout.fragment_super_comingsoon, container, false);

        card_1 = view.findViewById(R.id.card_1);

        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance is built on each click, so nothing carries over from the current
                // screen.
                Methods.displaySelectedFragmentofCards(new SuperContentFragment());
            }
        });

        return view;
    }
}
