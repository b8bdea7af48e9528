// Stand-in for the Mobile Ads SDK's load error: its code, message and domain.
package app.core;

public class AdError2 {
    public final int code;
    public final String message;
    public final String domain;

    public AdError2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
