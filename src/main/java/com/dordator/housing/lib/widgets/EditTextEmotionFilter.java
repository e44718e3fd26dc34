/*
 * Edit text whose constructors append an input filter that removes emoji-like code points from
 * every insertion, whether typed or pasted. The filter walks the inserted range one code point at
 * a time. It builds a replacement only after the first removed code point, and otherwise returns
 * null so the input is accepted untouched.
 */
package com.dordator.housing.lib.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * 表情过滤：输入或粘贴的文字中的表情符号（代理对字符和其他符号类字符）被去掉，其余文字照常输入。
 * 布局里设置的 maxLength 等过滤器保留。
 */
public class EditTextEmotionFilter extends AppCompatEditText {

    public EditTextEmotionFilter(Context context) {
        super(context);
        addEmotionFilter();
    }

    public EditTextEmotionFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmotionFilter();
    }

    public EditTextEmotionFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addEmotionFilter();
    }

    private void addEmotionFilter() {
        InputFilter[] old = getFilters();
        // Existing filters, such as maxLength from the layout, are copied, and this filter is
        // added last so it runs after them.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmotionInputFilter();
        setFilters(filters);
    }

    /**
     * 是否为表情字符
     */
    public static boolean isEmotion(int codePoint) {
        int type = Character.getType(codePoint);
        // Matches code points above U+FFFF, lone surrogate chars, the Unicode "other symbol"
        // category, the range 0x2600–0x27BF, and the two single values listed.
        return Character.isSupplementaryCodePoint(codePoint)
                || type == Character.SURROGATE
                || type == Character.OTHER_SYMBOL
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }

    private static class EmotionInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null while nothing has been dropped. Returning null keeps the source as
            // is, spans included.
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmotion(codePoint)) {
                    if (kept == null) {
                        // On the first match, everything before it is copied once. Later kept code
                        // points are appended after it.
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    // Math.min keeps the copy inside end even when a pair starting at i reaches
                    // past it. Example: for "a😀b", 'a' is skipped, the emoji (2 chars) starts kept
                    // as "a", and 'b' is appended, giving "ab".
                    kept.append(source, i, Math.min(i + count, end));
                }
                i += count;
            }
            // null 表示原样接受输入
            return kept;
        }
    }
}
