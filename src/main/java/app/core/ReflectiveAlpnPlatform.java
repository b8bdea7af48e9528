/*
 * Reads and sets an SSL socket's ALPN protocol through SSLParameters.setApplicationProtocols and
 * SSLSocket.getApplicationProtocol, looked up by reflection. create returns null when either
 * method is missing from the running platform, and otherwise keeps both Method handles for use on
 * each socket.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ReflectiveAlpnPlatform extends Platform2 {
  public final Method getAlpnMethod;

  public final Method setAlpnMethod;

  public ReflectiveAlpnPlatform(Method setAlpnMethod, Method getAlpnMethod)
  {
    this.setAlpnMethod = setAlpnMethod;
    this.getAlpnMethod = getAlpnMethod;
  }

  public static ReflectiveAlpnPlatform create()
  {
    try {
      Method alpnMethod = SSLParameters.class.getMethod("setApplicationProtocols", new Class[] {
          String[].class
        });

      Method sslSocketAlpnMethod = SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);

      return new ReflectiveAlpnPlatform(alpnMethod, sslSocketAlpnMethod);
    }
    catch (NoSuchMethodException e) {
      return null;
    }
  }

  @Override
  public String selectProtocol(SSLSocket sslSocket) {
    try {
      String protocol = (String)getAlpnMethod.invoke(sslSocket, new Object[0]);

      // getApplicationProtocol gives an empty string when no protocol was agreed; that and null
      // are both reported as null.
      if ((protocol == null) || (protocol.equals("")))
        protocol = null;
      return protocol;
    } catch (IllegalAccessException | InvocationTargetException e) {
    }
    throw new AssertionError();
  }

  @Override
  public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<HttpProtocol> protocols) {
    try {
      SSLParameters params = sslSocket.getSSLParameters();
      List<String> names = Platform2.toProtocolNames(protocols);
      // The names go in as a single String[] argument wrapped in an Object[], so invoke does not
      // spread them; the changed parameters apply only once set back on the socket.
      setAlpnMethod.invoke(params, new Object[] { names.toArray(new String[names.size()]) });
      sslSocket.setSSLParameters(params);
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new AssertionError();
    }
  }
}
