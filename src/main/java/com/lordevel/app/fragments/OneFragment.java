/*
 * Shows one bundled help page: it sets the action bar title from the title field, inflates the
 * layout and loads page into its WebView.
 */
package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class OneFragment extends Fragment {

	/**
	 * Both fields are read in onCreateView, so changing them here changes the title and the loaded
	 * asset together.
	 */
	String title = "How to Use Levels";
	String page = "file:///android_asset/lordevel/pivot_levels.html";

	WebView webView;
	CardView card_1;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Methods.getActionBar(getContext()).setTitle(title);

		View view = inflater.inflate(R.layout.fragment_one, container, false);

		//LiveWeb link
		webView = view.findViewById(R.id.webview_one);
		// A plain WebViewClient keeps links tapped inside the page in this WebView instead of
		// handing them to a browser app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(page);

		return view;
	}


}
