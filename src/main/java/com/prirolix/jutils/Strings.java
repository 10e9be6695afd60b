/*
 * String and general value helpers: integer parsing and numeric checks, emptiness tests that also
 * cover collections, maps, arrays and Optional, URL encoding, charset conversion, %s templating,
 * regex matching, and rendering any value as text. toStr(T, boolean) is the central renderer. It
 * sends maps, collections, arrays and dates to the Maps, Collections, Arrays and Dates helpers,
 * and Maps.toStr calls back into it for each key and value, so nested containers are rendered
 * recursively. isEmpty, which trims strings, underlies most checks here and Maps.trim.
 */
package com.prirolix.jutils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Strings {
	/**
	 * Tab separator used by toStr(String, T...) when its splitter is null.
	 */
	public final static String SPLIT = "\t";

	/**
	 * 字符串转整型
	 * 
	 * @param s        要转换的字符串
	 * @return
	 */
	public static Integer toInt(String s) {
		// Null or whitespace-only input gives null. Other text goes straight to Integer.parseInt
		// after trimming, so "  12 " gives 12 while "abc" throws NumberFormatException.
		if (isEmpty(s))
			return null;
		return Integer.parseInt(s.trim());
	}
	
	/**
	 * Never throws, because isInt has already rejected signs and overflow, so "-5" and
	 * "2147483648" give null.
	 */
	public static Integer Int(String s) {
		if (isInt(s)){
			return Integer.parseInt(s.trim());
		} 
		return null;
	}
	
	public static Optional<Integer> toInteger(String s) {
		Integer v = Int(s);
		if (v == null)
			return Optional.empty();
		return Optional.of(v);
	}
	
	/**
	 * Accepts only the digits 0-9 after trimming, up to Integer.MAX_VALUE. A sign makes it fail,
	 * so "-5" and "+5" return false.
	 */
	public static boolean isInt(String s) {
		if (isEmpty(s)) return false;
		s = s.trim();
		int l = s.length();
		for (int i = 0; i < l; i++) {
			char c = s.charAt(i);
			if (c < '0' || c > '9')
				return false;
		}
		// Up to 9 digits always fits in an int (at most 999999999), so only longer strings are
		// compared as BigInteger. "2147483648" fails, while "0002147483647" passes because its
		// value equals Integer.MAX_VALUE.
		return l < 10 || new BigInteger(s).compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) <= 0;
	}
	
	/**
	 * Returns other for anything isInt rejects, including negatives, so integer("-3") is 0.
	 */
	public static int integer(String s, int other) {
		if (!isInt(s))
			return other;
		return Integer.parseInt(s.trim());
	}
	
	public static int integer(String s) {
		return integer(s, 0);
	}
	
	/**
	 * 是否空字符串
	 * 
	 * @param s 要判断的字符串
	 * @return
	 */
	public static<T> boolean isEmpty(T s) {
		if (s == null)
			return true;
		// A Collection, Map or array is empty when it has no elements, and an Optional is empty
		// when it holds no value, even if that value is itself an empty string.
		if (s instanceof Collection) 
			return ((Collection) s).isEmpty();
		if (s instanceof Map) 
			return ((Map)s).isEmpty();
		if (s instanceof Object[]) 
			return ((Object[])s).length <= 0;
		if (s instanceof Optional) 
			return !((Optional) s).isPresent();
		// Strings are empty when only whitespace is left after trim. Any other type is judged by
		// its trimmed toString(), so the number 0 is not empty.
		if (s instanceof String) 
			return ((String) s).trim().equals("");
//		其他的数字、日期、对象等等都不算空
		return s.toString().trim().equals("");
	}

	public static <T> boolean isNotEmpty(T s) {
		return !isEmpty(s);
	}

	/**
	 * Stricter than isEmpty: only null and "" count, so isBlank(" ") is false while isEmpty(" ")
	 * is true.
	 */
	public static boolean isBlank(String s) {
		return s == null || s.equals("");
	}

	public static boolean isNotBlank(String s) {
		return !isBlank(s);
	}

	/**
	 * 判断字符串开头是不是大写字母
	 * 
	 * @param s
	 *            要判断的字符串
	 * @return
	 */
	public static boolean startCapital(String s) {
		if (Strings.isEmpty(s))
			return false;
		// Looks at the first character after trimming and accepts only ASCII A to Z, so " Abc" is
		// true and "abc" is false.
		char c = s.trim().charAt(0);
		if (c >= 'A' && c <= 'Z') {
			return true;
		}
		return false;

	}

	/**
	 * 判断字符串数组是否全为空字符串
	 * 
	 * @param ss
	 *            要判断的字符串数组
	 * @return
	 */
	public static boolean allEmpty(String... ss) {
		// Each element goes through isEmpty, so whitespace-only strings count as empty. With no
		// arguments, allEmpty returns true and hasEmpty returns false.
		for (int i = 0; i < ss.length; i++) {
			if (isNotEmpty(ss[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 判断字符串数组中是否有一个为空字符串
	 * 
	 * @param ss
	 *            要判断的字符串数组
	 * @return
	 */
	public static boolean hasEmpty(String... ss) {
		for (int i = 0; i < ss.length; i++) {
			if (isEmpty(ss[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断字符串数组是否全为非空字符串
	 * 
	 * @param ss
	 *            要判断的字符串数组
	 * @return
	 */
	public static boolean allNotEmpty(String... ss) {
		return !hasEmpty(ss);
	}

	/**
	 * 判断字符串数组中是否有一个不为空字符串
	 * 
	 * @param ss
	 *            要判断的字符串数组
	 * @return
	 */
	public static boolean hasNotEmpty(String... ss) {
		return !allEmpty(ss);
	}

	/**
	 * Any exception, including an unknown charset name, is printed, logged through Logs.error and
	 * turned into a null result.
	 */
	public static String encode(String str, String code) {
		try {
			return URLEncoder.encode(str, code);
		} catch (Exception ex) {
			ex.printStackTrace();
			Logs.error(Strings.class,"encode():error:" + ex.getMessage());
		}
		return null;
	}
	
	/**
	 * Same handling as encode: a failure is logged and gives null.
	 */
	public static String decode(String str, String code) {
		try {
			return URLDecoder.decode(str, code);
		} catch (Exception ex) {
			ex.printStackTrace();
			Logs.error(Strings.class,"decode():error:" + ex.getMessage());
		}
		return null;
	}
	
	/**
	 * 任何t都可转成字符串，但序列化暂未实现
	 */
	public static<T> String toStr(T t) {
		return toStr(t, false);
	}
	
	/**
	 * 任何t都可转成字符串，但序列化暂未实现
	 * @param t
	 * @param typed，数字、字符串等是否判断类型如：3、"zj" 或 3、zj
	 * @return
	 */
	public static<T> String toStr(T t, boolean typed) {
		// A null value returns null, not "null". Callers that concatenate the result, such as
		// Maps.toStr, then show "null".
		if (t == null)
			return null;
		
		// Containers are checked before CharSequence and the scalar types. An Optional is
		// unwrapped, so an empty one renders as null. Primitive arrays such as int[] are not
		// Object[] and fall through to toString. With typed set, only CharSequence values gain
		// quotes: "zj" becomes \"zj\" while 3 stays 3.
		if (t instanceof Map)
			return typed ? Maps.str((Map)t) : Maps.toStr((Map)t);
		else if (t instanceof Collection) 
			return typed ? Collections.str((Collection)t) : Collections.toStr((Collection)t);
		else if (t instanceof Object[])
			return typed ? Arrays.str((Object[])t) : Arrays.toStr((Object[])t);
		else if (t instanceof Optional)
			return toStr(((Optional)t).orElse(null), typed);
		else if (t instanceof CharSequence) 
			return typed ? ("\"" + t + "\"") : t.toString();
		else if (t instanceof Double
				||t instanceof Float
				||t instanceof Integer
				||t instanceof Long
				||t instanceof Short
				||t instanceof Byte
				||t instanceof Character
				||t instanceof Boolean
				||t instanceof BigInteger
				||t instanceof BigDecimal
				)
			return t.toString();
		else if (t instanceof Date || t instanceof Calendar || t instanceof Temporal)
			return typed ? Dates.str(t): Dates.toStr(t);
		else {
//			其他类型如实体、Lambda暂不作处理
			return t.toString();
		}
	}

	/**
	 * 任何ss都可转成字符串，但序列名暂未实现
	 */
	public static <T> String toStr(T... ss) {
		// Passes a null splitter, so several values are joined with SPLIT, a tab.
		return toStr(null, ss);
	}

	public static <T> String toStr(String splitter, T... ss) {
		// Null or no values give "". A single value is rendered alone, with no separator.
		if (ss == null || ss.length == 0)
			return "";

		if (ss.length == 1) {
			return toStr(ss[0]);
		}
		String split = splitter == null ? SPLIT : splitter;
		return Collections.toStr(Arrays.list(ss), split);
	}

	/**
	 * 字符串格式化
	 * 
	 * @param s      字符串中%s将被替换成params中的值
	 * @param params 字符串中每出现一次%s就会将params中下一个替换此%s
	 * @return 返回完全被替换好的字符串
	 */
	public static <T> String s(String s, T...params) {
		// A null or whitespace-only template gives "".
		if (isEmpty(s))
			return "";
//		利用正则处理更好，可以防止\%s
		Matcher mt = Pattern.compile("(?<!\\\\)%s").matcher(s);
		// The pattern matches %s only when no backslash comes before it, so \%s stays in the
		// output, backslash included. Replacement stops when either the matches or the params run
		// out: s("%s-%s", 1) gives "1-%s", and extra params are ignored.
		int len = params.length;
		StringBuffer buf = new StringBuffer();
		for (int i = 0; mt.find() && i < len; i++) {
			// A param is quoted because appendReplacement reads '$' and '\' in it as group
			// references and escapes. A null param becomes a single space.
			mt.appendReplacement(buf, params[i] == null ? " " : Matcher.quoteReplacement(toStr(params[i])));
		}
		mt.appendTail(buf);
		return buf.toString();
	}
	
	/**
	 * 字符串格式化
	 * 
	 * @param s      字符串中%s将被替换成params中的值
	 * @param params 字符串中每出现一次%s就会将params中下一个替换此%s
	 * @return 返回完全被替换好的字符串
	 */
	public static <T> String s2(String s, T... params) {
		// A null or whitespace-only template is returned as given. A null param appends "null"
		// rather than the space that s uses.
		if (isEmpty(s))
			return s;
		StringBuilder builder = new StringBuilder();
		int sStart = 0, sEnd = 0, pIndex = 0;
		while ((sEnd = s.indexOf('%', sStart)) >= 0 && sEnd < s.length() - 1) {
			// A '%' not followed by 's' is copied through with the text before it, and scanning
			// resumes after it. A '%' in the last position never enters the loop and is kept by
			// the tail append.
			if (s.charAt(sEnd + 1) != 's') {
				builder.append(s.substring(sStart, sEnd + 1));
				sStart = sEnd + 1;
				continue;
			}
			// An escaped \%s is copied whole, backslash included, and uses up no param.
			if (sEnd > 0 && s.charAt(sEnd - 1) == '\\') {
				builder.append(s.substring(sStart, sEnd + 2));
			} else {
				// Running out of params ends the scan. The remaining text, including this %s, is
				// added after the loop, so s2("%s=%s", "a") gives "a=%s".
				if (pIndex >= params.length) {
					break;
				}
				builder.append(s.substring(sStart, sEnd));
				builder.append(toStr(params[pIndex]));
				pIndex++;
			}
			sStart = sEnd + 2;
		}
		if (sStart < s.length()) {
			builder.append(s.substring(sStart, s.length()));
		}
		return builder.toString();
	}

	/**
	 * A sign is allowed only at index 0 and not alone. At most one '.' is allowed, and it may not be
	 * the last character. The input is not trimmed, so spaces make it false.
	 */
	public static boolean isDouble(String s) {
		if (isEmpty(s)) return false;
		int k = 0;
		for (int i = 0, l = s.length(); i < l; i++) {
			char c = s.charAt(i);
			if	((c < '0' || c > '9')
				&& !(i == 0 && l > 1 && (c == '-' || c  == '+'))
					) {
				// Under these rules ".5", "-1.5" and "-.5" pass, while "1.", "1.2.3", "+" and
				// "1e5" fail.
				if (c == '.' && i < l - 1 && k < 1)
					k++;
				else 
					return false;
			}
		}
		return true;
	}

	/**
	 * Whitespace-only input returns "", but the conversion uses the untrimmed s: its bytes in
	 * charset code1 are decoded as code2. An unknown charset name is logged and gives null.
	 */
	public static String convert(String s, String code1, String code2) {
		if (s == null) {
			return null;
		} else {
			String str = s.trim();
			if (str.equals("")) {
				return "";
			} else {
				try {
					return new String(s.getBytes(code1), code2);
				} catch (UnsupportedEncodingException e) {
					Logs.println(Strings.class, "convert():" + e.getMessage());
					return null;
				}
			}
		}
	}
	
	/**
	 * Strings come back trimmed. Collections and maps are changed in place and the same instance
	 * is returned, and a Map loses entries with empty keys through the Key default of Maps.trim.
	 * For arrays, the result of Arrays.trim is returned. Unlike trim(String), a null input stays
	 * null here.
	 */
	public static <T> T trim(T t) {
		if (t == null)
			return null;
		if (t instanceof String)
			return (T)trim((String)t);
		if (t instanceof Collection) {
			Collections.trim((Collection)t);
			return t;
		}
		if (t instanceof Object[]) 
			return (T)Arrays.trim((Object[])t);
		if (t instanceof Map) {
			Maps.trim((Map)t);
			return t;
		}
			
		return t;
	}
	
	public static String trim(String s) {
		return s == null ? "" : s.trim();
	}
	
	public static<T> void print(String splitter, T...ss) {
		System.out.println(toStr(splitter, ss));
	}

	public static<T> void print(T...ss) {
		// Joins with a tab, the same as SPLIT, and ends with a newline.
		print("\t", ss);
	}
	
	/**
	 * Collects every full match of regex in order. No match gives an empty array.
	 */
	public static String[] findAll(String s, String regex) {
		Matcher mt = Pattern.compile(regex).matcher(s);
		List<String> r = new ArrayList<>();
		while (mt.find()) {
			r.add(mt.group());
		}
		return r.toArray(new String[0]);
	}
	
	public static boolean contain(String[] arr, String s) {
		// List.contains uses equals, so a null s matches a null element.
		return java.util.Arrays.asList(arr).contains(s);
	}

	public static<K, V> String toStr(Map<K, V> map, String entrySplitter,
			String kvSplitter) {
		return Maps.toStr(map, entrySplitter, kvSplitter, false);
	}

	public static <V> String toStr(Collection<V> c) {
		return toStr(c, null);
	}

	public static <V> String toStr(Collection<V> c, String splitter) {
		return Collections.toStr(c, splitter);
	}
	
	public static String gbToUTF8(String s){
		try {  
	        StringBuffer out = new StringBuffer("");  
	        byte[] bytes = s.getBytes("unicode" );  
	        for(int i =2; i<bytes.length-1; i +=2) {  
	        	String str;  
	             out.append("\\u" );  
	            str = Integer.toHexString(bytes[i] & 0xff);  
	            for(int j = str.length(); j<2; j++) {  
	                 out.append("0" );  
	            }   
	             out.append(str);  
	            str = Integer.toHexString(bytes[i+1] & 0xff);  
	            for(int j = str.length(); j<2; j++) {  
	                 out.append("0" );  
	            }   
	             out.append(str);  
	        } 
	         
	        return out.toString();
	    } catch (UnsupportedEncodingException e) {  
	         e.printStackTrace();     
	         return null;  
        }  
	}
	
	/**
	 * Typed rendering: str("zj") gives \"zj\", str(3) gives 3, and a map is wrapped in braces
	 * through Maps.str.
	 */
	public static<T> String str(T v) {
		return toStr(v, true);
	}
}
