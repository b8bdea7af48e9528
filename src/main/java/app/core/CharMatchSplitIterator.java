/*
 * Splits input on single characters that match a predicate. indexOfSeparator scans forward from
 * start for the first matching char, and separatorEnd treats each separator as exactly one char
 * long.
 */
package app.core;

public final class CharMatchSplitIterator extends SeparatorSplitIterator {

    public final RegexMatchSequence splitter;

    @Override
    public final int indexOfSeparator(int start) {
        CharPredicate regex = this.splitter.regex;
        CharSequence input = this.input;
        int length = input.length();
        Preconditions2.checkIndex(start, length);
        for (int i = start; i < length; i += 1) {
            if (regex.matches(input.charAt(i))) {
                return i;
            }
        }
        // -1 means no separator remains; for example, "a,b" scanned from 2 finds none.
        return -1;
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        // A separator at 1 ends at 2, so the next piece starts right after the matched char.
        return separatorPosition + 1;
    }

    public CharMatchSplitIterator(RegexMatchSequence splitter, StringSplitter stringSplitter,
                           CharSequence input) {
        super(stringSplitter, input);

        this.splitter = splitter;
    }


}
