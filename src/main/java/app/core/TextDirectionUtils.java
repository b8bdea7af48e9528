/*
 * Provides four heuristics answering whether a range of text is right-to-left. LTR and RTL have no
 * checker and always return their fixed default; the first-strong variants scan the range with a
 * shared checker and use the default only when no strong character is found.
 * resultFromDirectionality maps Java's Character directionality codes onto the checker's three
 * results.
 */
package app.core;

public final class TextDirectionUtils {

    public static final Marker11 LTR;
    public static final Marker11 RTL;
    public static final Marker11 FIRST_STRONG_LTR;
    public static final Marker11 FIRST_STRONG_RTL;

    public interface DirectionalityChecker {
        /**
         * Calculates the directionality of a range of a character sequence.
         * The start and length parameters are assumed to be within range.
         *
         * @param charSequence The character sequence to be measured
         * @param start        The index from which to start the calculation
         * @param length       The length of the range the calculation should be performed on
         * @return 0 for right-to-left, 1 for left-to-right, 2 if undecided
         */
        int checkDirectionality(CharSequence charSequence, int start, int length);
    }

    static {
        // A null checker makes isRtlText skip the text after the range check and return the
        // default.
        LTR = new ConstantHeuristic(null, false);
        RTL = new ConstantHeuristic(null, true);
        FIRST_STRONG_LTR = new ConstantHeuristic(FirstStrongChecker.INSTANCE, false);
        FIRST_STRONG_RTL = new ConstantHeuristic(FirstStrongChecker.INSTANCE, true);
    }

    public abstract static class HeuristicBase implements Marker11 {

        public final DirectionalityChecker checker;

        public HeuristicBase(DirectionalityChecker checker) {
            this.checker = checker;
        }

        public abstract boolean getDefault();

        public boolean isRtlText(CharSequence text, int start, int length) {
            // Written as a subtraction so start plus length cannot overflow: for text of length 5,
            // start 3 and length 3 give 5 - 3 = 2 < 3 and throw.
            if (start < 0 || length < 0 || text.length() - length < start) {
                throw new IllegalArgumentException();
            } else if (this.checker == null) {
                return getDefault();
            } else {
                int dir = this.checker.checkDirectionality(text, start, length);
                // Only 0 returns true and only 1 returns false; any other result, including 2,
                // takes the default.
                if (dir == 0) {
                    return true;
                } else if (dir != 1) {
                    return getDefault();
                } else {
                    return false;
                }
            }
        }
    }

    public static class ConstantHeuristic extends HeuristicBase {
        public final boolean defaultValue;

        public ConstantHeuristic(DirectionalityChecker checker, boolean defaultValue) {
            super(checker);
            this.defaultValue = defaultValue;
        }

        @Override
        public boolean getDefault() {
            return this.defaultValue;
        }
    }

    public static class FirstStrongChecker implements DirectionalityChecker {

        public static final FirstStrongChecker INSTANCE = new FirstStrongChecker();
        
        @Override
        public int checkDirectionality(CharSequence text, int start, int length) {
            int result = 2;
            int charCount = start + length;
            // Stops at the first character whose result is not 2: for "1a", '1' gives 2 and 'a'
            // gives 1, so the range is left-to-right; an empty range returns 2.
            for (int i = start; i < charCount && result == 2; i++) {
                result = TextDirectionUtils.resultFromDirectionality(Character.getDirectionality(text.charAt(i)));
            }
            return result;
        }
        
    }

    public static int resultFromDirectionality(int directionality) {
        // Codes 0 and the left-to-right embedding and override give 1; codes 1 and 2 and the
        // right-to-left embedding and override give 0; every other code gives 2.
        if (directionality != 0) {
            if (directionality != 1 && directionality != 2) {
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        return 1;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        // Leaving the switch here reaches return 0, the right-to-left result.
                        break;
                    default:
                        return 2;
                }
            }
            return 0;
        }
        return 1;
    }

}
