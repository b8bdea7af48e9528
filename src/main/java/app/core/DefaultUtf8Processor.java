package app.core;

/** The UTF-8 processor used where no faster platform access is available. */
public final class DefaultUtf8Processor extends Utf8Processor {
}
