/*
 * Five fixed levels, each pairing a number with visible and enabled flags. HIDDEN alone is not
 * visible, and the deprecated LEGACY alone is enabled.
 */
package com.chuanglan.shanyan_sdk;

public class PriorityLevel
{
    public static final PriorityLevel DEFAULT = new PriorityLevel(0, true, false);
    @Deprecated
    public static final PriorityLevel LEGACY = new PriorityLevel(1, true, true);
    public static final PriorityLevel HIDDEN = new PriorityLevel(2, false, false);
    public static final PriorityLevel SHOWN = new PriorityLevel(3, true, false);
    public static final PriorityLevel PINNED = new PriorityLevel(4, true, false);

    /**
     * Array index equals each entry's level, so VALUES[level] finds it.
     */
    public static final PriorityLevel[] VALUES = {
            DEFAULT, LEGACY, HIDDEN, SHOWN, PINNED
    };

    public final int level;
    public final boolean visible;
    public final boolean enabled;

    public PriorityLevel(int level, boolean visible, boolean enabled)
    {
        this.level = level;
        this.visible = visible;
        this.enabled = enabled;
    }
}
