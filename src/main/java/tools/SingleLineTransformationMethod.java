package tools;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a field's text on one line when singleLine is set: line breaks show as spaces, while the
 * text itself stays as typed.
 */
public class SingleLineTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] LINE_BREAKS = {'\n', '\r'};
    private static final char[] SPACES = {' ', ' '};
    public final boolean singleLine;

    public SingleLineTransformationMethod(boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override
    protected char[] getOriginal() {
        return singleLine ? LINE_BREAKS : new char[0];
    }

    @Override
    protected char[] getReplacement() {
        return singleLine ? SPACES : new char[0];
    }
}
