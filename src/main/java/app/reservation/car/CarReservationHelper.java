/*
 * Empty class with no members; CarReservationPresenter's constructor creates an instance and
 * discards it.
 */
package app.reservation.car;

public class CarReservationHelper {
}
