package app.core;

public final class ConfigMapper implements Function {

  public final NonagonRequestParcel source;

  public ConfigMapper(NonagonRequestParcel source) {
    this.source = source;
  }


  /** Builds a config value from the held event data; the argument is ignored. */
  @Override
  public final Object apply(Object input) {
    NonagonRequestParcel source = this.source;
    // Each call builds a new ConfigValue4 from source's current fields, and the "ms" extra first
    // goes through Preconditions2.checkString.
    return new ConfigValue4(source.applicationInfo,
        source.adUnitId,
        source.packageInfo,
        Preconditions2.checkString(source.extras.getString("ms")),
        -1,
        source.contentUrl,
        source.keywords,
        source.testMode,
        source.verbose
    );
  }
}
