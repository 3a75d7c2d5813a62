/*
 * Returns a new PaymentsRepository built from both API services on each call. No instance is
 * cached or shared here.
 */
package payments;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

/**
 * Builds PaymentsRepository from the two API services.
 */
public final class PaymentsRepositoryFactory {
    public static PaymentsRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new PaymentsRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
