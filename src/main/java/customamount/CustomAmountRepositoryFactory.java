/*
 * Static entry point that hands both API services to a new CustomAmountRepository. Each call
 * returns a fresh instance, so any sharing is up to the caller.
 */
package customamount;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.CustomAmountRepository;

/**
 * Builds CustomAmountRepository from the two API services.
 */
public final class CustomAmountRepositoryFactory {
    public static CustomAmountRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new CustomAmountRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
