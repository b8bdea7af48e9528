/*
 * State flow whose handlesErrors answer is fixed at construction. It is true when some ancestor
 * reached through ChildLinkNode parent handles reports handlesErrors, and false otherwise. This
 * class answers with its stored flag, so in a chain of these holders each one passes its result
 * down to its descendants.
 */
package app.core;

public class DescendantFlagHolder extends AbstractStateFlow implements ConfigSpec {
    public final boolean hasMatchingAncestor;

    @Override
    public boolean completesOnCancel() {
        return true;
    }

    public DescendantFlagHolder(Job job) {
        super(true);
        boolean z = true;
        // The parent must be attached first, because the walk starts from _parentHandle.
        initParentJob(job);
        ParentHandle handle = (ParentHandle) _parentHandle;
        ParentLink link;
        // A handle that is missing or is not a ChildLinkNode gives no ancestor, which ends the
        // walk.
        if (handle instanceof ChildLinkNode) {
            link = (ChildLinkNode) handle;
        } else {
            link = null;
        }
        AbstractStateFlow ancestor;
        if (link == null) {
            ancestor = null;
        } else {
            ancestor = link.ownerFlow();
        }
        // Walk up the parent chain until an ancestor reports the flag.
        if (ancestor != null) {
            do {
                if (ancestor.handlesErrors()) {
                    this.hasMatchingAncestor = z;
                    return;
                }
                ParentHandle ancestorHandle = (ParentHandle) ancestor._parentHandle;
                ParentLink ancestorLink;
                if (ancestorHandle instanceof ChildLinkNode) {
                    ancestorLink = (ChildLinkNode) ancestorHandle;
                } else {
                    ancestorLink = null;
                }
                if (ancestorLink == null) {
                    ancestor = null;
                } else {
                    ancestor = ancestorLink.ownerFlow();
                }
            } while (ancestor != null);
        }
        z = false;
        this.hasMatchingAncestor = z;
    }

    @Override
    public boolean handlesErrors() {
        return this.hasMatchingAncestor;
    }
}
