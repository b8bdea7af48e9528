package app.core;

/** A flat edge of a shape. */
public class EdgeTreatment {
}
