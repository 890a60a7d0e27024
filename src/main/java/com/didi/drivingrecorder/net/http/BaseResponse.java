package com.didi.drivingrecorder.net.http;

/**
 * The base of the driving-recorder server's responses; NetConfig hands each one to its response
 * listeners.
 */
public class BaseResponse {
}
