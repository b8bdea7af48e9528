package app.core;

/** The default fill formatter of a line data set; nothing reads a fill position from it. */
public class DataFormatter {
}
