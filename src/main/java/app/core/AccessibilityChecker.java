/*
 * Chooses once, when the class loads, how to ask whether reflection may reach a member for a given
 * object. On a runtime reporting major version 9 or higher, it looks up
 * AccessibleObject.canAccess(Object) reflectively and wraps calls to it. If the version is lower
 * or the lookup fails, the fallback answers true for every member. Callers share the single
 * instance in CAN_ACCESS.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityChecker {

  public static final AccessibilityChecker CAN_ACCESS;

  public abstract boolean canAccess(AccessibleObject accessibleObject, Object obj);

  // 用来检查是否可以强制反射
  static {
    AccessibilityChecker accessibilityChecker = null;
    // canAccess is looked up by reflection, so the class still loads on runtimes whose
    // AccessibleObject lacks it.
    if (JavaVersionInfo.majorVersion >= 9) {
      try {
        Method canAccessMethod =
            AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
        accessibilityChecker =
            new AccessibilityChecker() {
              @Override
              public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
                try {
                  return ((Boolean) canAccessMethod.invoke(accessibleObject, obj)).booleanValue();
                } catch (Exception e) {
                  // Any reflective failure, including one thrown by canAccess itself, becomes an
                  // unchecked exception.
                  throw new RuntimeException("Failed invoking canAccess", e);
                }
              }
            };
      } catch (NoSuchMethodException e) {
        // 没有 canAccess 方法时使用下面的默认实现
      }
    }
    AccessibilityChecker accessibilityChecker2 = accessibilityChecker;
    if (accessibilityChecker2 == null) {
      accessibilityChecker2 =
          new AccessibilityChecker() {
            @Override
            public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
              return true;
            }
          };
    }
    CAN_ACCESS = accessibilityChecker2;
  }

  /**
   * Only the two anonymous subclasses declared in this class can reach this private constructor.
   */
  private AccessibilityChecker() {}
}
