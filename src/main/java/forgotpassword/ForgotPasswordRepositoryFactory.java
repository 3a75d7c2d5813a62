/*
 * Passes both API services straight to a new ForgotPasswordRepository. It keeps no state, so every
 * call builds a separate repository.
 */
package forgotpassword;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.ForgotPasswordRepository;

/**
 * Builds ForgotPasswordRepository from the two API services.
 */
public final class ForgotPasswordRepositoryFactory {
    public static ForgotPasswordRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new ForgotPasswordRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
