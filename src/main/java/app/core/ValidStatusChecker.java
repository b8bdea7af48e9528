/*
 * IntVerifier that accepts only 0 through 4; isValid is false for every other int, negatives
 * included. INSTANCE holds no state.
 */
package app.core;

public final class ValidStatusChecker
    implements IntVerifier
{

    public static final IntVerifier INSTANCE = new ValidStatusChecker();

    @Override
    public final boolean isValid(int i)
    {
        boolean flag;
        switch(i)
        {
        case 0: // '\0'
        case 1: // '\001'
        case 2: // '\002'
        case 3: // '\003'
        case 4: // '\004'
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }
}
