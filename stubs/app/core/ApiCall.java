// Stand-in for a Play services internal: the api call.
package app.core;

public class ApiCall {
}
