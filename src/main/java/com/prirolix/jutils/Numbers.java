package com.prirolix.jutils;

import java.math.BigDecimal;

public class Numbers {
	/**
	 * BigDecimal.valueOf rounds the value as written, so round(2.675, 2) gives "2.68", as the
	 * String overload does.
	 */
	public static String round(double fv, int n) {
		// The value passes through doubleValue, so trailing zeros are dropped. For example
		// round(1.5, 2) gives "1.5".
		return "" + BigDecimal.valueOf(fv).setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	public static String round(String fv, int n) {
		return "" + new BigDecimal(fv).setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

}
