// Stand-in for a Play services API client internal: the connection and client state that posted
// connection tasks act on. Nothing connects here.
package app.core;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;

public final class ClientHolder {
    public zaaw client;
    public zabq connection;
}
