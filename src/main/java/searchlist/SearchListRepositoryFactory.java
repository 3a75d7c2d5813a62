/*
 * Stateless: each create call returns a new repository built from the given services, never a
 * shared one.
 */
package searchlist;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.SearchListRepository;

/**
 * Builds SearchListRepository from the two API services.
 */
public final class SearchListRepositoryFactory {
    /**
     * Passes both services through without checks.
     */
    public static SearchListRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new SearchListRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
