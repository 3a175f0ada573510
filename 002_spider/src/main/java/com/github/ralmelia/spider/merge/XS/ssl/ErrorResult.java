package com.github.ralmelia.spider.merge.XS.ssl;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.util.HashMap;

public final class ErrorResult implements ObjectConstructor {
    public final int code;
    public final String message;

    public ErrorResult(String message, int code) {
        this.code = code;
        this.message = message;
    }

    /**
     * Never returns a value. Every code, including unknown ones, ends in a JsonIOException
     * carrying the message.
     */
    @Override
    public Object construct() {
        JsonIOException failure;
        switch (this.code) {
            case 1:
                throw new JsonIOException(this.message);
            case 2:
                failure = new JsonIOException(this.message);
                break;
            default:
                failure = new JsonIOException(this.message);
                break;
        }
        throw failure;
    }

    /**
     * This form uses code 0, so construct() takes the default branch.
     */
    public ErrorResult() {
        this.code = 0;
        this.message = "";
        new HashMap<>();
    }
}
