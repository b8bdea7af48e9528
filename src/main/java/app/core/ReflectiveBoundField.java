/*
 * Binds one Java property for a reflective type adapter's serialization. write reads the value
 * through a getter if one is set, or else straight from the field. It then writes the property
 * name and the value with either the given adapter or a runtime-type wrapper around it.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveBoundField extends ReflectiveTypeAdapter.BoundField {
    public final boolean useGetter;
    public final Method getter;
    public final boolean directAdapter;
    public final TypeAdapter2 adapter;
    public final AdRequest3 context;
    public final TypeToken factory;
    public final boolean customAdapter;
    public final boolean nullSafe;

    public ReflectiveBoundField(ReflectiveTypeAdapter typeAdapter, String name, Field field, boolean serialized, boolean deserialized, boolean useGetter, Method getter, boolean directAdapter, TypeAdapter2 adapter, AdRequest3 context, TypeToken factory, boolean customAdapter, boolean nullSafe) {
        super(name, field, serialized, deserialized);
        this.useGetter = useGetter;
        this.getter = getter;
        this.directAdapter = directAdapter;
        this.adapter = adapter;
        this.context = context;
        this.factory = factory;
        this.customAdapter = customAdapter;
        this.nullSafe = nullSafe;
    }

    public void write(JsonWriter2 writer, Object obj) throws IOException, IllegalAccessException {
        // Properties not marked serialized write nothing, not even their name.
        if (this.serialized) {
            // When useGetter is set, the accessor read below, the getter or else the field, is
            // first passed to makeAccessible.
            if (this.useGetter) {
                if (this.getter == null) {
                    ReflectiveTypeAdapter.makeAccessible(obj, this.field);
                } else {
                    ReflectiveTypeAdapter.makeAccessible(obj, this.getter);
                }
            }
            Method method = this.getter;
            Object value;
            if (method != null) {
                try {
                    // An exception thrown inside the getter is unwrapped and rethrown as a
                    // SerializationException naming the accessor. IllegalAccessException
                    // propagates unchanged.
                    value = method.invoke(obj, new Object[0]);
                } catch (InvocationTargetException e) {
                    String accessor = ReflectionHelper.describeAccessor(this.getter, false);
                    throw new SerializationException(StringUtil.concat("Accessor ", accessor, " threw exception"), e.getCause());
                }
            } else {
                value = this.field.get(obj);
            }
            // A value that refers back to its owner is skipped
            if (value != obj) {
                // The name is written only inside this branch, so a skipped self-reference leaves
                // no key without a value.
                writer.name(this.name);
                // With directAdapter the adapter is used as is. Otherwise it is wrapped with the
                // context and the declared type from the type token.
                TypeAdapter2 typeAdapter = this.directAdapter ? this.adapter : new TypeAdapterRuntimeTypeWrapper(this.context, this.adapter, this.factory.type);
                typeAdapter.write(writer, value);
            }
        }
    }
}
