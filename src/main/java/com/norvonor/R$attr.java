package com.norvonor;

/**
 * Attribute resource ids. R$styleable arrays repeat these numbers, for example ignoreTinyImg
 * 2130969489 in AdjustImageView, so any change here must be mirrored there.
 */
public final class R$attr {
    public static int addStatusHeight = 2130968620;
    public static int aniSpeed = 2130968632;
    public static int checkedPosition = 2130969034;
    public static int collapseLines = 2130969100;
    public static int countDownInterval = 2130969196;
    public static int expandHeight = 2130969336;
    public static int finishString = 2130969388;
    public static int ignoreTinyImg = 2130969489;
    public static int ivBorderColor = 2130969582;
    public static int ivBorderWidth = 2130969583;
    public static int ivMatrix = 2130969584;
    public static int ivRaduis = 2130969585;
    public static int ivShape = 2130969586;
    public static int millisInFuture = 2130969808;
    public static int multiChoice = 2130969872;
    public static int radioBackground = 2130970039;
    public static int spanCount = 2130970188;
    public static int svGradient = 2130970340;
    public static int svRadius = 2130970341;
    public static int svShape = 2130970342;
    public static int svSolidColor = 2130970343;
    public static int svSolidWidth = 2130970344;
    public static int svStrokeColor = 2130970345;
    public static int svStrokeWidth = 2130970346;
    public static int tagSize = 2130970387;
    public static int textMinHeight = 2130970463;
    public static int tickString = 2130970503;

    private R$attr() {}
}
