/*
 * Named, indexed shape path with a type and a closed flag. As a handler, it builds a PathContent2
 * bound to the given drawable, the builder and itself.
 */
package app.core;

public class ShapePath implements RequestHandler {
    public final String           name;
    public final int              index;
    public final boolean          closed;
    public final ShapeType 					type;

    public ShapePath(String name, int index, ShapeType type, boolean closed) {
        this.name = name;
        this.index = index;
        this.type = type;
        this.closed = closed;
    }

    @Override public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder builder){
        return new PathContent2(drawable, builder, this);
    }

    /**
     * Reports only name and index; type and closed are left out.
     */
    @Override public String toString(){
        return "ShapePath{"+"name="+name+", "+"index="+index+'}';
    }
}
