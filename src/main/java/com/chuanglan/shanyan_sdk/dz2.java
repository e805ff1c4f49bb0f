package com.chuanglan.shanyan_sdk;

/**
 * View model of the distribution income screen (FxIncomeAct). The screen asks nothing of it; it
 * only carries the screen's one-shot UI requests.
 */
public class dz2 extends ActivityHost {
}
