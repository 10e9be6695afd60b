/*
 * Walks through the library the way a caller would: a logger at INFO in simple mode prints each
 * result of string formatting, word pairs from a list, map text, and a write-read-delete round
 * trip on a file in a new temporary folder.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.prirolix.jutils.Collections;
import com.prirolix.jutils.Files;
import com.prirolix.jutils.Logs;
import com.prirolix.jutils.Maps;
import com.prirolix.jutils.Strings;

/**
 * A short tour of jutils as a caller would use it.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Logs logs = Logs.logs(Example.class, Logs.INFO, true);

        logs.info(Strings.s("hello %s, from %s", "reader", "jutils"));

        List<String> words = java.util.Arrays.asList("to", "be", "or", "not");
        // With n=2 the four words give three pairs, "to be", "be or" and "or not", joined by " |
        // ".
        logs.info("2-grams: %s", Collections.toStr(Collections.nGram(words, 2), " | "));

        Map<String, Integer> ages = new LinkedHashMap<>();
        ages.put("ann", 31);
        ages.put("bob", 27);
        logs.info("map: %s", Maps.toStr(ages));

        File file = new File(java.nio.file.Files.createTempDirectory("jutils").toFile(), "notes.txt");
        List<String> lines = new ArrayList<>();
        lines.add("# a comment");
        lines.add("first line");
        lines.add("");
        lines.add("second line");
        Files.write(lines, file);
        // The comment line and the empty line are skipped, so only the two text lines are logged.
        logs.info("lines: %s", Files.lines(file));
        logs.debug("not shown at level INFO");
        Files.delete(file);
    }
}
