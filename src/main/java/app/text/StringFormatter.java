/*
 * Wraps a Phrase pattern loaded from a string resource: create loads it, with fills one key and
 * returns the same formatter for chaining, and build formats the result.
 */
package app.text;

import android.content.res.Resources;

import com.squareup.phrase.Phrase;

public class StringFormatter {

    private final Phrase phrase;

    private StringFormatter(Phrase phrase) {
        this.phrase = phrase;
    }

    public static StringFormatter create(Resources resources, int patternResourceId) {
        return new StringFormatter(Phrase.from(resources, patternResourceId));
    }

    public StringFormatter with(String key, CharSequence value) {
        phrase.put(key, value);
        return this;
    }

    public CharSequence build() {
        return phrase.format();
    }
}
