/*
 * Joins AdContainerBase's behaviour to the AdContainerListener type and declares no members of its
 * own.
 */
package app.core;

public class AdContainer extends AdContainerBase implements AdContainerListener {

}
