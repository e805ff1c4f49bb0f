package com.chuanglan.shanyan_sdk;

/**
 * Behaviour types reported with a recommendation trace: added to cart, collected, stayed on the
 * detail page.
 */
public enum RecommendTraceBehavior {
    cart,
    collect,
    stay
}
