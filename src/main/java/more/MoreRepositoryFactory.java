/*
 * Each call makes a separate MoreRepository from the two API services given. No instance is kept
 * or shared here.
 */
package more;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.MoreRepository;

/**
 * Builds MoreRepository from the two API services.
 */
public final class MoreRepositoryFactory {
    public static MoreRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new MoreRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
