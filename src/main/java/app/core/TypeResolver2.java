/*
 * Resolves generic types by reflection. It finds how a class extends a generic supertype, replaces
 * type variables with the arguments known from a context type, and builds its own canonical
 * parameterized, array and wildcard types. resolve starts the chain, getGenericSupertype walks the
 * class hierarchy, and resolveTypeVariables rewrites a type recursively, using a visited map to
 * stop cycles. The three nested classes hold results in canonical form, with equality defined by
 * typeEquals.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class TypeResolver2 {
    /**
     * Returns supertype as seen from context, with its variables resolved. For example, context
     * ArrayList<String> with supertype List first yields List<E>, and E maps to String at index 0,
     * giving List<String>.
     */
    public static Type resolve(Type context, Class<?> contextRawType, Class<?> supertype) {
        // A wildcard context is replaced by its first upper bound, so ? extends ArrayList<String>
        // is treated as ArrayList<String>.
        if (context instanceof WildcardType) {
            Type[] bounds = ((WildcardType)context).getUpperBounds();
            context = bounds[0];
        }

        // The check requires contextRawType to be a subtype of supertype before the hierarchy is
        // walked.
        CoroutineLauncher.requireTrue(supertype.isAssignableFrom(contextRawType));
        return resolveType(context, contextRawType, getGenericSupertype(context, contextRawType, supertype));
    }

    /**
     * Replaces reflection-supplied type objects with this class's own implementations, so equals
     * and hashCode behave the same whatever built the type. An array class becomes a
     * GenericArrayTypeImpl, so String[].class becomes a generic array of String. Other classes and
     * type variables come back unchanged.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof  Class) {
            Class<?> cls = (Class)type;
            return (Type)(cls.isArray() ? new GenericArrayTypeImpl(canonicalize(cls.getComponentType())) : cls);
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType)type;
            // Building through the constructor canonicalizes the owner, the raw type and each
            // argument in turn.
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType)type;
            return new GenericArrayTypeImpl(genericArrayType.getGenericComponentType());
        } else if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType)type;
            return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
        } else {
            return type;
        }
    }

    /**
     * Starts a fresh visited map for each top-level resolution, so cached variable results never
     * carry over between calls.
     */
    public static Type resolveType(Type context, Class<?> contextRawType, Type toResolve) {
        return resolveTypeVariables(context, contextRawType, toResolve, new HashMap<>());
    }

    /**
     * Compares types by structure rather than by identity, so two implementations of the same type
     * compare equal. A Class matches only an equal Class, and any kind not listed compares false
     * unless both references are the same.
     */
    public static boolean typeEquals(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof  Class) {
            return a.equals(b);
        } else {
            if (a instanceof ParameterizedType) {
                if (!(b instanceof ParameterizedType)) {
                    return false;
                }

                ParameterizedType pa = (ParameterizedType)a;
                ParameterizedType pb = (ParameterizedType)b;
                // The owner may be null on either side, hence Objects.equals; argument arrays are
                // compared element by element using each element's equals.
                return Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType()) && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
            } else if (a instanceof GenericArrayType) {
                if (!(b instanceof GenericArrayType)) {
                    return false;
                }

                GenericArrayType ga = (GenericArrayType)a;
                GenericArrayType gb = (GenericArrayType)b;
                return typeEquals(ga.getGenericComponentType(), gb.getGenericComponentType());
            } else if (a instanceof WildcardType) {
                if (!(b instanceof WildcardType)) {
                    return false;
                }

                WildcardType wa = (WildcardType)a;
                WildcardType wb = (WildcardType)b;
                return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
            } else if (a instanceof TypeVariable) {
                if (!(b instanceof  TypeVariable)) {
                    return false;
                }

                TypeVariable<?> va = (TypeVariable)a;
                TypeVariable<?> vb = (TypeVariable)b;
                // Two type variables match when they share both their declaring element and their
                // name.
                return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
            } else {
                return false;
            }
        }
    }

    /**
     * Rewrites toResolve by replacing each type variable with what context supplies for it,
     * recursing into arrays, parameterized types and wildcards. Parts that do not change keep
     * their original objects. The visited map caches each resolved variable, so a variable met
     * again while it is still being resolved comes back as itself instead of looping.
     */
    public static Type resolveTypeVariables(Type context, Class<?> contextRawType, Type toResolve, Map<TypeVariable<?>, Type> visitedTypeVariables) {
        // The first type variable met; its final resolution is cached at the end.
        TypeVariable<?> firstTypeVariable = null;

        // The loop lets a variable resolve to another variable, which is then resolved on the next
        // pass.
        while(true) {
            if (toResolve instanceof TypeVariable) {
                TypeVariable<?> typeVariable = (TypeVariable)toResolve;
                Type previouslyResolved = visitedTypeVariables.get(typeVariable);
                if (previouslyResolved != null) {
                    // A cached result is returned directly, but the in-progress marker returns the
                    // variable itself, which ends a cycle.
                    return previouslyResolved == void.class ? toResolve : previouslyResolved;
                }

                // Marks the variable as being resolved, to stop on recursive bounds.
                visitedTypeVariables.put(typeVariable, void.class);
                if (firstTypeVariable == null) {
                    firstTypeVariable = typeVariable;
                }

                // Only variables declared by a class can be looked up; a variable declared by a
                // method or constructor leaves clazz null and stays as it is.
                GenericDeclaration d = typeVariable.getGenericDeclaration();
                Class<?> clazz;
                if (d instanceof Class) {
                    clazz = (Class)d;
                } else {
                    clazz = null;
                }

                Type newToResolve = typeVariable;
                lookup:
                if (clazz != null) {
                    // Finds how contextRawType extends the declaring class; only a parameterized
                    // result carries actual arguments for its variables.
                    Type resolved = getGenericSupertype(context, contextRawType, clazz);
                    if (resolved instanceof ParameterizedType) {
                        TypeVariable<?>[] typeParameters = clazz.getTypeParameters();
                        int length = typeParameters.length;

                        // The variable's position among its class's parameters picks the matching
                        // argument; for example, V in Map<K, V> is index 1.
                        for(int index = 0; index < length; ++index) {
                            if (typeVariable.equals(typeParameters[index])) {
                                newToResolve = ((ParameterizedType)resolved).getActualTypeArguments()[index];
                                break lookup;
                            }
                        }

                        throw new NoSuchElementException();
                    }
                }

                // When no argument was found, the variable falls through unchanged to the caching
                // step.
                if (newToResolve != typeVariable) {
                    toResolve = newToResolve;
                    continue;
                }
            } else {
                // An array class keeps its own object when its component resolves to itself.
                if (toResolve instanceof  Class && ((Class)toResolve).isArray()) {
                    Class<?> arrayClass = (Class)toResolve;
                    Class<?> componentType = arrayClass.getComponentType();
                    Type newComponentType = resolveTypeVariables(context, contextRawType, componentType, visitedTypeVariables);
                    Type resolvedArray;
                    if (!Objects.equals(componentType, newComponentType)) {
                        resolvedArray = new GenericArrayTypeImpl(newComponentType);
                    } else {
                        resolvedArray = arrayClass;
                    }

                    toResolve = resolvedArray;
                } else if (toResolve instanceof GenericArrayType) {
                    GenericArrayType genericArrayType = (GenericArrayType)toResolve;
                    Type componentType = genericArrayType.getGenericComponentType();
                    // The component is resolved recursively with the same visited map, so cycles
                    // are caught across nesting levels.
                    Type newComponentType = resolveTypeVariables(context, contextRawType, componentType, visitedTypeVariables);
                    if (!Objects.equals(componentType, newComponentType)) {
                        toResolve = new GenericArrayTypeImpl(newComponentType);
                    } else {
                        toResolve = genericArrayType;
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType)toResolve;
                    Type ownerType = parameterizedType.getOwnerType();
                    Type newOwnerType = resolveTypeVariables(context, contextRawType, ownerType, visitedTypeVariables);
                    // The owner is resolved too, and a change in the owner alone is enough to
                    // build a new parameterized type.
                    boolean changed = !Objects.equals(newOwnerType, ownerType);
                    Type[] arguments = parameterizedType.getActualTypeArguments();
                    int length = arguments.length;

                    for(int index = 0; index < length; ++index) {
                        Type argument = arguments[index];
                        Type resolvedTypeArgument = resolveTypeVariables(context, contextRawType, argument, visitedTypeVariables);
                        if (!Objects.equals(resolvedTypeArgument, argument)) {
                            if (!changed) {
                                // The argument array is cloned once, on the first change, so the
                                // array read from the original type is not written to, and no copy
                                // is made when nothing changes.
                                arguments = (Type[])arguments.clone();
                                changed = true;
                            }

                            arguments[index] = resolvedTypeArgument;
                        }
                    }

                    if (changed) {
                        toResolve = new ParameterizedTypeImpl(newOwnerType, parameterizedType.getRawType(), arguments);
                    } else {
                        toResolve = parameterizedType;
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType)toResolve;
                    Type[] originalLowerBound = wildcardType.getLowerBounds();
                    Type[] originalUpperBound = wildcardType.getUpperBounds();
                    Type resolvedBound;
                    Type[] bounds;
                    // A single lower bound becomes ? super X with the resolved bound and Object as
                    // the upper bound. If the bound resolved to a wildcard, that wildcard's lower
                    // bounds are taken instead of nesting one wildcard inside another.
                    if (originalLowerBound.length == 1) {
                        resolvedBound = resolveTypeVariables(context, contextRawType, originalLowerBound[0], visitedTypeVariables);
                        // This is an identity check, so a bound rebuilt as an equal but new object
                        // still produces a new wildcard.
                        if (resolvedBound == originalLowerBound[0]) {
                            toResolve = wildcardType;
                        } else {
                            if (resolvedBound instanceof WildcardType) {
                                bounds = ((WildcardType)resolvedBound).getLowerBounds();
                            } else {
                                bounds = new Type[]{resolvedBound};
                            }

                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, bounds);
                        }
                    } else if (originalUpperBound.length == 1) {
                        resolvedBound = resolveTypeVariables(context, contextRawType, originalUpperBound[0], visitedTypeVariables);
                        if (resolvedBound == originalUpperBound[0]) {
                            toResolve = wildcardType;
                        } else {
                            if (resolvedBound instanceof WildcardType) {
                                bounds = ((WildcardType)resolvedBound).getUpperBounds();
                            } else {
                                bounds = new Type[]{resolvedBound};
                            }

                            toResolve = new WildcardTypeImpl(bounds, EMPTY_TYPES);
                        }
                    } else {
                        // Wildcards with any other count of bounds are left unchanged.
                        toResolve = wildcardType;
                    }
                }
            }

            // Only the first variable met in this call is cached, mapped to the final type reached
            // after any chain of variables; every other kind of type passes through unchanged.
            if (firstTypeVariable != null) {
                visitedTypeVariables.put(firstTypeVariable, toResolve);
            }

            return toResolve;
        }
    }

    /**
     * Requires that type is not a primitive class such as int.class; every other type passes.
     */
    public static void checkNotPrimitive(Type type) {
        CoroutineLauncher.requireTrue(!(type instanceof  Class) || !((Class)type).isPrimitive());
    }

    /**
     * Returns the generic form of toResolve as rawType declares or inherits it; for example,
     * ArrayList and List give List<E>. If toResolve is rawType itself, the context is returned.
     * Interfaces are first sought among rawType's direct interfaces, recursing into the first one
     * that extends toResolve, and classes are sought up the superclass chain.
     */
    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        if (toResolve == rawType) {
            return context;
        } else {
            if (toResolve.isInterface()) {
                Class<?>[] interfaces = rawType.getInterfaces();
                int length = interfaces.length;

                for(int index = 0; index < length; ++index) {
                    // The raw and generic interface arrays run in parallel, so the same index
                    // picks the generic form.
                    if (interfaces[index] == toResolve) {
                        return rawType.getGenericInterfaces()[index];
                    }
                    if (toResolve.isAssignableFrom(interfaces[index])) {
                        return getGenericSupertype(rawType.getGenericInterfaces()[index], interfaces[index], toResolve);
                    }
                }
            }

            // Interfaces have no superclass chain, so only classes enter the loop.
            if (!rawType.isInterface()) {
                while(rawType != Object.class) {
                    Class<?> rawSupertype = rawType.getSuperclass();
                    if (rawSupertype == toResolve) {
                        return rawType.getGenericSuperclass();
                    }

                    // When the target lies further up, the search recurses from the generic
                    // superclass so its arguments stay available for later resolution.
                    if (toResolve.isAssignableFrom(rawSupertype)) {
                        return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, toResolve);
                    }

                    rawType = rawSupertype;
                }
            }
            // If nothing matches, the raw class itself is returned, and it carries no type
            // arguments.
            return toResolve;
        }
    }

    /**
     * Uses Class.getName for classes, which gives binary names such as java.util.Map$Entry for
     * nested classes, and toString for every other type.
     */
    public static String typeToString(Type type) {
        return (String)(type instanceof Class ? ((Class)type).getName() : type.toString());
    }

    /**
     * Maps a type to its erasure. A parameterized type gives its raw class, a generic array gives
     * the array class of its erased component, a type variable gives Object, and a wildcard gives
     * the erasure of its first upper bound. Any other kind, and null, raises
     * IllegalArgumentException.
     */
    public static Class<?> getRawType2(Type type) {
        if (type instanceof Class) {
            return (Class)type;
        } else {
            Type resolved;
            if (type instanceof ParameterizedType) {
                resolved = ((ParameterizedType)type).getRawType();
                CoroutineLauncher.requireTrue(resolved instanceof Class);
                return (Class)resolved;
            } else {
                if (type instanceof GenericArrayType) {
                    resolved = ((GenericArrayType)type).getGenericComponentType();
                    Class<?> componentClass = getRawType2(resolved);
                    // An empty array is created only to obtain its class; a component of List
                    // gives List[].class.
                    Object array = Array.newInstance(componentClass, 0);
                    return array.getClass();
                } else if (type instanceof TypeVariable) {
                    return Object.class;
                } else if (type instanceof WildcardType) {
                    resolved = ((WildcardType)type).getUpperBounds()[0];
                    return getRawType2(resolved);
                } else {
                    String className;
                    // null is named explicitly so the message can be built without a
                    // NullPointerException.
                    if (type == null) {
                        className = "null";
                    } else {
                        className = type.getClass().getName();
                    }

                    throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
                }
            }
        }
    }

    /**
     * Immutable parameterized type whose parts are stored in canonical form, so equality and
     * hashing depend only on the owner, the raw type and the arguments.
     */
    public static final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
        public final Type ownerType;
        public final Type rawType;
        public final Type[] typeArguments;

        public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
            Objects.requireNonNull(rawType);
            if (rawType instanceof Class) {
                Class<?> rawTypeAsClass = (Class)rawType;
                // A non-static nested class needs an owner type; static nested and top-level
                // classes may have none.
                boolean isStaticOrTopLevel = Modifier.isStatic(rawTypeAsClass.getModifiers()) || rawTypeAsClass.getEnclosingClass() == null;
                CoroutineLauncher.requireTrue(ownerType != null || isStaticOrTopLevel);
            }

            this.ownerType = ownerType == null ? null : TypeResolver2.canonicalize(ownerType);
            this.rawType = TypeResolver2.canonicalize(rawType);
            // The arguments are copied, so later changes to the caller's array cannot change this
            // instance.
            this.typeArguments = (Type[])typeArguments.clone();

            for(int t = 0; t < this.typeArguments.length; ++t) {
                // Each argument must be non-null and not primitive, and is stored in canonical
                // form.
                Objects.requireNonNull(this.typeArguments[t]);
                checkNotPrimitive(this.typeArguments[t]);
                this.typeArguments[t] = TypeResolver2.canonicalize(this.typeArguments[t]);
            }

        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType && TypeResolver2.typeEquals(this, (ParameterizedType)other);
        }

        @Override
        public Type[] getActualTypeArguments() {
            // A copy is returned so callers cannot change the stored arguments.
            return (Type[])this.typeArguments.clone();
        }

        @Override
        public Type getOwnerType() {
            return this.ownerType;
        }

        @Override
        public Type getRawType() {
            return this.rawType;
        }

        @Override
        public int hashCode() {
            // XOR of the three hashes; a null owner contributes 0 through Objects.hashCode.
            return Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode() ^ Objects.hashCode(this.ownerType);
        }

        @Override
        public String toString() {
            int length = this.typeArguments.length;
            if (length == 0) {
                return typeToString(this.rawType);
            }
            else {
                // The builder is presized at about 30 characters per name, so 3 arguments reserve
                // (3 + 1) * 30 = 120.
                StringBuilder stringBuilder = new StringBuilder((length+1) * 30);
                stringBuilder.append(typeToString(this.rawType));
                // This produces, for example, java.util.Map<java.lang.String, java.lang.Integer>.
                stringBuilder.append("<").append(typeToString(this.typeArguments[0]));

                for(int i = 1; i < length; ++i) {
                    stringBuilder.append(", ").append(typeToString(this.typeArguments[i]));
                }

                return stringBuilder.append(">").toString();
            }
        }
    }

    /**
     * Generic array type holding one canonical component; through typeEquals it equals any
     * GenericArrayType with an equal component.
     */
    public static final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
        public final Type componentType;

        public GenericArrayTypeImpl(Type componentType) {
            Objects.requireNonNull(componentType);
            this.componentType = TypeResolver2.canonicalize(componentType);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof  GenericArrayType && TypeResolver2.typeEquals(this, (GenericArrayType)obj);
        }

        @Override
        public Type getGenericComponentType() {
            return this.componentType;
        }

        @Override
        public int hashCode() {
            // The hash is the component's hash alone, which matches equality by component.
            return this.componentType.hashCode();
        }

        @Override
        public String toString() {
            String componentName = typeToString(this.componentType);
            // Appends [] to the component's name, giving for example
            // java.util.List<java.lang.String>[].
            return componentName + "[]";
        }
    }

    /**
     * Wildcard with exactly one upper bound and at most one lower bound. A lower bound forces the
     * upper bound to be Object, giving ? super X. Otherwise the form is ? extends X, or a bare ?
     * when the upper bound is Object.
     */
    public static final class WildcardTypeImpl implements WildcardType, Serializable {
        public final Type lowerBound;
        public final Type upperBound;

        public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
            // These checks reject multiple bounds, since only one of each is stored.
            CoroutineLauncher.requireTrue(lowerBounds.length <= 1);
            CoroutineLauncher.requireTrue(upperBounds.length == 1);
            if (lowerBounds.length == 1) {
                Objects.requireNonNull(lowerBounds[0]);
                checkNotPrimitive(lowerBounds[0]);
                CoroutineLauncher.requireTrue(upperBounds[0] == Object.class);
                this.lowerBound = TypeResolver2.canonicalize(lowerBounds[0]);
                this.upperBound = Object.class;
            } else {
                Objects.requireNonNull(upperBounds[0]);
                checkNotPrimitive(upperBounds[0]);
                this.lowerBound = null;
                this.upperBound = TypeResolver2.canonicalize(upperBounds[0]);
            }

        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof  WildcardType && TypeResolver2.typeEquals(this, (WildcardType)obj);
        }

        @Override
        public Type[] getLowerBounds() {
            Type[] bounds;
            if (this.lowerBound != null) {
                // A new single-element array is built on each call; with no lower bound the shared
                // empty array is returned.
                bounds = new Type[]{this.lowerBound};
            } else {
                bounds = TypeResolver2.EMPTY_TYPES;
            }

            return bounds;
        }

        @Override
        public Type[] getUpperBounds() {
            Type[] bounds = new Type[]{this.upperBound};
            return bounds;
        }

        @Override
        public int hashCode() {
            // Without a lower bound the left side is 1, so ? extends Number hashes to 1 ^
            // (Number.class.hashCode() + 31).
            return (this.lowerBound != null ? (this.lowerBound.hashCode() + 31) : 1) ^ (this.upperBound.hashCode() + 31);
        }

        @Override
        public String toString() {
            String boundName;
            String result;
            if (this.lowerBound != null) {
                StringBuilder builder = StringUtil.newBuilder("? super ");
                boundName = typeToString(this.lowerBound);
                result = builder.append(boundName).toString();
            } else if (this.upperBound == Object.class) {
                result = "?";
            } else {
                StringBuilder builder = StringUtil.newBuilder("? extends ");
                boundName = typeToString(this.upperBound);
                result = builder.append(boundName).toString();
            }

            return result;
        }
    }

    /**
     * Shared zero-length array, returned for wildcards with no lower bound and used when building
     * upper-bounded wildcards.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];
}
