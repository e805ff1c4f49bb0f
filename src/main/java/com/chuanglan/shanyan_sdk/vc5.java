package com.chuanglan.shanyan_sdk;

/**
 * One bid shown in the live room's gift slot: who bid (a) and what they offered (b).
 */
public class vc5 {
    public String a;
    public String b;
}
