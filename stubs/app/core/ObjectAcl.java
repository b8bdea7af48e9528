/** Stand-in for the cloud storage SDK's storage instance that an object's metadata belongs to. */
package app.core;

public class ObjectAcl {
}
