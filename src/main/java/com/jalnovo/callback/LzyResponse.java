/*
 * Response envelope whose public status, msg and data fields Gson fills by name from the JSON
 * body.
 */
package com.jalnovo.callback;

import java.io.Serializable;

/**
 * 基类包含Response
 * 只包含status、msg和子类的对象
 */
public class LzyResponse<T> implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;

    public int status;
    public String msg;
    public T data;
}
