/*
 * Walks every menu the way a user taps through it and checks where each card leads. checkCards
 * remembers the current fragment and clicks each card of a table. A fragment row expects that
 * screen and title, then presses Back to the remembered menu. Any other row inspects the intent
 * the click started: PremiumActivity, the store address, or WebActivity carrying a bundled page
 * that must exist in assets. open, navigate and back each idle the main looper, so fragment
 * commits have run before the next check.
 */
package com.lordevel.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordevel.app.R;
import com.lordevel.app.activity.MainActivity;
import com.lordevel.app.activity.PremiumActivity;
import com.lordevel.app.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each menu is reached from MainActivity as a user reaches it; each card of its table is tapped.
 * A row is {card id, page}, {card id, fragment class, title}, {card id, PremiumActivity.class}
 * or {card id, store address}.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * This is used both as a table value and in the fallback test; checkCards compares it with
     * equals, so a Class row never matches it.
     */
    private static final String MORE_APPS = "market://developer?id=ExampleDeveloper";
    /**
     * Only this address is made resolvable in the fallback test, so a start with it shows that the
     * fallback was taken.
     */
    private static final String WEB_STORE = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

    private MainActivity activity;

    @Before
    public void start() {
        // Each test gets a new activity already on the home menu, since MainActivity selects
        // nav_home on first creation.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeMenu() {
        // Cards open straight from the home menu; Back from each fragment row must land on
        // StrengthMeterFragment again.
        checkCards(new Object[][]{
                {R.id.copper_menu1, "gold_meter.html"},
                {R.id.copper_menu2, LiveFragment.class, "Gold Live"},
                {R.id.copper_menu3, ChartFragment.class, "Gold Live Chart"},
                {R.id.copper_menu4, SupportResistanceLevelFragment.class, "Gold Support / Resistance"},
                {R.id.copper_menu5, HistoricalDataFragment.class, "Gold Historical Data"},
                {R.id.copper_menu6, PivotCalculatorFragment.class, "Gold Levels"},
                {R.id.copper_menu7, PremiumContentFragment.class, "Gold Premium Zone"},
                {R.id.copper_menu8, SuperComingsoonFragment.class, "Gold Super Levels"},
                {R.id.copper_menu9, HolidayFragment.class, "MCX Holidays"},
                {R.id.copper_menu10, HolidayFragmentUS.class, "US Holidays"},
                {R.id.cal_disclaimer, "Disclaimer.html"},
                {R.id.cal_privacy_policy, "privacy_policy.html"}});
    }

    @Test
    public void liveMenu() {
        // Opening the Live card first makes LiveFragment the menu whose cards are checked.
        open(R.id.copper_menu2);
        checkCards(new Object[][]{
                {R.id.card_note, "Disclaimer_Widget.html"},
                {R.id.card_1, "silver_market_watch.html"},
                {R.id.card_2, "gold_market_watch.html"},
                {R.id.card_3, "commodity_market_watch_2023.html"}});
    }

    @Test
    public void chartMenu() {
        open(R.id.copper_menu3);
        checkCards(new Object[][]{
                {R.id.card_1, "live_us_gold.html"},
                {R.id.card_2, "live_mcx_gold.html"},
                {R.id.card_3, "eod_us_gold_mobile_enc.html"},
                {R.id.card_4, PremiumActivity.class},
                {R.id.card_5, SuperContentFragment.class, "Gold Super Zone"}});
    }

    @Test
    public void supportResistanceMenu() {
        open(R.id.copper_menu4);
        checkCards(new Object[][]{
                {R.id.card_1, "powerpoint_table_gold_frt_enc.html"},
                {R.id.card_2, SuperComingsoonFragment.class, "Gold Super Levels"},
                {R.id.card_3, PremiumContentFragment.class, "Gold Premium Zone"},
                {R.id.card_4, "cs1.html"},
                {R.id.card_5, OneFragment.class, "How to Use Levels"}});
    }

    @Test
    public void historicalDataMenu() {
        open(R.id.copper_menu5);
        checkCards(new Object[][]{
                {R.id.card_1, "Comex_Gold_Historical_Data.html"},
                {R.id.card_2, "MCX_Gold_Historical_Data.html"},
                {R.id.card_3, SupportResistanceLevelFragment.class, "Gold Support / Resistance"},
                {R.id.card_4, PremiumMemberCalculatorFragment.class, "Trading Calculator"}});
    }

    @Test
    public void premiumZoneMenu() {
        open(R.id.copper_menu7);
        checkCards(new Object[][]{
                {R.id.card_1, PremiumActivity.class},
                {R.id.card_2, PremiumActivity.class},
                {R.id.card_3, PremiumActivity.class},
                {R.id.card_4, SuperComingsoonFragment.class, "Gold Super Levels"}});
    }

    @Test
    public void superLevelsMenus() {
        open(R.id.copper_menu8);
        // SuperComingsoonFragment offers one card, and opening it makes SuperContentFragment the
        // menu for the next table.
        checkCards(new Object[][]{{R.id.card_1, SuperContentFragment.class, "Gold Super Zone"}});
        open(R.id.card_1);
        // ComingSoonFragment sets no title, so the bar keeps SuperContentFragment's "Gold Super
        // Zone" for cards 2 to 4.
        checkCards(new Object[][]{
                {R.id.card_1, SuperComingsoonFragment.class, "Gold Super Levels"},
                {R.id.card_2, ComingSoonFragment.class, "Gold Super Zone"},
                {R.id.card_3, ComingSoonFragment.class, "Gold Super Zone"},
                {R.id.card_4, ComingSoonFragment.class, "Gold Super Zone"}});
    }

    @Test
    public void pivotMenu() {
        // Pivot and the stock calculator are bottom navigation menus, so they are reached with
        // navigate, not with a card.
        navigate(R.id.nav_pivot);
        checkCards(new Object[][]{
                {R.id.spivot, "pivot_std_2023_enc.html"},
                {R.id.fpivot, "pivot_fib_2023_enc.html"},
                {R.id.wpivot, "pivot_wood_2023_enc.html"},
                {R.id.cpivot, "pivot_cam_2023_enc.html"},
                {R.id.dpivot, "pivot_demark_2023_enc.html"},
                {R.id.opivot, "pivot_std_fib_2020_enc.html"},
                {R.id.cprpivot, "pivot_std_cpr_2023_enc.html"},
                {R.id.sac, "sac_2023_enc.html"},
                {R.id.rrrc, "rrrc_2023_enc.html"},
                {R.id.psc, "psc_2023_enc.html"},
                {R.id.plc, "bro_plc_2023_enc.html"},
                {R.id.how, "pivot_levels.html"},
                {R.id.aboutpivot, "pivot_help.html"},
                {R.id.aboutcpr, "cpr.html"},
                {R.id.cal_more_app, MORE_APPS},
                {R.id.cal_disclaimer, "Disclaimer.html"},
                {R.id.cal_privacy_policy, "privacy_policy.html"}});
    }

    @Test
    public void tradingCalculatorMenu() {
        // The trading calculator is two cards deep: historical data first, then its card 4.
        open(R.id.copper_menu5);
        open(R.id.card_4);
        checkCards(new Object[][]{
                {R.id.sltc, "sl_tgtc_2023_enc.html"},
                {R.id.rrrc, "rrrc_2023_enc.html"},
                {R.id.psc, "psc_2023_enc.html"},
                {R.id.sac, "sac_2023_enc.html"},
                {R.id.msac, "loss_rc_2023_enc.html"},
                {R.id.spcf, "about_sl_enc.html"},
                {R.id.spcp, "about_rrr_enc.html"},
                {R.id.sim_pl, "about_sap_enc.html"},
                {R.id.ccc, "cash_cur_cal_2023_enc.html"},
                {R.id.age, "age_cal_2023_enc.html"},
                {R.id.more_app, MORE_APPS},
                {R.id.cal_disclaimer, "Disclaimer.html"},
                {R.id.cal_privacy_policy, "privacy_policy.html"}});
    }

    @Test
    public void stockProfitCalculatorMenu() {
        navigate(R.id.nav_calculator);
        checkCards(new Object[][]{
                {R.id.sltc, "sltc_enc.html"},
                {R.id.rrrc, "rrrc_2023_enc.html"},
                {R.id.psc, "psc_2023_enc.html"},
                {R.id.sac, "sac_2023_enc.html"},
                {R.id.msac, "pot_plc_2023_enc.html"},
                {R.id.spcf, "bro_plc_2023_enc.html"},
                {R.id.spcp, "sim_plc_2023_enc.html"},
                {R.id.cal_disclaimer, "Disclaimer.html"},
                {R.id.cal_privacy_policy, "privacy_policy.html"}});
    }

    @Test
    public void pageScreensLoadTheirPageInTheirOwnWebView() {
        // taps and pages are parallel arrays: row i is the click path whose screen must load
        // pages[i].
        int[][] taps = {{R.id.copper_menu9}, {R.id.copper_menu10}, {R.id.copper_menu4, R.id.card_5}};
        String[] pages = {"holidays_mcx.html", "holidays_us.html", "pivot_levels.html"};
        for (int i = 0; i < taps.length; i++) {
            for (int id : taps[i]) {
                open(id);
            }
            // These screens show their page in a WebView with the id webview_one inside the
            // fragment, not through WebActivity.
            WebView webView = activity.findViewById(R.id.webview_one);
            assertEquals("file:///android_asset/lordevel/" + pages[i], shadowOf(webView).getLastLoadedUrl());
            assertAsset(pages[i]);
            // Selecting home clears the back stack, so the next path starts from the home menu
            // again.
            navigate(R.id.nav_home);
        }
    }

    @Test
    public void backReturnsToTheMenuBeforeWithItsTitle() {
        open(R.id.copper_menu3);
        open(R.id.card_5);
        assertScreen(SuperContentFragment.class, "Gold Super Zone");

        // Each Back pops one entry: first the card pushed from the chart menu, then the chart card
        // pushed from home, whose title returns as well.
        back();
        assertScreen(ChartFragment.class, "Gold Live Chart");
        back();
        assertScreen(StrengthMeterFragment.class, "Gold Levels");
    }

    @Test
    public void moreAppsFallsBackToTheWebStoreWithoutAStoreApp() {
        // Only a browser takes VIEW intents; none takes the store's market address.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        // A browser is registered only for the web store address, so the app's fallback has
        // somewhere to go.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), browser);

        navigate(R.id.nav_pivot);
        open(R.id.cal_more_app);
        assertEquals(WEB_STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        // Back on home, the trading calculator's more-apps card must take the same fallback.
        navigate(R.id.nav_home);
        open(R.id.copper_menu5);
        open(R.id.card_4);
        open(R.id.more_app);
        assertEquals(WEB_STORE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private void checkCards(Object[][] rows) {
        // The menu is the fragment in the frame before any card is tapped; each fragment row must
        // return to it.
        Class<?> menu = current().getClass();
        for (Object[] row : rows) {
            open((int) row[0]);
            Object expected = row[1];
            // PremiumActivity is a Class too, so the Fragment check keeps it out of this branch.
            if (expected instanceof Class && Fragment.class.isAssignableFrom((Class<?>) expected)) {
                assertScreen((Class<?>) expected, (String) row[2]);
                // Back undoes the card's back-stack entry, so the next row taps a card of the same
                // menu again.
                back();
                assertEquals(menu, current().getClass());
                continue;
            }
            // This removes and returns a started intent, or gives null when none is left, so a
            // card that started nothing fails with NullPointerException below.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (expected == PremiumActivity.class) {
                assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());
            } else if (expected.equals(MORE_APPS)) {
                assertEquals(MORE_APPS, intent.getDataString());
            } else {
                assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
                // Pages are given by file name; the card must pass the full asset address in
                // WebActivity.URL.
                assertEquals("file:///android_asset/lordevel/" + expected, intent.getStringExtra(WebActivity.URL));
                assertAsset((String) expected);
            }
        }
    }

    private void assertAsset(String page) {
        try {
            // Opening and closing the asset proves it is bundled; an IOException becomes a test
            // failure that names the page.
            activity.getAssets().open("lordevel/" + page).close();
        } catch (Exception e) {
            throw new AssertionError("missing page " + page, e);
        }
    }

    private void assertScreen(Class<?> screen, String title) {
        assertEquals(screen, current().getClass());
        assertEquals(title, activity.getSupportActionBar().getTitle());
    }

    private Fragment current() {
        // Returns the fragment currently in content_frame, whatever pushed it there.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertNotNull(fragment);
        return fragment;
    }

    private void open(int id) {
        activity.findViewById(id).performClick();
        // A click's replace commit runs only when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void navigate(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        // onBackPressed pops the fragment back stack first, which is how a card screen is left.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
