/*
 * Unchecked exception carrying an error code, its message and the response metadata it came from.
 * The message also goes to RuntimeException, so getMessage and getErrorMessage return the same
 * text.
 */
package com.briretia.core.exception;

import com.briretia.core.network.data.ResponseMeta;

public class AtomeException extends RuntimeException {
    /**
     * Codes are strings compared as text, not parsed numbers, and "0x10" follows "0x9" as written.
     */
    public static final String CODE1 = "0x1";
    public static final String CODE2 = "0x2";
    public static final String CODE3 = "0x3";
    public static final String CODE4 = "0x4";
    public static final String CODE5 = "0x5";
    public static final String CODE6 = "0x6";
    public static final String CODE7 = "0x7";
    public static final String CODE8 = "0x8";
    public static final String CODE9 = "0x9";
    public static final String CODE10 = "0x10";
    public static final String CODE11 = "0x11";
    public static final String CODE12 = "0x12";
    public static final String CODE13 = "0x13";

    private final String errorCode;
    private final String errorMessage;
    /**
     * Stored as given, with no null check here.
     */
    private final ResponseMeta meta;

    public AtomeException(String errorCode, String errorMessage, ResponseMeta meta) {
        super(errorMessage);
        this.meta = meta;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() { return this.errorCode; }
    public String getErrorMessage() { return this.errorMessage; }

    public ResponseMeta getMeta() {
        return this.meta;
    }
}
