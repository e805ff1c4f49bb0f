package com.chuanglan.shanyan_sdk;

import com.google.common.annotations.Beta;

/**
 * Marked with Guava's Beta annotation. It adds no members to BetaStubBase.
 */
@Beta
public final class BetaStub extends BetaStubBase {}
