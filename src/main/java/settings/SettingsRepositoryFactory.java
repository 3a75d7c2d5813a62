/*
 * Each create call constructs a separate SettingsRepository, and the factory keeps nothing between
 * calls.
 */
package settings;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.SettingsRepository;

/**
 * Builds SettingsRepository from the two API services.
 */
public final class SettingsRepositoryFactory {
    /**
     * The services are passed in the constructor's own order, without checks.
     */
    public static SettingsRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new SettingsRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
