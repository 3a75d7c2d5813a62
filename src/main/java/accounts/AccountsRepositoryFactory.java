/*
 * Holds no state: every create call constructs a separate AccountsRepository over the given
 * services and forwards them unchecked, nulls included.
 */
package accounts;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.AccountsRepository;

/**
 * Builds AccountsRepository from the two API services.
 */
public final class AccountsRepositoryFactory {
    public static AccountsRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new AccountsRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
