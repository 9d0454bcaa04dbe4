/*
 * Limits money input to digits and one decimal point, with the cursor at most two places past the
 * point, no digit after a lone leading zero, and a value no greater than Integer.MAX_VALUE.
 * Android calls filter for every keystroke or paste: returning "" drops the input, and returning
 * the new text keeps it.
 */
package com.weldeto.android.utility;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义inputFilter
 * 
 * @Title: CashierInputFilter.java
 * @Description: 自定义inputFilter，限制金额输入格式
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Matches a whole string made only of digits and dots, including the empty string.
     */
    Pattern mPattern;

    private static final int POINTER_LENGTH = 2;

    private static final String POINTER = ".";

    private static final int MAX_VALUE = Integer.MAX_VALUE;

    private static final String ZERO = "0";

    public CashierInputFilter() {
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        String newInput = source.toString();
        String oldInput = dest.toString();
        // 输入为空时直接返回空串
        if (TextUtils.isEmpty(newInput)) {
            // Deletions arrive with an empty source, so returning "" lets them go ahead.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);

        if (oldInput.contains(POINTER)) {// 如果之前的字符串中有小数点
            /**
             * 如果当前输入不匹配正则或者等于小数点，则屏蔽该输入
             */
            if (!matcher.matches()) {
                return "";
            } else {
                // A second lone point is refused once the text already has one.
                if (POINTER.equals(source.toString())) {
                    return "";
                }
            }

            // 小数点后最多保留两位
            if ((dend - oldInput.indexOf(POINTER)) > POINTER_LENGTH) {
                // This compares the cursor position, not the digit count: dest "12.34" has its
                // point at index 2, and dend 5 gives 3, so the input is dropped by returning only
                // the replaced span.
                return dest.subSequence(dstart, dend);
            }

        } else {// 之前的字符串中没有小数点

            /**
             * 如果当前输入不匹配正则，或者输入小数点而之前的字符串为空，则屏蔽该输入
             * 在之前没有小数点时，第一位为0后只能输入小数点
             */
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())
                        && TextUtils.isEmpty(oldInput)) {
                    // A point cannot be the first character.
                    return "";
                }

                // When the old text is exactly "0", only "." may follow, so "0" then "5" is
                // refused.
                if (!POINTER.equals(source.toString())
                        && ZERO.equals(oldInput)) {
                    // 第一位为0，第二位不是小数点，则屏蔽该输入
                    return "";
                }
            }

        }

        // The new text is appended to the end of the whole old text, e.g. "21474836" + "48" parses
        // above Integer.MAX_VALUE and is refused.
        if (Double.parseDouble(oldInput + newInput) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        // For a plain insert dstart equals dend, so this returns just newInput.
        return dest.subSequence(dstart, dend) + newInput;
    }

}
