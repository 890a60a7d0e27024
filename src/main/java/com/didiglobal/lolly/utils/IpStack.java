package com.didiglobal.lolly.utils;

/**
 * The IP stacks a network can offer: none, IPv4 only, IPv6 only, or both.
 */
public enum IpStack {
    NONE,
    IPV4,
    IPV6,
    DAUL
}
