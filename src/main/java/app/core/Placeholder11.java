/*
 * Final subclass of BaseParams that declares no members of its own.
 */
package app.core;

public final class Placeholder11 extends BaseParams {
}
