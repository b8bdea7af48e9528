/*
 * Runs a reflective static method over the items pending in a ListSource. The list is taken and
 * the source is reset to an empty list before the call. The int the method returns is converted by
 * ProtoUtil.toEnumNumber, and that number minus one is stored in the request record under the
 * request's lock.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;

/**
 * Hands the pending list of the {@link ListSource} to the reflective method and
 * stores the resulting code in the request record.
 */
public final class ListSwapTask extends TimedReflectiveTask {

  public final ListSource source;

  public ListSwapTask(RequestContext requestContext,
                       RecordBuilder save,
                       int elementFieldNumber,
                       ListSource source) {
    super(requestContext,
        "sGX187VmldVivMx8d2G9ijy8IexWLJjVBriaGlzwhpHKAK1AG3if6ICXfcjwXboZ",
        "IosYZphBxT6YMdsifUay5WxOXVroaCFvdfta2cp0xkJ=",
        save, elementFieldNumber, 94);

    this.source = source;
  }

  @Override
  public final void invoke() throws IllegalAccessException, InvocationTargetException {
    List items = source.items;
    // Reset before the call, so the list that is passed on can no longer be reached through
    // source.
    source.items = Collections.emptyList();
    // A null receiver means a static call, and the int cast unboxes the result.
    int count = (int) method.invoke(null, items);
    synchronized (request) {
      int code = ProtoUtil.toEnumNumber(count);
      // copyOnWrite is called before instance is cast and written to.
      request.copyOnWrite();
      ProtoMessage6 record = (ProtoMessage6) request.instance;
      record.listResult = code - 1;
      // Sets the presence bit that goes with listResult.
      record.presenceBits |= 0x100000;
    }
  }
}
