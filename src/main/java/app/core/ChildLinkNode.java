/*
 * One link object that serves as child handle, parent handle and parent link at once, with every
 * call forwarded to the parent flow.
 */
package app.core;

/**
 * A child job's link to its parent job: the parent's handle on the child, through which the child
 * reports its failure and finds the job that owns it.
 */
public final class ChildLinkNode implements ChildHandle, ParentHandle, ParentLink {
    public final AbstractStateFlow parent;

    public ChildLinkNode(AbstractStateFlow parent) {
        this.parent = parent;
    }

    @Override
    public Job getParent() {
        return parent;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // The parent decides; the result says whether it took over the child's failure.
        return parent.childCancelled(cause);
    }

    @Override
    public AbstractStateFlow ownerFlow() {
        return parent;
    }
}
