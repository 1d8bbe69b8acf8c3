/*
 * Only fills the inherited title and page fields at construction; every other step is
 * OneFragment's.
 */
package com.lordevel.app.fragments;

/**
 * Shows the year's MCX trading holidays, a bundled page, in OneFragment's WebView.
 */
public class HolidayFragment extends OneFragment {

	public HolidayFragment() {
		title = "MCX Holidays";
		page = "file:///android_asset/lordevel/holidays_mcx.html";
	}
}
