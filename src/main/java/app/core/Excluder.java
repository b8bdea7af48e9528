/*
 * Type adapter factory that decides for each raw class whether values are dropped when written,
 * skipped when read, or left alone. create checks version annotations, inner, anonymous and local
 * classes, and the two filter lists. When either direction is excluded, it returns an adapter that
 * nulls or skips that direction and fetches the context's adapter for the other direction on first
 * use. INSTANCE holds the default settings, with version checks off while sinceVersion is -1.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Excluder implements RequestFactory, Cloneable {
    public static final Excluder INSTANCE = new Excluder();
    public double sinceVersion = -1.0d;
    public int modifierMask = 136;
    public boolean serializeInnerClasses = true;
    public List<TypeFilter> serializationExclusions = Collections.emptyList();
    public List<TypeFilter> deserializationExclusions = Collections.emptyList();

    /**
     * Cloneable is implemented, so super.clone does not throw here; the copy is shallow, so the
     * exclusion lists are shared with it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public <T> TypeAdapter2<T> create(final AdRequest3 context, final TypeToken<T> type) {
        Class<? super T> cls = type.rawClass;
        boolean excludeClass = excludeClass(cls);
        // z excludes writing and z2 excludes reading; a class excluded outright counts for both.
        boolean z = excludeClass || hasExclusionStrategy(cls, true);
        final boolean z2 = excludeClass || hasExclusionStrategy(cls, false);
        // When neither direction is excluded, null is returned.
        if (z || z2) {
            return new TypeAdapter2<T>() {
                public TypeAdapter2<T> delegate;

                @Override
                public final T read(JsonReader3 core) throws IOException {
                    if (z2) {
                        core.skipValue();
                        return null;
                    }
                    // Looked up through context.create with this factory on the first read or
                    // write, then reused from delegate.
                    TypeAdapter2<T> typeAdapter2 = this.delegate;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = context.create(Excluder.this, type);
                        this.delegate = typeAdapter2;
                    }
                    return typeAdapter2.read(core);
                }

                @Override
                public final void write(JsonWriter2 core, T t) throws IOException {
                    if (z) {
                        core.nullValue();
                        return;
                    }
                    TypeAdapter2<T> typeAdapter2 = this.delegate;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = context.create(Excluder.this, type);
                        this.delegate = typeAdapter2;
                    }
                    typeAdapter2.write(core, t);
                }
            };
        }
        return null;
    }

    /**
     * A true z picks serializationExclusions and false picks deserializationExclusions; the first
     * accepting filter decides, and an empty list excludes nothing.
     */
    public final boolean hasExclusionStrategy(Class<?> cls, boolean z) {
        for (TypeFilter typeFilter : z ? this.serializationExclusions : this.deserializationExclusions) {
            if (typeFilter.accepts(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Excludes a class that fails the version range while versioning is on, a non-static member
     * class when serializeInnerClasses is false, and otherwise an anonymous or local class.
     */
    public final boolean excludeClass(Class<?> cls) {
        if (this.sinceVersion != -1.0d && !isValidVersion(cls.getAnnotation(Multiplier.class), cls.getAnnotation(MinScore.class))) {
            return true;
        }
        if (this.serializeInnerClasses || !isInnerClass(cls)) {
            return isAnonymousOrLocal(cls);
        }
        return true;
    }

    // A missing annotation places no bound on the version.
    public final boolean isValidVersion(Multiplier since, MinScore until) {
        // The lower bound is inclusive and the upper bound exclusive: with sinceVersion 1.5, since
        // 1.0 and until 2.0 pass, while until 1.5 fails.
        boolean z = true;
        boolean z2 = true;
        boolean z3 = true;
        if (since != null) {
            boolean z4 = this.sinceVersion >= since.value();
            z = z4;
        }
        if (!z) {
            return false;
        }
        if (until != null) {
            boolean z5 = this.sinceVersion < until.value();
            z2 = z5;
            z3 = z5;
        }
        if (z2) {
            return z3;
        }
        return false;
    }

    /**
     * Enums never match; bit 8 of getModifiers is Modifier.STATIC, so static classes never match
     * either.
     */
    public final boolean isAnonymousOrLocal(Class<?> cls) {
        return !Enum.class.isAssignableFrom(cls) && (cls.getModifiers() & 8) == 0 && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    /**
     * True only for a member class without the static bit, which is a non-static inner class.
     */
    public final boolean isInnerClass(Class<?> cls) {
        return cls.isMemberClass() && (cls.getModifiers() & 8) == 0;
    }
}
