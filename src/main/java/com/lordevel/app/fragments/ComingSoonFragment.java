/*
 * Empty Fragment subclass that overrides nothing, keeping all default behavior.
 */
package com.lordevel.app.fragments;

import androidx.fragment.app.Fragment;

public class ComingSoonFragment extends Fragment {

}
