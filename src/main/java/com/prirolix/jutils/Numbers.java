package com.prirolix.jutils;

import java.math.BigDecimal;

public class Numbers {
	/**
	 * new BigDecimal(double) takes the exact binary value, so round(2.675, 2) gives "2.67". The
	 * String overload rounds the decimal text instead.
	 */
	public static String round(double fv, int n) {
		// The value passes through doubleValue, so trailing zeros are dropped. For example
		// round(1.5, 2) gives "1.5".
		return "" + new BigDecimal(fv).setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	public static String round(String fv, int n) {
		return "" + new BigDecimal(fv).setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

}
