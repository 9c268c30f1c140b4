/*
 * Limits an EditText to the android:maxLength value from XML, using its own filter that also shows
 * a toast when input is refused. initLength reads the attribute and installs LengthInputFilter
 * when the attribute is present. The three-argument constructor also adds a TextWatcher that
 * deletes text before the cursor when a change leaves the text longer than the limit.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.ToastUtils;

/**
 * 相比EditText，做了最大长度的限制
 * 长度超出时，只截取指定长度
 */
public class MaxLengthEditText extends AppCompatEditText {


    private int maxLength;

    /**
     * Inflation from XML uses this form, which installs the filter but adds no TextWatcher.
     */
    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLength(attrs, context);
    }

    private void initLength(AttributeSet attrs, Context context) {
        // Reads the raw attribute from the android namespace and gives -1 when it is absent, in
        // which case no filter is set. setFilters replaces the whole filter array, including the
        // length filter the platform builds from maxLength.
        maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        if(maxLength > -1) {
            setFilters(new InputFilter[]{new LengthInputFilter(maxLength, context)});
        }
    }

    class LengthInputFilter implements InputFilter {

        private final int maxLength;

        public int getMax() {
            return maxLength;
        }

        public LengthInputFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range is removed: with max 10, an 8-character field and
            // 2 characters selected, keep = 10 - (8 - 2) = 4.
            int keep = maxLength - (dest.length() - (dend - dstart));
            if(keep <= 0) {
                //没有剩余长度时提示并拒绝输入
                ToastUtils.showText(ResourceUtils.getString(R.string.text_length_infinity_tip) + maxLength);
                return "";
            } else if(keep >= end - start) {
                return null;
            } else {
                // Turns the count into an end index in source: with max 10, 9 characters present
                // and "ab" typed, keep = 1 and "a" is returned.
                keep += start;
                // Avoids keeping half of a surrogate pair. If that leaves nothing to insert, the
                // input is refused.
                if(Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if(keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }

    }

    public MaxLengthEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initLength(attrs, context);
        initTextWatcher();
    }

    private void initTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = getSelectionStart();
                selectionEnd = getSelectionEnd();
                // previousText is the Editable passed to onTextChanged, so its length is the
                // current text length.
                if(maxLength > -1 && previousText.length() > maxLength) {
                    // Removes from one character before the selection start up to the selection
                    // end.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    setText(s);
                    setSelection(tempSelection);
                }
            }


        });
    }
}
