package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Stand-in for the short name of Universal Image Loader's fail reason.
 */
public class b extends FailReason {
    public b(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }

    /** The kind of failure. */
    public FailType a() {
        return getType();
    }
}
