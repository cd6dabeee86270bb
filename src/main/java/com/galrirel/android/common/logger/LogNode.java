package com.galrirel.android.common.logger;

/**
 * Receives messages sent from a {@link com.galrirel.android.common.logger.Log}.
 */
public interface LogNode {
    /**
     * Each node receives the priority, tag, message and throwable of one log call.
     */
    public void println(int priority, String tag, String msg, Throwable tr);
}
