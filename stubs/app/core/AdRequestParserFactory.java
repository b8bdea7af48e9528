// Stand-in for a Mobile Ads SDK internal: the provider of the request parser that AdLoader4's ad
// request and request id signal share (its decompiled name was ParserFactory, the request parcel
// factory). No ads engine runs here: it provides nothing.
package app.core;

public final class AdRequestParserFactory implements ClientListener {
    public static final AdRequestParserFactory INSTANCE = new AdRequestParserFactory();

    @Override
    public Object get() {
        return null;
    }
}
