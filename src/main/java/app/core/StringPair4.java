/*
 * Holds a mutable pair of name and value strings in public fields.
 */
package app.core;

public class StringPair4 {

    public String name;
    public String value;

    public StringPair4(String str, String str2) {
        name = str;
        value = str2;
    }
}
