/*
 * Static factory with no fields: each create call builds a new AddAccountRepository, passing both
 * services through in the same order and without checks.
 */
package addaccount;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.AddAccountRepository;

/**
 * Builds AddAccountRepository from the two API services.
 */
public final class AddAccountRepositoryFactory {
    public static AddAccountRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new AddAccountRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
