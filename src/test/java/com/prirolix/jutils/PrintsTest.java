/*
 * Checks the print helpers: a list prints its items joined by a tab, the format forms fill %s, and
 * only println ends the line.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PrintsTest {
    @Test
    void printAndPrintln() {
        String nl = System.lineSeparator();
        String out = SystemOut.capture(() -> {
            Prints.print();
            Prints.print(java.util.Arrays.asList(1, 2));
            Prints.println();
            Prints.println("a");
            Prints.print("p %s", 1);
            Prints.println("q %s", 2);
        });
        assertEquals(" 1\t2" + nl + "a" + nl + "p 1q 2" + nl, out);
    }
}
