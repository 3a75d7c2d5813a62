/*
 * Builds a new MainRepository from both API services on each call. It holds no state, so reuse is
 * left to the caller.
 */
package main;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.MainRepository;

/**
 * Builds MainRepository from the two API services.
 */
public final class MainRepositoryFactory {
    public static MainRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new MainRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
