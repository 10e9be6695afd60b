/*
 * Exercises the file helpers in a fresh temporary folder: deleting with result codes, listing one
 * or two levels, paths as text, reading, line filters, consumers and transforms, write modes and
 * the chained writer. Before each test, a holds mixed lines and e/b.txt holds "b", next to an
 * empty folder e/f.
 */
package com.prirolix.jutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilesTest {
    private static final String NL = System.lineSeparator();

    @TempDir
    File dir;
    private File a;
    private File b;

    @BeforeEach
    void makeFiles() {
        a = new File(dir, "a.txt");
        b = new File(dir, "e" + File.separator + "b.txt");
        // Folder e does not exist yet, so opening a writer on e/b.txt must create it.
        Files.open(b.getPath()).write("b");
        // The lines mix a comment, an empty line and a comment indented by two spaces, so each
        // filter below drops a different subset.
        Files.write(java.util.Arrays.asList("# note", "x", "", "  #indented", "y"), a);
        new File(dir, "e" + File.separator + "f").mkdir();
    }

    private static String names(List<File> files) {
        return files.stream().map(File::getName).sorted().collect(Collectors.joining(","));
    }

    @Test
    void delete() {
        assertEquals(Files.Result.SUCCESS, Files.delete(a.getPath()));
        assertEquals(Files.Result.NOT_EXIST, Files.delete(a));
        assertEquals(Files.Result.EMPTY, Files.delete(""));
    }

    @Test
    void listFolderFilteredAndOneLevelDeeper() {
        String path = dir.getPath();
        assertEquals("a.txt,e", names(Files.files(path)));
        // A filter that rejects everything still leaves folder e, so the filter is expected to
        // apply to files only.
        assertEquals("e", names(Files.files(path, v -> false)));
        // With true, folder e is replaced by what it holds, b.txt and f.
        assertEquals("a.txt,b.txt,f", names(Files.files(path, true)));
        assertEquals("a.txt,b.txt", names(Files.files(path, File::isFile, true)));
        assertTrue(Files.files(a.getPath()).isEmpty());
    }

    @Test
    void filesAndPathsAsText() throws Exception {
        List<File> files = java.util.Arrays.asList(a, b);
        String sep = File.separator;
        // Paths are shown relative to the folder the list shares, so the one-file list below shows
        // only its name.
        assertEquals("a.txt" + NL + "e" + sep + "b.txt", Files.toStr(files));
        assertEquals("a.txt,e" + sep + "b.txt", Files.toStr(files, ","));
        assertEquals("a.txt,b.txt", Files.toStr(files, ",", Files.PRINT_MODE_ONLY_NAME));
        assertEquals("b.txt", Files.toStr(java.util.Arrays.asList(b), ","));
        assertEquals("e" + sep + "b.txt", Files.toStr(b, 1));
        assertEquals(b.getCanonicalPath(), Files.toStr(b));
        assertEquals("", Files.toStr(new File(dir, "missing")));
        // An empty label prints the bare canonical path, a label adds " : " before it, and the
        // list prints its names joined by a tab.
        assertEquals(b.getCanonicalPath() + NL + "got : " + b.getCanonicalPath() + NL + "a.txt\tb.txt" + NL,
                SystemOut.capture(() -> {
                    Files.print("", b);
                    Files.print("got", b);
                    Files.print(files, false);
                }));
    }

    @Test
    void read() {
        // Lines end with "\n" whatever the platform separator is; reading a folder gives null.
        assertEquals("# note\nx\n\n  #indented\ny\n", Files.read(a));
        assertNull(Files.read(dir));
    }

    @Test
    void linesSkipEmptyAndComments() {
        assertEquals(java.util.Arrays.asList("x", "y"), Files.lines(a));
        assertEquals(java.util.Arrays.asList("x", "y"), Files.lines(a.getPath()));
        // The prefix is matched after leading spaces, so "#i" drops the indented comment but keeps
        // "# note", and false keeps the empty line.
        assertEquals(java.util.Arrays.asList("# note", "x", "", "y"), Files.lines(a, "#i", false));
        assertTrue(Files.lines(new File(dir, "missing"), "#", true).isEmpty());
    }

    @Test
    void linesToConsumers() {
        List<String> got = new ArrayList<>();
        Consumer<String> first = got::add;
        Consumer<String> second = v -> got.add(v.toUpperCase());
        // Each line goes to every consumer in order; the null consumer is skipped.
        Files.lines(b, first, null, second);
        assertEquals(java.util.Arrays.asList("b", "B"), got);
    }

    @Test
    void linesTransformed() {
        Function<String, String> trim = String::trim;
        Function<String, String> upper = String::toUpperCase;
        assertEquals(java.util.Arrays.asList("# NOTE", "X", "", "#INDENTED", "Y"), Files.lines(a, trim, upper));
        Function<String, Integer> length = String::length;
        Function<Integer, Integer> twice = v -> v * 2;
        // No lines are dropped here. Lengths are 6, 1, 0, 11, 1, and doubling gives 12, 2, 0, 22,
        // 2, with the null step skipped.
        assertEquals(java.util.Arrays.asList(6, 1, 0, 11, 1), Files.lines(a, length));
        assertEquals(java.util.Arrays.asList(12, 2, 0, 22, 2), Files.lines(a, length, null, twice));
        assertEquals(java.util.Arrays.asList("b"), Files.lines(b, (Function<String, Object>) null));
    }

    @Test
    void writeWithMode() {
        List<String> lines = java.util.Arrays.asList("1", "2");
        assertEquals(Files.Result.SUCCESS, Files.write(lines, a.getPath()));
        assertEquals(Files.Result.ALREADY_EXIST, Files.write(lines, a, Files.WriteType.EXIST_THEN_FAILED));
        assertEquals(Files.Result.SUCCESS, Files.write(lines, a.getPath(), Files.WriteType.APPEND));
        assertEquals("1\n2\n1\n2\n", Files.read(a));
        assertEquals(Files.Result.SUCCESS, Files.write("t", a.getPath()));
        assertEquals(Files.Result.SUCCESS, Files.write("u", a, Files.WriteType.APPEND));
        assertEquals("tu\n", Files.read(a));
        assertEquals(Files.Result.ALREADY_EXIST, Files.write("v", a, Files.WriteType.EXIST_THEN_FAILED));
        assertEquals(Files.Result.EMPTY, Files.write(lines, "", Files.WriteType.APPEND));
        // With an empty path the list form reports EMPTY, but the string form reports ERROR_PATH.
        assertEquals(Files.Result.ERROR_PATH, Files.write("v", ""));
    }

    @Test
    void writerObject() {
        String path = new File(dir, "new" + File.separator + "w.txt").getPath();
        // The missing folder "new" is created. An empty append adds nothing, appendLn ends the
        // line, and the list is joined by ",".
        Files.open(path).append("a").append("").appendLn("b").append(java.util.Arrays.asList("c", "d"), ",").write("!");
        // true reopens the same file to add to it; in BYTE mode byte arrays are written, and
        // writeLn ends with a newline.
        Files.open(path, true, Files.BYTE).append("z".getBytes()).writeLn("y".getBytes());
        assertEquals("ab\nc,d!zy\n", Files.read(new File(path)));
        assertNull(Files.open(""));
    }
}
