/*
 * Iterator over a PipelineList, starting at the given position; the list's size is taken once at
 * construction, and elements are read by index.
 */
package app.core;

public final class IndexedListIterator2 extends IndexedIterator{
    public final PipelineList sourceList;
    public IndexedListIterator2(final PipelineList sourceList,int i)
    {
        super(sourceList.size(), i);
        this.sourceList =sourceList;
    }

    @Override
    public Object get(int index) {
        return sourceList.get(index);
    }
}
