/*
 * A stateless factory whose every create call constructs a new repository. It keeps no reference
 * to what it returns.
 */
package verifyaccount;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.VerifyAccountInstructionRepository;

/**
 * Builds VerifyAccountInstructionRepository from the two API services.
 */
public final class VerifyAccountRepositoryFactory {
    /**
     * Both services go straight to the constructor, without checks.
     */
    public static VerifyAccountInstructionRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new VerifyAccountInstructionRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
