/*
 * Lets code hold an IntEncodingTag value without a real annotation: it stores the two members and
 * follows the java.lang.annotation.Annotation rules for annotationType, equals and hashCode, so it
 * matches a true annotation with the same values.
 */
package app.core;

import java.lang.annotation.Annotation;

/** An {@link IntEncodingTag} made at run time: a field's tag number and integer encoding. */
public final class ProtobufTag implements IntEncodingTag {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufTag(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return IntEncodingTag.class;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return intEncoding;
    }

    /** Equal to any IntEncodingTag with the same tag and encoding, as annotations compare. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntEncodingTag)) {
            return false;
        }
        IntEncodingTag that = (IntEncodingTag) other;
        // A null intEncoding makes equals and hashCode throw NullPointerException.
        return tag == that.tag() && intEncoding.equals(that.intEncoding());
    }

    /** The hash an annotation of these member values has. */
    @Override
    public int hashCode() {
        // For each member, 127 times the hash of the member's name, XOR the hash of its value, all
        // summed; an int's hash is the int itself.
        return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
    }
}
