// Stands in for nanojson's JsonWriterException (its constructor is not public in the served jar).
package com.grack.nanojson;

public class JsonWriterException extends RuntimeException {

    public JsonWriterException(String message) {
        super(message);
    }
}
