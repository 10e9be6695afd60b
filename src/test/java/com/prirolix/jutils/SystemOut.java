package com.prirolix.jutils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: runs a call and returns what it printed to System.out.
 */
final class SystemOut {
    static String capture(Runnable call) {
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer straight away.
        System.setOut(new PrintStream(buffer, true));
        try {
            call.run();
        } finally {
            // Restoring in finally keeps System.out from staying redirected when the call throws.
            System.setOut(original);
        }
        // The bytes are decoded with the platform default charset.
        return buffer.toString();
    }
}
