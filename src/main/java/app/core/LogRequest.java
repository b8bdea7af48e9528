/*
 * Immutable value holding one logging request: two timestamps, client info, a log source given as
 * both a number and a name, the event list and a QoS tier. equals, hashCode and toString all use
 * the same seven fields, so equal objects hash alike and print alike.
 */
package app.core;

import java.util.List;

public final class LogRequest extends AutoValueBase3 {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<LogEvent> logEvents;
    public final QosTier qosTier;

    /**
     * Fields are stored as given, with no null checks and no copy of the list.
     */
    private LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public boolean equals(Object obj) {
        // z holds the result of the last field comparison, and earlier mismatches return false
        // directly.
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutoValueBase3)) {
            return false;
        }
        // The primitive times compare by value. Each reference field below counts as equal when
        // both are null or equals holds, and the event list compares element by element in order.
        if (requestTimeMs == ((LogRequest) obj).requestTimeMs && requestUptimeMs == ((LogRequest) obj).requestUptimeMs) {
            if (clientInfo == null) {
                if (((LogRequest) obj).clientInfo != null) {
                    return false;
                }
            } else if (!clientInfo.equals(((LogRequest) obj).clientInfo)) {
                return false;
            }
            if (logSource == null) {
                if (((LogRequest) obj).logSource != null) {
                    return false;
                }
            } else if (!logSource.equals(((LogRequest) obj).logSource)) {
                return false;
            }
            if (logSourceName == null) {
                if (((LogRequest) obj).logSourceName != null) {
                    return false;
                }
            } else if (!logSourceName.equals(((LogRequest) obj).logSourceName)) {
                return false;
            }
            if (logEvents == null) {
                if (((LogRequest) obj).logEvents != null) {
                    return false;
                }
            } else if (!logEvents.equals(((LogRequest) obj).logEvents)) {
                return false;
            }
            if (qosTier == null) {
                if (((LogRequest) obj).qosTier != null) {
                    z = false;
                }
            } else if (!qosTier.equals(((LogRequest) obj).qosTier)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003 xor the folded requestTimeMs. For each later field it multiplies by
        // 1000003 and xors in that field's hash, with null counted as 0. Longs fold as (v >>> 32)
        // ^ v cut to int, and int overflow simply wraps. Example: requestTimeMs 0 gives a starting
        // value of 1000003.
        return ((((((((((((((int) ((requestTimeMs >>> 32) ^ requestTimeMs)) ^ 1000003) * 1000003) ^ ((int) ((requestUptimeMs >>> 32) ^ requestUptimeMs))) * 1000003) ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003) ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003) ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003) ^ (logEvents == null ? 0 : logEvents.hashCode())) * 1000003) ^ (qosTier == null ? 0 : qosTier.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field by name, and null fields print as null.
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo=" + clientInfo + ", logSource=" + logSource + ", logSourceName=" + logSourceName + ", logEvents=" + logEvents + ", qosTier=" + qosTier + "}";
    }
}
