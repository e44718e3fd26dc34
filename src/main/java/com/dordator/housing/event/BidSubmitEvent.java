package com.dordator.housing.event;

/**
 * 投标提交后切换到意向Tab的事件
 */
public class BidSubmitEvent {

}
