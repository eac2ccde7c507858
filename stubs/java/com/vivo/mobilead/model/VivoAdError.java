/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): a failed load's code and
 * message.
 */
package com.vivo.mobilead.model;

public class VivoAdError {
    /** The code a load fails with when it has no position id. */
    public static final int NO_POSITION_ID = 402;

    private final int errorCode;
    private final String errorMsg;

    public VivoAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
