/*
 * Creates, lists and parses formats for a key manager. validateKey does not read its argument
 * beyond a cast and returns a newly built settings message with version 0 and 32 fresh random
 * bytes. getKeyFormats offers two named formats that cannot be modified, and parseKey reads an
 * EmptyProto2 from bytes. checkKey only casts its argument, so a value of the wrong type throws
 * ClassCastException and any EmptyProto2 passes.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20KeyManager extends KeyFormatFactory {

	/**
	 * The first argument is never stored; only the class is passed to the superclass.
	 */
	public XChaCha20KeyManager(XChaCha20Poly1305KeyManager xChaCha20Poly1305KeyManager, Class cls) {
		super(cls);
	}

	@Override
	public final KeyProto validateKey(KeyProto keyProto) throws GeneralSecurityException {
		EmptyProto2 xChaCha20Poly1305KeyFormat = (EmptyProto2) keyProto;
		SettingsBuilder xChaCha20Poly1305KeyBuilder = (SettingsBuilder) SettingsMessage3.DEFAULT_INSTANCE.createBuilder();
		// copyOnWrite is called before each direct write to the builder's instance, which in
		// protobuf-lite builders copies a shared instance before it is changed.
		xChaCha20Poly1305KeyBuilder.copyOnWrite();
		SettingsMessage3 xChaCha20Poly1305Key = (SettingsMessage3) xChaCha20Poly1305KeyBuilder.instance;
		xChaCha20Poly1305Key.version = 0;
		byte[] randomBytes = SecureRandomBytes.nextRandomBytes(32);
		ByteString3 keyValue = ByteString3.copyFrom(randomBytes, 0, randomBytes.length);
		xChaCha20Poly1305KeyBuilder.copyOnWrite();
		SettingsMessage3 xChaCha20Poly1305Key2 = (SettingsMessage3) xChaCha20Poly1305KeyBuilder.instance;
		xChaCha20Poly1305Key2.settings = keyValue;
		return (SettingsMessage3) xChaCha20Poly1305KeyBuilder.build();
	}

	@Override
	public final Map getKeyFormats() throws GeneralSecurityException {
		HashMap hashMap = new HashMap();
		// Both formats use the empty default format message and differ only in their int tag, 1 or
		// 3.
		hashMap.put("XCHACHA20_POLY1305", new TaggedValue2(EmptyProto2.DEFAULT_INSTANCE, 1));
		hashMap.put("XCHACHA20_POLY1305_RAW", new TaggedValue2(EmptyProto2.DEFAULT_INSTANCE, 3));
		return Collections.unmodifiableMap(hashMap);
	}

	@Override
	public final KeyProto parseKey(ByteString3 byteString) throws KeyException {
		ExtensionRegistry3 extensionRegistryLite = ExtensionRegistry3.EMPTY;
		return (EmptyProto2) GeneratedMessage2.parseFrom(EmptyProto2.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
	}

	@Override
	public final void checkKey(KeyProto keyProto) throws GeneralSecurityException {
		EmptyProto2 xChaCha20Poly1305KeyFormat = (EmptyProto2) keyProto;
	}
}
