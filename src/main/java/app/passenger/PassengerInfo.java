/*
 * Interface exposing three string accessors: token, phone and passenger id.
 */
package app.passenger;

public interface PassengerInfo {
  String getToken();

  String getPhone();

  String getPassengerId();
}
