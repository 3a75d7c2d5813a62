/*
 * Holds no state. Every create call builds a fresh repository, so two calls never share one
 * instance.
 */
package resetpassword;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.SpeedServicesRepository;

/**
 * Builds SpeedServicesRepository from the two API services.
 */
public final class SpeedServicesRepositoryFactory {
    /**
     * The arguments go to the constructor in order, without checks.
     */
    public static SpeedServicesRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new SpeedServicesRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
