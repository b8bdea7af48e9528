/*
 * Wraps a key registry so that each transform output is prefixed with the codec's bytes. When the
 * registry has entries, the constructor asks the shared callback to create encrypt and decrypt
 * requests under "daead", built from a serialized form of the registry.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AeadPrimitiveWrapper implements ByteTransform {
	public final ByteKeyRegistry keysetWrapper;

	public AeadPrimitiveWrapper(ByteKeyRegistry registry) {
		this.keysetWrapper = registry;
		if (registry.hasEntries()) {
			RequestFactory3 client = LazyHolder.INSTANCE.getCallback();
			Annotated keysetInfo = KeyTemplateSerializer.serialize(registry);
			client.createRequest(keysetInfo, "daead", "encrypt");
			client.createRequest(keysetInfo, "daead", "decrypt");
		}
	}

	@Override
	public final byte[] transform(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
		try {
			// The output length is the prefix plus the inner result: for example, 5 prefix bytes
			// and 20 output bytes give 25.
			byte[] byteArrayConcat = Preconditions2.concat(this.keysetWrapper.codec.bytes, ((ByteTransform) this.keysetWrapper.codec.second).transform(bArr, bArr2));
			int i10 = this.keysetWrapper.codec.key.ordinal();
			i10 = bArr.length;
			return byteArrayConcat;
		} catch (GeneralSecurityException e10) {
			throw e10;
		}
	}
}
