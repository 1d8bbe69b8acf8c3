package com.lordevel.app.activity;

import androidx.fragment.app.Fragment;

/**
 * There is no onCreateView override, so this fragment shows no view of its own.
 */
public class fragment_coming_soon extends Fragment {

}
