/*
 * The ten token kinds; JsonReader3.peek converts platform tokens into these by their names.
 */
package app.core;

/** The kinds of token a JSON reader can be at; their order (ordinals) is relied on by readers. */
public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
