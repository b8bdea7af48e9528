package app.core;

/** The product details type under this name; the code only names it. */
public interface h50 {
}
