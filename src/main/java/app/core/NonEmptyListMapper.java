/*
 * Function that maps an ArrayList to null when it is empty, and otherwise to a
 * PermissionListSetter wrapping the same list. Any other argument type throws ClassCastException.
 */
package app.core;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Function {
  public static final NonEmptyListMapper instance = new NonEmptyListMapper();

  @Override
  public final Object apply( Object arg ) {
    final ArrayList arrayList = ( ArrayList ) arg;
    if( arrayList.isEmpty() ) {
      return null;
    } else {
      return new PermissionListSetter(arrayList);
    }
  }
}
