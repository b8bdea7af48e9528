/*
 * Static registry mapping key type URLs to key managers, filled with five built-in managers when
 * the class loads. newKey parses a template's key format with the manager's factory, checks it and
 * derives a key from it. getPrimitive parses a serialized key, validates it and asks the manager
 * for a primitive of the requested class. Unknown type URLs and unparsable bytes both surface as
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The key managers by key type URL: new keys are made from a key template by the manager of its
 * type, and primitives from serialized keys. The managers of this library's key types are known
 * from the start.
 */
public final class KeysetRegistry {
    /**
     * A concurrent map keyed by each manager's getKeyType, so lookups can run from any thread.
     */
    public static final Map<String, KeyManager2> MANAGERS = new ConcurrentHashMap<>();
    /** The number of key managers registered so far. */
    public static int state;

    static {
        register(new AesCtrKeyManager());
        register(new AesEaxKeyManager());
        register(new HmacKeyManager());
        register(new HpkePublicKeyManager());
        register(new XChaCha20Poly1305KeyManager());
    }

    private KeysetRegistry() {
    }

    private static void register(KeyManager2 manager) {
        MANAGERS.put(manager.getKeyType(), manager);
        // Recounted from the map after each put, so registering a type again replaces its manager
        // without raising the count.
        state = MANAGERS.size();
    }

    private static KeyManager2 managerFor(String typeUrl) throws GeneralSecurityException {
        KeyManager2 manager = MANAGERS.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    /** A new key of the template's type, made from the key format the template carries. */
    public static KeyProto newKey(ClientConfig template) throws GeneralSecurityException {
        // createKey gives the manager's key format factory, not a key.
        KeyFormatFactory factory = managerFor(template.typeUrl).createKey();
        KeyProto format;
        try {
            // A KeyException from parsing is wrapped, with the type URL in the message, so callers
            // only handle GeneralSecurityException.
            format = factory.parseKey(template.value);
        } catch (KeyException e) {
            throw new GeneralSecurityException("invalid key format for " + template.typeUrl, e);
        }
        // checkKey runs first; the value returned by validateKey is the new key.
        factory.checkKey(format);
        return factory.validateKey(format);
    }

    /** The primitive of the given class made from a serialized key of the given type. */
    public static Object getPrimitive(String typeUrl, ByteString3 serializedKey, Class primitiveClass)
            throws GeneralSecurityException {
        KeyManager2 manager = managerFor(typeUrl);
        KeyProto key;
        try {
            key = manager.parseKey(serializedKey);
        } catch (KeyException e) {
            throw new GeneralSecurityException("invalid key for " + typeUrl, e);
        }
        // The parsed key is validated before any primitive is built from it.
        manager.validateKey(key);
        return manager.getPrimitive(key, primitiveClass);
    }

    /** A handle on a new key made from the template. */
    public static KeysetHandle getKeysetHandle(ClientConfig template) throws GeneralSecurityException {
        return new KeysetHandle(template.typeUrl, newKey(template));
    }
}
