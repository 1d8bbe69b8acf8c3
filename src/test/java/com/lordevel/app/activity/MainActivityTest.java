/*
 * Launches MainActivity and switches the bottom navigation through all three menus and back to
 * home. After each step it checks the fragment class in content_frame and the action bar title.
 * assertMenu idles the main looper first, because a replace commit only runs when queued work is
 * processed.
 */
package com.lordevel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordevel.app.R;
import com.lordevel.app.fragments.PivotCalculatorFragment;
import com.lordevel.app.fragments.StockProfitCalculatorFragment;
import com.lordevel.app.fragments.StrengthMeterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeMenuAndReachesTheOtherMenus() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertMenu(activity, StrengthMeterFragment.class);

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.nav_pivot);
        assertMenu(activity, PivotCalculatorFragment.class);
        navigation.setSelectedItemId(R.id.nav_calculator);
        assertMenu(activity, StockProfitCalculatorFragment.class);
        // Returning to home must rebuild StrengthMeterFragment after the other menus replaced it.
        navigation.setSelectedItemId(R.id.nav_home);
        assertMenu(activity, StrengthMeterFragment.class);
    }

    private static void assertMenu(MainActivity activity, Class<?> menu) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu, activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        // The title is "Gold Levels" in all three menus, not a title per menu.
        assertEquals("Gold Levels", activity.getSupportActionBar().getTitle());
    }
}
