package com.ws.utils;

/**
 * Result of an update check.
 */
public interface UpdateListener {

    /** The server names another version than the installed one. */
    void newer(String versionName);

    void latest();

    /** The server could not be asked. */
    void failed();
}
