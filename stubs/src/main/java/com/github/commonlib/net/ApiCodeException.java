// Stand-in for the common library's request error (com.github.commonlib.net), which is not served.
package com.github.commonlib.net;

/**
 * A failed request: the server's non-success code and message, or a network or parsing fault
 * (code -1) with its cause's message. The message is never null.
 */
public class ApiCodeException extends RuntimeException {
    private final int code;

    public ApiCodeException(int code, String message) {
        super(message == null ? "" : message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
