/*
 * Holds three ints given at construction; getValue ignores them and always returns one fixed
 * constant.
 */
package app.core;

public final class TypeCodeTriple implements ValueSource
{
	public TypeCodeTriple(int first, int second, int third)
	{
		firstValue = first;
		secondValue = second;
		thirdValue = third;
	}

	public final int firstValue, secondValue, thirdValue;

	public final int getValue() {
		return 0x68697661;
	}
}
