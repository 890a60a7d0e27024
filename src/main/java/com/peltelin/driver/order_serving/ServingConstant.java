package com.peltelin.driver.order_serving;

/**
 * The serving module's shared constants; its implementers hold none of their own yet.
 */
public interface ServingConstant {
}
