/*
 * Callback contract that receives two byte arrays in a single call.
 */
package app.core;

public interface ByteArrayPairConsumer {
	void consume(byte[] one, byte[] two);
}
