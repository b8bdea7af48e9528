/*
 * Implements KvHolderCard.PermissionRequester by keeping the fragment passed to the constructor
 * for its whole lifetime.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.ns.dd.view.KvHolderCard;

/** Lets an info card ask its host fragment for the permissions of a tapped row. */
public class PermissionRequesterImpl implements KvHolderCard.PermissionRequester {
    public final Fragment host;

    public PermissionRequesterImpl(Fragment host) {
        this.host = host;
    }
}
