/*
 * Formats a phone number as the user types, in groups of 3, 4 and the rest with spaces between
 * them, and draws a fixed prefix in front of the text. The view listens to its own text.
 * onTextChanged strips spaces, regroups the digits, writes the result back with setText and moves
 * the cursor past any inserted spaces. previousText lets it skip the nested call that setText
 * causes. afterTextChanged tells a listener whether any text is present. On first draw the prefix
 * is measured and the left padding widened so typed text starts after it.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 电话号码输入框
 */

public class PhoneNumEditText extends AppCompatEditText implements TextWatcher {

    //上一次处理过的文本
    private String previousText;
    private PhoneNumChangeListener textChangeListener;
    /**
     * Drawn on the canvas and not part of the editable text; getCompletedText puts it in front.
     */
    private String prefix = "+86";
    /**
     * -1 means not yet measured. After that it holds the original left compound padding, used as
     * the x at which the prefix is drawn.
     */
    private float prefixWidth = -1;

    public PhoneNumEditText(Context context) {
        super(context);
        init(context, null);
    }

    public PhoneNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Runs once per view: it adds up the prefix's glyph widths and sets the left padding to the
     * old padding plus twice that width. A 30 px prefix with 12 px padding is drawn at x = 12, and
     * the text starts at 72.
     */
    private void calculatePrefix() {
        if(prefixWidth == -1) {
            int len = prefix.length();
            float[] widths = new float[len];
            Paint paint = getPaint();
            paint.getTextWidths(prefix, widths);
            float textWidth = 0;
            for (int i = 0; i < len; i++) {
                textWidth += widths[i];
            }
            prefixWidth = getCompoundPaddingLeft();
            setPadding((int) (textWidth * 2 + prefixWidth), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    private void init(Context context, AttributeSet attributeSet) {
        addTextChangedListener(this);
    }

    /**
     * The visible text keeps its spaces, e.g. "+86" + "138 1234 5678" gives "+86138 1234 5678".
     */
    public String getCompletedText() {
        return prefix + getText().toString();
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(prefix != null) {
            calculatePrefix();
            // getLineBounds returns the baseline of the first line, so the prefix sits on the same
            // baseline as the typed text.
            canvas.drawText(prefix, prefixWidth, getLineBounds(0, null), getPaint());
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field resets previousText, so the next input is formatted from scratch.
        if(TextUtils.isEmpty(s)) {
            previousText = null;
            return;
        }
        String newText;
        if(s == null) {
            newText = "";
        } else {
            newText = s.toString();
        }

        // setText below calls back into this method, and an equal text ends that nested call here.
        if(previousText != null && previousText.equals(newText)) return;


        // Changes that only add or remove spaces are skipped. Deleting the space in "138 1234"
        // leaves the same digits, so nothing is regrouped and the space stays gone.
        if(previousText != null && previousText.replace(" ", "").equals(newText.replace(" ", "")))
            return;

        // Stores the text before formatting, so the nested call from setText, whose text differs
        // only by spaces, is stopped by the check above.
        previousText = newText;

        newText = newText.replace(" ", "");
        // 按 3-4-其余 分组，组间加空格
        if(newText.length() >= 7) {
            newText = newText.substring(0, 3) + " "
                    + newText.substring(3, 7) + " "
                    + newText.substring(7);

            setText(newText);
        } else if(newText.length() >= 3) {
            newText = newText.substring(0, 3) + " "
                    + newText.substring(3);
            setText(newText);
        }

        // After a deletion the cursor goes back to where the change began, provided the text is
        // still that long.
        if(start >= 0 && before > 0) {
            if(getText().toString().length() >= start) {
                setSelection(start);
            }
        }

        if(start >= 0 && count > 0) {
            boolean isEmpor = false;
            // One character typed at 2, 3, 7 or 8 sits at a group boundary, so the cursor moves
            // past it and the inserted space. Typing "8" after "13" gives "138 " with the cursor
            // at 4.
            if(start == 2 || start == 3 || start == 7 || start == 8) {
                if(count == 1) {
                    if(getText().toString().length() >= start + 2) {
                        setSelection(start + 2);
                    }
                    isEmpor = true;
                }
            }
            if(!isEmpor) {
                if(count == 1) {
                    int length = getText().toString().length();
                    if(length >= start + count) {
                        setSelection(start + count);
                    }
                } else if(count > 1) {
                    // For pasted text, one space is counted once the end passes the first group
                    // and two once it passes the second. Pasting "13812345678" into an empty field
                    // gives start + count = 11, and the cursor goes to 13, the end of "138 1234
                    // 5678".
                    if(start + count >= 7) {
                        if(getText().toString().length() >= start + count + 2) {
                            setSelection(start + count + 2);
                        }
                    } else if(start + count >= 3) {
                        if(getText().toString().length() >= start + count + 1) {
                            setSelection(start + count + 1);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also called for the nested change made by setText, so one keystroke can report more than
        // once.
        if(textChangeListener != null) {
            if(TextUtils.isEmpty(s.toString())) {
                textChangeListener.textChange(false);
            } else {
                textChangeListener.textChange(true);
            }
        }
    }

    /**
     * 输入改变监听
     */
    public interface PhoneNumChangeListener {
        void textChange(boolean hasText);
    }

    /**
     * Replaces any earlier listener; with null set, afterTextChanged reports nothing.
     */
    public void setPhoneNumTextChangeListener(PhoneNumChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
