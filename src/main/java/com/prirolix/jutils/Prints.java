/*
 * Console output helpers that pass each value through Strings.toStr, or a template through
 * Strings.s. print() with no argument writes a single space, and the print overloads add no
 * newline.
 */
package com.prirolix.jutils;

public class Prints {
	public static <T> void print() {
		System.out.print(" ");
	}
	
	public static <T> void print(T o) {
		System.out.print(Strings.toStr(o));
	}
	
	public static <T> void println() {
		System.out.println();
	}
	
	public static <T> void println(T o) {
		System.out.println(Strings.toStr(o));
	}
	
	/**
	 * Like print(T), this overload does not end with a newline.
	 */
	public static <T> void print(String s, T...params) {
		System.out.print(Strings.s(s, params));
	}


	public static <T> void println(String s, T... params) {
		System.out.println(Strings.s(s, params));
	}

}
