/*
 * Thin builder over Square's Phrase. A factory loads a pattern from a string resource through a
 * View or a Context. put and arg fill its keys on the same instance and return this for chaining,
 * and format or build renders the text.
 */
package text;

import android.content.Context;
import android.view.View;

import com.squareup.phrase.Phrase;

public class StringFormatter {

    private final Phrase phrase;

    private StringFormatter(Phrase phrase) {
        this.phrase = phrase;
    }

    public static StringFormatter from(View view, int patternResourceId) {
        return new StringFormatter(Phrase.from(view, patternResourceId));
    }

    public static StringFormatter of(Context context, int patternResourceId) {
        return new StringFormatter(Phrase.from(context, patternResourceId));
    }

    /**
     * Phrase rejects a key that the pattern lacks. The shared Phrase is changed in place, so one
     * formatter should not be filled with different values by different callers.
     */
    public StringFormatter put(String key, CharSequence value) {
        phrase.put(key, value);
        return this;
    }

    public StringFormatter arg(String key, int value) {
        phrase.put(key, value);
        return this;
    }

    public CharSequence format() {
        return phrase.format();
    }

    /**
     * Does the same as format; each call renders the current values again.
     */
    public CharSequence build() {
        return phrase.format();
    }
}
