/*
 * Stateless static factory: each create call builds a fresh repository and hands it the two
 * services exactly as given, with no null checks.
 */
package accountdetails;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.AccountDetailsRepository;

/**
 * Builds AccountDetailsRepository from the two API services.
 */
public final class AccountDetailsRepositoryFactory {
    public static AccountDetailsRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new AccountDetailsRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
