/*
 * Collects elements into an ObjectArrayBuilder that starts with capacity 4, and produces a
 * PipelineList from its array and size.
 */
package app.core;

public final class ListBuilder4 extends ObjectArrayBuilder {
  public ListBuilder4() {
    super(4);
  }

  public final ListBuilder4 addValue(Object element) {
    super.append(element);
    return this;
  }

  @Override
  public final ArrayGrowth bind(Object element) {
    super.append(element);
    return this;
  }

  public final ListBuilder4 addAll(Iterable elements) {
    super.appendAll(elements);
    return this;
  }

  public final PipelineList build() {
    // Marks the array as shared, because PipelineList.fromArray receives the builder's own array
    // together with its size.
    this.shared = true;
    return PipelineList.fromArray(this.elements, this.size);
  }
}
