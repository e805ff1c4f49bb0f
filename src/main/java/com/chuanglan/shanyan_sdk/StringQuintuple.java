/*
 * Holds five nullable strings as an immutable value that can be used as a map key. equals compares
 * the strings field by field, and hashCode combines the same fields in the same order, so equal
 * instances always have equal hashes.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class StringQuintuple
{
	@Nullable
	public final String first;

	@Nullable
	public final String second;

	@Nullable
	public final String third;

	@Nullable
	public final String fourth;

	@Nullable
	public final String fifth;

	public StringQuintuple(@Nullable String first, @Nullable String second, @Nullable String third, @Nullable String fourth, @Nullable String fifth)
	{
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public boolean equals(@Nullable Object other)
	{
		// Two quintuples are equal only when all five positions match, with null equal only to
		// null. A subclass or any other type is never equal.
		if(this == other)
			return true;
		if(!(other instanceof StringQuintuple))
			return false;
		StringQuintuple that = (StringQuintuple)other;
		return Util.areEqual(first, that.first)
				&& Util.areEqual(second, that.second)
				&& Util.areEqual(third, that.third)
				&& Util.areEqual(fourth, that.fourth)
				&& Util.areEqual(fifth, that.fifth);
	}

	@Override
	public int hashCode()
	{
		// Uses seed 17 and multiplier 31, with a null field contributing 0, so position matters.
		// For example, all five null gives 17·31⁵ = 486695567, and swapping two different non-null
		// strings usually changes the hash.
		int result = 17;
		result = 31 * result + (first == null ? 0 : first.hashCode());
		result = 31 * result + (second == null ? 0 : second.hashCode());
		result = 31 * result + (third == null ? 0 : third.hashCode());
		result = 31 * result + (fourth == null ? 0 : fourth.hashCode());
		result = 31 * result + (fifth == null ? 0 : fifth.hashCode());
		return result;
	}
}
