/*
 * Gathers device network state and serializes it as a ConfigMessage6 byte array. A static table
 * maps NetworkInfo.DetailedState values to coarser ConnectionStatus values. buildNetworkInfoProto
 * combines several sources into the message: airplane-mode and wifi settings, the network type,
 * counters from the shared TokenValue, this collector's stateCode, and the caller's flag, signals,
 * settings and connection state. Every scalar field written also gets its own presence bit.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;

public final class NetworkStateCollector extends ResourcePair {

  /**
   * Keyed by DetailedState ordinal rather than the enum, so lookups must pass state.ordinal(); an
   * ordinal with no entry yields null.
   */
  public static final SparseArray stateMap;
  public final Context context;
  public final SignalCollector4 signalCollector;
  public final TelephonyManager telephonyManager;
  public final TokenValue tokenValue;
  /**
   * Written into the message as stateCode - 1, so 2 becomes 1; it is 0 until assigned, which would
   * store -1.
   */
  public int stateCode;

  static {
    // The locals only shorten repeated statuses. In-progress states (authenticating, obtaining an
    // address, captive portal check, verifying a poor link) count as connecting; blocked, failed,
    // idle and scanning count as disconnected.
    ConnectionStatus disconnected = ConnectionStatus.DISCONNECTED;
    ConnectionStatus connecting = ConnectionStatus.CONNECTING;
    stateMap = new SparseArray();
    stateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionStatus.CONNECTED);
    stateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), connecting);
    stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), connecting);
    stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), connecting);
    stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionStatus.DISCONNECTING);
    stateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), disconnected);
    stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionStatus.SUSPENDED);
    stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), connecting);
    stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), connecting);
  }

  public NetworkStateCollector(Context context, SignalCollector4 signalCollector, TokenValue tokenValue, ResourceOwner activityMonitor, StorageSettings errorLogger) {
    super(activityMonitor, errorLogger);
    this.context = context;
    this.signalCollector = signalCollector;
    this.tokenValue = tokenValue;
    // "phone" is the telephony service name; the manager is later passed to the network-type
    // lookup.
    this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
  }

  public static byte[] buildNetworkInfoProto(NetworkStateCollector networkStateCollector, boolean flag, ArrayList<SignalEntry> signals, SettingsMessage6 settings, ConnectionStatus connectionState) {
    // ensureMutable is called before each write and builder.message is fetched again after it, so
    // every write goes to the message the builder currently holds.
    BaseBuilder2 builder = (AdEventBuilder) ConfigMessage6.DEFAULT_INSTANCE.newBuilder();
    builder.ensureMutable();
    ConfigMessage6 message = (ConfigMessage6) builder.message;
    MarkerInterface11 fields = message.fields;
    // An immutable repeated-int list is swapped for a mutable copy first: capacity 10 when empty,
    // otherwise double the size, for example 4 elements give capacity 8.
    if (!fields.isMutable()) {
      int size = fields.size();
      message.fields = ((IntArrayList) fields).mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }
    // Signal ids are appended in list order, duplicates included.
    for (SignalEntry signalEntry : signals) {
      MarkerInterface11 fields1 = message.fields;
      int signalId = signalEntry.signalId;
      ((IntArrayList) fields1).addInt(signalId);
    }
    ContentResolver contentResolver = networkStateCollector.context.getContentResolver();
    boolean wifiOn = false;
    // A missing setting reads as 0, meaning off. boolToCode gives 2 for on and 1 for off, and
    // subtracting one stores 1 or 0.
    int airplaneCode = boolToCode(Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0);
    builder.ensureMutable();
    ConfigMessage6 message1 = (ConfigMessage6) builder.message;
    message1.count = airplaneCode - 1;
    // Presence bits: startTime 1, flags 2, endTime 4, duration 8, config 16, level 32, count 64,
    // limit 128, offset 256, retries 512, mode 1024, timeout 2048.
    message1.bitField |= 64;
    int networkType = ServiceLocator.INSTANCE.adRequestBuilder.getNetworkType(networkStateCollector.context, networkStateCollector.telephonyManager);
    builder.ensureMutable();
    ConfigMessage6 message2 = (ConfigMessage6) builder.message;
    // Stored one lower than the looked-up type, for example 3 becomes 2.
    message2.limit = networkType - 1;
    message2.bitField |= 128;
    TokenValue tokenValue = networkStateCollector.tokenValue;
    long lastOffset;
    // Each TokenValue field is read under its own lock, so each value is read atomically, but the
    // three are not taken as one snapshot.
    synchronized (tokenValue.timeLock) {
      lastOffset = tokenValue.lastOffset;
    }
    builder.ensureMutable();
    ConfigMessage6 message3 = (ConfigMessage6) builder.message;
    message3.bitField |= 4;
    message3.endTime = lastOffset;
    TokenValue tokenValue2 = networkStateCollector.tokenValue;
    long updatedTime;
    synchronized (tokenValue2) {
      synchronized (tokenValue2.timeUpdateLock) {
        updatedTime = tokenValue2.updatedTime;
      }
    }
    builder.ensureMutable();
    ConfigMessage6 message4 = (ConfigMessage6) builder.message;
    message4.bitField |= 8;
    message4.duration = updatedTime;
    TokenValue tokenValue3 = networkStateCollector.tokenValue;
    int pendingCount;
    synchronized (tokenValue3.offsetLock) {
      pendingCount = tokenValue3.pendingCount;
    }
    builder.ensureMutable();
    ConfigMessage6 message5 = (ConfigMessage6) builder.message;
    message5.bitField |= 256;
    message5.offset = pendingCount;
    builder.ensureMutable();
    ConfigMessage6 message6 = (ConfigMessage6) builder.message;
    message6.mode = connectionState.code;
    message6.bitField |= 1024;
    builder.ensureMutable();
    ConfigMessage6 message7 = (ConfigMessage6) builder.message;
    // getClass() throws NullPointerException for a null settings message, so it fails here before
    // anything is stored.
    settings.getClass();
    message7.config = settings;
    message7.bitField |= 16;
    int stateCode = networkStateCollector.stateCode;
    builder.ensureMutable();
    ConfigMessage6 message8 = (ConfigMessage6) builder.message;
    message8.retries = stateCode - 1;
    message8.bitField |= 512;
    int flagCode = boolToCode(flag);
    builder.ensureMutable();
    ConfigMessage6 message9 = (ConfigMessage6) builder.message;
    message9.flags = flagCode - 1;
    message9.bitField |= 2;
    long pendingTicks = networkStateCollector.tokenValue.getPendingTicks();
    builder.ensureMutable();
    ConfigMessage6 message10 = (ConfigMessage6) builder.message;
    message10.bitField |= 2048;
    message10.timeout = pendingTicks;
    // startTime is the wall-clock time when the message is built, taken from ServiceLocator's
    // clock.
    long currentTimeMillis = ServiceLocator.INSTANCE.clock.currentTimeMillis();
    builder.ensureMutable();
    ConfigMessage6 message11 = (ConfigMessage6) builder.message;
    message11.bitField |= 1;
    message11.startTime = currentTimeMillis;
    // Wifi state comes from the global "wifi_on" setting; a missing setting counts as off and is
    // stored as 0.
    if (Settings.Global.getInt(networkStateCollector.context.getContentResolver(), "wifi_on", 0) != 0) {
      wifiOn = true;
    }
    int wifiCode = boolToCode(wifiOn);
    builder.ensureMutable();
    ConfigMessage6 message12 = (ConfigMessage6) builder.message;
    message12.level = wifiCode - 1;
    message12.bitField |= 32;
    return ((ConfigMessage6) builder.build()).toByteArray();
  }

  /**
   * Maps true to 2 and false to 1; callers subtract one before storing, giving 1 or 0.
   */
  public static final int boolToCode(boolean value) {
    return value ? 2 : 1;
  }
}
