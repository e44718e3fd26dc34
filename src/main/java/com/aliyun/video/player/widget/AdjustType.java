/*
 * Kinds of adjustment a gesture can make: none, volume, brightness, or seeking.
 */
package com.aliyun.video.player.widget;

public enum AdjustType {
    
    NONE(),
    
    VOLUME(),
    
    BRIGHTNESS(),
    
    FAST_BACKWARD_OR_FORWARD();
    
}
