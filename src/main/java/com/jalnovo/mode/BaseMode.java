/*
 * Status code and msg text that the response classes inherit.
 */
package com.jalnovo.mode;

public class BaseMode {
    public int status;
    public String msg;
}
