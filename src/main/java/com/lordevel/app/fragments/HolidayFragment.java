package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

/**
 * Shows the year's MCX trading holidays, a bundled page, in its own WebView like OneFragment.
 */
public class HolidayFragment extends Fragment {

	String title = "MCX Holidays";
	String page = "file:///android_asset/lordevel/holidays_mcx.html";

	WebView webView;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Methods.getActionBar(getContext()).setTitle(title);

		View view = inflater.inflate(R.layout.fragment_one, container, false);

		webView = view.findViewById(R.id.webview_one);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(page);

		return view;
	}
}
