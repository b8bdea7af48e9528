/*
 * Filter contract that tests whole classes with accepts and single FieldWrapper fields with
 * matches.
 */
package app.core;

public interface TypeFilter {
    boolean accepts(Class<?> type);

    boolean matches(FieldWrapper field);
}
