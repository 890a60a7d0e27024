// Stand-in for the navigation SDK's image-loading wrapper error (the wrapper can't be had here): a
// failed image load, with the cause that the image library gave.
package com.didi.nav.driving.glidewrapper.exception;

public class GlideWrapperException extends Exception {
    public GlideWrapperException(Throwable cause) {
        super(cause);
    }
}
