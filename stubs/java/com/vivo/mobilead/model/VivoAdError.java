/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): a failed load's code and
 * message.
 */
package com.vivo.mobilead.model;

public class VivoAdError {
    private final int errorCode;
    private final String errorMsg;

    public VivoAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * The error a load with this position id fails with: a null or empty id fails, any other
     * loads and gives null.
     */
    public static VivoAdError forPosition(String positionId) {
        return positionId == null || positionId.isEmpty() ? new VivoAdError(402, "no position id") : null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
