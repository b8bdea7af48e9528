/*
 * Runnable that reports a font retrieval failure to the stored FontCallback, passing the index
 * given at construction, on whatever thread runs it.
 */
package app.core;

public class IndexedRunnable
    implements Runnable
{

    public final FontCallback target;
    public final int index;

    public IndexedRunnable(Object owner, FontCallback fontcallback, int i)
    {
        target = fontcallback;
        index = i;
    }

    public void run()
    {
        target.onFontRetrievalFailed(index);
    }
}
