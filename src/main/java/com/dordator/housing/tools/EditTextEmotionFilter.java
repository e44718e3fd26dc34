/*
 * EditText that attaches an EmotionTextWatcher in each of its constructors. The static isValidText
 * scans a string and reports whether any character lies outside the allowed character ranges.
 */
package com.dordator.housing.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 表情过滤
 */
public class EditTextEmotionFilter extends EditText {
    int maxLength;
    Context context;
    boolean filterEnabled;
    String lastText;

    public EditTextEmotionFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        addFilterWatcher();
    }


    public EditTextEmotionFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        addFilterWatcher();
    }

    public EditTextEmotionFilter(Context context) {
        super(context);
        this.context=context;
        addFilterWatcher();
    }

    /**
     * Each constructor calls this once, so every instance gets exactly one watcher.
     */
    private void addFilterWatcher() {
        addTextChangedListener(new EmotionTextWatcher(this));
    }

    // Returns true when the text contains a character outside the allowed ranges
    public static boolean isValidText(String text) {
        // Because a Java char is 16 bits, the 0x10000–0x10FFFF range can never match. The
        // surrogate halves 0xD800–0xDFFF fall outside the other ranges, so an emoji stored as a
        // surrogate pair makes this return true, and so do control characters such as 0x01. An
        // empty string returns false.
        for (int i = 0, n = text.length(); i < n; i++) {
            char c = text.charAt(i);

            // Check if this character is valid
            boolean isValidChar = c == 0x0 || c == 0x9 || c == 0xA || c == 0xD
                    || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD)
                    || (c >= 0x10000 && c <= 0x10FFFF);

            if (!isValidChar)
                return true;
        }
        return false;
    }

}
