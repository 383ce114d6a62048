// Stand-in for the android-networking library (com.androidnetworking): the error a failed request reports.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;

    public ANError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
    }

    /** The HTTP status, or 0 when no response came back. */
    public int getErrorCode() {
        return errorCode;
    }
}
