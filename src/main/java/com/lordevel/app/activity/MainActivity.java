/*
 * Sets up the main window and picks the top-level screen in R.id.content_frame. Methods receives
 * the support FragmentManager so it can push card screens with back-stack entries. The bottom
 * navigation listener drops all those entries and puts a menu's root fragment in without adding
 * one. On a first launch, selecting nav_home runs that listener, so StrengthMeterFragment shows
 * first.
 */
package com.lordevel.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordevel.app.R;
import com.lordevel.app.fragments.PivotCalculatorFragment;
import com.lordevel.app.fragments.StockProfitCalculatorFragment;
import com.lordevel.app.fragments.StrengthMeterFragment;
import com.lordevel.app.utils.Methods;

/**
 * Launcher screen: the bottom navigation switches between the three top-level menus, and the
 * cards of each menu open their screens in the same content frame.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Needed before any card is tapped, since Methods pushes every card screen through this
        // manager.
        Methods.setFragmentManager(getSupportFragmentManager());

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            // This default covers every id not tested below, which includes nav_home.
            Fragment fragment = new StrengthMeterFragment();
            if (item.getItemId() == R.id.nav_pivot) {
                fragment = new PivotCalculatorFragment();
            } else if (item.getItemId() == R.id.nav_calculator) {
                fragment = new StockProfitCalculatorFragment();
            }
            // A top-level menu starts a new history, so Back never brings a screen of another menu.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
            return true;
        });

        // On recreation the FragmentManager restores the shown fragment, so selecting again would
        // swap it for a fresh instance.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(R.id.nav_home);
        }
    }
}
