/*
 * Builds a menu screen of twelve cards. On view creation it sets the action bar title to the app
 * name, inflates the layout, finds each card by id and attaches a click handler to it. Three cards
 * open bundled HTML pages from assets/lordevel through Methods.openLink. The other nine replace
 * the current screen with a new instance of another fragment through
 * Methods.displaySelectedFragmentofCards. No state is kept between clicks, and the fields only
 * hold the card views found in the current layout.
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

public class StrengthMeterFragment extends Fragment {

    /**
     * The fields map by position to layout ids: trend_1 to trend_10 use copper_menu1 to
     * copper_menu10, trend_11 uses the disclaimer card and trend_12 uses the privacy policy card.
     */
    CardView trend_1,trend_2,trend_3,trend_4,trend_5,trend_6,trend_7,trend_8,trend_9,trend_10,trend_11,trend_12;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // This runs each time the view is created, so the title is set again whenever this
        // screen's view is rebuilt, even if another screen has changed it in between.
        Methods.getActionBar(getContext()).setTitle(getString(R.string.app_name));

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here would leave the view with a parent before the
        // framework adds it.
        View view = inflater.inflate(R.layout.fragment_strength_meter, container, false);

        // findViewById returns null for an id that is not in this layout, so a renamed id fails
        // only at runtime, as a NullPointerException at the matching setOnClickListener call
        // below.
        trend_1 = view.findViewById(R.id.copper_menu1);
        trend_2 = view.findViewById(R.id.copper_menu2);
        trend_3 = view.findViewById(R.id.copper_menu3);
        trend_4 = view.findViewById(R.id.copper_menu4);
        trend_5 = view.findViewById(R.id.copper_menu5);
        trend_6 = view.findViewById(R.id.copper_menu6);
        trend_7 = view.findViewById(R.id.copper_menu7);
        trend_8 = view.findViewById(R.id.copper_menu8);
        trend_9 = view.findViewById(R.id.copper_menu9);
        trend_10 = view.findViewById(R.id.copper_menu10);
        trend_11 = view.findViewById(R.id.cal_disclaimer);
        trend_12 = view.findViewById(R.id.cal_privacy_policy);

        trend_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asset paths are plain strings under assets/lordevel. Renaming or moving a file
                // there breaks the link with no build error.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/gold_meter.html", "no");
            }
        });

        trend_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh fragment, so the target screen starts with no state
                // from any earlier visit.
                Methods.displaySelectedFragmentofCards(new LiveFragment());
            }
        });

        trend_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.displaySelectedFragmentofCards(new ChartFragment());
            }
        });

        trend_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.displaySelectedFragmentofCards(new SupportResistanceLevelFragment());
            }
        });

        trend_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Methods.displaySelectedFragmentofCards(new HistoricalDataFragment());
            }
        });

        trend_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.displaySelectedFragmentofCards(new PivotCalculatorFragment());

            }
        });

        trend_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.displaySelectedFragmentofCards(new PremiumContentFragment());
            }
        });

        trend_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens SuperComingsoonFragment, whose card then leads on to
                // SuperContentFragment.
                Methods.displaySelectedFragmentofCards(new SuperComingsoonFragment());
            }
        });
        trend_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.displaySelectedFragmentofCards(new HolidayFragment());
            }
        });
        trend_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.displaySelectedFragmentofCards(new HolidayFragmentUS());
            }
        });
        trend_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/Disclaimer.html", "no");
            }
        });
        trend_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/privacy_policy.html", "no");
            }
        });

        return view;
    }
}
