/*
 * Builder that starts from the LocalsTag default instance, whichever of its two constructors is
 * used.
 */
package app.core;

public final class DefaultMessage3 extends BaseBuilder2 implements MessageMarker {

  public DefaultMessage3() {
    super(LocalsTag.DEFAULT_INSTANCE);
  }
  public DefaultMessage3(ConstantsHolder3 innerHelperComponent) {
    super(LocalsTag.DEFAULT_INSTANCE);
  }

}
