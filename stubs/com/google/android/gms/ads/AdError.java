/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it, and an ad service is not
 * rebuilt): only the members the screens call. It never fills, so every screen takes its no-ad path.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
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

    @Override
    public String toString() {
        return "domain: " + domain + ", code: " + code + ", message: " + message;
    }
}
