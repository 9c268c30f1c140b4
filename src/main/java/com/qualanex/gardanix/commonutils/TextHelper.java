/*
 * Static text helpers that share no state. They read birthday, age and sex from a 15- or
 * 18-character digit string, star the middle of a phone number, cut text to start at its first
 * digit, map digits through a lookup, cap EditText length, colour every match in a TextView, and
 * copy a View map into key order.
 */
package com.qualanex.gardanix.commonutils;

import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

    /**
     * Returns the keys "birthday", "age" and "sexCode". A non-digit before the last checked
     * character returns an empty map, while a wrong length or a non-digit only in the last checked
     * place gives all three keys with empty values.
     */
    public static Map<String, String> getBirthAgeSex(String id){
        //当前年份
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);

        boolean vaildDate = true;
        //判断是否位数是否合法
        char[] ch = id.toCharArray();
        // All 15 characters are checked, but for 18 only the first 17 are, so the last one may be
        // a letter; other lengths skip the checks.
        if(ch.length == 15){
            // 15位身份证号码中所有值都是数字
            for (int i = 0; i < ch.length; i++) {
                if (vaildDate == true) {
                    vaildDate = Character.isDigit(ch[i]);
                } else {
                    return new HashMap<>();
                }
            }
        }else if(ch.length == 18){
            //18位前17位
            for (int i = 0; i < ch.length - 1; i++) {
                if (vaildDate == true) {
                    vaildDate = Character.isDigit(ch[i]);
                } else {
                    return new HashMap<>();
                }
            }
        }
        //返回值
        String age = "";
        String sex = "";
        String birthday = "";
        if (vaildDate == true && id.length() == 15) {
            // 15位身份证号码中所有值都是数字
            birthday = "19" + id.substring(6, 8) + "-"
                    + id.substring(8, 10) + "-" + id.substring(10, 12);
            // The last three digits decide sex, with odd meaning "M": "...123" parses to 123, so
            // "M". Age is the current year minus the birth year only, ignoring month and day.
            sex = (Integer.parseInt(id.substring(id.length() - 3, id.length())) % 2 != 0) ? "M":"F";

            age = currentYear - Integer.parseInt("19" +  id.substring(6, 8)) +"";

        } else if (vaildDate == true && id.length() == 18) {

            birthday = id.substring(6, 10) + "-"
                    + id.substring(10, 12) + "-"+ id.substring(12, 14);
            // Here the three digits before the final character decide sex, and indices 6-13 give
            // the yyyy-MM-dd birthday.
            sex = (Integer.parseInt(id.substring(id.length() - 4, id.length() - 1)) % 2 != 0) ? "M":"F";

            age = currentYear - Integer.parseInt(id.substring(6, 10)) +"";

        }
        Map<String, String> data = new HashMap<>();
        data.put("birthday", birthday);
        data.put("age", age);
        data.put("sexCode", sex);

        return data;
    }


    /**
     * 手机号码中间补星
     * @param mobile
     * @return
     */
    public static String getFormattedPhone(String mobile){
        // Stars each digit that has three digits right before it and four right after it in the
        // original string, so "13812345678" becomes "138****5678".
        return mobile.trim().replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*");
    }

    /**
     * 提取数字文字
     * @param source
     * @return
     */
    public static String subNumbers(String source) {
        if (TextUtils.isEmpty(source)) return source;

        String regEx="[0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(source);
        // Returns the text from the first digit on, so "abc12d" gives "12d"; without any digit the
        // input comes back unchanged.
        if (m.find())
            return source.substring(m.start());
        else
            return source;
    }


    /**
     * 字符串数字转为大写
     * @param source String
     * @return String
     */
    public static String upper(String source) {
        String result;
        // Both branches give the same result, and characters other than "1"-"9", "0" included, add
        // nothing, so "105" yields two mapped strings.
        if (source.length() == 1) {
            result = convertNumToText(source);
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < source.length(); i++) {
                char c = source.charAt(i);
                sb.append(convertNumToText(String.valueOf(c)));
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * 阿拉伯数字转中文
     * @param arg
     * @return
     */
    public static String convertNumToText(String arg) {
        String result;
        // Any argument other than the single characters "1" to "9" maps to an empty string.
        switch (arg) {
            case "1":
                result = "\u4E00";
                break;
            case "2":
                result = "\u4E8C";
                break;
            case "3":
                result = "\u4E09";
                break;
            case "4":
                result = "\u56DB";
                break;
            case "5":
                result = "\u4E94";
                break;
            case "6":
                result = "\u516D";
                break;
            case "7":
                result = "\u4E03";
                break;
            case "8":
                result = "\u516B";
                break;
            case "9":
                result = "\u4E5D";
                break;
            default:
                result = "";
        }
        return result;
    }

    /**
     * 设置EditText输入最大长度
     * @param editView
     * @param maxLength
     */
    public static void setEditTextLength(EditText editView, int maxLength) {
        InputFilter[] arrayOfInputFilter = new InputFilter[1];
        arrayOfInputFilter[0] = new InputFilter.LengthFilter(maxLength);
        // Replaces every filter already on the view.
        editView.setFilters(arrayOfInputFilter);
    }


    /**
     * 根据匹配字符串高亮
     * @param textView
     * @param matchString
     * @param color
     * @param buffer
     */
    public static void highLightText(TextView textView, String matchString, int color, TextView.BufferType buffer) {

        String text = textView.getText().toString();

        int start = 0;
        int index = text.indexOf(matchString, start);
        int end = 0;

        Spannable styled = new SpannableString(text);
        // Searching resumes one past the last match start, so matches may overlap: "aa" in "aaa"
        // colours 0-2 and 1-3. With no match the TextView is left unchanged.
        for (int i = start;
             i < text.length() && index != -1;
             i = index + 1) {

            index = text.indexOf(matchString, i);

            if (index == -1) {
                break;
            } else {
                end = index + matchString.length();

                // 如果整个字符串还未验证完，则继续。。
                styled.setSpan(new ForegroundColorSpan(color), index, end, 0x21);
                if (buffer == null) {
                    textView.setText(styled);
                } else {
                    textView.setText(styled, buffer);
                }
            }
        }
    }


    /**
     * 按键升序排序
     * @param map
     * @return
     */
    public static Map<String, View> sortMapByKey(Map<String, View> map) {
        // Null or empty input returns null, not an empty map; otherwise a new TreeMap copy is
        // returned and the input is left untouched.
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, View> sortMap = new TreeMap<String, View>(
                new StringComparator());

        sortMap.putAll(map);

        return sortMap;
    }


    public static class StringComparator implements Comparator<String> {

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

    }


}
