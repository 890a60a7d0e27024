// Stand-in for the safety track SDK's Country (com.didichuxing.tracklib): the country the driver
// works in, as its code.
package com.didichuxing.tracklib;

public interface Country {
    String getCountryCode();
}
