/*
 * Declares an empty holder class with no members.
 */
package com.prirolix.jutils;

public class Encodes {
}
