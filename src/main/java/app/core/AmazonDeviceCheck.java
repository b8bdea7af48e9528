/*
 * Sets a flag once, when the class loads, from the manufacturer and model values held in
 * ArrayUtils3.
 */
package app.core;

public final class AmazonDeviceCheck
{
	public static final boolean amazonDevice;

	static
	{
		amazonDevice = "Amazon".equals(ArrayUtils3.manufacturer)
				&& ("".equals(ArrayUtils3.model) || "".equals(ArrayUtils3.model));
	}
}
