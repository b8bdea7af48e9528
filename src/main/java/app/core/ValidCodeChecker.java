/*
 * Stateless shared verifier that accepts only the integers 0 through 3. Every other value,
 * negatives included, is rejected.
 */
package app.core;

public final class ValidCodeChecker implements IntVerifier
{
    public static final IntVerifier INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isValid(int valueToCheck)
    {
        return valueToCheck == 0 || valueToCheck == 1 || valueToCheck == 2 || valueToCheck == 3;
    }
}
