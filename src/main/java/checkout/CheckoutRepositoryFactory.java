/*
 * Stateless static factory: each create call builds a new CheckoutRepository and forwards both
 * services unchanged and unchecked.
 */
package checkout;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

/**
 * Builds CheckoutRepository from the two API services.
 */
public final class CheckoutRepositoryFactory {
    public static CheckoutRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new CheckoutRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
