/*
 * Wraps a user identifier string as a value object whose equality, hash and text form depend only
 * on that string.
 */
package app.core;

public final class UserIdentifier extends Identity.Subject.User {
    public final String identifier;

    public UserIdentifier(String identifier, UserIdentifierAccess marker) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identity.Subject.User) {
            return this.identifier.equals(((UserIdentifier) obj).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the string hash; equal identifiers always give equal hashes,
        // which keeps hashCode consistent with equals.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringUtil.appendAndToString(StringUtil.builder("User{identifier="), this.identifier, "}");
    }
}
