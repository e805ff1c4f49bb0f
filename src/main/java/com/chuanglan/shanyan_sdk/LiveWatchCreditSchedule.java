package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.live.LiveCreditRule;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's watch-time credits: the config's rules (a score for each total watching time,
 * ascending) measured from the seconds already watched. millisToLastRule() is the time left until the last rule,
 * nextRule() the next rule to reach, and secondsToNextRule(secondsLeft) the seconds until it as the countdown runs.
 */
public class LiveWatchCreditSchedule {
    public final int watchedSeconds;
    public final List<LiveCreditRule> rules = new ArrayList<>();
    public int current;

    public LiveWatchCreditSchedule(int watchedSeconds) {
        this.watchedSeconds = watchedSeconds;
        ConfigBean config = UserCache.getInstance().getConfigBean();
        List<LiveCreditRule> all = config != null ? config.getCreditRules() : null;
        if (all != null) {
            for (LiveCreditRule rule : all) {
                if (rule != null && rule.getSecTime() > watchedSeconds) {
                    rules.add(rule);
                }
            }
        }
    }

    /** Whether any rule is still to be reached. */
    public boolean hasRulesLeft() {
        return !rules.isEmpty();
    }

    /** The last rule, reached when the whole countdown ends. */
    public LiveCreditRule lastRule() {
        return rules.isEmpty() ? null : rules.get(rules.size() - 1);
    }

    /** Milliseconds until the last rule. */
    public long millisToLastRule() {
        LiveCreditRule last = lastRule();
        return last == null ? 0 : (last.getSecTime() - watchedSeconds) * 1000L;
    }

    /** The next rule to reach. */
    public LiveCreditRule nextRule() {
        return rules.isEmpty() ? null : rules.get(Math.min(current, rules.size() - 1));
    }

    /**
     * Seconds until the next rule when secondsLeft remain of the whole countdown; 0 when it is
     * reached now. A rule already passed gives way to the one after it.
     */
    public int secondsToNextRule(int secondsLeft) {
        LiveCreditRule last = lastRule();
        if (last == null) {
            return 0;
        }
        int now = last.getSecTime() - secondsLeft;
        while (current < rules.size() - 1 && rules.get(current).getSecTime() < now) {
            current++;
        }
        return Math.max(0, rules.get(current).getSecTime() - now);
    }
}
