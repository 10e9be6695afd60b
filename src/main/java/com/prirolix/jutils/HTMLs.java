/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirolix.jutils;

public class HTMLs {

}
