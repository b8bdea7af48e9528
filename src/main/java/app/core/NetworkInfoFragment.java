/*
 * Shows Wi-Fi and mobile network details in two key–value cards, under a live header with an icon,
 * network name, connection line and signal reading. onCreateView inflates the layout once, builds
 * the Wi-Fi and connectivity item lists on a worker thread through ThreadUtils2, and hands them to
 * the cards on the main thread. Between onStart and onStop, a broadcast receiver redraws the
 * header, a self-rescheduling poller rewrites the signal text every second, and below SDK 28 a
 * PhoneStateListener pushes signal changes. refreshStatus also posts a StatusUpdateTask to a
 * private HandlerThread that lives from onCreate to onDestroy.
 */
package app.core;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.view.KvHolderCard;
import com.ns.device.info.dashboard.R;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import core.DeviceInfo;

public class NetworkInfoFragment extends AbstractNamedBase {
    /**
     * Card filled with the buildWifiItems result under the a7_ title; assigned in onCreateView and
     * given the same permission requester as networkCard.
     */
    public KvHolderCard wifiCard;
    /**
     * Card filled with the buildConnectivityItems result under the v4 title.
     */
    public KvHolderCard networkCard;

    /**
     * Bound to handlerThread's looper, so tasks posted by refreshStatus run off the main thread;
     * it is null after onDestroy until the next onCreate.
     */
    public Handler handler;
    /**
     * Background thread started in onCreate and stopped with quitSafely in onDestroy, which still
     * delivers messages that are already due.
     */
    public HandlerThread handlerThread;

    /**
     * Header views looked up in onCreateView and rewritten by refreshStatusViews; signalText is
     * also written by the poller and by updateSignalStrength.
     */
    public ImageView statusIcon;
    public TextView ssidText;
    public TextView statusText;
    public TextView signalText;

    /**
     * Read by refreshStatus and handed to each StatusUpdateTask with the value it has at posting
     * time.
     */
    public int updateCount = 0;

