package app.core;

/** Stand-in for the Firebase transport runtime's encoding of a transport's payloads, by name ("proto", "json"...); equal when the names are. */
public final class Encoding {
    public final String name;

    /**
     * Public in this stub; the transport library's Encoding is obtained through Encoding.of(name)
     * instead.
     */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
