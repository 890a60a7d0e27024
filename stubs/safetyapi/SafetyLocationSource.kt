// Stand-in for the face-check SDK's location input (the SDK can't be had here): where the driver is.
package safetyapi

interface SafetyLocationSource {
    val lat: Double
    val lng: Double
    val cityId: String
}
