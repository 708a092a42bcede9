/*
 * Wraps checked crypto and encoding failures in an unchecked exception, so callers need not
 * declare them.
 */
package com.almevel.WallpaperCollection;

public class CryptoException extends RuntimeException {
    public CryptoException(Throwable throwable) {
        super(throwable);
    }
}
