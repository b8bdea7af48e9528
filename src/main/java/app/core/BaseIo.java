/*
 * A subclass of IoBase that adds no members.
 */
package app.core;

public class BaseIo extends IoBase {
}
