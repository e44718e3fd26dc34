/*
 * Unchecked exception used by the injection code, with constructors for no message, a message, or
 * a message plus cause.
 */
package com.dordator.housing.git.inject;

/**
 * 异常
 *
 */
public class InjectException extends RuntimeException {

	private static final long serialVersionUID = 6764570896457507348L;
	
	public InjectException() {
		super();
	}

	public InjectException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public InjectException(String detailMessage) {
		super(detailMessage);
	}
	
}
