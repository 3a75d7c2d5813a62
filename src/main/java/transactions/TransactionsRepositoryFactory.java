/*
 * Holds no state and caches nothing. Each create call constructs a fresh repository from the two
 * services.
 */
package transactions;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.TransactionsRepository;

/**
 * Builds TransactionsRepository from the two API services.
 */
public final class TransactionsRepositoryFactory {
    /**
     * The arguments are forwarded without checks, in constructor order.
     */
    public static TransactionsRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new TransactionsRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
