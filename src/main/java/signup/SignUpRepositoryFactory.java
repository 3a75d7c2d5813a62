/*
 * Every create call constructs a new repository, and the class itself holds no fields.
 */
package signup;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.SignUpRepository;

/**
 * Builds SignUpRepository from the two API services.
 */
public final class SignUpRepositoryFactory {
    /**
     * Both services are forwarded as given, in constructor order.
     */
    public static SignUpRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new SignUpRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
