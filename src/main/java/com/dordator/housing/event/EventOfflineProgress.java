/*
 * Holds one map SDK update element, set once in the constructor and returned unchanged.
 */
package com.dordator.housing.event;

import com.baidu.mapapi.map.offline.MKOLUpdateElement;

/**
 * 离线地图下载进度的事件
 */
public class EventOfflineProgress {

	private final MKOLUpdateElement element;

	public EventOfflineProgress(MKOLUpdateElement element) {
		this.element = element;
	}

	public MKOLUpdateElement getElement() {
		return element;
	}
}
