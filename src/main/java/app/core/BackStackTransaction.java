/*
 * A fragment transaction tied to the given manager, with all behaviour inherited from
 * FragmentTransaction.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction recorded against the given manager, which runs it on commit. */
public class BackStackTransaction extends FragmentTransaction {
    public BackStackTransaction(FragmentManager manager) {
        super(manager);
    }
}
