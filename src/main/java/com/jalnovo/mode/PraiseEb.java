/*
 * Carries a position together with zan and is_zan ints.
 */
package com.jalnovo.mode;

public class PraiseEb {

    public int position;
    public int zan;
    public int is_zan;
}
