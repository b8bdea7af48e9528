/*
 * A result is either a plain value or a Failure wrapping a Throwable. exceptionOrNull returns the
 * wrapped exception for a Failure and null for any other object, null included.
 */
package app.core;

import java.io.Serializable;

public final class Result4<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Preconditions3.checkNotNull(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            // Two Failures are equal when Preconditions3.areEqual holds for their exceptions;
            // hashCode uses the exception's own hash.
            return (obj instanceof Failure) && Preconditions3.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = StringUtil.newBuilder("Failure(").append(this.exception);
            builder.append(')');
            return builder.toString();
        }
    }
}
