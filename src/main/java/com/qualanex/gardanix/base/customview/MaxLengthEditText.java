/*
 * An EditText that enforces the android:maxLength value from its XML attributes with its own
 * InputFilter, which trims over-long input and shows a toast with the limit when no room is left.
 * The three-argument constructor also adds a TextWatcher that deletes text around the cursor
 * whenever the content still exceeds the limit.
 */
package com.qualanex.gardanix.base.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.ToastUtils;

public class MaxLengthEditText extends AppCompatEditText {
    /**
     * -1 means no limit; the value is read once from the XML attributes during construction.
     */
    private int maxLength;

    public MaxLengthEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLength(attrs, context);
    }

    private void initLength(@Nullable AttributeSet attrs, Context context) {
        // attrs must be non-null here because it is dereferenced directly; without an
        // android:maxLength attribute the default -1 leaves input unlimited.
        maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);

        if (maxLength > -1) {
            // setFilters replaces the whole filter array, including any length filter the
            // superclass set up from the same attribute.
            setFilters(new InputFilter[]{new MaxLengthFilter(maxLength, context)});
        }
    }

    /**
     * Only this constructor installs the TextWatcher; the two-argument constructor used for XML
     * inflation installs the filter alone.
     */
    public MaxLengthEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLength(attrs, context);
        initTextWatcher();
    }

    private void initTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = getSelectionStart();
                selectionEnd = getSelectionEnd();
                //如果字数超过最大值时，删除多于字数并且保持之前光标位置不变
                if (maxLength > -1 && lastText.length() > maxLength) {
                    // Removes text from one character before the cursor through the selection end,
                    // then rewrites the text and moves the cursor to the old selection end.
                    s.delete(selectionStart-1, selectionEnd);
                    int index= selectionEnd;
                    setText(s);
                    setSelection(index);
                }
            }



        });
    }

    class MaxLengthFilter implements InputFilter {
        private final int maxLength;

        public MaxLengthFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
        }

        /**
         * Example: maxLength 10, dest holds 8 chars and 2 of them are being replaced (dend -
         * dstart = 2), so keep = 10 - (8 - 2) = 4; pasting 6 chars (end - start = 6) is cut to the
         * first 4, while pasting 3 passes unchanged through the null return.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //需要保留的字符个数，source是需要填入的内容，dest是已有的内容
            int keep = maxLength - (dest.length() - (dend - dstart));

            //如果个数小于等于0，则不允许输入
            if (keep <= 0 ) {
                // Returning an empty string rejects the whole input; the toast shows a resource
                // string followed by the limit.
                ToastUtils.showText(ResourceUtils.getString(2131690049) + maxLength);
                return "";
            } else if (keep >= end - start) {
                //剩余空间足够，原样输入
                return null;
            } else {
                //截断时不拆开代理对
                if (Character.isHighSurrogate(source.charAt(keep + start - 1))) {
                    // With keep 1 and a source that starts with a surrogate-pair emoji, the high
                    // surrogate would be kept alone, so keep drops to 0 and nothing is inserted.
                    keep = keep - 1;
                    if (keep == 0) {
                        //都得不到有效输入，返回空
                        return "";
                    }
                }
                //重新截取一下
                return source.subSequence(start, keep + start);
            }
        }

        /**
         * Returns the limit passed to the constructor.
         */
        public int getMax() {
            return maxLength;
        }
    }
}
