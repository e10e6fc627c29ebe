/*
 * Records in preferences which policy-and-terms version the user accepted, and reports whether
 * that stored version is older than the current one. init must run first, because every read and
 * write goes through the static store it creates.
 */
package app.util;

import android.app.Application;

import io.reactivex.Observable;

import airline.data.PreferencesStore;

public final class PolicyAgreement {
	private static final String POLICY_AGREED = "AGREED_POLICY_AND_TERM_VERSION";
	/**
	 * Compared as a plain int. Any stored value below this, including the 0 used when nothing is
	 * stored, means the user must agree again.
	 */
	private static final int POLICY_VERSION = 20231003;
	public static final PolicyAgreement instance = new PolicyAgreement();

	private static PreferencesStore helper;

	private PolicyAgreement() {
	}

	private static int getAgreedVersion() {
		Integer version = null;
		// A null observable or a null first value both count as 0 below. blockingFirst holds the
		// calling thread until a value arrives.
		Observable<Integer> observable = helper.observeInt(POLICY_AGREED);
		if (observable != null) {
			version = observable.blockingFirst();
		}
		return version == null ? 0 : version;
	}

	public static void acceptPolicy() {
		setAgreedVersion(POLICY_VERSION);
	}

	public static void init(final Application application) {
		helper = new PreferencesStore(application);
	}

	private static void setAgreedVersion(final int newVersion) {
		helper.putInt(POLICY_AGREED, newVersion);
	}

	public static boolean needsAgreement() {
		return getAgreedVersion() < POLICY_VERSION;
	}
}
