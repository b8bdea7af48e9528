package app.core;

/** Ignores its arguments and always returns the shared instance. */
public final class NoOpFactory implements RequestFactory3 {

  @Override
  public final RequestResult createRequest(
      Annotated headers,
      String repeatedHeaderStyle,
      String selectedHeader) {

    return KeyTemplateSerializer.INSTANCE;
  }
}
