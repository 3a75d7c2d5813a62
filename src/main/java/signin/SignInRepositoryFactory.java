/*
 * Keeps no state, so each create call yields a distinct repository from the supplied services.
 */
package signin;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.SignInRepository;

/**
 * Builds SignInRepository from the two API services.
 */
public final class SignInRepositoryFactory {
    /**
     * No validation here; the arguments pass straight through.
     */
    public static SignInRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new SignInRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
