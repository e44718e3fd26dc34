package com.dordator.housing.tools;

/**
 * The callback that MainActivity keeps for its actions.
 */
public interface MainCallbackListener {
}
