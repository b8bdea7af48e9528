package app.core;

import androidx.fragment.app.Fragment;

/**
 * Receives a fragment together with the FragmentOwner passed by the caller.
 */
public interface FragmentListener {

    void onFragmentEvent(FragmentOwner fm, Fragment f);
}
