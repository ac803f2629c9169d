package com.dordador.river.network;

/**
 * Why a request failed. Server carries the server's error as "CODE:ITEMS" (e.g. E01:PHONE_CODE),
 * Parse the exception that stopped the request or its reply.
 */
public enum RiverError {
    Server, Parse, Timeout;

    private Throwable parseError;
    private String serverError;

    public RiverError setParseError(Throwable parseError) {
        this.parseError = parseError;
        return this;
    }

    public Throwable getParseError() {
        return parseError;
    }

    RiverError setServerError(String serverError) {
        this.serverError = serverError;
        return this;
    }

    public String getServerError() {
        return serverError;
    }
}
