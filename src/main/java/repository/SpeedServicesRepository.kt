/*
 * Repository that only forwards both API services to BaseRepository and adds no members of its
 * own.
 */
package repository

import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices

class SpeedServicesRepository(private val privateSpeedApiServices: SpeedAPIServices,val speedHubSpotAPIServices :SpeedHubSpotAPIServices):BaseRepository(privateSpeedApiServices,speedHubSpotAPIServices) {
}
