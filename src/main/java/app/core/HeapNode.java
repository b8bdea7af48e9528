/*
 * The heap calls both setters so that an element can record which heap owns it and its current
 * position.
 */
package app.core;

/** An element of a PriorityHeap; the heap tells it which heap holds it and at what index. */
public interface HeapNode {
    void setHeap(PriorityHeap<?> heap);

    void setIndex(int index);
}
