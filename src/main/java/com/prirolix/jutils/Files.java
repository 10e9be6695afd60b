/*
 * Groups static file helpers and a small stream writer. The static side deletes, lists, reads and
 * writes files, and reports outcomes through Result or empty values instead of throwing;
 * IOExceptions are printed or passed to Logs. Printing goes from print to toStr(Collection), which
 * finds the shared canonical folder with commonHead and, in smart mode, strips it from each path
 * before toStr(File,int,int) formats the entry. The instance side starts at open: the constructor
 * creates the parent folders and one buffered stream chosen by type, and the append methods write
 * to that stream until close, while write and writeLn append once and then close.
 */
package com.prirolix.jutils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Files {

    /**
     * Path modes for toStr: 0 prints the name only, -1 the full canonical path, and -2 the path
     * minus the folder shared by a collection; any positive m prints the last m+1 path segments.
     */
    public static final int PRINT_MODE_SMART = -2;
    public static final int PRINT_MODE_FULL_PATH = -1;
    public static final int PRINT_MODE_ONLY_NAME=0;

    /**
     * Outcome codes returned by delete and write; each carries a numeric type and a Chinese
     * message, and neither is read in this file.
     */
    public enum Result {
        SUCCESS(1, "成功"), EXCEPTION(-1, "发生异常"), FAILED(0, "文件操作失败"), EMPTY(10, "路径为空"),
        NOT_EXIST(2, "文件或路径不存在"), ERROR_PATH(3, "路径错误"), ALREADY_EXIST(4, "文件已存在"), NOT_FILE(5, "不是一个文件"),
        NOT_DIR(6, "不是一个目录");
        int type;
        String message;

        Result(int type, String message) {
            this.type = type;
            this.message = message;
        }

    }

    /**
     * 删除文件
     * @param fileName 需要删除的文件名
     * @return 删除结果{@link Result}
     */
    public static Result delete(String fileName) {
        // A null or empty name gives EMPTY without building a File.
        if (Strings.isEmpty(fileName)) {
            return Result.EMPTY;
        }
        
        File file = new File(fileName);
        return delete(file);
    }

    public static Result delete(File file) {
        // Starts as EXCEPTION so that a runtime exception from exists or delete, such as a
        // SecurityException, is printed and reported as EXCEPTION. File.delete also returns false
        // for a directory that still holds entries, which gives FAILED.
        Result result = Result.EXCEPTION;
        try {
            if (file.exists()) {
                if (file.delete()) result = Result.SUCCESS;
                else result = Result.FAILED;
            } else {
                result = Result.NOT_EXIST;
            }
        } catch (Exception e) {
            System.out.println("Delete file [" + file.getName() + "]Exception: " + e.getMessage());
        }
        return result;
    }

    /**
     * 获取目录或文件名详情列表
     * @param dirName 文件路径
     * @return List 该路径下包含的所有文件名的详情列表
     */
    public static List<File> files(String dirName) {
        return files(dirName, null, false);
    }

    public static List<File> files(String dirName, FileFilter filter) {
        return files(dirName, filter, false);
    }

    public static List<File> files(String dirName, boolean recursive) {
        return files(dirName, null, recursive);
    }

    /**
     * 获取路径下文件的一个列表，递归时展开一层子目录
     * @param dirName 起始路径
     * @param fileFilter 过滤器
     * @param recursive 是否递归
     * @return List 路径下文件详情列表
     */
    public static List<File> files(String dirName, FileFilter fileFilter, boolean recursive) {

        // A null or empty name, a missing path or a plain file all give an immutable empty list.
        if (Strings.isEmpty(dirName)) return java.util.Collections.emptyList();
        File dir = new File(dirName);
        if (!dir.exists() || dir.isFile()) {
            return java.util.Collections.emptyList();
        }

        // Without recursion only the direct entries are listed; Arrays.asList gives a fixed-size
        // list over the listing array, so callers cannot add or remove.
        if (!recursive) {
            // 过滤器只作用于文件，目录总是保留
            return java.util.Arrays.asList(dir.listFiles(v -> (v.isFile() && fileFilter != null)
                    ? fileFilter.accept(v) : true));
        }

        // With recursion each direct subfolder is replaced by its own direct entries, and the
        // subfolder itself is left out; deeper folders stay as entries and are not opened. Here
        // the filter runs on every result, folders included. Example: a dir holding b/ and x.txt,
        // with b holding c/ and y.txt, yields c, y.txt and x.txt, in the order listFiles returns
        // them.
        return java.util.Arrays.asList(dir.listFiles()).stream().flatMap(v -> (v.isDirectory() ? java.util.Arrays.asList(v.listFiles()).stream() : java.util.Arrays.asList(v).stream()))
                .filter(v -> fileFilter == null ? true : fileFilter.accept(v)).collect(Collectors.toList());

    }

    /**
     * Each print overload writes the toStr text of the same arguments to standard output; this one
     * uses smart mode, one path per line.
     */
    public static void print(Collection<File> files) {
        System.out.println(toStr(files));
    }

    public static void print(Collection<File> files, String splitter) {
        System.out.println(toStr(files, splitter));
    }

    public static void print(Collection<File> files, int pathMode) {
        System.out.println(toStr(files, pathMode));
    }
    /**
     * true maps to full canonical paths, false to names only.
     */
    public static void print(Collection<File> files, boolean fullPath) {
        System.out.println(toStr(files, fullPath ? PRINT_MODE_FULL_PATH : PRINT_MODE_ONLY_NAME));
    }

    public static void print(Collection<File> files, String splitter, int pathMode) {
        System.out.println(toStr(files, splitter, pathMode));
    }

    /**
     * 输出一段文件的信息
     * 每个路径都会先去掉{@link #commonHead(Collection)}得到的起始路径
     * @param files 需要打印信息的文件列表
     * @return 文件详情列表的输出信息
     */
    public static String toStr(Collection<File> files) {
        // Smart mode with no splitter, so entries are joined by newlines.
        return toStr(files, null, PRINT_MODE_SMART);
    }
    private static String toStr(Collection<File> files,int pathMode){
        return toStr(files,null,pathMode);
    }

    /**
     * 按照指定的分隔符将文件列表信息拼接起来
     * @param files 文件列表
     * @param splitter 分隔符
     * @return 文件表信息
     */
    public static String toStr(Collection<File> files, String splitter) {
        return toStr(files, splitter, PRINT_MODE_SMART);
    }

    public static String toStr(Collection<File> files, String splitter, int pathMode) {
        // Null or empty collections return early because commonHead reads the first element and
        // needs at least one.
        if(isEmpty(files)) return "";
        // An explicit splitter wins. Otherwise names only are joined by tabs and any path mode by
        // newlines.
        String split=splitter != null ? splitter : (pathMode == PRINT_MODE_ONLY_NAME ? "\t" : "\n");
        int offset = commonHead(files).length() ;
        // Entries are joined by Collections.toStr, so the splitter goes only between them. Smart
        // mode prints full paths minus the first offset characters.
        return Collections.toStr(files.stream().map(v -> pathMode == PRINT_MODE_SMART ? toStr(v, PRINT_MODE_FULL_PATH, offset) : toStr(v, pathMode)).collect(Collectors.toList()), split);

    }

    /**
     * Defaults to the full canonical path with nothing stripped.
     */
    public static String toStr(File file) {
        return toStr(file, PRINT_MODE_FULL_PATH);
    }

    
    public static String toStr(File file, int pathMode) {
        return toStr(file,pathMode,0);
    }

    /**
     * The prefix and its colon separator are printed only when prefix is non-empty.
     */
    public static void print(String prefix ,File file){
        System.out.println((Strings.isEmpty(prefix)?"":(prefix+" : "))+toStr(file,PRINT_MODE_FULL_PATH));
    }

    /**
     * 获取指定路径的文件详情
     * 可以指定需要打印文件名的哪一部分，大部分情况下文件名路径过长，且许多文件的路径都包含一些相同信息，因此可以过滤掉
     * @param file 需要输出的文件详情
     * @param pathMode 文件路径的部分
     value =0	 仅打印文件名 filename.extend
     value =-1时	 打印完整的路径 即根据文件的绝对路径输出 Folder1/FolderX /this/is/path/filename.extend
     value =m    打印距离末尾间隔为m的路径 即根据文件的绝对路径输出距离末尾的间隔 如 path=/this/is/path/filename.extend ; m=1时,输出 path/filename.extend ; m=2时输出 is/path/filename.extend
     * @param head pathMode为-1时从路径开头去掉的字符数
     * @return 文件详细
     */
    public static String toStr(File file, int pathMode,int head) {
        // A null or missing file gives an empty string in every mode.
        if (file == null || !file.exists()) return "";
        if (pathMode == PRINT_MODE_ONLY_NAME) {
            return file.getName();
        }
        if (pathMode == PRINT_MODE_FULL_PATH) {
            try {
                // The canonical path is absolute, with . and .. resolved. The first head
                // characters are cut only when the path is longer than head, so /a/b/x.txt with
                // head 3 gives b/x.txt.
                String path = file.getCanonicalPath();
                return path.length()>head?path.substring(head,path.length()):path;
            } catch (IOException e) {
                System.err.println("ERROR:" + e.getMessage());
            }
            return "";
        }

        try {
            String path = file.getCanonicalPath();
            // The separator is quoted because on Windows it is a backslash, which is a regex
            // escape. Example: /this/is/path/f.ext splits into an empty first part plus this, is,
            // path and f.ext, five parts in all; pathMode 1 joins the last two into path/f.ext,
            // and pathMode 4 or more returns the whole path.
            String[] s = path.split(Pattern.quote(File.separator));
            if (s.length <= pathMode + 1) {
                return path;
            }else{
                return String.join(File.separator, java.util.Arrays.copyOfRange(s, s.length - pathMode - 1, s.length));
            }
        } catch (IOException e) {
            System.err.println("ERROR:" + e.getMessage());
        }
        return "";
    }



    public static String read(File f){
        // Gives null for a null, missing or folder argument.
        if(f==null||f.isDirectory()||!f.exists())return null;
        StringBuilder b=new StringBuilder();
        try (BufferedReader br = new BufferedReader(new FileReader(f))) {
            String l;
            // Each line read gets a '\n', so a last line without one gains it and \r\n endings
            // become \n. After an IOException the text read so far is returned. FileReader uses
            // the platform default charset.
            while((l=br.readLine())!=null){
                b.append(l).append('\n');
            }
        } catch (IOException e){
            Logs.println(Files.class,e.getMessage());
        }
        return b.toString();

    }
    public static List<String> lines(File file) {
        // Default filtering drops empty lines and lines whose trimmed text begins with #.
        return lines(file, "#", true);
    }

    public static List<String> lines(String file) {

        // A null or empty name gives a new, modifiable empty list.
        if (Strings.isEmpty(file)) return new ArrayList<>();
        return lines(new File(file));
    }

    public static List<String> lines(File file, String anno, boolean ignoreEmpty) {
            List<String> lines = new ArrayList<>();
        // A missing file or a read error is printed, and the lines gathered so far are returned.
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = br.readLine()) != null) {
                    if (ignoreEmpty && Strings.isEmpty(line)) continue;
                    // The marker is tested on the trimmed line, so indented comment lines are
                    // dropped too, while kept lines are added untrimmed.
                    if (Strings.isNotEmpty(anno) && line.trim().startsWith(anno)) continue;
                    lines.add(line);
                }

            } catch (IOException e) {
            System.err.println("ERROR:" + e.getMessage());
            }
            return lines;
        }

    /**
     * 以文件的每一行执行
     * @param file 读取的文件
     * @param consumer 依次处理每一行的操作
     */
    public static void lines(File file, Consumer<String>... consumer) {
        // Returns before opening the file when Strings.isEmpty reports the consumer array empty.
        if (Strings.isEmpty(consumer)) return;
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            
           // The consumers are chained with andThen, so each line passes through consumer[0] and
           // then through every later non-null consumer in order.
           Consumer<String> last=consumer[0];
            for(int i=1;i<consumer.length;i++){
                if(consumer[i]!=null) {
                    last = last.andThen(consumer[i]);
                }
            }
            String line;
            while ((line = br.readLine()) != null){
                last.accept(line);
            }
        } catch (IOException e) {
            System.err.println("ERROR:"+e.getMessage());
        }
    }

    public static List<String> lines(File file, Function<String, String>... function) {
        List<String> result = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            // Functions are composed left to right: the output of function[0] feeds the next
            // non-null one, so trim followed by toUpperCase turns '  ab ' into 'AB'. When no
            // function is given, last stays null and no line is added, which gives an empty list.
            Function<String, String> last = null;
            if (Strings.isNotEmpty(function)) {
                last = function[0];
                for (int i = 1; i < function.length; i++) {
                    if (function[i] != null) {
                        last = last.andThen(function[i]);
                    }
                }
            }
            String line;
            while ((line = br.readLine()) != null)
                if (last != null) result.add(last.apply(line));
        } catch (IOException e) {
            e.printStackTrace();
            Logs.error(Files.class, "ERROR:" + e.getMessage());
        }
        return result;
    }

    public static <T> List<T> lines(File file, Function<String, T> first, Function<T, T>... nexts) {
        List<T> result = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(new FileReader(file))) {

            // The per-line chain starts from identity, so nexts may be empty; null nexts are
            // skipped.
            Function<T, T> last = Function.identity();
            for (int i = 0; i < nexts.length; i++) {
                if (nexts[i] != null) {
                    last = last.andThen(nexts[i]);
                }
            }
            String line;
            while ((line = br.readLine()) != null) {
                // With first null, each raw line is stored through an unchecked cast, which only
                // fits callers whose T is String. Otherwise a line goes through first and then the
                // nexts chain, so Integer::parseInt followed by x -> x * 2 turns 21 into 42.
                if (first == null) {
                    result.add((T) line);
                    continue;
                }
                T t = first.apply(line);
                result.add(last.apply(t));
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logs.error(Files.class, "ERROR:" + e.getMessage());
        }
        return result;
    }

    public static boolean isEmpty(Collection<File> files) {
        // null counts as empty.
        return files == null || files.isEmpty();
    }

    public static boolean isNotEmpty(Collection<File> files) {
        return !isEmpty(files);
    }

    public static Result write(Collection<String> lines, String fileName) {
        // Defaults to EXIST_THEN_MERGE, which opens the file without the append flag, so existing
        // content is replaced.
        return write(lines, fileName, WriteType.EXIST_THEN_MERGE);
    }

    public static Result write(Collection<String> lines, File file) {
        return write(lines, file, WriteType.EXIST_THEN_MERGE);
    }

    public static Result write(String content, String file) {
        // A null or empty name gives ERROR_PATH here, while the collection overload that takes a
        // name gives EMPTY.
        if (Strings.isEmpty(file)) {
            return Result.ERROR_PATH;
        }

        File f = new File(file);
        return write(content, f, WriteType.EXIST_THEN_MERGE);
    }
    public static Result write(String content,File file,WriteType writeType){
        // EXIST_THEN_FAILED refuses an existing file before opening it, so the file is left
        // untouched.
        if (file.exists() && writeType == WriteType.EXIST_THEN_FAILED) return Result.ALREADY_EXIST;

        try {
            // Only APPEND opens the FileWriter in append mode; the other types truncate the file
            // when it opens.
            BufferedWriter  writer = new BufferedWriter(new FileWriter(file,writeType==WriteType.APPEND));
                try {
                    writer.append(content);
                } catch (IOException e) {
                    // A failed append is logged; the writer is still closed and EXCEPTION is
                    // returned.
                    Logs.error(Files.class,"Write Collection Error:" + e.getMessage());
                    writer.close();
                    return Result.EXCEPTION;
                }
            // close flushes the buffer, so a write error can surface here and is caught below as
            // EXCEPTION.
            writer.close();
        } catch (IOException e) {
            Logs.error(Files.class,"Write Collection Error:" + e.getMessage());
            return Result.EXCEPTION;
        }

        return Result.SUCCESS;
    }
    public static Result write(Collection<String> lines, String fileName, WriteType writeType) {
        if (Strings.isEmpty(fileName)) {
            return Result.EMPTY;
        }

        File file = new File(fileName);
        return write(lines, file, writeType);

    }

    /**
     * How write treats the target: EXIST_THEN_FAILED returns ALREADY_EXIST for an existing file,
     * APPEND adds to it and EXIST_THEN_MERGE replaces it.
     */
    public enum WriteType {
        EXIST_THEN_MERGE, EXIST_THEN_FAILED,APPEND
    }

    public static Result write(Collection<String> lines, File file, WriteType writeType) {
        if (file.exists() && writeType == WriteType.EXIST_THEN_FAILED) return Result.ALREADY_EXIST;

        // A null or empty collection returns SUCCESS before the file is opened, so no file is
        // created or truncated.
        if(Collections.isEmpty(lines)) return Result.SUCCESS;
        try {
            BufferedWriter  writer = new BufferedWriter(new FileWriter(file,writeType==WriteType.APPEND));
            // A one-element array lets the lambda set the flag, since captured locals must be
            // effectively final.
            boolean[] failed = {false};
            lines.forEach(line -> {
                try {
                    // Each line ends with "\n". A failed line is logged, the remaining lines are
                    // still written and EXCEPTION is returned.
                    writer.append(line).append("\n");
                } catch (IOException e) {
                    Logs.error(Files.class,"Write Collection Error:" + e.getMessage());
                    failed[0] = true;
                }
            });
            // Closing comes before the flag check so the file is flushed and released in both
            // outcomes.
            writer.close();
            if (failed[0]) return Result.EXCEPTION;
        } catch (IOException e) {
            Logs.error(Files.class,"Write Collection Error:" + e.getMessage());
            return Result.EXCEPTION;
        }

        return Result.SUCCESS;
    }

    /**
     * Returns the longest folder prefix, ending in a separator, that every canonical path starts
     * with; the collection must be non-empty. A path that cannot be made canonical becomes an
     * empty string, which forces an empty head.
     */
    private static String commonHead(Collection<File> files){
        String head="";
        List<String> pathList=files.stream().map(v->{
            try {
               return v.getCanonicalPath();
            }catch (IOException e){
                System.err.println("ERROR"+e.getMessage());
                return "";
            }
        }).collect(Collectors.toList());
        // A single file gives its folder; otherwise the head is cut back to a separator until
        // every path starts with it.
        head=pathList.get(0).substring(0,pathList.get(0).lastIndexOf(File.separator)+1);
        // Each mismatch cuts the head back to the previous separator, and searching from length-2
        // skips the trailing one. Example: the head /a/b/ checked against /a/c/y.txt becomes /a/.
        // From / the search finds nothing and the head becomes empty, which every path starts
        // with, so the loop ends.
        for(String path:pathList){
            while(!path.startsWith(head))
                head=head.substring(0,head.lastIndexOf(File.separator,head.length()-2)+1);
        }
        return head;
    }

    /**
     * State of the writer returned by open; the constructor reads append when it opens the stream.
     */
    private boolean append=false;
    private File file;
    private BufferedOutputStream bos;
    private BufferedWriter bw ;

    /**
     * type picks which stream exists, bw for STR and bos for BYTE. success records whether that
     * stream opened, and every append checks it before writing.
     */
    private int type=STR;
    private boolean success=false;
    public static final int STR=0;
    public static final int BYTE=1;
    /**
     * Creates missing parent folders first so the stream can open in a new location, then opens
     * one stream. Opening without append truncates an existing file at once. A type other than STR
     * or BYTE opens nothing and leaves success false, so later appends write nothing.
     */
    private Files(String fileName,boolean append,int type){
        this.append=append;
        file=new File(fileName);
        File parent=file.getParentFile();
        if(parent!=null)parent.mkdirs();
        this.type=type;
        switch (this.type){
            case Files.BYTE:
                try {
                    bos = new BufferedOutputStream(new FileOutputStream(file,append));
                    success=true;
                } catch (FileNotFoundException e) {
                    Logs.fatal(Files.class,"创建文件读入流失败："+e.getMessage());
                    success=false;
                }
                break;
            case Files.STR:
                try {
                    bw = new BufferedWriter(new FileWriter(file,append));
                    success=true;
                } catch (IOException e) {
                    Logs.fatal(Files.class,"创建文件读入流失败："+e.getMessage());
                    success=false;
                }
                break;
            default:
                break;
        }
    }
    public static Files open(String fileName){
        // Opens for overwriting in character mode.
        return open(fileName,false,STR);
    }
    public static Files open(String file,boolean append,int type){
        // A null or empty name gives null, so callers must check before use.
        if(Strings.isEmpty(file))return null;
        return new Files(file,append,type);

    }
    public void write(String s){
        // The write and writeLn forms append once and then close, which ends the instance's use;
        // to write several pieces, chain append calls and then call close.
        append(s);
        close();
    }
    public void writeLn(String s){
        appendLn(s);
        close();
    }
    public void write(byte[] bs){
        append(bs);
        close();
    }
    public void writeLn(byte[] bs){
        appendLn(bs);
        close();
    }
    public Files append(byte[] bs){
        // Null or empty arrays are skipped. In STR mode the bytes are decoded with the platform
        // default charset.
        if(bs==null||bs.length==0)return this;
        if(success){
            try{
                if(type==STR){
                    bw.append(new String(bs));
                }else {
                    bos.write(bs,0,bs.length);
                }
            }catch (IOException e){
                Logs.fatal(Files.class,"写入字符串失败："+e.getMessage());
            }
        }else {
            Logs.fatal(Files.class,"创建文件对象失败.");
        }
        return this;
    }
    public Files append(String s){
        // Strings that Strings.isBlank accepts are skipped. In BYTE mode the text is encoded with
        // the platform default charset. If the stream never opened, only a fatal message is
        // logged.
        if(Strings.isBlank(s))return this;
        if(success){
            try{
                if(type==STR){
                    bw.append(s);
                }else {
                    byte[] bytes=s.getBytes();
                    bos.write(bytes,0,bytes.length);
                }
            }catch (IOException e){
                Logs.fatal(Files.class,"写入字符串失败："+e.getMessage());
            }
        }else {
            Logs.fatal(Files.class,"创建文件对象失败.");
        }
        return this;
    }
    public Files appendLn(Map map){
        if(map==null||map.isEmpty())return this;
        // The map is formatted by Maps.toStr and then goes through appendLn(String).
        if(success)appendLn(Maps.toStr(map));

        return this;
    }
    public Files append(Map map){
        if(map==null||map.isEmpty())return this;
        if(success)append(Maps.toStr(map));

        return this;
    }
    public Files appendLn(Collection<String> lines){
        if(Collections.isEmpty(lines))    return this;
        if(success)appendLn(Collections.toStr(lines));
        return this;

    }
    public Files append(String splitter, Collection<String>... lines){
        // Each collection is joined by Collections.toStr with the splitter, and a \n append
        // follows it.
        for(int i=0;i<lines.length;i++) append(lines[i],splitter).append("\n");

        return this;
    }
    public Files append( Collection<String>... lines){
        for(int i=0;i<lines.length;i++) append(lines[i],null).append("\n");

        return this;
    }
    public Files append(Collection<String> lines,String splitter){
        if(Collections.isEmpty(lines))    return this;
        if(success)append(Collections.toStr(lines,splitter));
        return this;
    }
    public Files appendLn(String s){
        if(Strings.isBlank(s))return this;
        // When the stream never opened, nothing is written and nothing is logged, unlike
        // append(String).
        if(success){
            try{
                if(type==STR){
                    bw.append(s);
                    bw.append('\n');
                }else {
                    byte[] bytes=s.getBytes();
                    bos.write(bytes,0,bytes.length);
                    bos.write('\n');
                }
            }catch (IOException e){
                Logs.fatal(Files.class,"写入字符串失败："+e.getMessage());
            }
        }
        return this;
    }
    public Files appendLn(byte[] bs){
        // Same as append(byte[]) plus a trailing '\n', written as a char in STR mode and as a
        // single byte in BYTE mode.
        if(bs==null||bs.length<=0)return this;
        if(success){
            try{
                if(type==STR){
                    bw.append(new String(bs));
                    bw.append('\n');
                }else {
                    bos.write(bs,0,bs.length);
                    bos.write('\n');
                }
            }catch (IOException e){
                Logs.fatal(Files.class,"写入字符串失败："+e.getMessage());
            }
        }
        return this;
    }
    public void close(){
        try {
            // Closing flushes whichever stream exists. The constructor opens at most one, so a
            // failing bos.close never skips an open bw.
            if(bos!=null)bos.close();
            if(bw!=null)bw.close();
        } catch (IOException e){
            Logs.fatal(Files.class,"关闭流失败："+e.getMessage());
        }
    }
}
