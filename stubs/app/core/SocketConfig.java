package app.core;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

// Stand-in for a Mobile Ads SDK internal: the receive buffer size (0 for the default) its sockets
// get, and the sockets it made.
public class SocketConfig {
    public int receiveBufferSize;
    public final List<Socket> sockets = new ArrayList<>();
}
