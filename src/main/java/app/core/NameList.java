package app.core;

/** A list whose entries NameListIterator walks through; it declares nothing of its own. */
public interface NameList {
}
