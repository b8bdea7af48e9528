/*
 * Splitting strategy whose iterate returns a ChunkedMatcher built from itself, the splitter and
 * the text.
 */
package app.core;

import java.util.Iterator;

public final class CharSequenceSplitter
        implements Strategy
{

    @Override
    public final Iterator iterate(final StringSplitter splitter, final CharSequence toSplit)
    {
        return (Iterator)new ChunkedMatcher(this, splitter, toSplit);
    }
}
