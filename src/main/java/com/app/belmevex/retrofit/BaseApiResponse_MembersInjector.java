package com.app.belmevex.retrofit;

import app.session.PreferenceManager;

import x6.a_2;

/**
 * Fills the preferenceManager field of a BaseApiResponse that already exists.
 */
public final class BaseApiResponse_MembersInjector implements a6.a_2<BaseApiResponse> {
    private final a_2<PreferenceManager> preferenceManagerProvider;

    public BaseApiResponse_MembersInjector(a_2<PreferenceManager> provider) {
        this.preferenceManagerProvider = provider;
    }

    public static a6.a_2<BaseApiResponse> create(a_2<PreferenceManager> provider) {
        return new BaseApiResponse_MembersInjector(provider);
    }

    public static void injectPreferenceManager(BaseApiResponse baseApiResponse, PreferenceManager preferenceManager) {
        baseApiResponse.preferenceManager = preferenceManager;
    }

    public void injectMembers(BaseApiResponse baseApiResponse) {
        // The provider is asked on each call, so each call may receive a fresh PreferenceManager.
        injectPreferenceManager(baseApiResponse, this.preferenceManagerProvider.get());
    }
}
