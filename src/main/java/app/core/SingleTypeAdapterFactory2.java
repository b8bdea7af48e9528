/*
 * Returns one shared adapter when the requested type's raw class is either of two configured
 * classes, and null otherwise, which tells the caller this factory does not handle the type.
 */
package app.core;

public class SingleTypeAdapterFactory2 implements RequestFactory {
    public final TypeAdapter2 adapter;

    public final Class firstType;
    public final Class secondType;

    public SingleTypeAdapterFactory2(Class class0, Class class1, TypeAdapter2 typeAdapter) {
        this.firstType = class0;
        this.secondType = class1;
        this.adapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter2<T> create(AdRequest3 context, TypeToken<T> typeToken) {
        Class<? super T> rawClass = typeToken.rawClass;
        // Identity comparison: a subclass of firstType or secondType does not match and gets null.
        if (rawClass == this.firstType || rawClass == this.secondType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public String toString() {
        // With Integer and int.class the text starts "Factory[type=java.lang.Integer+int,adapter="
        // followed by the adapter's own string and "]".
        StringBuilder builder = StringUtil.newBuilder("Factory[type=");
        builder.append(this.firstType.getName());
        builder.append("+");
        builder.append(this.secondType.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
