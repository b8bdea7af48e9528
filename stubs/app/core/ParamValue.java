/** Stand-in for the Open Measurement SDK's verification parameter value of a web session's extras. */
package app.core;

public class ParamValue {
}
