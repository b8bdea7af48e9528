package app.core;

import java.util.List;

/** A list of a repeated string field whose elements may still be held as their raw bytes. */
public interface LazyCollection extends List {
}
