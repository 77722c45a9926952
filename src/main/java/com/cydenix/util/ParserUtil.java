package com.cydenix.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

public class ParserUtil {

    /**
     * Makes the label inside the TextView's text a link to the url; a label the text does not
     * contain is appended on a new line. Other links already in the text are kept, so several
     * labels can be linked one after the other.
     */
    public static void addLinks(TextView textView, String label, String url) {
        if (label == null || label.isEmpty() || url == null || url.isEmpty()) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        int start = text.toString().indexOf(label);
        if (start < 0) {
            if (text.length() > 0) {
                text.append('\n');
            }
            start = text.length();
            text.append(label);
        }
        text.setSpan(new URLSpan(url), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The amount as the locale writes money, e.g. "1.299,00 €" for Germany. With alwaysShowCents
     * whole amounts keep their ",00"; without it they are written without decimals ("299 €"),
     * while other amounts still show two.
     */
    public static String getValueWithCurrencySymbol(Locale locale, double value, boolean alwaysShowCents) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        boolean whole = Math.abs(value - Math.rint(value)) < 0.005;
        if (!alwaysShowCents && whole) {
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
        }
        return format.format(value);
    }

    /**
     * Trims the input and drops characters that do not belong in names, addresses, phone numbers
     * or e-mail addresses (control characters, double quotes, brackets, markup, ...). Letters of any
     * language, digits, spaces and . , - + @ _ / ' & # are kept.
     */
    public static String trimSpecialCharacters(String input) {
        if (input == null) {
            return null;
        }
        return input.replaceAll("[^\\p{L}\\p{M}\\p{N} .,\\-+@_/'&#]", "").trim();
    }
}
