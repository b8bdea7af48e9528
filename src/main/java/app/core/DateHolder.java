/*
 * An empty generic base whose type parameter must be Date or a subclass.
 */
package app.core;

import java.util.Date;

public abstract class DateHolder<T extends Date> {
}
