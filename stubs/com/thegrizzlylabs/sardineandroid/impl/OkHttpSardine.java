package com.thegrizzlylabs.sardineandroid.impl;

import okhttp3.Credentials;

/** Stand-in for sardine-android's OkHttpSardine: a WebDAV client that keeps its login. */
public class OkHttpSardine {
    private String authorization;

    public void setCredentials(String username, String password) {
        authorization = Credentials.basic(username, password);
    }
}
