/*
 * Adds nothing to WrapperBase; every member it has comes from that superclass.
 */
package app.core;

public class BaseWrapper extends WrapperBase {

}
