package com.chuanglan.shanyan_sdk;

/**
 * A pair of values, each from 0 to 10.
 */
public final class ScorePair extends IndexedValue {

    public final int firstScore;
    public final int secondScore;

    /**
     * Creates a new score pair.
     *
     * @param id value passed to the base class
     * @param firstScore  first value (0-10)
     * @param secondScore second value (0-10)
     * @throws PreallocatedException if a value is out of range
     */
    public ScorePair(int id, int firstScore, int secondScore) throws PreallocatedException {
        // Java requires the super call first, so the base part is built even when validation then
        // throws.
        super(id);
        // Both bounds are inclusive: 0 and 10 pass, while -1 or 11 throws before any field is set.
        if (firstScore < 0 || firstScore > 10 ||
            secondScore < 0 || secondScore > 10) {
            // Obtained from a factory method rather than constructed with new.
            throw PreallocatedException.newInstance();
        }
        this.firstScore = firstScore;
        this.secondScore = secondScore;
    }

    public int getFirstScore() {
        return firstScore;
    }

    public int getSecondScore() {
        return secondScore;
    }

    /**
     * @return true if the first value is 10
     */
    public boolean isFirstFull() {
        return firstScore == 10;
    }

    /**
     * @return true if the second value is 10
     */
    public boolean isSecondFull() {
        return secondScore == 10;
    }
}
