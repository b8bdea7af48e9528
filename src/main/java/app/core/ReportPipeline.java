/*
 * Builds a converter from the config, plus a ForwardingCallback over that converter and the
 * settings' logger.
 */
package app.core;

public final class ReportPipeline {
  public final AppSettings context;
  public final ReportConverter converter;
  public final AdErrorListener pipeline;

  public ReportPipeline(AppSettings paramApplicationDataManager, ConverterConfig paramConverterConfig) {
    this.context = paramApplicationDataManager;
    this.converter = new ReportConverter(paramConverterConfig);
    // Must come after the converter is assigned, because it reads this.converter.
    this.pipeline = new ForwardingCallback(this.converter, this.context.logger);
  }
}
