/*
 * Annotation carrying a numeric tag and an integer encoding, DEFAULT unless set.
 */
package app.core;

public @interface IntEncodingTag {
	int tag();

	IntEncoding intEncoding() default IntEncoding.DEFAULT;

 	public static enum IntEncoding {
		DEFAULT,
		SIGNED,
		FIXED

	}
}
