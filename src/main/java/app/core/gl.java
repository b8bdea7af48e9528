package app.core;

/** The automatic transition set (androidx.transition-like). */
public class gl extends pm {
}
