package app.core;

/** An adapter of expandable groups: clicks on its header rows open or close the group. */
public interface ExpandableAdapter extends GroupClickListener {
}
