/*
 * Drives PremiumActivity and Methods.openLink under Robolectric. The BillingClient used here never
 * charges: its purchase flow always reports a cancel, and owned purchases come only from
 * addOwnedPurchase. Taps go through tap, which clicks a view by id and idles the main looper, so
 * toasts and dialogs exist before the asserts. Each test gets a new application, so
 * MyApplication.session starts with the flag false.
 */
package com.lordevel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.lordevel.app.R;
import com.lordevel.app.utils.Config;
import com.lordevel.app.utils.Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    private static final String PAGE = "file:///android_asset/lordevel/cs.html";

    @Test
    public void premiumPageOpensForSubscriberOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Methods.openLink(main, PAGE, "yes");
        // getNextStartedActivity removes the intent it returns, so the second openLink is checked
        // on its own.
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MyApplication.session.setUserPurchased(true);
        Methods.openLink(main, PAGE, "yes");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());

        // Starts WebActivity from the recorded intent to prove the extra reaches loadUrl.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void plansAreOneChoiceAndContinueNeedsOne() {
        PremiumActivity activity = start();
        tap(activity, R.id.btn_buy_premium);
        // With no plan chosen, continue shows this toast.
        assertEquals("Please Select any plan to continue", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.buy_card_2);
        tap(activity, R.id.buy_card_4);
        // Tapping card 4 after card 2 leaves only card 4 checked: choosing a plan clears the
        // others.
        assertFalse(activity.buy_card_1.isChecked() || activity.buy_card_2.isChecked() || activity.buy_card_3.isChecked());
        assertTrue(activity.buy_card_4.isChecked());
    }

    @Test
    public void unpaidPurchaseFlowShowsTheErrorDialog() {
        PremiumActivity activity = start();
        tap(activity, R.id.buy_card_3);
        tap(activity, R.id.btn_buy_premium);

        // Card 3 is expected to have set Config.PRO_SUB to this product id before the flow
        // started.
        assertEquals("pro_sub_hly", Config.PRO_SUB);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The cancelled flow must end in the message of Methods.showErorDialog.
        assertEquals("Purchase failed. Please try again.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(MyApplication.session.isUserPurchased());
    }

    @Test
    public void ownedPurchaseWithABadSignatureClearsTheFlag() throws Exception {
        PremiumActivity activity = start();
        MyApplication.session.setUserPurchased(true);
        // The flag is set true first so that clearing it is visible; the test expects this
        // signature to fail verification.
        activity.billingClient.addOwnedPurchase(new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"t\"}", "c2lnbmF0dXJl"));

        tap(activity, R.id.buy_card_1);
        tap(activity, R.id.btn_buy_premium);

        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.session.isUserPurchased());
    }

    @Test
    public void closeButtonGoesBack() {
        PremiumActivity activity = start();
        tap(activity, R.id.close_btn);
        // isFinishing is true once finish() has been called.
        assertTrue(activity.isFinishing());
    }

    private static PremiumActivity start() {
        return Robolectric.buildActivity(PremiumActivity.class).setup().get();
    }

    private static void tap(PremiumActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
