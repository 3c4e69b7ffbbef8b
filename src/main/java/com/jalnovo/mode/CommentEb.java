/*
 * Carries two ints, comment and position. It does not extend BaseMode.
 */
package com.jalnovo.mode;

public class CommentEb {
    public int comment;
    public int position;
}
