// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// a failed request as handed to HttpOnNextListener.onError, with an error code and a
// message fit to show the user; the original failure is the cause.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception;

public class ApiException extends Exception {

    private final int code;
    private final String displayMessage;

    public ApiException(Throwable cause, int code, String displayMessage) {
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
