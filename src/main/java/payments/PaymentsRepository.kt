/*
 * Adds nothing to BaseRepository. It only passes both API services up, giving the payments screen
 * its own repository type.
 */
package payments

import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import repository.BaseRepository

class PaymentsRepository(privateSpeedApiServices: SpeedAPIServices, speedHubSpotAPIServices: SpeedHubSpotAPIServices) :
    BaseRepository(privateSpeedApiServices, speedHubSpotAPIServices)
