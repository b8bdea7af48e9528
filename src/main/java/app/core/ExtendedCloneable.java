/*
 * Marker interface that joins Cloneable and MessageMarker and declares no methods of its own.
 */
package app.core;

public interface ExtendedCloneable extends Cloneable, MessageMarker {

}
