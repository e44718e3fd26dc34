package com.dordator.housing.event;

/**
 * 回到首页的事件
 */
public class HomeEvent {

}
