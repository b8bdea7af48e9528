package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Receives a fragment together with the FragmentManager passed by the caller.
 */
public interface FragmentListener {

    void onFragmentEvent(FragmentManager fm, Fragment f);
}
