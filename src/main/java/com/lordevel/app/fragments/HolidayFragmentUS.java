/*
 * Runs after HolidayFragment's constructor, so these values replace its MCX title and page.
 */
package com.lordevel.app.fragments;

/**
 * Shows the year's US trading holidays.
 */
public class HolidayFragmentUS extends HolidayFragment {

	public HolidayFragmentUS() {
		title = "US Holidays";
		page = "file:///android_asset/lordevel/holidays_us.html";
	}
}
