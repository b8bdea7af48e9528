/*
 * One method hands out the ProtoMessage6 default instance on request.
 */
package app.core;

/** Gives the default signals message. */
public interface ProtoDefaultProvider {
    ProtoMessage6 getDefault();
}
