/*
 * Prints log messages through Prints, each prefixed by the location of the calling code. The
 * static methods print at every level with the full location prefix. An instance holds a class, a
 * minimum level and a simple flag; its level methods print only when level is at or below their
 * constant, and they return this for chaining. The location comes from getTraceInfo, which walks
 * the current stack trace to the first frame of the given class.
 */
package com.prirolix.jutils;

public class Logs {

    /**
     * Tags placed between the location prefix and the message text.
     */
    private static final String MSG_FATAL="fatal:";
    private static final String MSG_DEBUG = "debug:";
    private static final String MSG_INFO = "info:";
    private static final String MSG_WARN = "warn:";
    private static final String MSG_ERROR = "error:";
    /**
     * Levels are ordered 0 to 4, so an instance at level WARN prints warn, error and fatal calls
     * and drops debug and info.
     */
    public static final int DEBUG=0;
    public static final int INFO=1;
    public static final int WARN=2;
    public static final int ERROR=3;
    public static final int FATAL=4;
    private static final String MODE="%s%s";
    private static final String PRINT_MODE="%c.%m():%l";
    private Class c;
    /**
     * Public, so it can be changed after construction; the next call uses the new value.
     */
    public int level =0;
    /**
     * When true, codeInfo returns an empty prefix.
     */
    private boolean simple=false;
    public Logs(Class c, int level) {
        simple=false;
        this.c = c;
        this.level = level;
    }

    public Logs(Class c, int level, boolean simple) {
        this.simple = simple;
        this.c = c;
        this.level = level;
    }

    public static Logs logs(Class c, int level, boolean simple){
        return new Logs(c,level,simple);
    }

    public static Logs logs(Class c, int level){
        return new Logs(c,level);
    }


    public static void println(Class obj, Object out){
        // MODE joins the prefix and the value with nothing between them.
        Prints.println(MODE,toStr(obj),out);
    }
    public static void print(Class obj, Object out){
        Prints.print(MODE,toStr(obj),out);
    }
    public static void debug(Class obj, Object out){
        // The static level methods apply no level filter: the tag follows the prefix, and the
        // message follows the tag directly.
        Prints.println(toStr(obj)+MSG_DEBUG+out.toString());
    }
    public static void debug(Class obj, String s, Object... params){
        Prints.println(toStr(obj)+MSG_DEBUG+s,params);
    }
    public static void info(Class obj, Object out){
        Prints.println(toStr(obj)+MSG_INFO+out.toString());
    }
    public static void info(Class obj, String s, Object... params){
        Prints.println(toStr(obj)+MSG_INFO+s,params);
    }
    public static void warn(Class obj, Object out){
        Prints.println(toStr(obj)+MSG_WARN+out.toString());
    }
    public static void warn(Class obj, String s, Object... params){
        Prints.println(toStr(obj)+MSG_WARN+s,params);
    }
    public static void error(Class obj, Object out){
        Prints.println(toStr(obj)+MSG_ERROR+out.toString());
    }
    public static void error(Class obj, String s, Object... params){
        Prints.println(toStr(obj)+MSG_ERROR+s,params);
    }
    public static void fatal(Class obj, Object out){
        Prints.println(toStr(obj)+MSG_FATAL+out.toString());
    }
    public static void fatal(Class obj, String s, Object... params){
        Prints.println(toStr(obj)+MSG_FATAL+s,params);
    }

    private static String toStr(Class obj){
        // Static calls always get the full prefix, since simple is passed as false.
        return codeInfo(obj,false);
    }

    /**
     * 在logs输出的内容之前添加代码信息
     * @param obj 调用的类
     * @param simple 是否输出简化版本
     * @return 代码信息前缀，简化版本或obj为空时为空串
     */
    private static String codeInfo(Class obj,boolean simple){
        if(simple) return "";
        return (obj ==null ?"":(getTraceInfo(obj)+"->"));
    }

