/*
 * Static helpers shared by the fragments and screens: opening bundled pages, gating premium ones
 * on the Session subscriber flag, pushing card screens, and purchase dialogs. Card screens go
 * through a FragmentManager that MainActivity must store first through setFragmentManager. Pages
 * go to WebActivity in its URL extra, and a premium page reaches it only when
 * MyApplication.session reports a purchase.
 */
package com.lordevel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lordevel.app.R;
import com.lordevel.app.activity.MyApplication;
import com.lordevel.app.activity.PremiumActivity;
import com.lordevel.app.activity.WebActivity;

public class Methods {

    /**
     * Null until MainActivity.onCreate sets it; displaySelectedFragmentofCards would throw
     * NullPointerException before then.
     */
    private static FragmentManager fragmentManager;

    /**
     * MainActivity hands its FragmentManager over, so the cards can swap its content.
     */
    public static void setFragmentManager(FragmentManager manager) {
        fragmentManager = manager;
    }

    public static ActionBar getActionBar(Context context) {
        // The context must be an AppCompatActivity, or the cast throws ClassCastException.
        return ((AppCompatActivity) context).getSupportActionBar();
    }

    /**
     * Opens a bundled page. A premium page ("yes") opens for a subscriber only; anyone else is sent
     * to the subscription screen.
     */
    public static void openLink(Activity activity, String url, String premium) {
        // The premium argument must not be null; any value other than "yes" opens the page
        // directly, whatever the flag.
        if (premium.equals("yes") && !MyApplication.session.isUserPurchased()) {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
            return;
        }
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra(WebActivity.URL, url));
    }

    /**
     * Shows the fragment in MainActivity's content frame; Back brings the screen before.
     */
    public static void displaySelectedFragmentofCards(Fragment fragment) {
        // commit() runs later on the main thread, not at once; the back-stack entry added here is
        // what the bottom navigation clears.
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    public static void showErorDialog(Activity activity) {
        showDialog(activity, "Purchase failed. Please try again.");
    }

    public static void showSuccessDialog(Activity activity) {
        showDialog(activity, "Purchase successful. Thank you for subscribing!");
    }

    private static void showDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
