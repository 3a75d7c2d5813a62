/*
 * Only forwards both API services to BaseRepository; every member comes from there.
 */
package repository

import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices

class SplashRepository(privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices)
