/*
 * Checks logging output. Static calls tag each line with the caller's class, method and line, a
 * logger instance filters by level and can drop that tag, and the trace helpers report the code
 * location.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LogsTest {
    private static final String NL = System.lineSeparator();
    /**
     * Matches the tag of a call made inside a lambda in this class: the qualified name, the lambda
     * method, "():", the line number and "->".
     */
    private static final String HERE = "com\\.prirolix\\.jutils\\.LogsTest\\.lambda\\$[\\w$]+\\(\\):\\d+->";

    @Test
    void staticLinesTaggedWithTheCaller() {
        String out = SystemOut.capture(() -> {
            Logs.print(LogsTest.class, "p");
            Logs.println(LogsTest.class, "l");
            Logs.debug(LogsTest.class, "d");
            Logs.info(LogsTest.class, "i %s", 1);
            Logs.warn(LogsTest.class, "w");
            Logs.error(LogsTest.class, "e");
            Logs.fatal(LogsTest.class, "f");
            Logs.fatal(LogsTest.class, "f %s", 2);
        });
        String[] lines = out.split(NL);
        // Eight calls give seven lines because print does not end its line, so its output and
        // println's share the first line.
        assertEquals(7, lines.length);
        assertTrue(lines[0].matches(HERE + "p" + HERE + "l"), lines[0]);
        String[] expected = {"debug:d", "info:i 1", "warn:w", "error:e", "fatal:f", "fatal:f 2"};
        for (int i = 0; i < expected.length; i++) {
            assertTrue(lines[i + 1].matches(HERE + expected[i]), lines[i + 1]);
        }
    }

    @Test
    void loggerKeepsItsLevelAndSimpleMode() {
        Logs logs = Logs.logs(LogsTest.class, Logs.WARN, true);
        String out = SystemOut.capture(() -> logs.debug("d").info("i").warn("w %s", 1).error("e").fatal(1, 2)
                .debug(1, 2).info(3).print("p %s", 1).print("q").println("l"));
        // At WARN, debug and info are dropped and extra arguments go on their own tab-indented
        // lines; print and println still show, without a tag.
        assertEquals("warn:w 1" + NL + "error:e" + NL + "fatal:" + NL + "\t1" + NL + "\t2" + NL + "p 1ql" + NL, out);

        String tagged = SystemOut.capture(() -> new Logs(LogsTest.class, Logs.DEBUG).debug("d"));
        assertTrue(tagged.matches(HERE + "debug:d" + NL), tagged);
    }

    @Test
    void codeLocation() {
        // Both calls stay on one source line so that the reported line and the returned line
        // agree.
        String trace = Logs.getTraceInfo(LogsTest.class); int line = Logs.getLineInfo();
        assertEquals("com.prirolix.jutils.LogsTest.codeLocation():" + line, trace);
        // For a class that is not among the callers, only its name comes back.
        assertEquals("java.lang.String", Logs.getTraceInfo(String.class));
    }
}
