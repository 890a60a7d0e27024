package com.peltelin.driver.order_serving.serving.component.serial.presenter;

/**
 * Where the serial-order view reports the driver's actions on an offered next order.
 */
public class SerialOrderPresenter {
}