    /**
     * 输出信息
     * @param out 需要输出的内容
     */
    public Logs println(Object... out){
        // With no values an empty line is printed; with more than one, a line break follows the
        // prefix so the values start on their own line.
        if(out.length ==0) {
            Prints.println();
            return  this;
        }
        Prints.println(codeInfo(c,simple)+(out.length==1?"":"\n")+Arrays.toStr("\t",out,"\n"));
        return  this;
    }
    public Logs println(String s,Object... params){
        Prints.println(codeInfo(c,simple)+Strings.s(s,params));
        return  this;
    }
    public Logs print(Object... out){
        System.out.print(codeInfo(c,simple)+Arrays.toStr(out));
        return  this;
    }
    public Logs print(String s, Object... params){
        System.out.print(codeInfo(c,simple)+Strings.s(s,params));
        return  this;
    }
    public Logs debug(Object... out){
        if(level<=DEBUG)Prints.println(codeInfo(c,simple)+ MSG_DEBUG +(out.length==1?"":"\n")+Arrays.toStr("\t",out,"\n"));
        return  this;
    }
    public Logs info(String s,Object... params){
        if(level<=INFO) Prints.println(codeInfo(c,simple)+ MSG_INFO +Strings.s(s,params));
        return  this;
    }
    public Logs warn(String s,Object... params){
        if(level<=WARN)Prints.println(codeInfo(c,simple)+ MSG_WARN +Strings.s(s,params));
        return  this;
    }
    public Logs error(String s,Object... params){
        if(level<=ERROR)Prints.println(codeInfo(c,simple)+ MSG_ERROR +Strings.s(s,params));
        return  this;
    }
    public Logs debug(String s,Object... params){
        if(level<=DEBUG)Prints.println(codeInfo(c,simple)+ MSG_DEBUG +Strings.s(s,params));
        return  this;
    }
    public Logs fatal(String s,Object... params){
        if(level<=FATAL)Prints.println(codeInfo(c,simple)+ MSG_FATAL +Strings.s(s,params));
        return  this;
    }

    /**
     * 获取调用logs的那一行的信息
     * @param obj 调用类
     * @return 调用关系栈的信息
     */
    public static String getTraceInfo(Class obj){
        StringBuffer sb = new StringBuffer();
        // The stack is captured from a new Throwable, top frame first: this method, then the Logs
        // frames that led to it, then the code that called them.
        StackTraceElement[] stacks = new Throwable().getStackTrace();
        int i = 0;
        for (; i <stacks.length; i++) {
            // Stops at the first frame whose class name equals the name of obj, which is the
            // innermost call inside that class. Frames of nested or anonymous classes carry names
            // such as Foo$1 and do not match Foo.
            if(stacks[i].getClassName().equals(obj.getName())){
                break;
            }
        }
        // If no frame matches, only the class name is returned.
        if(i>=stacks.length){
            return obj.getName();
        }
        sb.append(stacks[i].getClassName()).append(".").append(stacks[i].getMethodName())
                .append("():").append(stacks[i].getLineNumber());
        return sb.toString();
    }

    /**
     * 获取调用方法的行数
     * @return 调用处的行号
     */
    public static int getLineInfo(){
       // Frame 0 is this method, so frame 1 is the line that called it.
       return new Throwable().getStackTrace()[1].getLineNumber();
    }

    public Logs info(Object... out){
        // The Object... level methods lay out their values like println(Object...) and are
        // filtered by level like the String forms.
        if(level<=INFO) Prints.println(codeInfo(c,simple)+ MSG_INFO+(out.length==1?"":"\n")+Arrays.toStr("\t",out,"\n"));
        return  this;
    }
    public Logs warn(Object... out){
        if(level<=WARN)Prints.println(codeInfo(c,simple)+ MSG_WARN+(out.length==1?"":"\n")+Arrays.toStr("\t",out,"\n"));
        return  this;
    }
    public Logs error(Object... out){
        if(level<=ERROR)Prints.println(codeInfo(c,simple)+ MSG_ERROR+(out.length==1?"":"\n")+Arrays.toStr("\t",out,"\n"));
        return  this;
    }

    public Logs fatal(Object... out){
        if(level<= FATAL)Prints.println(codeInfo(c,simple)+ MSG_FATAL+(out.length==1?"":"\n")+Arrays.toStr("\t",out,"\n"));
        return  this;
    }
}
