/*
 * A splitting strategy that returns, on each call, a new CharMatchSplitIterator built from this
 * strategy, the splitter and the input.
 */
package app.core;

import java.util.Iterator;

public final class RegexMatchSequence implements Strategy {
   public final CharPredicate regex;

   public RegexMatchSequence(CharPredicate regex) {
      this.regex = regex;
   }

   @Override
   public final Iterator iterate(StringSplitter splitter, CharSequence toSplit) {
      return new CharMatchSplitIterator(this, splitter, toSplit);
   }
}
