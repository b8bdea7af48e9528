// Stand-in for the Firebase platform's library version entry: a library name and its version.
package app.core;

public final class TaggedEntry extends ValueHolder7 {
    public final String name;
    public final String value;

    public TaggedEntry(String name, String value) {
        if (name == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (value == null) {
            throw new NullPointerException("Null version");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaggedEntry)) {
            return false;
        }
        TaggedEntry that = (TaggedEntry) o;
        return name.equals(that.name) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() ^ 1000003) * 1000003 ^ value.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + name + ", version=" + value + "}";
    }
}
