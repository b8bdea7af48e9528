/*
 * Runs one timed reflective call: the superclass holds the Method, and invoke() calls it with
 * AppHost.enabled and writes the boolean answer into the request's ProtoMessage6 as a 0/1 mode.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FlagUpdateTask extends TimedReflectiveTask {
  /**
   * All arguments, two fixed strings and the constant 76 go straight to the superclass, which
   * defines their use.
   */
  public FlagUpdateTask(RequestContext requestContext,
      RecordBuilder builder,
      int level) {
    super(requestContext,
        "3U0cjCPkA8fmy" + "+" + (
            "q" + "q" + "bK7" + "W" + "J2" + "A" + "h"
                + "t" + "y" + "NFccQt" + "Iqqvzc"
                + "v"
                + "T"
                + "q"
                + "o"
                + "b"
                + "9" + "1"
                + "c"
                + "u" + "5"
        ) + "t"
            + "r"
            + "66zN"
            + "i"
            + "Nr"
            + "kLc8"
            + "aJb",

        "15gLcM46Z4orUYIpbooVfBRJ135AlZ" + "R"
            + "F" + "O"
            + "mzWaSvqSHg="
        , builder
        , level
        , 76);
  }

  @Override
  public final void invoke() throws IllegalAccessException,
      InvocationTargetException {
    // The null receiver requires a static method, and unboxing throws if it returns null; true
    // then gives mode 2-1=1, false gives 1-1=0, and bit 16 of bitField is set either way.
    boolean v = true == (boolean) this.method.invoke(null, AppHost.enabled);

    // copyOnWrite() is called before the message is cast and written.
    this.request.copyOnWrite();
    ((ProtoMessage6) this.request.instance).mode =
        (v
            ? 2
            : 1) - 1;
    ((ProtoMessage6) this.request.instance).bitField |= 16;
  }
}
