package com.github.ralmelia.spider.merge.XS.ssl;

import com.github.ralmelia.spider.merge.XS.errors.FailureException;
import com.github.ralmelia.spider.merge.XS.result.Failure;

import java.util.HashMap;

public final class ErrorResult implements Failure {
    public final int code;
    public final String message;

    public ErrorResult(String str, int i) {
        this.code = i;
        this.message = str;
    }

    /**
     * Never returns a value. Every code, including unknown ones, ends in a FailureException
     * carrying the message.
     */
    @Override
    public Object fail() {
        FailureException failure;
        switch (this.code) {
            case 1:
                throw new FailureException(this.message);
            case 2:
                failure = new FailureException(this.message);
                break;
            default:
                failure = new FailureException(this.message);
                break;
        }
        throw failure;
    }

    /**
     * This form uses code 0, so fail() takes the default branch.
     */
    public ErrorResult() {
        this.code = 0;
        this.message = "";
        new HashMap<>();
    }
}
