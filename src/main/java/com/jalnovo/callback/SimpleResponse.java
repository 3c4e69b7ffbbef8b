/*
 * Envelope without data, where toLzyResponse copies status and msg into a raw LzyResponse and
 * leaves data null, for LzyResponse<Void> results.
 */
package com.jalnovo.callback;

import java.io.Serializable;

/**
 * 基类内置Response
 * 只包含status和msg
 */
public class SimpleResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;

    public int status;
    public String msg;

    public LzyResponse toLzyResponse() {
        LzyResponse lzy = new LzyResponse();
        lzy.status = status;
        lzy.msg = msg;
        return lzy;
    }

}
