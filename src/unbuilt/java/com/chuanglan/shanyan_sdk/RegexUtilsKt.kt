package com.chuanglan.shanyan_sdk

/**
 * Returns the next substring match in the [input] sequence, starting from the position specified by [from].
 */
private fun java.util.regex.Matcher.findNext(from: Int, input: CharSequence): MatchResult? {
    return if (find(from)) MatcherMatchResult(this, input) else null
}

/**
 * Attempts to match the entire [input] sequence against the pattern.
 */
private fun java.util.regex.Matcher.matchEntire(input: CharSequence): MatchResult? {
    return if (matches()) MatcherMatchResult(this, input) else null
}

/**
 * The end is exclusive: start 2 and end 5 give 2..4.
 */
private val java.util.regex.MatchResult.range: IntRange
    get() = start() until end()

private fun java.util.regex.MatchResult.range(index: Int): IntRange = start(index) until end(index)
