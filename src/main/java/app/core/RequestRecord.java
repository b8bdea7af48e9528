/*
 * An immutable record that pairs a RequestHandle target with an integer code, an integer kind and
 * a name, all fixed in the constructor.
 */
package app.core;

public final class RequestRecord implements RequestKey
{

    public final int code;
    public final int kind;
    public final String name;

    public final RequestHandle target;

        public RequestRecord(RequestHandle requesthandle, int code, int kind, String name)
        {
            this.target = requesthandle;
            this.code = code;
            this.kind = kind;
            this.name = name;
        }
}