    /**
     * Builds the Wi-Fi card rows. A connected row always comes first. Only while Wi-Fi is
     * connected, it adds the security type, BSSID, DHCP server and lease, gateway, netmask, two
     * DNS servers, IPv4 and IPv6 addresses, and the interface name. A Wi-Fi Direct row always
     * follows, then, when connected, the 5 GHz, link speed and frequency rows. It only reads
     * system services and returns a fresh list, so the worker thread in onCreateView can call it.
     */
    public final List<InfoItem> buildWifiItems() {
        Application app = DeviceDashApp.instance;
        List<InfoItem> infoItems = new ArrayList<>();
        // Read once, so both connected-only sections below follow the same answer even if the
        // state changes during the build.
        final boolean wifiConnected = DeviceInfoUtils.isWifiConnected();
        infoItems.add(InfoItem.of(app.getString(R.string.a42), app.getString(wifiConnected ? R.string.lo : R.string.wz)));
        if (wifiConnected) {
            // When this check does not return 0, the security and BSSID rows show the re HTML text
            // instead of values.
            final boolean hasWifiDetailsPermission = PermissionChecker.checkPermission(app, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
            if (hasWifiDetailsPermission) {
                String encryptionType;
                final Application context = DeviceDashApp.instance;
                // A second check inside the granted branch; a non-zero result gives the v2 string
                // in place of a security type.
                if (PermissionChecker.checkPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                    encryptionType = DeviceDashApp.instance.getString(R.string.v2);
                } else {
                    // Kept as the answer when there is no WifiManager, no connection info or no
                    // matching saved configuration.
                    encryptionType = context.getString(R.string.a6e);
                    WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (wifiManager != null) {
                        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                        if (connectionInfo != null) {
                            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                            if (configuredNetworks != null && !configuredNetworks.isEmpty()) {
                                // the configuration of the connected network tells its key management
                                for (WifiConfiguration configuration : configuredNetworks) {
                                    // A configuration matches only when both its SSID and its
                                    // network id equal those of the current connection; the loop
                                    // does not stop at a match, so a later matching entry would
                                    // overwrite the value.
                                    if (TextUtils.equals(connectionInfo.getSSID(), configuration.SSID)
                                            && connectionInfo.getNetworkId() == configuration.networkId) {
                                        // KeyMgmt bits are tested in ascending index from 1 to 12,
                                        // and the first set bit picks the label; only when none of
                                        // them is set does the WEP-key test run, and anything left
                                        // gets the last label.
                                        if (configuration.allowedKeyManagement.get(1)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(2)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(3)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(4)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(5)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(6)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(7)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(8)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(9)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(10)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(11)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (configuration.allowedKeyManagement.get(12)) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (!configuration.allowedKeyManagement.get(0)
                                                && configuration.wepKeys[0] != null) {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else {
                                            encryptionType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                infoItems.add(InfoItem.of(app.getString(R.string.a0e), encryptionType));

                // Each row group fetches its own WifiInfo or DhcpInfo instead of sharing one, so
                // neighbouring rows can come from different snapshots.
                final WifiInfo bssidInfo = DeviceInfoUtils.getWifiInfo();
                String bssid;
                if (bssidInfo == null) {
                    bssid = DeviceDashApp.instance.getString(R.string.a6e);
                } else {
                    bssid = bssidInfo.getBSSID();
                    // A BSSID equal to the decoded string is shown as the v2 text, a null or empty
                    // one as the a6e text, and any other value as reported.
                    if (TextUtils.equals(bssid, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        bssid = DeviceDashApp.instance.getString(R.string.v2);
                    } else if (TextUtils.isEmpty(bssid)) {
                        bssid = DeviceDashApp.instance.getString(R.string.a6e);
                    }
                }
                infoItems.add(InfoItem.of(app.getString(R.string.hy), bssid));
            } else {
                // Both rows render the re string through Html.fromHtml with an empty argument
                // array when the permission check fails.
                infoItems.add(InfoItem.ofHtml(app.getString(R.string.a0e), Html.fromHtml(getString(R.string.re)), new String[]{}));
                infoItems.add(InfoItem.ofHtml(app.getString(R.string.hy), Html.fromHtml(getString(R.string.re)), new String[]{}));
            }
            final DhcpInfo serverInfo = DeviceInfoUtils.getDhcpInfo();
            // serverAddress is an int address that DeviceInfoUtils.ipToString turns into text; a
            // null DhcpInfo gives the a6e text.
            infoItems.add(InfoItem.of(app.getString(R.string.mr),
                    serverInfo == null ? app.getString(R.string.a6e) : DeviceInfoUtils.ipToString(serverInfo.serverAddress)));
            final DhcpInfo leaseInfo = DeviceInfoUtils.getDhcpInfo();
            String leaseTimeStr;
            if (leaseInfo == null) {
                leaseTimeStr = DeviceDashApp.instance.getString(R.string.a6e);
            } else {
                // leaseDuration is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so large durations cannot overflow int.
                long leaseTime = leaseInfo.leaseDuration * 1000L;
                // Hours, minutes and seconds are split by subtracting the larger units. For
                // example, 3725 s gives 3725000 ms, 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 =
                // 5 seconds, which fill the decoded format pattern.
                leaseTimeStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), TimeUnit.MILLISECONDS.toHours(leaseTime),
                        TimeUnit.MILLISECONDS.toMinutes(leaseTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(leaseTime)),
                        TimeUnit.MILLISECONDS.toSeconds(leaseTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(leaseTime)));
            }
            infoItems.add(InfoItem.of(app.getString(R.string.mq), leaseTimeStr));

            final DhcpInfo dhcpInfo = DeviceInfoUtils.getDhcpInfo();
            final Application applicationContext = DeviceDashApp.instance;
            // Without DHCP data all five rows still appear, each with the a6e text, so the card
            // keeps the same rows in the same order.
            if (dhcpInfo == null) {
                infoItems.add(InfoItem.of(app.getString(R.string.r2), applicationContext.getString(R.string.a6e)));
                infoItems.add(InfoItem.of(app.getString(R.string.a4g), applicationContext.getString(R.string.a6e)));
                infoItems.add(InfoItem.of(app.getString(R.string.my), applicationContext.getString(R.string.a6e)));
                infoItems.add(InfoItem.of(app.getString(R.string.mz), applicationContext.getString(R.string.a6e)));
                infoItems.add(InfoItem.of(app.getString(R.string.s8), applicationContext.getString(R.string.a6e)));
            } else {
                infoItems.add(InfoItem.of(app.getString(R.string.r2), DeviceInfoUtils.ipToString(dhcpInfo.gateway)));
                infoItems.add(InfoItem.of(app.getString(R.string.a4g), DeviceInfoUtils.ipToString(dhcpInfo.netmask)));
                infoItems.add(InfoItem.of(app.getString(R.string.my), DeviceInfoUtils.ipToString(dhcpInfo.dns1)));
                infoItems.add(InfoItem.of(app.getString(R.string.mz), DeviceInfoUtils.ipToString(dhcpInfo.dns2)));
                infoItems.add(InfoItem.of(app.getString(R.string.s8), DeviceInfoUtils.ipToString(dhcpInfo.ipAddress)));
            }
            // The IPv6 row comes from DeviceInfoUtils.getIpv6Address with no null check here.
            infoItems.add(InfoItem.of(app.getString(R.string.s9), DeviceInfoUtils.getIpv6Address()));
            {
                // Picks the display name of the first interface that has any address, IPv4 or
                // IPv6, that is neither loopback nor link-local; the labelled break leaves both
                // loops at the first hit, and a SocketException leaves the a6e text.
                String interfaceName = DeviceDashApp.instance.getString(R.string.a6e);
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    out:
                    while (networkInterfaces.hasMoreElements()) {
                        final NetworkInterface networkInterface = networkInterfaces.nextElement();
                        Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                        while (enumIpAddr.hasMoreElements()) {
                            final InetAddress inetAddress = enumIpAddr.nextElement();
                            if (inetAddress.isLoopbackAddress()) {
                                continue;
                            }
                            if (inetAddress.isLinkLocalAddress()) {
                                continue;
                            }
                            interfaceName = networkInterface.getDisplayName();
                            break out;
                        }
                    }
                } catch (SocketException e) {
                }

                infoItems.add(InfoItem.of(app.getString(R.string.s5), interfaceName));

            }
        }

        // Looked up whether or not Wi-Fi is connected; a null service shows the x3 text and any
        // service the a4s text.
        WifiP2pManager wifiP2pManager = (WifiP2pManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        infoItems.add(InfoItem.of(app.getString(R.string.a7b), app.getString(wifiP2pManager == null ? R.string.x3 : R.string.a4s)));
        if (wifiConnected) {
            final String yes = app.getString(R.string.a4s);
            final String no = app.getString(R.string.x3);
            final WifiInfo bandInfo = DeviceInfoUtils.getWifiInfo();
            // A missing WifiInfo counts as frequency 0, which fails the band test and gives the no
            // answer.
            final int frequency = bandInfo == null ? 0 : bandInfo.getFrequency();
            // a frequency between 4900 and 5900 MHz means the 5 GHz band
            infoItems.add(InfoItem.of(app.getString(R.string.a7a), frequency > 4900 && frequency < 5900 ? yes : no));
            final WifiInfo speedInfo = DeviceInfoUtils.getWifiInfo();
            // The link speed goes into a builder passed through StringUtil.buildString; with no
            // WifiInfo, a decoded constant replaces it.
            infoItems.add(InfoItem.of(app.getString(R.string.t8), speedInfo == null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringUtil.buildString(new byte[]{}, new byte[]{}, new StringBuilder().append(speedInfo.getLinkSpeed()))));
            final WifiInfo frequencyInfo = DeviceInfoUtils.getWifiInfo();
            // The frequency is printed as a number followed by a decoded suffix, or as 0 when
            // WifiInfo is null.
            infoItems.add(
                    InfoItem.of(app.getString(R.string.qz), (frequencyInfo == null ? 0 : frequencyInfo.getFrequency()) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        return infoItems;
    }

    /**
     * Builds the mobile card. It always adds a connected row from isSlowCellular, a dual-SIM row,
     * and a phone-type row or the re text. While cellular is connected, it adds extra network
     * info, an IPv4 address, an IPv6 address, an interface name, and the getCellCid and getCellLac
     * rows or the re text. Like buildWifiItems, it returns a new list and runs on the worker
     * thread.
     */
    public final List<InfoItem> buildConnectivityItems() {
        Application app = DeviceDashApp.instance;
        List<InfoItem> infoItems = new ArrayList<>();
        TelephonyManager telephonyManager = ((TelephonyManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Read once for the connected row and the block below, though the extra-info step asks
        // isSlowCellular again.
        final boolean cellularConnected = DeviceInfoUtils.isSlowCellular();
        infoItems.add(
                InfoItem.of(app.getString(R.string.a42), app.getString(cellularConnected ? R.string.lo : R.string.wz)));
        infoItems.add(InfoItem.of(app.getString(R.string.w_), app.getString(DeviceInfoUtils.isDualSimDevice() ? R.string.a4s : R.string.x3)));
        {
            // Two separate checks: the first gates the phone-type row and the second gates the two
            // cell rows, and each is enabled by a result of 0.
            final boolean hasPhoneTypePermission = PermissionChecker.checkPermission(app, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
            final boolean hasCellIdPermission = PermissionChecker.checkPermission(app, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
            if (hasPhoneTypePermission) {
                // DeviceInfo.getWakeupLabel turns the phone type int into text; a null
                // TelephonyManager gives the a6e text.
                infoItems.add(InfoItem.of(app.getString(R.string.mo), telephonyManager == null ? app.getString(R.string.a6e) : DeviceInfo.getWakeupLabel(telephonyManager.getPhoneType())));
            } else {
                infoItems.add(InfoItem.ofHtml(app.getString(R.string.mo), Html.fromHtml(app.getString(R.string.re)), new String[]{}));
            }
            if (cellularConnected) {
                // Stays null unless an active NetworkInfo is returned, and is passed to the row as
                // it is.
                String extraInfo = null;
                ConnectivityManager connectivityManager = (ConnectivityManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (DeviceInfoUtils.isSlowCellular() && connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        extraInfo = activeNetworkInfo.getExtraInfo();
                    }
                }
                infoItems.add(InfoItem.of(app.getString(R.string.cj), extraInfo));
                {
                    // Unlike the Wi-Fi interface search, this one looks only at Inet4Address
                    // entries and keeps the first non-loopback, non-link-local host address; a
                    // SocketException leaves the a6e text.
                    String ipaddr = DeviceDashApp.instance.getString(R.string.a6e);
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        out:
                        while (networkInterfaces.hasMoreElements()) {
                            NetworkInterface networkInterface = networkInterfaces.nextElement();
                            Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                            while (enumIpAddr.hasMoreElements()) {
                                final InetAddress inetAddress = enumIpAddr.nextElement();
                                if (inetAddress instanceof Inet4Address) {
                                    if (inetAddress.isLoopbackAddress()) {
                                        continue;
                                    }
                                    if (inetAddress.isLinkLocalAddress()) {
                                        continue;
                                    }
                                    ipaddr = inetAddress.getHostAddress();
                                    break out;
                                }
                            }
                        }
                    } catch (SocketException e) {
                    }

                    infoItems.add(InfoItem.of(app.getString(R.string.s8), ipaddr));
                }

                infoItems.add(InfoItem.of(app.getString(R.string.s9), DeviceInfoUtils.getIpv6Address()));

                {
                    // Repeats the IPv4-only walk over a fresh enumeration but keeps the interface
                    // display name instead of the address.
                    String interfaceName = DeviceDashApp.instance.getString(R.string.a6e);
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        out:
                        while (networkInterfaces.hasMoreElements()) {
                            final NetworkInterface networkInterface = networkInterfaces.nextElement();
                            Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                            while (enumIpAddr.hasMoreElements()) {
                                final InetAddress inetAddress = enumIpAddr.nextElement();
                                if (inetAddress instanceof Inet4Address) {
                                    if (inetAddress.isLoopbackAddress()) {
                                        continue;
                                    }
                                    if (inetAddress.isLinkLocalAddress()) {
                                        continue;
                                    }
                                    interfaceName = networkInterface.getDisplayName();
                                    break out;
                                }
                            }
                        }
                    } catch (SocketException e) {
                    }


                    infoItems.add(InfoItem.of(app.getString(R.string.s5), interfaceName));

                }
                if (hasCellIdPermission) {
                    // String concatenation turns whatever getCellCid and getCellLac return into
                    // text.
                    infoItems.add(InfoItem.of(app.getString(R.string.kc), "" + DeviceInfoUtils.getCellCid()));
                    infoItems.add(InfoItem.of(app.getString(R.string.a5y), "" + DeviceInfoUtils.getCellLac()));
                } else {
                    infoItems.add(InfoItem.ofHtml(app.getString(R.string.kc), Html.fromHtml(getString(R.string.re)), new String[]{}));
                    infoItems.add(InfoItem.ofHtml(app.getString(R.string.a5y), Html.fromHtml(getString(R.string.re)), new String[]{}));
                }
            }
        }



        return infoItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The thread and handler are created only when null, so a later onCreate on the same
        // instance keeps its existing ones; the thread is started before getLooper so the Handler
        // has a looper to bind to.
        super.onCreate(savedInstanceState);
        if (handlerThread == null) {
            handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerThread.start();
        }
        if (handler == null) {
            handler = new Handler(handlerThread.getLooper());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after quitting, so the next onCreate builds a new thread and
        // handler instead of reusing a dead looper.
        handlerThread.quitSafely();
        handlerThread = null;
        handler = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When PrefsHelper.isDefault returns false, a NativeAdFragment goes into the uh container
        // through the child fragment manager and the container is shown; otherwise the container
        // keeps its layout visibility.
        if (!PrefsHelper.isDefault()) {
            ViewGroup adContainer = (ViewGroup) view.findViewById(R.id.uh);
            NativeAdFragment.createInstance(getChildFragmentManager(), R.id.uh, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    public View rootView;

    @Override
    public String label() {
        // The page title comes from the wf string.
        return DeviceDashApp.instance.getString(R.string.wf);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in rootView, so a recreated view hierarchy reuses it and the
        // cards load only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ha, container, false);
            wifiCard = rootView.findViewById(R.id.a83);
            networkCard = rootView.findViewById(R.id.sr);
            // A single requester instance is shared by both cards.
            KvHolderCard.PermissionRequester makePR = new PermissionRequesterImpl(this);
            wifiCard.setPermissionRequester(makePR);
            networkCard.setPermissionRequester(makePR);
            // Both lists are built off the main thread because they query system services and walk
            // network interfaces. The results are posted back because views may only be touched on
            // the main thread, and isActivityInvalid skips the update if the page went away
            // meanwhile.
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    final List<InfoItem> wifiData = buildWifiItems();
                    final List<InfoItem> networkData = buildConnectivityItems();
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {

                            if (!isActivityInvalid()) {
                                wifiCard.populate(getString(R.string.a7_), wifiData);
                                networkCard.populate(getString(R.string.v4), networkData);
                            }
                        }
                    });
                }
            });
            // Looked up before refreshStatusViews runs, because that method writes into these
            // views.
            statusIcon = rootView.findViewById(R.id.ph);
            ssidText = rootView.findViewById(R.id.ui);
            statusText = rootView.findViewById(R.id.ul);
            signalText = rootView.findViewById(R.id.a07);

            // The header is filled right away, without waiting for the card lists.
            refreshStatusViews();
        }
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After any permission answer the header is redrawn, so a granted permission replaces the
        // re text with real values; grantResults are not inspected.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DeviceDashApp app = DeviceDashApp.instance;
        new Intent();
        refreshStatus(app);
    }

    /**
     * Registered in onStart for four decoded actions and unregistered in onStop; each broadcast
     * redraws the header and posts a status task.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshStatus(context);
        }
    };

    /**
     * Redraws the header from the current connection, checking Wi-Fi first, then cellular through
     * isSlowCellular, and otherwise showing a disconnected state. Each branch sets the icon and
     * the ssidText content, and statusText is then chosen in the same order. It returns early when
     * the activity is invalid or the view does not exist yet.
     */
    public final void refreshStatusViews() {
        if (isActivityInvalid() || rootView == null) {
            return;
        }
        if (DeviceInfoUtils.isWifiConnected()) {

            final boolean hasPermissions = PermissionChecker.checkPermission(requireActivity(), StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
            statusIcon.setImageResource(R.drawable.pj);
            if (hasPermissions) {
                // Clickable is cleared because a listener set earlier, while the permission was
                // missing, would otherwise still fire.
                ssidText.setClickable(false);
                ssidText.setFocusable(false);
                {
                    WifiManager wifiManager = (WifiManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String ssid = DeviceDashApp.instance.getString(R.string.a6e);
                    if (wifiManager != null) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            // The first and last characters are dropped, so a six-character value
                            // "Home" becomes Home; values of two characters or fewer are left
                            // unchanged.
                            ssid = wifiInfo.getSSID();
                            if (!TextUtils.isEmpty(ssid)) {
                                // strip the surrounding quotes
                                if (ssid.length() > 2) {
                                    ssid = ssid.substring(1, ssid.length() - 1);
                                }
                            }
                        }
                    }
                    ssidText.setText(ssid);
                }

            } else {
                // Setting an OnClickListener also makes the view clickable, so tapping requests
                // permissions with request code 1, and the answer returns through
                // onRequestPermissionsResult.
                ssidText.setFocusable(true);
                ssidText.setText(Html.fromHtml(getString(R.string.re)));
                ssidText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermissions(new String[] {}, 1);
                    }
                });

            }
        } else {

            if (DeviceInfoUtils.isSlowCellular()) {
                statusIcon.setImageResource(R.drawable.mp);
                ssidText.setClickable(false);
                ssidText.setFocusable(false);
                final boolean hasPermissions = PermissionChecker.checkPermission(requireActivity(), StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
                if (hasPermissions) {
                    TelephonyManager telephonyManager = ((TelephonyManager) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    if (telephonyManager != null) {
                        // The operator name is followed by a space and the
                        // DeviceInfo.getBatteryHealthLabel text for the network type.
                        ssidText.setText(telephonyManager.getNetworkOperatorName() + " " + DeviceInfo.getBatteryHealthLabel(telephonyManager.getNetworkType()));
                    } else {
                        ssidText.setText(R.string.a6e);
                    }
                } else {
                    ssidText.setFocusable(true);
                    ssidText.setText(Html.fromHtml(getString(R.string.re)));
                    ssidText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermissions(new String[] {}, 1);
                        }
                    });

                }
            } else {
                // With neither Wi-Fi nor cellular, the header shows the ng icon and the a6e text,
                // with clicks disabled.
                statusIcon.setImageResource(R.drawable.ng);
                ssidText.setClickable(false);
                ssidText.setFocusable(false);
                ssidText.setText(R.string.a6e);
            }
        }
        // The connection state is queried again here, so this line can differ from the branch
        // above if the state changed in between.
        if (DeviceInfoUtils.isWifiConnected()) {
            statusText.setText(R.string.a7_);
        } else if (DeviceInfoUtils.isSlowCellular()) {
            statusText.setText(R.string.v4);
        } else {
            statusText.setText(R.string.wr);
        }

    }

    /**
     * Redraws the header on the calling thread, then posts a StatusUpdateTask with this fragment,
     * the current updateCount and the given context to the background handler; the guard keeps
     * anything from being posted without an activity or a view.
     */
    public void refreshStatus(Context context) {
        if (isActivityInvalid() || rootView == null) {
            return;
        }

        refreshStatusViews();
        final int curCount = updateCount;
        handler.post(new StatusUpdateTask(this, curCount, context));
    }

    @Override
    public void onStart() {
        // Everything registered here is undone in onStop, so the receiver, poller and listener are
        // active only while the fragment is started.
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requireActivity().registerReceiver(receiver, filter);
        // The first poll runs immediately on the calling thread; each run then reschedules itself
        // on the main handler.
        signalPoller.run();
        TelephonyManager phone = ((TelephonyManager) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Below SDK 28 the listener delivers signal strength; from 28 on, the poller reads
        // TelephonyManager.getSignalStrength instead.
        if (Build.VERSION.SDK_INT < 28) {
            if (phone != null) {
                phone.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        requireActivity().unregisterReceiver(receiver);
        // Removing the callback cancels the pending one-second repost, which ends the poller loop.
        ThreadUtils2.mainHandler.removeCallbacks(signalPoller);
        if (Build.VERSION.SDK_INT < 28) {
            TelephonyManager phone = ((TelephonyManager) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (phone != null) {
                phone.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
    }

    /**
     * Rewrites signalText once per second. For Wi-Fi it shows the RSSI and a level from
     * WifiManager.calculateSignalLevel with 100 levels, so the level runs from 0 to 99. For
     * cellular on SDK 28 and later it forwards the current SignalStrength to updateSignalStrength,
     * and with no connection it shows a decoded constant. On older SDKs with cellular it leaves
     * the text to the listener.
     */
    public class SignalPoller implements Runnable {

        @Override
        public void run() {

            // Returning here without reposting stops the loop once the activity is invalid.
            if (isActivityInvalid()) {
                return;
            }
            if (signalText != null) {
                if (DeviceInfoUtils.isWifiConnected()) {
                    WifiManager wifiManager = (WifiManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Integer.MIN_VALUE marks that no RSSI was read; in that case only the level
                    // is shown after a decoded prefix.
                    int rssi = Integer.MIN_VALUE;
                    if (wifiManager != null) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            rssi = wifiInfo.getRssi();
                        }
                    }
                    if (rssi == Integer.MIN_VALUE) {
                        StringUtil.setTextFromBuilder(new byte[]{}, new byte[]{},
                                new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(WifiManager.calculateSignalLevel(rssi, 100)), signalText);
                    } else {
                        // A real reading is shown as the RSSI, a decoded separator and its level.
                        StringUtil.setTextFromBuilder(new byte[]{}, new byte[]{},
                                new StringBuilder().append(rssi).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(WifiManager.calculateSignalLevel(rssi, 100)), signalText);
                    }
                } else {
                    if (!DeviceInfoUtils.isSlowCellular()) {
                        signalText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (Build.VERSION.SDK_INT >= 28) {
                        TelephonyManager phone = ((TelephonyManager) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        if (phone != null) {
                            SignalStrength sigstEngth = phone.getSignalStrength();
                            if (sigstEngth != null) {
                                updateSignalStrength(NetworkInfoFragment.this, sigstEngth);
                            } else {
                                signalText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            signalText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            // update one sec later
            ThreadUtils2.mainHandler.postDelayed(this, 1000);

        }
    }

    /**
     * A single poller instance, so removeCallbacks in onStop can cancel the same Runnable that run
     * reposts.
     */
    public Runnable signalPoller = new NetworkInfoFragment.SignalPoller();

    /**
     * Used below SDK 28, where onStart registers it with LISTEN_SIGNAL_STRENGTHS; it forwards each
     * reading to updateSignalStrength.
     */
    public class SignalListener extends PhoneStateListener {

        @Override
        public void onSignalStrengthsChanged(SignalStrength sst) {
            updateSignalStrength(NetworkInfoFragment.this, sst);
        }
    }

    /**
     * Kept in a field so onStop can pass the same listener with LISTEN_NONE.
     */
    public PhoneStateListener phoneStateListener = new NetworkInfoFragment.SignalListener();

    /**
     * Writes a signal text into the signalText of fragment f. On Android Q and later it shows the
     * first valid cell dBm with its ASU level. Earlier versions need the PermissionUtils check;
     * they pick a reading by phone type and then refine it by the active network's subtype.
     * Without the permission, or when no case applies, the initial decoded text is shown.
     */
    public static void updateSignalStrength(NetworkInfoFragment f, SignalStrength signalStrength) {
        if (f == null) {
            return;
        }
        String signalstr = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<CellSignalStrength> strengthList = signalStrength.getCellSignalStrengths();
            // Integer.MAX_VALUE is what getDbm reports when no value is available; it stays in dbm
            // when the list is empty or no entry has a value, which leads to the initial text.
            int dbm = Integer.MAX_VALUE;
            int asudbm = 0;
            // the first cell reporting a valid dBm value is shown
            for (CellSignalStrength cf : strengthList) {
                dbm = cf.getDbm();
                if (dbm != Integer.MAX_VALUE) {
                    asudbm = cf.getAsuLevel();
                    break;
                }
            }
            if (dbm == Integer.MAX_VALUE) {
                f.signalText.setText(signalstr);
                return;
            }
            StringUtil.setTextFromBuilder(new byte[]{}, new byte[]{},
                    new StringBuilder().append(dbm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(asudbm), f.signalText);
            return;
        }
        if (PermissionUtils.hasPermission(DeviceDashApp.instance, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TelephonyManager phone = ((TelephonyManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (phone != null) {
                // This pass sets a baseline from the phone type, which the subtype switch below
                // may overwrite.
                int phoneType = phone.getPhoneType();
                if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    int cdmadbm = signalStrength.getCdmaDbm();
                    signalstr = StringUtil.buildString(new byte[]{}, new byte[]{},
                            new StringBuilder().append(cdmadbm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(DeviceInfoUtils.scaleIndex(cdmadbm)));
                } else if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    int gsmSignalStrength = signalStrength.getGsmSignalStrength();
                    // GSM strength comes as an ASU value; it is shown converted by
                    // DeviceInfoUtils.asuToDbm, followed by the raw ASU number.
                    signalstr = StringUtil.buildString(new byte[]{}, new byte[]{},
                            new StringBuilder().append(DeviceInfoUtils.asuToDbm(gsmSignalStrength)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(gsmSignalStrength));
                }
            }
            NetworkInfo activeNetwork = DeviceInfoUtils.getActiveNetworkInfo();
            // Only an available, non-Wi-Fi active network of TYPE_MOBILE refines the text.
            if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.getType() != ConnectivityManager.TYPE_WIFI) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (activeNetwork.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                        case TelephonyManager.NETWORK_TYPE_NR: {
                            // These subtypes, NR included, use the GSM ASU reading with its dBm
                            // conversion.
                            int gsmSignalStrength = signalStrength.getGsmSignalStrength();
                            signalstr = StringUtil.buildString(new byte[]{}, new byte[]{},
                                    new StringBuilder().append(DeviceInfoUtils.asuToDbm(gsmSignalStrength)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(gsmSignalStrength));
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA: {
                            // These subtypes use getCdmaDbm together with
                            // DeviceInfoUtils.scaleIndex of that value.
                            int cdmadbm = signalStrength.getCdmaDbm();
                            signalstr = StringUtil.buildString(new byte[]{}, new byte[]{},
                                    new StringBuilder().append(cdmadbm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(DeviceInfoUtils.scaleIndex(cdmadbm)));
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B: {
                            // EVDO subtypes use getEvdoDbm in the same way.
                            int evdodbm = signalStrength.getEvdoDbm();
                            signalstr = StringUtil.buildString(new byte[]{}, new byte[]{},
                                    new StringBuilder().append(evdodbm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(DeviceInfoUtils.scaleIndex(evdodbm)));
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            try {
                                // read through reflection, the value has no public getter here
                                Method m = signalStrength.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // If the lookup or the call throws, the exception is swallowed and
                                // the text from the phone-type pass stays.
                                int dbm = (Integer) m.invoke(signalStrength);
                                signalstr = dbm + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoUtils.scaleIndex(dbm)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } catch (Exception e) {
                            }
                            break;
                        default: {
                            // Other subtypes fall back on the subtype name: a match with any of
                            // three decoded names uses the CDMA reading, any other non-empty name
                            // uses the GSM one, and an empty name keeps the earlier text.
                            String typeName = activeNetwork.getSubtypeName();
                            if (!TextUtils.isEmpty(typeName)) {
                                if (typeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                                        typeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                                        typeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    int cdmaDbm = signalStrength.getCdmaDbm();
                                    signalstr = StringUtil.buildString(new byte[]{}, new byte[]{},
                                            new StringBuilder().append(cdmaDbm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(DeviceInfoUtils.scaleIndex(cdmaDbm)));
                                } else {
                                    int gsmSignalStrength = signalStrength.getGsmSignalStrength();
                                    signalstr = StringUtil.buildString(new byte[]{}, new byte[]{},
                                            new StringBuilder().append(DeviceInfoUtils.asuToDbm(gsmSignalStrength)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(gsmSignalStrength));
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Every pre-Q path ends here, including the one without the permission.
        f.signalText.setText(signalstr);
    }

}
