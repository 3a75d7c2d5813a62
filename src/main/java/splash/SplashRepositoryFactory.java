/*
 * Stateless: each create call builds its own repository, so repeated calls return different
 * instances.
 */
package splash;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.SplashRepository;

/**
 * Builds SplashRepository from the two API services.
 */
public final class SplashRepositoryFactory {
    /**
     * Forwards both services unchanged and without checks.
     */
    public static SplashRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new SplashRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
