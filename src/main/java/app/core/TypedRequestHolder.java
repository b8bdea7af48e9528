/*
 * Abstract SeriesList of TypedProvider2 elements over CaptionElement subtypes, declaring no
 * members.
 */
package app.core;

public abstract class TypedRequestHolder<T extends TypedProvider2<? extends CaptionElement>> extends SeriesList<T> {
}
