/*
 * Stateless static factory: each create call constructs a separate BalanceRepository from the two
 * services as given, with no checks on them.
 */
package balance;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.BalanceRepository;

/**
 * Builds BalanceRepository from the two API services.
 */
public final class BalanceRepositoryFactory {
    public static BalanceRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new BalanceRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
