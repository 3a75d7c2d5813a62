/*
 * Static builder that passes both API services into a new OTPVerificationRepository. It keeps
 * nothing, so each call yields a distinct repository.
 */
package otpverification;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.OTPVerificationRepository;

/**
 * Builds OTPVerificationRepository from the two API services.
 */
public final class OTPVerificationRepositoryFactory {
    public static OTPVerificationRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new OTPVerificationRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
