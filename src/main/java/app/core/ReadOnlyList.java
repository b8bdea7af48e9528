package app.core;

import java.util.List;

/** A list field value that may not be changed in place; copied into a growable list before a merge. */
public interface ReadOnlyList extends List {
}
