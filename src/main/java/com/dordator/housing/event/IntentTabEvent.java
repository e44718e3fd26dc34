package com.dordator.housing.event;

/**
 * 意向Tab已打开的事件
 */
public class IntentTabEvent {

}
