/*
 * Stand-in for an outside span-builder utility (a SpanUtils-style builder) that the app uses under
 * thirteen names: shared.common.base.util.span.SpannableTextBuilder (this one), SpanTextBuilder,
 * SpanBuilder (four packages), PriceBuilder (two), SpanText, TextSpanBuilder, RuleTextBuilder,
 * TextStyleBuilder and the obfuscated o.c.a.g.b.a. Written from all their callers; each variant's
 * field and method names are kept, and the names of one variant mean the same as another's:
 *
 *   the piece's kind     type, flag, prefixSize, startIndex, align  (0 = text)
 *   the piece's text     text, content, prefix
 *   text colour          foregroundColor, color, contentColor
 *   text size            fontSize, textSize; in dp when fontSizeIsDp, absoluteSize, prefixBold,
 *                        useSpan or underline is set (otherwise in px)
 *   bold                 bold, boldText
 *   strike-through       strikethrough, strikeThrough
 *   add a piece          append, appendText, setValue, setText (ends the pending piece first)
 *   end the piece        applyLast, clear, flush, apply, applySpan, build, create, reset
 *   the built text       result, spannable, builder (one SpannableStringBuilder)
 *
 * A piece is pending from the moment its kind and text are set until it is ended; the style fields
 * set meanwhile apply to it, and ending it appends it to the built text and resets them.
 */
package shared.common.base.util.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

public class SpannableTextBuilder {

    /** Marks a colour field as not set. */
    public static final int COLOR_DEFAULT = 0xFEFFFFFF;
    public static final int TYPE_NONE = -1;
    public static final int TYPE_CHAR_SEQUENCE = 0;

    public int type = TYPE_NONE;
    public int flag = TYPE_NONE;
    public int prefixSize = TYPE_NONE;
    public int startIndex = TYPE_NONE;
    public int align = TYPE_NONE;

    public CharSequence text;
    public CharSequence content;
    public CharSequence prefix;

    public int foregroundColor = COLOR_DEFAULT;
    public int color = COLOR_DEFAULT;
    public int contentColor = COLOR_DEFAULT;
    public int backgroundColor = COLOR_DEFAULT;

    public int fontSize = -1;
    public int textSize = -1;
    public boolean fontSizeIsDp;
    public boolean absoluteSize;
    public boolean prefixBold;
    public boolean useSpan;
    public boolean underline;

    public boolean bold;
    public boolean boldText;
    public boolean strikethrough;
    public boolean strikeThrough;

    private int lineHeight = -1;
    private ClickableSpan clickSpan;

    public final SpannableStringBuilder result = new SpannableStringBuilder();
    public final SpannableStringBuilder spannable = result;
    public final SpannableStringBuilder builder = result;

    // ---- adding a piece ----

    public SpannableTextBuilder append(CharSequence text) {
        applyLast();
        this.type = TYPE_CHAR_SEQUENCE;
        this.text = text;
        return this;
    }

    public SpannableTextBuilder appendText(CharSequence text) {
        return append(text);
    }

    public SpannableTextBuilder setValue(CharSequence text) {
        return append(text);
    }

    public SpannableTextBuilder setText(CharSequence text) {
        return append(text);
    }

    /** Ends the pending piece and starts a line break as the next one. */
    public SpannableTextBuilder endLine() {
        return append("\n");
    }

    /** The height in px of the lines of the pending piece. */
    public SpannableTextBuilder setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    /** Makes the pending piece clickable (the TextView needs a LinkMovementMethod). */
    public SpannableTextBuilder setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    // ---- ending the pending piece ----

    public SpannableStringBuilder applyLast() {
        flushPending();
        return result;
    }

    public SpannableStringBuilder clear() {
        return applyLast();
    }

    public SpannableStringBuilder flush() {
        return applyLast();
    }

    public SpannableStringBuilder apply() {
        return applyLast();
    }

    public SpannableStringBuilder applySpan() {
        return applyLast();
    }

    public SpannableStringBuilder build() {
        return applyLast();
    }

    public SpannableStringBuilder create() {
        return applyLast();
    }

    public SpannableStringBuilder reset() {
        return applyLast();
    }

    private void flushPending() {
        int kind = firstSet(type, flag, prefixSize, startIndex, align);
        CharSequence piece = text != null ? text : content != null ? content : prefix;
        if (kind == TYPE_CHAR_SEQUENCE && piece != null && piece.length() > 0) {
            int start = result.length();
            result.append(piece);
            int end = result.length();
            int fg = foregroundColor != COLOR_DEFAULT ? foregroundColor
                    : color != COLOR_DEFAULT ? color : contentColor;
            if (fg != COLOR_DEFAULT) {
                result.setSpan(new ForegroundColorSpan(fg), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (backgroundColor != COLOR_DEFAULT) {
                result.setSpan(new BackgroundColorSpan(backgroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int size = fontSize != -1 ? fontSize : textSize;
            if (size != -1) {
                boolean dp = fontSizeIsDp || absoluteSize || prefixBold || useSpan || underline;
                result.setSpan(new AbsoluteSizeSpan(size, dp), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bold || boldText) {
                result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (strikethrough || strikeThrough) {
                result.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (lineHeight != -1) {
                result.setSpan(new FixedLineHeightSpan(lineHeight), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                result.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setDefault();
    }

    private static int firstSet(int... kinds) {
        for (int kind : kinds) {
            if (kind != TYPE_NONE) {
                return kind;
            }
        }
        return TYPE_NONE;
    }

    private void setDefault() {
        type = flag = prefixSize = startIndex = align = TYPE_NONE;
        text = content = prefix = null;
        foregroundColor = color = contentColor = backgroundColor = COLOR_DEFAULT;
        fontSize = textSize = -1;
        fontSizeIsDp = absoluteSize = prefixBold = useSpan = underline = false;
        bold = boldText = strikethrough = strikeThrough = false;
        lineHeight = -1;
        clickSpan = null;
    }

    /** Sets the lines of its text to a fixed height, the extra space split above and below. */
    private static final class FixedLineHeightSpan implements LineHeightSpan {
        private final int height;

        FixedLineHeightSpan(int height) {
            this.height = height;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
                                 Paint.FontMetricsInt fm) {
            int current = fm.descent - fm.ascent;
            if (current <= 0) {
                return;
            }
            int extra = height - current;
            fm.descent += extra / 2;
            fm.ascent -= extra - extra / 2;
            fm.bottom = fm.descent;
            fm.top = fm.ascent;
        }
    }
}
