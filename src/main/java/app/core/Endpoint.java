/*
 * Abstract key manager that stores the public key class beside the key class and factories handed
 * to its base.
 */
package app.core;

/**
 * The key manager of a private key type (Tink's PrivateKeyTypeManager): it also knows the class of
 * the matching public key, and names its type url and key material under its own names.
 */
public abstract class Endpoint extends KeyManager2 {
    public final Class publicKeyClass;

    public Endpoint(Class keyClass, Class publicKeyClass, KeyFactoryBase... factories) {
        super(keyClass, factories);
        this.publicKeyClass = publicKeyClass;
    }

    public abstract String getTypeUrl();

    public abstract KeyStatus keyMaterialType();

    public abstract KeyFactoryBase getKeyFactory();

    /**
     * getKeyType and getKeyFormat are final and only forward to getTypeUrl and keyMaterialType, so
     * subclasses implement those two instead.
     */
    @Override
    public final String getKeyType() {
        return getTypeUrl();
    }

    @Override
    public final KeyStatus getKeyFormat() {
        return keyMaterialType();
    }
}
