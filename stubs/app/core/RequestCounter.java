/** Stand-in for the Mobile Ads SDK's request id counter: the next id to hand out, and the last one handed out. */
package app.core;

import java.math.BigInteger;

public class RequestCounter {
    public BigInteger nextId = BigInteger.ONE;
    public String lastId = "0";
}
