/*
 * Value holder for a message, optional arguments and an optional throwable. The one-argument
 * constructor leaves the last two null, and EMPTY is a shared static instance with every field
 * null.
 */
package com.chuanglan.shanyan_sdk;

public class Result {
	public String message;
	public Throwable throwable;
	public Object[] args;
	public static Result EMPTY = new Result(null);
	
	public String getMessage() {
		return message;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public Result(String message) {
		this(message, null, null);
	}

	public Result(String message, Object[] args, Throwable throwable) {
		this.message = message;
		this.throwable = throwable;
		this.args = args;
	}
}
