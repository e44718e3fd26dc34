package com.dordator.housing.event;

/**
 * 个人资料已修改的事件
 */
public class ChangeInformationEvent {

}
