package app.core;

public final class MapFieldSchemas {
    public static final MapMerger fullSchema;
    public static final MapMerger liteSchema;
    /** The same schemas under the names the schema registry uses. */
    public static final MapMerger full;
    public static final MapMerger lite;

    static {
        MapMerger schema = null;
        try {
            // Load mapfield schema by reflection.
            schema = (MapMerger) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (Exception e) {
            // Ignore
        }
        // fullSchema stays null when the full protobuf class cannot be loaded. The lite schema is
        // always present.
        fullSchema = schema;
        liteSchema = new MapMerger();
        full = fullSchema;
        lite = liteSchema;
    }
}
