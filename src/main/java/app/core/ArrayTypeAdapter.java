/*
 * Converts Java arrays, including generic array types, to and from JSON arrays. Each element is
 * handled by the adapter for the array's component type. The factory accepts only array types and
 * resolves the component type and its adapter through the registry. read first collects elements
 * into a list, because the length is unknown until the JSON array ends. It then copies them into
 * an array of the raw component class.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayTypeAdapter<E> extends TypeAdapter2<Object> {
    public static final RequestFactory FACTORY = new RequestFactory() {
        @Override
        public <T> TypeAdapter2<T> create(AdRequest3 gson, TypeToken<T> typeToken) {
            Type type = typeToken.type;
            boolean isGenericArray = type instanceof GenericArrayType;
            // Returns null for anything that is neither a GenericArrayType nor an array Class,
            // signalling that this factory does not handle the type.
            if (!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            Type componentType;
            if (isGenericArray) {
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else {
                componentType = ((Class) type).getComponentType();
            }
            TypeAdapter2 componentAdapter = gson.getAdapter(new TypeToken(componentType));
            return new ArrayTypeAdapter(gson, componentAdapter, TypeResolver2.getRawType2(componentType));
        }
    };
    public final Class<E> componentType;
    public final TypeAdapter2<E> elementAdapter;

    public ArrayTypeAdapter(AdRequest3 gson, TypeAdapter2<E> typeAdapter2, Class<E> cls) {
        // Element reads and writes go through a TypeAdapterRuntimeTypeWrapper built from the
        // registry, the component adapter and the raw component class.
        this.elementAdapter = new TypeAdapterRuntimeTypeWrapper(gson, typeAdapter2, cls);
        this.componentType = cls;
    }

    @Override
    public Object read(JsonReader3 jsonReader3) throws IOException {
        // A JSON null becomes a null array, not an empty one. The null token is consumed so the
        // reader moves past it.
        if (jsonReader3.peek() == JsonToken.NULL) {
            jsonReader3.nextNull();
            return null;
        }
        ArrayList arrayList = new ArrayList();
        jsonReader3.beginArray();
        while (jsonReader3.hasNext()) {
            arrayList.add(this.elementAdapter.read(jsonReader3));
        }
        jsonReader3.endArray();
        int size = arrayList.size();
        // toArray cannot fill primitive arrays, so each boxed element is unboxed through
        // Array.set. For example, [1,2] with component int yields new int[]{1,2}.
        if (this.componentType.isPrimitive()) {
            Object newInstance = Array.newInstance(this.componentType, size);
            for (int i = 0; i < size; i++) {
                Array.set(newInstance, i, arrayList.get(i));
            }
            return newInstance;
        }
        // For reference types the array is sized to the exact count, so toArray fills it in place.
        Object[] obj = (Object[]) Array.newInstance(this.componentType, size);
        arrayList.toArray(obj);
        return obj;
    }

    @Override
    public void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter2.nullValue();
            return;
        }
        jsonWriter2.beginArray();
        // Array.getLength and Array.get work on both primitive and object arrays, boxing
        // primitives before they reach the element adapter.
        int length = Array.getLength(obj);
        int i = 0;
        while (i < length) {
            Object obj2 = Array.get(obj, i);
            this.elementAdapter.write(jsonWriter2, (E) obj2);
            i++;
        }
        jsonWriter2.endArray();
    }
}
