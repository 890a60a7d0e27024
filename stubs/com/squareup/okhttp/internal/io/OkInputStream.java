// Stand-in for the closed OkHttp fork's stream type (com.squareup.okhttp.internal.io.OkInputStream,
// which no registry serves): an input stream that a file body can carry. No caller reads a member
// of its own.
package com.squareup.okhttp.internal.io;

import java.io.InputStream;

public abstract class OkInputStream extends InputStream {
}
