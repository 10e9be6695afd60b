/*
 * Empty public class with no fields or methods.
 */
package com.prirolix.jutils;

public class Tests {

}
