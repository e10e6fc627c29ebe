/*
 * Immutable update notice, built through AutoValue, that can be parcelled and read from JSON with
 * the generated Gson adapters. It holds a version number, a show flag and one localized Content
 * entry per language. The default title and message are taken from the entry whose language is
 * "en".
 */
package com.sysazo.transit.global.data.model;

import com.annimon.stream.Stream;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import android.os.Parcelable;

import java.util.List;

@AutoValue
public abstract class UpdateNotice implements Parcelable {

    /**
     * Register this with Gson, or with a factory that delegates to it, so that JSON objects decode
     * into the generated value class.
     */
    public static TypeAdapter<UpdateNotice> typeAdapter(Gson gson) {
        return new $AutoValue_UpdateNotice.GsonTypeAdapter(gson);
    }

    public static UpdateNotice create(int updateVersion, boolean isShow, List<Content> contents) {
        return new AutoValue_UpdateNotice(updateVersion, isShow, contents);
    }

    public abstract int updateVersion();

    public abstract boolean isShow();

    public abstract List<Content> contents();

    /**
     * Keeps only entries whose lang is exactly "en" and takes the first match. If there is no such
     * entry, get(0) on the empty list throws IndexOutOfBoundsException, so callers need at least
     * one English entry.
     */
    public String getDefaultTitle() {
        return Stream.of(contents())
                .filter(content -> "en".equals(content.lang()))
                .map(content -> content.title())
                .toList()
                .get(0);
    }

    /**
     * Uses the same "en" filter and first-match rule as getDefaultTitle, so it also throws when no
     * English entry exists.
     */
    public String getDefaultMessage() {
        return Stream.of(contents())
                .filter(content -> "en".equals(content.lang()))
                .map(content -> content.message())
                .toList()
                .get(0);
    }

    @AutoValue
    public abstract static class Content implements Parcelable {

        public static TypeAdapter<Content> typeAdapter(Gson gson) {
            return new $AutoValue_UpdateNotice_Content.GsonTypeAdapter(gson);
        }

        public static Content create(String lang, String message, String title) {
            return new AutoValue_UpdateNotice_Content(lang, title, message);
        }

        public abstract String lang();

        public abstract String message();

        public abstract String title();
    }

}
