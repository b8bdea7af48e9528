/*
 * Gathers results slot by slot into a list that may hold nulls. The constructor fills
 * pendingValues with one null per input element. setSlot wraps each value in a holder at its
 * index. computeResult unwraps the holders into an unmodifiable list and passes it to setResult.
 * clearSlot drops both the result and pendingValues; after that, setSlot and computeResult do
 * nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

public final class NullableResultList extends ResultListBase
{

    public NullableResultList(ImmutableCollectionBase2 collection)
    {
        super(collection, true, true);
        List list;
        if (collection.isEmpty())
            list = Collections.emptyList();
        else
        {
            int size = collection.size();
            CollectionChecks.checkNonnegative(size, "initialArraySize");
            list = new ArrayList(size);
        }
        // Filling with nulls first lets setSlot call set at any index, in any order.
        for (int i = 0; i < collection.size(); i++)
            list.add(null);

        pendingValues = list;
        finishInit();
    }

    @Override
    public final void clearSlot(int i)
    {
        result = null;
        pendingValues = null;
    }

    @Override
    public final void computeResult()
    {
        List list = pendingValues;
        if (list != null)
        {
            int size = list.size();
            CollectionChecks.checkNonnegative(size, "initialArraySize");
            ArrayList arraylist = new ArrayList(size);
            // A slot that was never set is still null here and comes out as null.
            for (NullableHolder nullableholder : (List<NullableHolder>) list)
                arraylist.add(nullableholder == null ? null : nullableholder.value);

            setResult(Collections.unmodifiableList(arraylist));
        }
    }

    @Override
    public final void setSlot(int i, Object obj)
    {
        List list = pendingValues;
        if (list != null)
            list.set(i, new NullableHolder(obj));
    }

    @CheckForNull
    public List pendingValues;
}
