/*
 * Base for key managers that map each supported primitive class to one KeyFactoryBase, which
 * builds that primitive from a key. The constructor indexes the given factories by their primitive
 * class into a read-only map and takes the first one as the primary primitive. getPrimitive looks
 * up the factory for the requested class and hands it the key. Subclasses supply parsing,
 * validation, the key type and the key format. Key creation throws unless a subclass overrides it,
 * and the version defaults to 1.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class KeyManager2 {
    public final Class primitiveClass;
    public final Map factories;
    public final Class primaryPrimitive;

    @SafeVarargs
    public KeyManager2(Class primitiveClass, KeyFactoryBase... factories) {
        this.primitiveClass = primitiveClass;
        HashMap<Class, KeyFactoryBase> factoryMap = new HashMap<>();
        int i = 0;
        while (i < factories.length) {
            KeyFactoryBase factory = factories[i];
            // Two factories for the same primitive class are rejected, because the map could keep
            // only one of them.
            if (factoryMap.containsKey(factory.primitiveClass)) {
                String valueOf = String.valueOf(factory.primitiveClass.getCanonicalName());
                throw new IllegalArgumentException(valueOf.length() != 0 ? "KeyTypeManager constructed with duplicate factories for primitive ".concat(valueOf) : new String("KeyTypeManager constructed with duplicate factories for primitive "));
            }
            factoryMap.put(factory.primitiveClass, factory);
            i++;
        }
        // At least one factory is required: with none, reading index 0 throws
        // ArrayIndexOutOfBoundsException.
        this.primaryPrimitive = factories[0].primitiveClass;
        // Because the map is unmodifiable, the key set returned by supportedPrimitives cannot be
        // changed through it either.
        this.factories = Collections.unmodifiableMap(factoryMap);
    }

    public final Set supportedPrimitives() {
        return this.factories.keySet();
    }

    public final Object getPrimitive(KeyProto key, Class cls) throws GeneralSecurityException {
        KeyFactoryBase keyFactory = (KeyFactoryBase) this.factories.get(cls);
        if (keyFactory != null) {
            return keyFactory.createKey(key);
        }
        // An unregistered class is reported with an IllegalArgumentException, not a
        // GeneralSecurityException.
        throw new IllegalArgumentException(StringUtil.concat("Requested primitive class ", cls.getCanonicalName(), " not supported."));
    }

    public abstract KeyProto parseKey(ByteString3 byteString) throws KeyException;

    public abstract KeyStatus getKeyFormat();

    public abstract String getKeyType();

    public abstract void validateKey(KeyProto keyProto) throws GeneralSecurityException;

    public KeyFormatFactory createKey() {
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }

    public int getVersion() {
        return 1;
    }
}
