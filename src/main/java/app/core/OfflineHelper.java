/*
 * Keeps a context and a listener, maps integer codes to decoded label strings, and runs a
 * PinWidgetRunnable built around itself on the ThreadUtils2 executor.
 */
package app.core;

import android.content.Context;

public class OfflineHelper {

    public final Context context;
    public Listener listener;

    public OfflineHelper(Context context, int type) {
        this.context = context;
    }

    /**
     * Codes 0, 1, 2, 5, 6, 7, 9, 10 and 14 each have their own string, code 1 picks one of two
     * strings by isMacro, and every other code falls back to the default string.
     */
    public static String pickLabel(int utils, boolean isMacro) {
        switch (utils) {
            case 0:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case 1:
                return isMacro
                        ? StringDecoder.decode(new byte[] {}, new byte[] {})
                        : StringDecoder.decode(new byte[] {}, new byte[] {});
            case 2:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case 5:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case 6:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case 7:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case 9:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case 10:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case 14:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            default:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    public void scheduleTask() {
        ThreadUtils2.execute(new PinWidgetRunnable(this));
    }

    /**
     * Declares no methods, so it only gives the listener field its type.
     */
    public interface Listener {
    }
}
