/*
 * Sets the PreferenceManager field on a BaseApiResponse through Dagger's MembersInjector contract.
 * The static injectPreferenceManager writes the field directly. injectMembers gets a value from
 * the stored Provider on each call and passes it to that method.
 */
package com.app.belmevex.retrofit;

import app.session.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApiResponse_MembersInjector implements MembersInjector<BaseApiResponse> {
    private final Provider<PreferenceManager> preferenceManagerProvider;

    public BaseApiResponse_MembersInjector(Provider<PreferenceManager> provider) {
        this.preferenceManagerProvider = provider;
    }

    public static MembersInjector<BaseApiResponse> create(Provider<PreferenceManager> provider) {
        return new BaseApiResponse_MembersInjector(provider);
    }

    public static void injectPreferenceManager(BaseApiResponse baseApiResponse, PreferenceManager preferenceManager) {
        baseApiResponse.preferenceManager = preferenceManager;
    }

    public void injectMembers(BaseApiResponse baseApiResponse) {
        // Each call asks the provider again, so whether responses share one PreferenceManager
        // depends on how the provider is bound.
        injectPreferenceManager(baseApiResponse, this.preferenceManagerProvider.get());
    }
}
