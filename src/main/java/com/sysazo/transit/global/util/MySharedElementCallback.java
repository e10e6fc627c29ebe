package com.sysazo.transit.global.util;

import android.app.SharedElementCallback;

/**
 * Common base class for the app's shared element callbacks.
 */
public abstract class MySharedElementCallback extends SharedElementCallback {}
