/*
 * Holds one localized entry of three required strings: lang, title and message. The constructor
 * rejects null in each, so equals, hashCode and toString can use the fields freely.
 */
package com.sysazo.transit.global.data.model;

abstract class $$AutoValue_UpdateNotice_Content extends UpdateNotice.Content {

    private final String lang;
    private final String title;
    private final String message;

    $$AutoValue_UpdateNotice_Content(
            String lang,
            String title,
            String message) {
        // lang is validated first, then title, then message. The first null stops construction
        // with a message naming that field.
        if (lang == null) {
            throw new NullPointerException("Null lang");
        }
        this.lang = lang;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    public String lang() {
        return lang;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "Content{"
                + "lang=" + lang + ", "
                + "title=" + title + ", "
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateNotice.Content) {
            UpdateNotice.Content that = (UpdateNotice.Content) o;
            // All three comparisons are direct equals calls, with no null guards needed after
            // construction.
            return (this.lang.equals(that.lang()))
                    && (this.title.equals(that.title()))
                    && (this.message.equals(that.message()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR fold, here over lang, title and message. No
        // null branches are needed.
        int h = 1;
        h *= 1000003;
        h ^= this.lang.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.message.hashCode();
        return h;
    }

}
